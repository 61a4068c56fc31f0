/*
 * Builds a profile editing form as a Compose lambda. A column holds a text field, a row with an
 * avatar preview and an edit button, a label, a row of color swatches, and, only when itemCount
 * exceeds 1, an error-colored button. Each layout node is emitted by hand with the same steps:
 * startReusableNode, createNode or useNode, the setter calls, then endNode. Callbacks are cached
 * with rememberedValue and updateRememberedValue, and are rebuilt only when the values they
 * capture change. Selection comes from selectedIdState, and fallbackIdState is used when it holds
 * null; titles and names fall back the same way.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;

import java.util.Iterator;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Every field is captured once at construction; the MutableState fields are only read inside
 * invoke, so the reads happen during composition.
 */
public final class ProfileScreenContent implements Function2 {
    public final FocusRequester focusRequester;
    public final MutableState titleState;
    public final MutableState fallbackTitleState;
    public final CoroutineScope theme;
    public final Context context;
    /**
     * Only compared with 1 to decide whether the last button appears, and captured by the done
     * action.
     */
    public final int itemCount;
    public final MutableState selectedIdState;
    public final MutableState nameState;
    public final Function1 onNameChanged;
    public final Function0 onDelete;
    public final MutableState defaultNameState;
    public final MutableState fallbackIdState;
    public final MutableState actionsState;
    public final MutableState footerState;

