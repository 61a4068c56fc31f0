/*
 * Emits one of three Compose UIs from one Function2 body, chosen by kind: a clipped dialog surface
 * hosting a kind-1 instance, the update dialog content, and an episode list row. Each branch may
 * skip to its group end when Compose reports no change. The content reads an UpdateState from the
 * shared State and picks a layout by its subclass. Each non-download layout pairs a focusable
 * filled button with an outlined one shown unless hideActions is set. The row reads the State as a
 * Boolean highlight flag and draws from the WatchProgress and EpisodeRef held in the Object
 * fields.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.ranges.RangesKt;
import android.content.Context;
import unnamed.WatchProgress;
import unnamed.ReadyToInstall;
import unnamed.EpisodeRef;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

import java.util.Arrays;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

/**
 * One instance carries one fixed set of inputs. The constructor that built it fixes kind, and
 * invoke reads the two Object-typed fields back as the types that kind stored.
 */
public final class UpdateDialogContent implements Function2 {
    // Selects which composable body invoke renders: 0 the dialog surface, 1 its content, 2 a list row.
    public final int kind;
    /**
     * Object-typed because the dialog kinds store an UpdateInfo here, while the row kind stores a
     * WatchProgress that the row code allows to be null.
     */
    public final Object updateInfo;
    public final boolean isTv;
    /**
     * The dialog surface only forwards this State to the content it hosts; the content reads an
     * UpdateState from it and the row reads a Boolean highlight flag, each cast at the point of
     * reading.
     */
    public final State state;
    /**
     * When true, the content omits every outlined secondary button, which in the downloading
     * layout leaves no button at all, and the row omits its second text line.
     */
    public final boolean hideActions;
    /**
     * A Context for the dialog kinds and an EpisodeRef for the row; like updateInfo, it is cast
     * back inside invoke.
     */
    public final Object context;

    /**
     * Content constructor: an UpdateInfo first and a Context last yield kind 1. The surface branch
     * calls this form to build the instance it hosts.
     */
    public UpdateDialogContent(UpdateInfo updateInfo, boolean isTv, State state, boolean hideActions, Context context) {
        kind = 1;
        this.updateInfo = updateInfo;
        this.isTv = isTv;
        this.state = state;
        this.hideActions = hideActions;
        this.context = context;
    }

    /**
     * Compose calls this with the Composer and the boxed changed-bits int. Every branch returns
     * Unit and emits its UI only through the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean isTv = this.isTv;
        boolean hideActions = this.hideActions;
        State state = this.state;
        Unit unit = Unit.INSTANCE;
        Object subject = this.updateInfo;
        Object extra = this.context;
        // Modifier.Companion is the empty modifier from which every size, padding and clip chain
        // below starts.
        Modifier emptyModifier = Modifier.Companion;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose packs change flags into the int, and low two bits equal to 2 mean no
                    // parameter changed, so shouldExecute may let the group be skipped. For
                    // example, 2 gives shouldRun false and flag 0, while 3 gives shouldRun true
                    // and flag 1.
                    boolean shouldRun = (3 & intValue) != 2;
                    int flag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, flag)) {
                        // Shape and container colour come from composition locals, so a theme
                        // change above this surface reaches it without new constructor arguments.
                        Shape shape = ((ThemeShapes) composerImpl.consume(LocalTheme.INSTANCE)).dialogShape;
                        long containerColor = ((PaletteSelectionKey) composerImpl.consume(PaletteLocal.INSTANCE)).containerColor;
                        boolean tv = this.isTv;
                        // The size argument is 620 on TV and 420 otherwise; corners are then
                        // clipped with radius 24, the same radius the content clips to.
                        Modifier dialogModifier = ModifierFactory.clipCorner(SizeFactory.requiredSize(emptyModifier, 0.0F, tv ? 620 : 420, 1), 24);
                        UpdateInfo info = (UpdateInfo) subject;
                        boolean hide = this.hideActions;
                        Context ctx = (Context) extra;
                        // The nested content keeps the same state instance, so state changes
                        // reach the content body without rebuilding this surface.
                        OverlayHost.show(dialogModifier, shape, containerColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1858332428, true, new UpdateDialogContent(info, tv, this.state, hide, ctx), composerImpl, 0), composerImpl, 12582912, 120);
                    } else {
                        // Nothing changed, so the previously emitted surface and its hosted lambda
                        // are left in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same change-bits test as the surface branch; a skipped pass keeps the whole
                    // content subtree as it was last composed.
                    boolean shouldRun = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        // The content is one outer layout node whose children are the title,
                        // optional notes, spacers, the state-dependent section and the effect. All
                        // of them are emitted between this node's startReusableNode and the
                        // endNode near the end of this branch.
                        Modifier columnModifier = ModifierFactory.clipCorner(emptyModifier, 24);
                        MeasurePolicy measurePolicy = BoxLayouts.measure(Arrangements.top, HandlerKey.TOP_START, composerImpl, 0);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key hash into an int: the shift binds tighter
                        // than the XOR, so the high half is XORed into the low half. For example,
                        // 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed elements of the clip modifier
                        // against this composer before the result is stored on the node.
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        ComposeRuntime.INSTANCE.getClass();
                        Function0 nodeConstructor = ComposeNode.Constructor;
                        // On the first composition the composer is inserting, so a new node is
                        // built from the constructor; on later passes the existing node is reused.
                        // Either way, the matching endNode must follow.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setModifier = ComposeNode.SetModifier;
                        // The four set calls and setReusable write the measure policy,
                        // composition-local map, folded hash and materialized modifier onto the
                        // node through the ComposeNode setter lambdas, in the same order on every
                        // pass.
                        Timeouts.set(composerImpl, setModifier, measurePolicy);
                        Function2 setDensity = ComposeNode.SetDensity;
                        Timeouts.set(composerImpl, setDensity, localMap);
                        Integer hashValue = hash;
                        Function2 setLayoutDirection = ComposeNode.SetLayoutDirection;
                        Timeouts.set(composerImpl, setLayoutDirection, hashValue);
                        Function1 setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                        Timeouts.setReusable(composerImpl, setCompositeKeyHash);
                        Function2 setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                        Timeouts.set(composerImpl, setMeasurePolicy, materializeModifier);
                        UpdateManager updateManager = UpdateManager.INSTANCE;
                        UpdateInfo info = (UpdateInfo) subject;
                        // The title sits in its own replace group, so its slots stay separate from
                        // the optional notes that follow.
                        composerImpl.startReplaceGroup(-39115760);
                        // The heading is a fixed prefix with info.version appended, so a version
                        // string 2.4 makes the heading end in v2.4.
                        String title = "G\u00fcncelleme var \u00b7 v".concat(info.version);
                        // The text-styles local is held in this key and consumed again wherever a
                        // title or body style is needed.
                        CompositionLocal textStylesKey = LocalTextStyles.INSTANCE;
                        Text.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TextStyles) composerImpl.consume(textStylesKey)).titleStyle, composerImpl, 0, 0, 131070);
                        composerImpl.endReplaceGroup();
                        String notes = info.notes;
                        // A null notes value still opens and closes an empty group, under a key
                        // different from the non-null one. Switching between the two cases then
                        // replaces the group instead of misreading its slots.
                        if (notes == null) {
                            composerImpl.startReplaceGroup(-1212468341);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1212468340);
                            // Notes get a 10 spacer above them and use the body style with the
                            // palette's secondary colour.
                            Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 10));
                            TextStyle bodyStyle = ((TextStyles) composerImpl.consume(textStylesKey)).bodyStyle;
                            Text.text(notes, null, ((PaletteSelectionKey) composerImpl.consume(PaletteLocal.INSTANCE)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, bodyStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endReplaceGroup();
                        }
                        // A fixed 18 gap separates the heading block from the state-dependent
                        // section for every state.
                        Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 18));
                        // Reading the State during composition subscribes this content to it, so a
                        // new update state recomposes this branch and selects the layout again.
                        UpdateState value = (UpdateState) state.getValue();
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The focus requester is remembered once and reused on every
                        // recomposition; it must not be rebuilt each pass.
                        FocusRequester focusRequester = (FocusRequester) (remembered == empty ? Timeouts.rememberFocus(composerImpl) : remembered);
                        // The layout is chosen by the state's subclass in this order:
                        // DownloadProgress, ReadyToInstall, InstallerOpened, ErrorResult, and a
                        // final else for any other value. Each layout opens its own replace group
                        // with a distinct key.
                        boolean downloading = value instanceof DownloadProgress;
                        Alignment.Vertical top = HandlerKey.TOP;
                        if (downloading) {
                            composerImpl.startReplaceGroup(-1212019243);
                            DownloadProgress progress = (DownloadProgress) value;
                            // A negative progress.yuzde means no known percentage. A value of 42
                            // shows the label followed by %42 and a linear bar, while -1 shows the
                            // bare label and an indeterminate bar.
                            int percent = progress.yuzde;
                            Text.text(percent >= 0 ? "\u0130ndiriliyor\u2026 %" + percent : "\u0130ndiriliyor\u2026", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                    262142);
                            Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 8));
                            if (progress.yuzde >= 0) {
                                composerImpl.startReplaceGroup(-39091920);
                                // The progress callback is rebuilt only on first composition or
                                // when the state object changes, so each new DownloadProgress
                                // value gives the bar a fresh BlockWrapper around that value.
                                boolean changed = composerImpl.changed(value);
                                Object progressAction = composerImpl.rememberedValue();
                                if (changed || progressAction == empty) {
                                    progressAction = new BlockWrapper((DownloadProgress) value, 11);
                                    composerImpl.updateRememberedValue(progressAction);
                                }
                                // The linear bar spans the full width and reads its value through
                                // the remembered callback.
                                ProgressBars.linear((Function0) progressAction, SizeFactory.fillWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, null, composerImpl, 48, 124);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-39088111);
                                // With no known percentage, the indeterminate bar replaces the
                                // linear one; it is also full width and sits under its own group
                                // key.
                                ProgressBars.indeterminate(SizeFactory.fillWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6);
                                composerImpl.endReplaceGroup();
                            }
                            Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 16));
                            // The downloading button row uses the end arrangement, unlike the
                            // spacedBy(12) rows of the other layouts.
                            Object endArrangement = Arrangements.end;
                            Modifier rowModifier = SizeFactory.fillWidth(emptyModifier, 1.0F);
                            MeasurePolicy rowPolicy = ColumnLayouts.column(endArrangement, top, composerImpl, 6);
                            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Timeouts.set(composerImpl, setModifier, rowPolicy);
                            Timeouts.set(composerImpl, setDensity, rowLocalMap);
                            // updateLayout takes the folded row hash together with the
                            // layout-direction and composite-key-hash setters. It does in one call
                            // what the outer node does with a set call and a setReusable call.
                            Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                            Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                            // With hideActions set, an empty group under a different key replaces
                            // the button, and the shared endReplaceGroup below closes whichever
                            // group was opened.
                            if (!hideActions) {
                                composerImpl.startReplaceGroup(-1958735927);
                                Object updateAction = composerImpl.rememberedValue();
                                // The update action has no inputs, so it is created once on first
                                // composition and reused afterwards.
                                if (updateAction == empty) {
                                    updateAction = new KeyedAction(23);
                                    composerImpl.updateRememberedValue(updateAction);
                                }
                                // In the downloading layout the focus requester sits on this
                                // outlined button, so with hideActions set no node in this layout
                                // carries it.
                                IntegerType.outlinedButton((Function0) updateAction, FocusRequesterModifierKt.focusRequester(emptyModifier, focusRequester), false, null, null, null, null, null, null, CoroutineUtils.ACTION_UPDATE, composerImpl,
                                        805306374, 508);
                            } else {
                                composerImpl.startReplaceGroup(-595608801);
                            }
                            composerImpl.endReplaceGroup();
                            // endNode closes the button row, then endReplaceGroup closes the
                            // downloading layout's group opened above.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            boolean ready = value instanceof ReadyToInstall;
                            // Cast once here and shared by all context-based callbacks in the
                            // non-downloading layouts.
                            Context ctx = (Context) extra;
                            if (ready) {
                                composerImpl.startReplaceGroup(-1211181158);
                                // The install-permission instructions differ between TV and other
                                // devices. Both versions are followed by a filled button and an
                                // optional outlined button.
                                Text.text(isTv ? "Kurulum i\u00e7in bir kerelik izin gerekiyor. A\u00e7\u0131lan ekranda \"ekrania\"y\u0131 se\u00e7ip izni A\u00c7IN, sonra Geri tu\u015fuyla d\u00f6n\u00fcn \u2014 kurulum kendili\u011finden s\u00fcrer."
                                        : "Kurulum i\u00e7in bir kerelik izin gerekiyor: a\u00e7\u0131lan ekranda \"Bu kaynaktan izin ver\"i a\u00e7\u0131p geri d\u00f6n\u00fcn \u2014 kurulum kendili\u011finden s\u00fcrer.",
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((TextStyles) composerImpl.consume(textStylesKey)).bodyStyle, composerImpl, 0, 0, 131070);
                                // A 16 gap separates the message from the button row in the
                                // permission, installer and error layouts, and follows the bar in
                                // the downloading layout.
                                Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 16));
                                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
                                Modifier rowModifier = SizeFactory.fillWidth(emptyModifier, 1.0F);
                                MeasurePolicy rowPolicy = ColumnLayouts.column(spacing, top, composerImpl, 6);
                                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Timeouts.set(composerImpl, setModifier, rowPolicy);
                                Timeouts.set(composerImpl, setDensity, rowLocalMap);
                                Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                                Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                                // Both context-based callbacks here are rebuilt when the Context
                                // instance changes. Each is built with its own index: 0 for this
                                // button and 1 for the outlined one below.
                                boolean contextChanged = composerImpl.changed(ctx);
                                Object primaryAction = composerImpl.rememberedValue();
                                if (contextChanged || primaryAction == empty) {
                                    primaryAction = new ContextAction(ctx, 0);
                                    composerImpl.updateRememberedValue(primaryAction);
                                }
                                // Each filled primary button takes the remembered focus requester,
                                // so the focus target is the first button of whichever
                                // non-download layout is shown.
                                IntegerType.filledButton((Function0) primaryAction, FocusRequesterModifierKt.focusRequester(emptyModifier, focusRequester), false, null, null, null, null, null, null, CoroutineUtils.ACTION_ALLOW, composerImpl,
                                        805306368, 508);
                                if (!hideActions) {
                                    composerImpl.startReplaceGroup(1980960032);
                                    boolean secondaryChanged = composerImpl.changed(ctx);
                                    Object secondaryAction = composerImpl.rememberedValue();
                                    if (secondaryChanged || secondaryAction == empty) {
                                        secondaryAction = new ContextAction(ctx, 1);
                                        composerImpl.updateRememberedValue(secondaryAction);
                                    }
                                    // The secondary permission button carries no focus requester;
                                    // like every outlined secondary button, it appears only when
                                    // hideActions is false.
                                    IntegerType.outlinedButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, CoroutineUtils.ACTION_OPEN_SETTINGS, composerImpl,
                                            805306368, 510);
                                } else {
                                    composerImpl.startReplaceGroup(1274679336);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else if (value instanceof InstallerOpened) {
                                composerImpl.startReplaceGroup(-1210081433);
                                Text.text("Kurulum penceresi a\u00e7\u0131ld\u0131 \u2014 \"G\u00fcncelle\" ya da \"Y\u00fckle\"ye bas\u0131n.",
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((TextStyles) composerImpl.consume(textStylesKey)).bodyStyle, composerImpl, 6, 0, 131070);
                                Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 16));
                                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
                                Modifier rowModifier = SizeFactory.fillWidth(emptyModifier, 1.0F);
                                MeasurePolicy rowPolicy = ColumnLayouts.column(spacing, top, composerImpl, 6);
                                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Timeouts.set(composerImpl, setModifier, rowPolicy);
                                Timeouts.set(composerImpl, setDensity, rowLocalMap);
                                Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                                Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                                // Bitwise | rather than || makes both changed calls run on every
                                // pass. Each call uses a slot, so skipping the second call after a
                                // true first would shift every slot read after it.
                                boolean inputsChanged = composerImpl.changed(ctx) | composerImpl.changed(info);
                                Object primaryAction = composerImpl.rememberedValue();
                                if (inputsChanged || primaryAction == empty) {
                                    // The step action is rebuilt when either the Context or the
                                    // UpdateInfo changes. Its third argument is 0 for the
                                    // installer-opened layout, 1 for the error layout and 2 for
                                    // the fallback.
                                    primaryAction = new UpdateStepAction(ctx, info, 0);
                                    composerImpl.updateRememberedValue(primaryAction);
                                }
                                IntegerType.filledButton((Function0) primaryAction, FocusRequesterModifierKt.focusRequester(emptyModifier, focusRequester), false, null, null, null, null, null, null, CoroutineUtils.ACTION_INSTALL, composerImpl,
                                        805306368, 508);
                                if (!hideActions) {
                                    composerImpl.startReplaceGroup(-150704666);
                                    Object secondaryAction = composerImpl.rememberedValue();
                                    // The cancel action has no inputs, so it is created only on
                                    // first composition.
                                    if (secondaryAction == empty) {
                                        secondaryAction = new KeyedAction(24);
                                        composerImpl.updateRememberedValue(secondaryAction);
                                    }
                                    IntegerType.outlinedButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, CoroutineUtils.ACTION_CANCEL, composerImpl,
                                            805306374, 510);
                                } else {
                                    composerImpl.startReplaceGroup(-383161017);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else if (value instanceof ErrorResult) {
                                // The error layout shows the state's message in the palette's
                                // error colour, above the same 12-spaced button row as the
                                // permission and installer layouts.
                                composerImpl.startReplaceGroup(-1209342610);
                                Text.text(((ErrorResult) value).message, null, ((PaletteSelectionKey) composerImpl.consume(PaletteLocal.INSTANCE)).errorColor, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, ((TextStyles) composerImpl.consume(textStylesKey)).bodyStyle, composerImpl, 0, 0, 131066);
                                Spacer.spacer(composerImpl, SizeFactory.padding(emptyModifier, 16));
                                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
                                Modifier rowModifier = SizeFactory.fillWidth(emptyModifier, 1.0F);
                                MeasurePolicy rowPolicy = ColumnLayouts.column(spacing, top, composerImpl, 6);
                                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Timeouts.set(composerImpl, setModifier, rowPolicy);
                                Timeouts.set(composerImpl, setDensity, rowLocalMap);
                                Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                                Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                                boolean inputsChanged = composerImpl.changed(ctx) | composerImpl.changed(info);
                                Object primaryAction = composerImpl.rememberedValue();
                                if (inputsChanged || primaryAction == empty) {
                                    primaryAction = new UpdateStepAction(ctx, info, 1);
                                    composerImpl.updateRememberedValue(primaryAction);
                                }
                                IntegerType.filledButton((Function0) primaryAction, FocusRequesterModifierKt.focusRequester(emptyModifier, focusRequester), false, null, null, null, null, null, null, CoroutineUtils.ACTION_LATER, composerImpl,
                                        805306368, 508);
                                if (!hideActions) {
                                    composerImpl.startReplaceGroup(2012596898);
                                    boolean contextChanged = composerImpl.changed(ctx);
                                    Object secondaryAction = composerImpl.rememberedValue();
                                    if (contextChanged || secondaryAction == empty) {
                                        secondaryAction = new ContextAction(ctx, 2);
                                        composerImpl.updateRememberedValue(secondaryAction);
                                    }
                                    IntegerType.outlinedButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, CoroutineUtils.ACTION_BACK, composerImpl,
                                            805306368, 510);
                                } else {
                                    composerImpl.startReplaceGroup(-2040964666);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else {
                                // Any other state shows no text, only the button row; its
                                // callbacks use step 2 and ContextAction index 3.
                                composerImpl.startReplaceGroup(-1208686402);
                                Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
                                Modifier rowModifier = SizeFactory.fillWidth(emptyModifier, 1.0F);
                                MeasurePolicy rowPolicy = ColumnLayouts.column(spacing, top, composerImpl, 6);
                                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Timeouts.set(composerImpl, setModifier, rowPolicy);
                                Timeouts.set(composerImpl, setDensity, rowLocalMap);
                                Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                                Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                                boolean inputsChanged = composerImpl.changed(ctx) | composerImpl.changed(info);
                                Object primaryAction = composerImpl.rememberedValue();
                                if (inputsChanged || primaryAction == empty) {
                                    primaryAction = new UpdateStepAction(ctx, info, 2);
                                    composerImpl.updateRememberedValue(primaryAction);
                                }
                                IntegerType.filledButton((Function0) primaryAction, FocusRequesterModifierKt.focusRequester(emptyModifier, focusRequester), false, null, null, null, null, null, null, CoroutineUtils.ACTION_CLOSE, composerImpl,
                                        805306368, 508);
                                if (!hideActions) {
                                    composerImpl.startReplaceGroup(-660270240);
                                    boolean contextChanged = composerImpl.changed(ctx);
                                    Object secondaryAction = composerImpl.rememberedValue();
                                    if (contextChanged || secondaryAction == empty) {
                                        secondaryAction = new ContextAction(ctx, 3);
                                        composerImpl.updateRememberedValue(secondaryAction);
                                    }
                                    // The dismiss button rebuilds its ContextAction with index 3
                                    // whenever the Context changes.
                                    IntegerType.outlinedButton((Function0) secondaryAction, null, false, null, null, null, null, null, null, CoroutineUtils.ACTION_DISMISS, composerImpl,
                                            805306368, 510);
                                } else {
                                    composerImpl.startReplaceGroup(999012904);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            }
                        }
                        // The effect is keyed on the Kotlin class of the state, so the key changes
                        // only when the state moves to another subclass, such as DownloadProgress
                        // to ReadyToInstall. A new percentage within DownloadProgress keeps the
                        // same key.
                        KClass classKey = JvmClassMappingKt.getKotlinClass(value.getClass());
                        Object effect = composerImpl.rememberedValue();
                        // The effect coroutine receives the focus requester and is created once.
                        // It is remembered after the branch groups, so its slot sits at the same
                        // level whichever layout ran.
                        if (effect == empty) {
                            effect = new DelayedCacheCloseCoroutine(focusRequester, null);
                            composerImpl.updateRememberedValue(effect);
                        }
                        SectionHost.effect(composerImpl, (Function2) effect, classKey);
                        // Closes the outer content node that was started before the title.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // The row branch, built by the WatchProgress constructor, draws inside an outer box.
            // The box holds a padded row of label, weighted text column, trailing status and
            // arrow, followed by an optional progress bar.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, flag)) {
                        // The outer box node uses a start-aligned box policy and the empty
                        // modifier; everything in the row branch is emitted inside it.
                        MeasurePolicy boxPolicy = ContextUtils.boxPolicy(HandlerKey.BOX_START, false);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                        ComposeRuntime.INSTANCE.getClass();
                        Function0 nodeConstructor = ComposeNode.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setModifier = ComposeNode.SetModifier;
                        Timeouts.set(composerImpl, setModifier, boxPolicy);
                        Function2 setDensity = ComposeNode.SetDensity;
                        Timeouts.set(composerImpl, setDensity, localMap);
                        Integer hashValue = hash;
                        Function2 setLayoutDirection = ComposeNode.SetLayoutDirection;
                        Timeouts.set(composerImpl, setLayoutDirection, hashValue);
                        Function1 setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
                        Timeouts.setReusable(composerImpl, setCompositeKeyHash);
                        Function2 setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                        Timeouts.set(composerImpl, setMeasurePolicy, materializeModifier);
                        FilterHelper boxScope = FilterHelper.INSTANCE;
                        // Row padding is 16 on one axis and 13 on the other.
                        Modifier rowModifier = ModifierFactory.paddingSymmetric(emptyModifier, 16, 13);
                        Alignment.Vertical centerVertically = HandlerKey.CENTER_VERTICALLY;
                        // The row uses the start arrangement with vertical centering, so label,
                        // column and trailing texts share a centre line.
                        MeasurePolicy rowPolicy = ColumnLayouts.column(Arrangements.start, centerVertically, composerImpl, 48);
                        long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Timeouts.set(composerImpl, setModifier, rowPolicy);
                        Timeouts.set(composerImpl, setDensity, rowLocalMap);
                        Timeouts.updateLayout(rowHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                        Timeouts.set(composerImpl, setMeasurePolicy, rowMaterialized);
                        EpisodeRef episode = (EpisodeRef) extra;
                        // The label is the season, an x, and the episode number padded to two
                        // digits: season 3, episode 5 gives 3x05. Numbers of three or more digits
                        // are kept whole, so episode 123 gives 3x123.
                        String number = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episode.number)}, 1));
                        String label = episode.season + "x" + number;
                        // The label uses the highlight colour while the Boolean state is true and
                        // the primary text colour otherwise; the later texts and the bar follow
                        // the same switch.
                        long labelColor = ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : TextColors.PRIMARY;
                        FontWeight bold = FontWeights.BOLD;
                        Text.text(label, null, labelColor, TextUnits.sp(17), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 1597440, 0, 262058);
                        // A fixed 14 gap follows the label, and a fixed 8 gap later precedes the
                        // trailing status.
                        Spacer.spacer(composerImpl, SizeFactory.width(emptyModifier, 14));
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the title column the row width left over
                        // after the label, spacers and trailing texts.
                        LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        MeasurePolicy columnPolicy = BoxLayouts.measure(Arrangements.top, HandlerKey.TOP_START, composerImpl, 0);
                        long columnKeyHash = composerImpl.getCompositeKeyHashCode();
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Timeouts.set(composerImpl, setModifier, columnPolicy);
                        Timeouts.set(composerImpl, setDensity, columnLocalMap);
                        Timeouts.updateLayout(columnHash, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
                        Timeouts.set(composerImpl, setMeasurePolicy, columnMaterialized);
                        String title = episode.title;
                        // A missing title renders as an empty string, so the Text call and its
                        // slots are still present.
                        String titleText = title == null ? "" : title;
                        boolean active = (Boolean) state.getValue();
                        WatchProgress watch = (WatchProgress) subject;
                        // The title is in the highlight colour when active. Otherwise it is muted
                        // when a watch record exists and is completed, and secondary in every
                        // other case, including when no watch record exists.
                        Text.text(titleText, null, active ? HighlightColors.ACTIVE : watch != null && watch.completed ? TextColors.MUTED : TextColors.SECONDARY, TextUnits.sp(17), null, null,
                                null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24576, 24960, 241642);
                        // When hideActions is false, a second, smaller fixed line is drawn under
                        // the title in a fixed colour unless highlighted. When it is true, an
                        // empty group under another key takes its place.
                        if (!hideActions) {
                            composerImpl.startReplaceGroup(-1176980382);
                            Text.text("hen\u00fcz yay\u0131nlanmad\u0131", null,
                                    ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : ColorUtils.color(4292912216L), TextUnits.sp(13),
                                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24582, 24960,
                                    241642);
                        } else {
                            composerImpl.startReplaceGroup(-1226242947);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the weighted title column; the spacer and trailing texts that
                        // follow are children of the row.
                        composerImpl.endNode();
                        Spacer.spacer(composerImpl, SizeFactory.width(emptyModifier, 8));
                        // A completed watch shows a check mark. Otherwise minutesLeft, if present,
                        // is shown with a minutes suffix, so 12 gives 12 dk. A null watch or a
                        // null minutesLeft shows nothing.
                        if (watch != null && watch.completed) {
                            composerImpl.startReplaceGroup(2101827089);
                            Text.text("\u2713  ", null, ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : TextColors.PRIMARY, TextUnits.sp(17),
                                    null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0,
                                    262058);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(732331573);
                            Number minutesLeft;
                            if (watch != null) {
                                minutesLeft = watch.minutesLeft;
                            } else {
                                minutesLeft = null;
                            }
                            if (minutesLeft == null) {
                                composerImpl.startReplaceGroup(732331572);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(732331573);
                                Text.text(minutesLeft.intValue() + " dk  ", null,
                                        ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : TextColors.PRIMARY, TextUnits.sp(14), null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                        // The arrow glyph differs between TV and other devices, and it is
                        // highlighted along with the rest of the row.
                        Text.text(isTv ? "\u25be" : "\u25b8", null, ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : TextColors.MUTED,
                                TextUnits.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576,
                                0, 262122);
                        // Closes the row; the progress bar below is a sibling of the row inside
                        // the outer box.
                        composerImpl.endNode();
                        // A started but unfinished watch draws a bar whose fillWidth fraction is
                        // watch.progress, the argument that is 1.0 for full-width rows, so 0.4
                        // spans 40% of the width. Completed or missing records draw no bar.
                        if (watch != null && !watch.completed) {
                            composerImpl.startReplaceGroup(1004680325);
                            ContextUtils.box(ColorUtils.background(SizeFactory.padding(SizeFactory.fillWidth(boxScope.withFilter(emptyModifier, HandlerKey.START), watch.progress), 3),
                                    ((Boolean) state.getValue()).booleanValue() ? HighlightColors.ACTIVE : TextColors.PRIMARY, ListFactory.RECTANGLE), composerImpl, 0);
                        } else {
                            composerImpl.startReplaceGroup(1029935139);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Row constructor: a WatchProgress and an EpisodeRef yield kind 2, the case handled by the
     * switch's default branch.
     */
    public UpdateDialogContent(WatchProgress updateInfo, EpisodeRef context, boolean isTv, State state, boolean hideActions) {
        kind = 2;
        this.updateInfo = updateInfo;
        this.context = context;
        this.isTv = isTv;
        this.state = state;
        this.hideActions = hideActions;
    }

    /**
     * Surface constructor: a boolean first and an UpdateInfo second yield kind 0. This is the form
     * whose invoke hosts a kind-1 content instance.
     */
    public UpdateDialogContent(boolean isTv, UpdateInfo updateInfo, State state, boolean hideActions, Context context) {
        kind = 0;
        this.isTv = isTv;
        this.updateInfo = updateInfo;
        this.state = state;
        this.hideActions = hideActions;
        this.context = context;
    }
}