    public ProfileScreenContent(FocusRequester focusRequester, MutableState titleState, MutableState fallbackTitleState, CoroutineScope theme, Context context, int itemCount, MutableState selectedIdState, MutableState nameState, Function1 onNameChanged, Function0 onDelete, MutableState defaultNameState, MutableState fallbackIdState, MutableState actionsState, MutableState footerState) {
        this.focusRequester = focusRequester;
        this.titleState = titleState;
        this.fallbackTitleState = fallbackTitleState;
        this.theme = theme;
        this.context = context;
        this.itemCount = itemCount;
        this.selectedIdState = selectedIdState;
        this.nameState = nameState;
        this.onNameChanged = onNameChanged;
        this.onDelete = onDelete;
        this.defaultNameState = defaultNameState;
        this.fallbackIdState = fallbackIdState;
        this.actionsState = actionsState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedValue = (Integer) changedObj;
        // The low two bits of the changed mask equal 2 only when the caller reports no changed
        // inputs. If impl.getInserting() then declines, the whole body is skipped through impl.V.
        boolean hasChanges = (changedValue & 3) != 2;
        // Bit 0 of the mask is passed to shouldExecute alongside hasChanges.
        int forceFlag = changedValue & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(hasChanges, forceFlag)) {
            // The same spacing of 14 is used for the column and for the avatar row.
            float spacing = 14;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedBy(spacing);
            Modifier baseModifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignments.START, impl, 6);
            long columnHash = impl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, which stays open until the last endNode. The field, avatar
            // row, label, palette row and optional button all become its children.
            impl.startReusableNode();
            // When impl.getInserting() is set, a new node is built from nodeFactory. Otherwise o0 is called so
            // the existing node is used.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The four setters and the apply function are fetched once here and reused for the
            // avatar row and palette row.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, setLocals, columnLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, setKeyHash, boxedColumnKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(impl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, setModifier, columnModifier);
            // A title read prefers titleState and falls back to fallbackTitleState only when it is
            // null; an empty string is kept as it is.
            MutableState title = this.titleState;
            String value = (String) title.getValue();
            MutableState fallbackTitle = this.fallbackTitleState;
            if (value == null) {
                value = (String) fallbackTitle.getValue();
            }
            // The field fills the width and is attached to the FocusRequester passed in at
            // construction.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), this.focusRequester);
            boolean titleChanged = impl.changed(title);
            Object onValueChange = impl.rememberedValue();
            // The sentinel rememberedValue returns for a slot that holds nothing yet; every
            // remember check below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // The value-change callback is rebuilt only when titleState is a different object or
            // the slot is empty.
            if (titleChanged || onValueChange == empty) {
                onValueChange = new StateLambda(18, title);
                impl.updateRememberedValue(onValueChange);
            }
            Function1 valueCallback = (Function1) onValueChange;
            // Plain | rather than || keeps every changed call running on each pass. The done
            // action is then rebuilt when any of the nine values it captures changes.
            boolean invalid = impl.changed(title) | impl.changed(fallbackTitle);
            CoroutineScope currentTheme = this.theme;
            boolean invalidTheme = invalid | impl.changedInstance(currentTheme);
            Context currentContext = this.context;
            boolean invalidContext = invalidTheme | impl.changedInstance(currentContext);
            int count = this.itemCount;
            boolean invalidCount = invalidContext | impl.changed(count);
            MutableState selectedId = this.selectedIdState;
            boolean invalidSelected = invalidCount | impl.changed(selectedId);
            MutableState name = this.nameState;
            boolean invalidName = invalidSelected | impl.changed(name);
            Function1 nameChanged = this.onNameChanged;
            boolean invalidNameChanged = invalidName | impl.changed(nameChanged);
            Function0 delete = this.onDelete;
            boolean invalidDelete = invalidNameChanged | impl.changed(delete);
            Object onDone = impl.rememberedValue();
            if (invalidDelete || onDone == empty) {
                onDone = new ClosureHelper(currentTheme, title, fallbackTitle, currentContext, count, nameChanged, delete, selectedId, name, 0);
                impl.updateRememberedValue(onDone);
            }
            Function0 doneAction = (Function0) onDone;
            State titleRead = title;
            // The field shows the resolved title rather than titleState directly, so a null title
            // displays fallbackTitleState's value.
            ProfileTextField.textField(value, valueCallback, "Profil ad\u0131", fieldModifier, 0, false, false, doneAction, false, impl, 384, 368);
            String displayName;
            // A null name falls back to defaultNameState, while an empty name becomes null instead
            // of falling back: "" gives null, "abc" stays "abc".
            if ((String) name.getValue() == null) {
                displayName = (String) this.defaultNameState.getValue();
            } else {
                displayName = (String) name.getValue();
                Intrinsics.checkNotNull(displayName);
                if (displayName.length() == 0) {
                    displayName = null;
                }
            }
            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            // Row children are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), rowAlignment, impl, 54);
            long rowHash = impl.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, baseModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocals, rowLocals);
            // Receives the same key-hash setter and apply function that the column passed to
            // NodeUpdater directly.
            NodeHelpers.setKeyHash(rowKeyHash, impl, setKeyHash, impl, applyKeyHash);
            NodeUpdater.set(impl, setModifier, rowModifier);
            // Reads the same titleState through its State view, again falling back to
            // fallbackTitleState on null.
            String currentTitle = (String) titleRead.getValue();
            String shownTitle = currentTitle == null ? (String) fallbackTitle.getValue() : currentTitle;
            // The avatar color is the selected id turned into a Color, or fallbackIdState's value
            // when nothing is selected.
            Long selected = (Long) selectedId.getValue();
            State fallbackId = this.fallbackIdState;
            ProfilePreview.avatar(shownTitle, ColorKt.Color(selected != null ? selected.longValue() : ((Number) fallbackId.getValue()).longValue()), displayName, 56, null,
                    impl, 3072);
            // Remembered with no changed check, so the actionsState captured on the first pass is
            // kept on later passes.
            Object onActions = impl.rememberedValue();
            if (onActions == empty) {
                onActions = new OpenEditStep(5, this.actionsState);
                impl.updateRememberedValue(onActions);
            }
            // The button label is a composable lambda remembered under a fixed key; it captures
            // displayName.
            ComposeLambdas.showButton((Function0) onActions, null, false, null, null, null, null, null, null, ComposeLambdas.rememberComposableLambda(-547798142, new ProfileEditButtonLabel(displayName, 6), impl), impl,
                    805306374, 510);
            // Closes the avatar row; the column is still open.
            impl.endNode();
            // The label uses labelLarge from the current Typography and onSurfaceVariant from the
            // current ColorScheme.
            TextStyle labelStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            TextViews.text("Renk", null, ColorRoles.onSurfaceVariant((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    impl, 6, 0, 131066);
            // Swatches are spaced by 10 and aligned to the top of the row.
            MeasurePolicy paletteRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10), Alignments.TOP, impl, 6);
            long paletteHash = impl.getCompositeKeyHashCode();
            int paletteKeyHash = (int) (paletteHash ^ paletteHash >>> 32);
            CompositionLocalMap paletteLocals = impl.getCurrentCompositionLocalMap();
            Modifier paletteModifier = ComposedModifierKt.materializeModifier(impl, baseModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, paletteRowPolicy);
            NodeUpdater.set(impl, setLocals, paletteLocals);
            NodeHelpers.setKeyHash(paletteKeyHash, impl, setKeyHash, impl, applyKeyHash);
            NodeUpdater.set(impl, setModifier, paletteModifier);
            // Opens the group for the swatch loop. It is closed by the impl.endReplaceGroup() after the
            // loop.
            impl.startReplaceGroup(-319386786);
            // One swatch per palette color; the selected or focused one gets a border.
            Iterator iterator = ProfileStore.extendedPalette.iterator();
            while (iterator.hasNext()) {
                // Palette entries are read as Numbers and used as long color values.
                long color = ((Number) iterator.next()).longValue();
                // Slots inside the loop are matched by call order, so each swatch's focus state is
                // tied to its position in the palette; it starts false.
                Object focusedHolder = impl.rememberedValue();
                if (focusedHolder == empty) {
                    focusedHolder = SettingsStates.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(focusedHolder);
                }
                MutableState focused = (MutableState) focusedHolder;
                Long selectedValue = (Long) selectedId.getValue();
                // 1 when the effective id (the selected id, or the fallback when it is null)
                // equals this swatch's color: a null selection with a fallback equal to the color
                // gives 1.
                int isSelected = (selectedValue != null ? selectedValue.longValue() : ((Number) fallbackId.getValue()).longValue()) == color ? 1
                        : 0;
                Modifier swatchSize = SizeModifiers.size(baseModifier, 40);
                Object onFocus = impl.rememberedValue();
                if (onFocus == empty) {
                    // Remembered once per swatch position; it captures that swatch's focused
                    // state.
                    onFocus = new StateLambda(19, focused);
                    impl.updateRememberedValue(onFocus);
                }
                Modifier focusAware = FocusChangedModifierKt.onFocusChanged(swatchSize, (Function1) onFocus);
                Modifier border;
                // Neither selected nor focused: no border is added, but an empty replace group
                // still records which branch ran.
                if (isSelected == 0 && !(Boolean) focused.getValue()) {
                    impl.startReplaceGroup(-628639062);
                    impl.endReplaceGroup();
                    border = baseModifier;
                } else {
                    impl.startReplaceGroup(-628642021);
                    float borderWidth = 3;
                    long borderColor;
                    // Focus wins over selection: a focused swatch gets a white border even if it
                    // is selected, and a selected unfocused one uses the scheme's primary color.
                    if ((Boolean) focused.getValue()) {
                        impl.startReplaceGroup(-628641113);
                        impl.endReplaceGroup();
                        borderColor = Colors.WHITE;
                    } else {
                        impl.startReplaceGroup(-628639927);
                        borderColor = ColorRoles.primary((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme()));
                        impl.endReplaceGroup();
                    }
                    // The border is 3 wide and follows a circle shape.
                    border = ModifierExtras.border(baseModifier, borderWidth, borderColor, Shapes.circle());
                    impl.endReplaceGroup();
                }
                // The chain is focus listener, then border, then circular clip, then click
                // handler.
                Modifier withBorder = focusAware.then(border);
                Shape circle = Shapes.circle();
                Modifier clipped = ClipKt.clip(withBorder, circle);
                // The click callback captures both selectedIdState and the swatch color, so it is
                // rebuilt when either changes.
                boolean selectionChanged = impl.changed(selectedId) | impl.changed(color);
                Object onSelect = impl.rememberedValue();
                if (selectionChanged || onSelect == empty) {
                    onSelect = new SwatchClick(color, selectedId);
                    impl.updateRememberedValue(onSelect);
                }
                Modifier clickable = ClickHelpers.clickable(clipped, false, null, (Function0) onSelect, 15);
                // Each swatch is a centered Box node: a colored circle of size 30 inside a
                // clickable area of size 40.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                long boxHash = impl.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, clickable);
                ComposeUiNode.Companion.getClass();
                // Unlike the rows, the swatch box fetches the constructor and setters from
                // ComposeUiNode.Companion again on each iteration.
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(boxFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Integer boxedBoxKeyHash = boxKeyHash;
                NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedBoxKeyHash);
                NodeUpdater.apply(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                // The inner circle is filled with this swatch's color.
                BoxKt.Box(ModifierExtras.background(SizeModifiers.size(baseModifier, 30), ColorKt.Color(color), circle), impl, 0);
                // Closes this swatch's box so the next swatch becomes a sibling.
                impl.endNode();
            }
            // Closes the loop group, then the palette row node.
            impl.endReplaceGroup();
            impl.endNode();
            // With 1 item no button is shown; with 2 or more the button is shown.
            if (count > 1) {
                // Each branch opens a replace group under its own key, so the shared
                // endReplaceGroup below closes whichever one was opened.
                impl.startReplaceGroup(-1945962967);
                Object onExtra = impl.rememberedValue();
                if (onExtra == empty) {
                    // Remembered once with no changed check; it captures footerState.
                    onExtra = new OpenEditStep(4, this.footerState);
                    impl.updateRememberedValue(onExtra);
                }
                Function0 extraAction = (Function0) onExtra;
                PaddingValues buttonDefault = ButtonDefaults.INSTANCE.getContentPadding();
                CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                // The colors come from the scheme's error color, with Colors.TRANSPARENT in the
                // other three slots.
                long contentColor = ColorRoles.error((ColorScheme) impl.consume(colorSchemeLocal));
                long baseColor = Colors.TRANSPARENT;
                ComposeLambdas.showButton(extraAction, null, false, null, ColorRoles.buttonColors((ColorScheme) impl.consume(colorSchemeLocal), baseColor, contentColor, baseColor, baseColor), null, null, null, null, ProfileEditButtonLabel.DELETE, impl,
                        805306374, 494);
            } else {
                impl.startReplaceGroup(-201508746);
            }
            impl.endReplaceGroup();
            // Closes the column node opened at the top.
            impl.endNode();
        } else {
            // Nothing changed, so the composer skips to the end of this group and keeps the nodes
            // already emitted.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
