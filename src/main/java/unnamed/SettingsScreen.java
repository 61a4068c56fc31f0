/*
 * Builds a settings screen with Jetpack Compose by calling the Composer directly. SettingsContent
 * derives each row's subtitle and badge from the session, premium status, SettingsState and stored
 * preferences, groups the rows into four sections, and lays them out in one of two ways: a
 * two-pane view with a fixed-width side list beside the selected page, or a single scrolling
 * column that switches between the section list and one page. SettingsSectionList draws each
 * section as an uppercase label above a rounded card of SettingsItemRow entries. SettingsActionRow
 * is a separate gradient card row with a leading icon, two text lines and a chevron. Every
 * composable folds per-parameter change bits into a dirty mask, skips its body when nothing
 * changed, and registers an update scope that re-invokes it with the same arguments; remembered
 * values are read positionally, so the order of remember steps is part of each function's
 * identity.
 */
package unnamed;

import android.content.Context;
import unnamed.UpdateInfo;
import unnamed.SessionState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members and no instance state, so the abstract class serves as a namespace for
 * the composables and the title map.
 */
public abstract class SettingsScreen {
    // Section key -> page title shown in the header
    public static final Object sectionTitles = MapBuilder.ofPairs(new KeyValue("ses", "Ses ve dublaj"), new KeyValue("altyazi", "Altyaz\u0131"),
            new KeyValue("oynatma", "Oynatma"), new KeyValue("raflar", "Ana sayfa raflar\u0131"), new KeyValue("iptv", "IPTV"),
            new KeyValue("hesap", "Hesap"), new KeyValue("davet", "Arkada\u015f\u0131n\u0131 getir"),
            new KeyValue("profiller", "Profiller"), new KeyValue("esitleme", "Cihazlar ve e\u015fitleme"),
            new KeyValue("guncelleme", "G\u00fcncelleme ve hakk\u0131nda"), new KeyValue("gelismis", "Geli\u015fmi\u015f"));

    /**
     * Draws every SettingsSection in one vertical column. selectedKey marks the item that counts
     * as current. state tightens the section spacing and is forwarded to each row as its
     * openSettings flag. page is attached only to the current row, and callback is wrapped per
     * item in a SettingsRowClick together with that item. i carries the caller's change bits,
     * three per parameter in declaration order starting at bit 1. Bit 8 of i2 marks page as
     * defaulted.
     */
    public static final void SettingsSectionList(List sections, String selectedKey, boolean state, FocusRequester page, Function1 callback, Composer composer, int i, int i2) {
        // Only callback is checked here: a null callback fails at once, before any group is
        // started. sections is iterated later and selectedKey may be null, in which case no row
        // matches.
        CoreUtils.checkNotNullParameter(callback, "onSec");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(696936596);
        int dirty;
        // When the caller left a parameter's slot undecided (both low bits zero), the composer
        // compares the value with the one it stored last time. It then records 4 for changed or 2
        // for unchanged in that slot, shifted left by three bits per parameter position.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(sections) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedKey) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }
        // The fourth parameter's default flag is bit 8 of i2. When it is set, the slot is filled
        // with 0xc00 so no comparison is made, and selectedFocus is replaced by null once the body
        // runs. This is why callers that omit page pass 8.
        int pageDefault = i2 & 8;
        FocusRequester selectedFocus;
        if (pageDefault != 0) {
            dirty |= 0xc00;
            selectedFocus = page;
        } else if ((i & 0xc00) == 0) {
            selectedFocus = page;
            dirty |= composerImpl.changed(page) ? 2048 : 1024;
        } else {
            selectedFocus = page;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads "unchanged" and bit 0 does not force
        // execution. With all five parameters unchanged, dirty holds 2|16|128|1024|8192 = 9362,
        // which equals the masked value, so shouldExecute gets false and skipToGroupEnd reuses the
        // previous output.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (pageDefault != 0) {
                selectedFocus = null;
            }
            Arrangement.Horizontal start = Spacing.start;
            // Sections are spaced 14 apart when state is true (the two-pane side list passes true)
            // and 18 apart otherwise.
            Arrangement.HorizontalOrVertical sectionSpacing = Spacing.spacedBy(state ? (float) 14 : 18);
            Modifier localColorLambda = ModifierCompanion.INSTANCE;
            Alignment.Horizontal poster = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnPolicies.column(sectionSpacing, poster, composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its upper and lower
            // halves. The node receives this value through setCompositeKeyHash.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier listModifier = ModifierMaterializer.materialize(composerImpl, localColorLambda);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // A new layout node is created only while the composer is inserting fresh content; on
            // recomposition the existing node is reused. The set calls that follow then give it
            // its measure policy, local map, key hash, initializer and modifier, in that order,
            // before any children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdates.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposerUpdates.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer keyHashValue = keyHashInt;
            ComposerUpdates.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHashValue);
            ComposerUpdates.apply(composerImpl, NodeSetters.initializer);
            ComposerUpdates.set(composerImpl, NodeSetters.setModifier, listModifier);
            // Wraps the whole loop in one replace group so the number of sections can change
            // between compositions without disturbing the groups emitted before or after the list.
            composerImpl.startReplaceGroup(1362538446);
            for (SettingsSection section : (List<SettingsSection>) sections) {
                // Each section is its own nested column with 8 between the label and the card. The
                // same materialize, create-or-reuse and set sequence as the outer column builds
                // its node.
                MeasurePolicy sectionPolicy = ColumnPolicies.column(Spacing.spacedBy(8), poster, composerImpl, 6);
                long sectionHash = composerImpl.getCompositeKeyHashCode();
                int sectionHashInt = (int) (sectionHash ^ sectionHash >>> 32);
                CompositionLocalMap sectionLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier sectionModifier = ModifierMaterializer.materialize(composerImpl, localColorLambda);
                UiNode.Companion.getClass();
                Function0 sectionConstructor = NodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(sectionConstructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setterKey = NodeSetters.setMeasurePolicy;
                ComposerUpdates.set(composerImpl, setterKey, sectionPolicy);
                Function2 setterKey2 = NodeSetters.setLocalMap;
                ComposerUpdates.set(composerImpl, setterKey2, sectionLocals);
                Integer sectionHashValue = sectionHashInt;
                Function2 setterKey3 = NodeSetters.setCompositeKeyHash;
                ComposerUpdates.set(composerImpl, setterKey3, sectionHashValue);
                Function1 mappingFunction = NodeSetters.initializer;
                ComposerUpdates.apply(composerImpl, mappingFunction);
                Function2 setterKey4 = NodeSetters.setModifier;
                ComposerUpdates.set(composerImpl, setterKey4, sectionModifier);
                // Uppercasing uses the Turkish locale, so a lowercase i becomes the dotted capital
                // İ instead of I. For example, a title "izleme" would render as "İZLEME". The
                // non-null check that follows only asserts the result of toUpperCase.
                String str = section.title.toUpperCase(new Locale("tr"));
                CoreUtils.checkNotNullExpressionValue(str, "toUpperCase(...)");
                long labelSize = ContextSwitcher.sp(12);
                long letterSpacing = ContextSwitcher.em(1.4);
                FontWeight labelWeight = TextWeight.semiBold;
                long labelColor = SettingsColors.mutedText;
                TextComposable.text(str, PaddingModifiers.paddingEdges(localColorLambda, 4, 0.0F, 0.0F, 0.0F, 14), labelColor, labelSize, null, labelWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 102260784, 0, 261800);
                // The card fills the width, is clipped to a 14 radius and then painted with the
                // section background. Clipping before background keeps the fill inside the rounded
                // corners.
                Modifier cardModifier = Frame.background(KeyCodeMapper.clip(SizeModifiers.fillWidth(localColorLambda, 1.0F), DpValues.rounded(14)), SettingsColors.sectionBackground, CoreUtils.rectangleShape);
                MeasurePolicy cardPolicy = ColumnPolicies.column(Spacing.top, poster, composerImpl, 0);
                long cardHash = composerImpl.getCompositeKeyHashCode();
                int cardHashInt = (int) (cardHash ^ cardHash >>> 32);
                CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(sectionConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdates.set(composerImpl, setterKey, cardPolicy);
                ComposerUpdates.set(composerImpl, setterKey2, cardLocals);
                // Applies the card's key hash and initializer through one helper, in the same
                // position the explicit set and apply calls take for the outer nodes.
                SettingsNodes.setCompositeHash(cardHashInt, composerImpl, setterKey3, composerImpl, mappingFunction);
                ComposerUpdates.set(composerImpl, setterKey4, cardMaterialized);
                composerImpl.startReplaceGroup(-2100089235);
                List items = section.items;
                Iterator itemIterator = items.iterator();
                // The index is counted by hand because the loop uses an Iterator. The index is
                // needed both to detect the last item for the divider and to guard against
                // overflow.
                int index = 0;
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    int nextIndex = index + 1;
                    // If a list ever held more than Integer.MAX_VALUE items, the counter would
                    // wrap negative. Kotlin's throwIndexOverflow reports that case instead of
                    // letting the divider logic run with a wrong index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SettingsItem item = (SettingsItem) next;
                    // areEqual tolerates a null selectedKey. In that case no item matches, so no
                    // row is current and no row receives the focus requester.
                    boolean isSelected = CoreUtils.areEqual(selectedKey, item.key);
                    // At most the matching row gets selectedFocus, and even that row gets null
                    // when page was defaulted. The caller can therefore move focus to the current
                    // entry through its own requester.
                    FocusRequester rowFocus = CoreUtils.areEqual(selectedKey, item.key) ? selectedFocus : null;
                    // (0xe000 & dirty) == 16384 means callback's slot was recorded as changed.
                    // Together with the item comparison, this decides whether the per-row click
                    // wrapper must be rebuilt rather than reused.
                    boolean itemChanged = (0xe000 & dirty) == 16384 | composerImpl.changed(item);
                    // Each iteration consumes the next remembered slot in order. The click wrapper
                    // for the n-th row is therefore tied to position n: reordering items changes
                    // which stored wrapper each row reads, and the changed(item) test then
                    // triggers a rebuild.
                    Object onItemClick = composerImpl.rememberedValue();
                    if (itemChanged || onItemClick == Composer.Companion.getEmpty()) {
                        onItemClick = new SettingsRowClick(callback, item);
                        composerImpl.updateRememberedValue(onItemClick);
                    }
                    // dirty & 0x380 passes state's change slot through unchanged, because state
                    // sits at the same parameter position (third) in both functions. The other
                    // slots are left at zero, so the row compares item, current, focus and
                    // on_click itself.
                    SettingsItemRow(item, isSelected, state, rowFocus, (Function0) onItemClick, composerImpl, dirty & 0x380);
                    // A divider follows every row except the last. For three items, getLastIndex
                    // is 2, so dividers are drawn after index 0 and index 1 only. The else branch
                    // opens an empty group with its own key so both paths keep the slot table
                    // aligned.
                    if (index < CollectionsKt.getLastIndex(items)) {
                        composerImpl.startReplaceGroup(1178277811);
                        Dividers.divider(null, 0.0F, Frame.color(4280165168L), composerImpl, 384, 3);
                    } else {
                        composerImpl.startReplaceGroup(-2134180805);
                    }
                    composerImpl.endReplaceGroup();
                    index = nextIndex;
                }
                // Closes the items group, then the card node, then the section column node. Each
                // endNode must match the earlier startReusableNode/createNode for the tree to stay
                // balanced.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The registered update re-calls the function with the captured arguments and the original
        // change masks; selectedFocus has already been nulled for a defaulted page.
        ScopeUpdateScope endRestartGroup$runtime_release = composerImpl.endRestartGroup();
        if (endRestartGroup$runtime_release != null) {
            endRestartGroup$runtime_release.updateScope(new SettingsSectionListUpdate(sections, selectedKey, state, selectedFocus, callback, i, i2, 0));
        }
    }

    /**
     * Draws one full-width clickable card row. It shows a gradient background, a leading slot
     * (either the supplied leading composable or a 48-wide circle showing icon as text), the title
     * with alt beneath it, and a trailing chevron. The row's border lights up while it holds
     * focus.
     */
    public static final void SettingsActionRow(String title, String alt, String icon, Function2 leading, Function0 on_click, Composer composer, int i) {
        // Only alt and on_click are checked. A null leading is a supported case that selects the
        // built-in circle, and icon is passed straight to the text call in that branch.
        CoreUtils.checkNotNullParameter(alt, "alt");
        CoreUtils.checkNotNullParameter(on_click, "onClick");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-590088236);
        int changes;
        if ((i & 6) == 0) {
            changes = (composerImpl.changed(title) ? 4 : 2) | i;
        } else {
            changes = i;
        }
        if ((i & 0x30) == 0) {
            changes |= composerImpl.changed(alt) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changes |= composerImpl.changed(icon) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changes |= composerImpl.changedInstance(leading) ? 2048 : 1024;
        }
        int i2 = (i & 0x6000) == 0 ? changes | (composerImpl.changedInstance(on_click) ? 16384 : 8192) : changes;
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            // The interaction source is taken from the remembered slot when present, so focus
            // events keep flowing into the same source across recompositions. collectFocused turns
            // it into a State<Boolean> that drives the border colour.
            Object navigator4 = composerImpl.rememberedValue();
            MutableInteractionSource navigator5 = (MutableInteractionSource) (navigator4 == Composer.Companion.getEmpty() ? Interactions.rememberInteraction(composerImpl) : navigator4);
            State isFocused = UrlHostKt.collectFocused(navigator5, composerImpl, 6);
            Modifier palette = ModifierCompanion.INSTANCE;
            Modifier modifier = SizeModifiers.fillWidth(palette, 1.0F);
            float f2 = 16;
            Modifier modifier2 = KeyCodeMapper.clip(modifier, DpValues.rounded(f2));
            long gradient = Frame.color(4281016672L);
            Object colorBg = ColorBoxes.box(gradient);
            long finalColor3 = SettingsColors.gradientEnd;
            // The gradient runs between two colour stops: a fixed colour first and
            // SettingsColors.gradientEnd second.
            List list = CollectionsKt.listOf(new Object[]{colorBg, ColorBoxes.box(finalColor3)});
            // Modifier order matters here. The rounded clip comes first so the gradient stays
            // inside it, and the 2-wide border follows the same rounded shape. The border switches
            // between highlight and transparent rather than appearing and disappearing, so the row
            // keeps the same size focused or not. clickable shares the interaction source that
            // feeds isFocused, and the 16 padding is applied inside the clickable area.
            Modifier rowModifier = PaddingModifiers.paddingAll(DelayHelper.clickable(ModifierExtras.border(Frame.gradientBackground(modifier2, new GradientOption(list, null, 0L, 9187343241974906880L, 0)), 2,
                    ((Boolean) isFocused.getValue()).booleanValue() ? SettingsColors.highlight : ColorValue.transparent, DpValues.rounded(f2)), navigator5, null, false, null, on_click, 28),
                    f2);
            Alignment.Vertical crossAxisOption = Alignment.Companion.getCenterVertically();
            // Children sit in a row centred vertically, so the 48-wide leading circle and the
            // two-line text column line up on their centres.
            MeasurePolicy rowPolicy = BoxPolicy.row(Spacing.start, crossAxisOption, composerImpl, 48);
            long selectorColorAlt = composerImpl.getCompositeKeyHashCode();
            int attrs = (int) (selectorColorAlt ^ selectorColorAlt >>> 32);
            CompositionLocalMap layoutScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            Function0 primaryColor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(primaryColor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = NodeSetters.setMeasurePolicy;
            ComposerUpdates.set(composerImpl, measurePolicyKey, rowPolicy);
            Function2 localMapKey = NodeSetters.setLocalMap;
            ComposerUpdates.set(composerImpl, localMapKey, layoutScope);
            Integer attrsValue = attrs;
            Function2 keyHashKey = NodeSetters.setCompositeKeyHash;
            ComposerUpdates.set(composerImpl, keyHashKey, attrsValue);
            Function1 initializer = NodeSetters.initializer;
            ComposerUpdates.apply(composerImpl, initializer);
            Function2 modifierKey = NodeSetters.setModifier;
            ComposerUpdates.set(composerImpl, modifierKey, modifier3);
            if (leading != null) {
                composerImpl.startReplaceGroup(-1347813120);
                // leading is the fourth parameter, so its change bits sit at bits 9 to 11.
                // Shifting right by 9 and masking with 0xe moves them into the lambda's own first
                // slot, letting the lambda skip when it has not changed.
                leading.invoke(composerImpl, i2 >> 9 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1347812219);
                // The fallback leading element is a 48-wide circle clipped before its background
                // is painted. Its box policy centres the single text child.
                Modifier iconBoxModifier = Frame.background(KeyCodeMapper.clip(SizeModifiers.size(palette, 48), DpValues.circle), SettingsColors.iconBackground, CoreUtils.rectangleShape);
                MeasurePolicy boxMeasure = BoxPolicies.box(Alignment.Companion.getCenter(), false);
                long selectorColorAlt2 = composerImpl.getCompositeKeyHashCode();
                int attrs2 = (int) (selectorColorAlt2 ^ selectorColorAlt2 >>> 32);
                CompositionLocalMap layoutScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier4 = ModifierMaterializer.materialize(composerImpl, iconBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(primaryColor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdates.set(composerImpl, measurePolicyKey, boxMeasure);
                ComposerUpdates.set(composerImpl, localMapKey, layoutScope2);
                SettingsNodes.setCompositeHash(attrs2, composerImpl, keyHashKey, composerImpl, initializer);
                ComposerUpdates.set(composerImpl, modifierKey, modifier4);
                FontWeight regularFont = TextWeight.semiBold;
                long iconSize = ContextSwitcher.sp(20);
                // icon is rendered as 20sp semibold white text, not as an image. Its change bits
                // are moved from the third parameter slot (bits 7 to 9, shifted by 6) into the
                // text call's first slot.
                TextComposable.text(icon, null, ColorValue.white, iconSize, null, regularFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        i2 >> 6 & 0xe | 0x186180, 0, 262058);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            DividerLayout.spacer(composerImpl, SizeModifiers.width(palette, 14));
            // The weight precondition passes for the constant 1, and coerceAtMost leaves it at 1.
            // The text column therefore takes all width left after the leading element, the 14
            // spacer and the chevron.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = ColumnPolicies.column(Spacing.top, Alignment.Companion.getStart(), composerImpl, 0);
            long selectorColorAlt3 = composerImpl.getCompositeKeyHashCode();
            int attrs3 = (int) (selectorColorAlt3 ^ selectorColorAlt3 >>> 32);
            CompositionLocalMap layoutScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ModifierMaterializer.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(primaryColor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdates.set(composerImpl, measurePolicyKey, columnPolicy);
            ComposerUpdates.set(composerImpl, localMapKey, layoutScope3);
            SettingsNodes.setCompositeHash(attrs3, composerImpl, keyHashKey, composerImpl, initializer);
            ComposerUpdates.set(composerImpl, modifierKey, modifier5);
            FontWeight boldText = TextWeight.bold;
            // The title uses slot 0 of i2 directly because it is the first parameter of both
            // functions.
            TextComposable.text(title, null, 0L, ContextSwitcher.sp(16), null, boldText, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    i2 & 0xe | 0x186000, 24960, 241582);
            long descSize = ContextSwitcher.sp(13);
            // alt's slot (bits 4 to 6) is shifted down by 3 into the text call's first slot.
            TextComposable.text(alt, null, SettingsColors.secondaryText, descSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composerImpl,
                    i2 >> 3 & 0xe | 0x6000, 24576, 245738);
            // The first endNode closes the text column; the chevron is then emitted as the last
            // row child, and the second endNode closes the row itself.
            composerImpl.endNode();
            IconRenderer.icon(EffectUtils.chevronRight(), null, null, SettingsColors.mutedText, composerImpl, 48, 4);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup$runtime_release = composerImpl.endRestartGroup();
        if (endRestartGroup$runtime_release != null) {
            // Re-invokes the row with the same title, alt, icon, leading and on_click when its
            // scope is invalidated.
            endRestartGroup$runtime_release.updateScope(new SettingsActionRowUpdate(title, alt, icon, leading, on_click, i, 0));
        }
    }

    /**
     * Draws one item row inside a section card: an icon, the title, an optional badge pill, an
     * optional subtitle hint and a chevron. Colours depend on focus and on whether the row is
     * current. focus, when non-null, is attached so callers can move keyboard or remote focus onto
     * this row.
     */
    public static final void SettingsItemRow(SettingsItem item, boolean current, boolean openSettings, FocusRequester focus, Function0 on_click, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-954679753);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(current) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(openSettings) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(focus) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(on_click) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object navigator2 = composerImpl.rememberedValue();
            MutableInteractionSource navigator3 = (MutableInteractionSource) (navigator2 == Composer.Companion.getEmpty() ? Interactions.rememberInteraction(composerImpl) : navigator2);
            State isFocused = UrlHostKt.collectFocused(navigator3, composerImpl, 6);
            // Background priority: focused rows turn white, unfocused rows get the highlighted
            // colour only when current and openSettings are both true, and all others stay
            // transparent. For example, the selected row in the single-column list has
            // openSettings false, so it stays transparent until it gains focus.
            long backgroundColor = ((Boolean) isFocused.getValue()).booleanValue() ? ColorValue.white : current && openSettings ? Frame.color(4281016672L) : ColorValue.transparent;
            // The title switches to a fixed dark colour on focus so it stays readable on the white
            // focused background.
            long titleColor = ((Boolean) isFocused.getValue()).booleanValue() ? Frame.color(4278848528L) : SettingsColors.primaryText;
            Modifier palette = ModifierCompanion.INSTANCE;
            // Rows are at least 56 tall and fill the card width.
            Modifier rowBase = SizeModifiers.heightDefault(SizeModifiers.fillWidth(palette, 1.0F), 56, 0.0F, 2);
            Shape rectangle = CoreUtils.rectangleShape;
            // The background is painted first, then the focus requester is attached (the plain
            // Modifier stands in when focus is null), then clickable with the shared interaction
            // source. The same source feeds isFocused above, so the row's own focus drives every
            // colour choice here.
            Modifier rowModifier = DelayHelper.clickable(Frame.background(rowBase, backgroundColor, rectangle).then(focus != null ? Frame.focusRequester(palette, focus) : palette), navigator3, null, false, null, on_click, 28);
            float horizontalPadding = 14;
            float verticalPadding = 8;
            // Padding of 14 horizontally and 8 vertically comes after clickable, so the whole
            // padded area responds to clicks.
            Modifier modifierPadding = PaddingModifiers.padding(rowModifier, horizontalPadding, verticalPadding);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = BoxPolicy.row(Spacing.start, verticalCenter, composerImpl, 48);
            long contentLayoutDirection = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (contentLayoutDirection ^ contentLayoutDirection >>> 32);
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier accessibilityModifier = ModifierMaterializer.materialize(composerImpl, modifierPadding);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdates.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
            ComposerUpdates.set(composerImpl, NodeSetters.setLocalMap, currentLocals);
            Integer keyHashValue = keyHash;
            ComposerUpdates.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHashValue);
            ComposerUpdates.apply(composerImpl, NodeSetters.initializer);
            ComposerUpdates.set(composerImpl, NodeSetters.setModifier, accessibilityModifier);
            // The icon swaps between the highlight colour and the icon-background colour when
            // focus changes, keeping contrast against the two backgrounds.
            long iconColor = ((Boolean) isFocused.getValue()).booleanValue() ? SettingsColors.iconBackground : SettingsColors.highlight;
            Modifier iconModifier = SizeModifiers.size(palette, 22);
            IconRenderer.icon(item.icon, null, iconModifier, iconColor, composerImpl, 432, 0);
            DividerLayout.spacer(composerImpl, SizeModifiers.width(palette, horizontalPadding));
            long news = ContextSwitcher.sp(15);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the title take the remaining width, so the badge, hint and chevron
            // keep their natural sizes and a long title is cut at the end instead of pushing them
            // out.
            LayoutWeightElement weightModifier = new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            TextComposable.text(item.title, weightModifier, titleColor, news, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24576, 24960,
                    241640);
            // Each optional part sits in its own replace group with distinct keys for the present
            // and absent cases. A row that gains or loses a badge therefore does not disturb the
            // slots of the hint that follows.
            String sub = item.badge;
            if (sub == null) {
                composerImpl.startReplaceGroup(-1515787832);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1515787831);
                long badgeSize = ContextSwitcher.sp(12);
                FontWeight badgeWeight = TextWeight.bold;
                long badgeColor = Frame.color(4278848528L);
                // The badge is a small pill: clipped to a 10 radius, painted in the highlight
                // colour, padded 8 by 3, then followed by a 6 spacer before the hint or chevron.
                TextComposable.text(sub, PaddingModifiers.padding(Frame.background(KeyCodeMapper.clip(palette, DpValues.rounded(10)), SettingsColors.highlight, rectangle), verticalPadding, 3), badgeColor, badgeSize, null, badgeWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
                DividerLayout.spacer(composerImpl, SizeModifiers.width(palette, 6));
                composerImpl.endReplaceGroup();
            }
            String hint = item.subtitle;
            if (hint == null) {
                composerImpl.startReplaceGroup(-1515479940);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1515479939);
                long hintSize = ContextSwitcher.sp(13);
                long hintColor = ((Boolean) isFocused.getValue()).booleanValue() ? Frame.color(4282007374L) : SettingsColors.mutedText;
                // The hint starts 8 after the title and is capped at 170 wide, so a long subtitle
                // wraps or truncates instead of squeezing the weighted title further.
                TextComposable.text(hint, SizeModifiers.widthInDefault(PaddingModifiers.paddingEdges(palette, verticalPadding, 0.0F, 0.0F, 0.0F, 14), 0.0F, 170, 1), hintColor, hintSize, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, null, composerImpl, 24624, 24960, 241640);
                composerImpl.endReplaceGroup();
            }
            ImageVector icon2 = EffectUtils.chevronRight();
            // The chevron's tint also follows focus, like the hint.
            long defaultSelected = ((Boolean) isFocused.getValue()).booleanValue() ? Frame.color(4282007374L) : Frame.color(4284179320L);
            IconRenderer.icon(icon2, null, SizeModifiers.size(palette, 20), defaultSelected, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup$runtime_release = composerImpl.endRestartGroup();
        if (endRestartGroup$runtime_release != null) {
            // Re-invokes the row with the captured arguments when its scope is invalidated.
            endRestartGroup$runtime_release.updateScope(new SettingsItemRowUpdate(item, current, openSettings, focus, on_click, i));
        }
    }

    /**
     * Top-level settings content. It first builds four sections of SettingsItem rows from the
     * inputs and stored preferences, then reads profile state and remembers the callbacks. current
     * chooses the two-pane layout (side list plus page) over the single scrolling column.
     * selectedKey picks the page, null meaning "show the list". Skeleton is invoked in a column
     * scope to draw the selected page's body.
     */
    public static final void SettingsContent(boolean current, String selectedKey, Function1 selectPage, Function0 onBack, Function0 onPremium, SessionState session, PremiumStatus user, SettingsState openSettings, Function3 Skeleton, Composer composer, int i) {
        // These five arguments must be non-null. selectedKey may be null by design. openSettings
        // is not checked here but is dereferenced during the body, so a null one fails there.
        CoreUtils.checkNotNullParameter(selectPage, "sayfaSec");
        CoreUtils.checkNotNullParameter(onBack, "onBack");
        CoreUtils.checkNotNullParameter(onPremium, "onPremium");
        CoreUtils.checkNotNullParameter(session, "kimlik");
        CoreUtils.checkNotNullParameter(user, "premium");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-120114547);
        int flags;
        if ((i & 6) == 0) {
            flags = i | (composerImpl.changed(current) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composerImpl.changed(selectedKey) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composerImpl.changedInstance(selectPage) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onPremium) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            flags |= composerImpl.changed(session) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            flags |= composerImpl.changed(user) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            flags |= composerImpl.changedInstance(openSettings) ? 8388608 : 4194304;
        }
        // Skeleton is the ninth parameter, so its slot sits at bits 25 to 27; 67108864 marks it
        // changed and 33554432 unchanged.
        int i2 = (0x6000000 & i) == 0 ? flags | (composerImpl.changedInstance(Skeleton) ? 67108864 : 33554432) : flags;
        // With all nine slots reading unchanged, i2 equals
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922. That is the value the
        // masked check compares against before skipping.
        if (composerImpl.shouldExecute((i2 & 0x2492493) != 38347922, i2 & 1)) {
            // The Android Context comes from the composition local. It is needed for the shelf,
            // IPTV and profile lookups below.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Session signedSession;
            // Only a Session identity counts as signed in. Any other SessionState type, or an
            // anonymous session, leaves `backEnabled` false.
            if (session instanceof Session) {
                signedSession = (Session) session;
            } else {
                signedSession = null;
            }
            boolean backEnabled;
            if (signedSession != null && !signedSession.isAnonymous) {
                backEnabled = true;
            } else {
                backEnabled = false;
            }
            // premiumUntil is used twice: to compute forYouLive when vip is true, and to format
            // the end date in the premium row's subtitle.
            Long premiumUntil = user.bitis;
            boolean isPremium = user.vip;
            Long forYouLive;
            if (isPremium) {
                PremiumManager premiumManager = PremiumManager.instance;
                // forYouLive is derived from the current time and premiumUntil only for vip users.
                // Otherwise it is null, and it is passed to the profile header as-is.
                forYouLive = DelayUtil.until(PremiumManager.now(), premiumUntil);
            } else {
                forYouLive = null;
            }
            // updateAvailable becomes 1 in two cases: when updateState is a VersionInfo, or when a
            // pendingUpdate exists and ToastHelper reports it newer. ToastHelper.init runs with
            // the current context just before isNewer on that path. Any other case yields 0.
            int updateAvailable;
            if (!(openSettings.updateState instanceof VersionInfo)) {
                UpdateInfo liveChannelClick = openSettings.pendingUpdate;
                if (liveChannelClick != null) {
                    ToastHelper toastHelper = ToastHelper.instance;
                    ToastHelper.init(context);
                    if (ToastHelper.isNewer(liveChannelClick)) {
                        updateAvailable = 1;
                    } else {
                        updateAvailable = 0;
                    }
                } else {
                    updateAvailable = 0;
                }
            } else {
                updateAvailable = 1;
            }
            // Both shelf lists are read from the context on every execution of this body, so the
            // counts refresh whenever the screen recomposes.
            int shelfCount = ShelfOrder.getOrderedShelves(context).size();
            int hidden = ShelfOrder.getHiddenShelves(context).size();
            // The first row's subtitle reflects the dubbingFirst flag of openSettings.
            String subtitle = openSettings.dubbingFirst ? "Dublaj \u00f6nce" : "Orijinal + altyaz\u0131";
            ImageVector audioIcon = PlaybackIcons.autoOn;
            // Each hand-built icon is created on first use and stored in a static field, so later
            // compositions reuse the same ImageVector.
            if (audioIcon == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = PathFill.defaultFillType;
                long defaultDrawStyle = ColorValue.black;
                PathFill fill = new PathFill(defaultDrawStyle);
                PathSteps path = new PathSteps();
                path.moveTo(3.0F, 9.0F);
                path.verticalLineBy(6.0F);
                path.horizontalLineBy(4.0F);
                path.lineBy(5.0F, 5.0F);
                path.lineTo(12.0F, 4.0F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(3.0F, 9.0F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.curveBy(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineBy(8.05F);
                path.curveBy(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(14.0F, 3.23F);
                path.verticalLineBy(2.06F);
                path.curveBy(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.smoothCurveBy(-2.11F, 5.85F, -5.0F, 6.71F);
                path.verticalLineBy(2.06F);
                path.curveBy(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.smoothCurveBy(-2.99F, -7.86F, -7.0F, -8.77F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, 0, fill);
                audioIcon = PlaybackIcons.autoOn = builder.build();
            }
            SettingsItem soundItem = new SettingsItem("ses", "Ses ve dublaj", subtitle, audioIcon, null);
            StringBuilder sb = new StringBuilder();
            // Builds the subtitle row's text from subtitleSize followed by the " punto" suffix.
            String strSb = SettingsNodes.appendIntThenString(" punto", openSettings.subtitleSize, sb);
            ImageVector subtitlesIcon = SystemIcons.subtitlesIcon();
            SettingsItem subtitleItem = new SettingsItem("altyazi", "Altyaz\u0131", strSb, subtitlesIcon, null);
            // The playback row's subtitle reflects openSettings.autoNext.
            String strCheck = openSettings.autoNext ? "Otomatik ge\u00e7i\u015f a\u00e7\u0131k" : "Otomatik ge\u00e7i\u015f kapal\u0131";
            ImageVector playIcon = PlaybackIconSet.playIcon();
            // The first section always holds exactly three rows: sound, subtitle and playback.
            List playbackItems = CollectionsKt.listOf(new SettingsItem[]{soundItem, subtitleItem, new SettingsItem("oynatma", "Oynatma", strCheck, playIcon, null)});
            SettingsSection playbackSection = new SettingsSection("\u0130zleme", playbackItems);
            // The hidden count is appended only when it is positive. For example, 5 ordered
            // shelves with 0 hidden give "5 raf", while a positive hidden count adds the joined
            // suffix.
            String shelfSubtitle = shelfCount + " raf" + (hidden > 0 ? HashMixer.joinCount(" \u00b7 ", hidden, " gizli") : "");
            ImageVector shelfIcon = RangeClamp.viewAgenda;
            if (shelfIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.ViewAgenda", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFill.defaultFillType;
                long defaultDrawStyle = ColorValue.black;
                PathFill fill = new PathFill(defaultDrawStyle);
                PathSteps path = new PathSteps();
                path.moveTo(19.0F, 13.0F);
                path.horizontalLineTo(5.0F);
                path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineBy(4.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineBy(14.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineBy(-4.0F);
                path.curveTo(21.0F, 13.9F, 20.1F, 13.0F, 19.0F, 13.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, 0, fill);
                PathFill fill2 = new PathFill(defaultDrawStyle);
                PathSteps path2 = new PathSteps();
                path2.moveTo(19.0F, 3.0F);
                path2.horizontalLineTo(5.0F);
                path2.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                path2.verticalLineBy(4.0F);
                path2.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path2.horizontalLineBy(14.0F);
                path2.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path2.verticalLineTo(5.0F);
                path2.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                path2.close();
                IconBuilder.addPath(builder, path2.nodes, 0, fill2);
                shelfIcon = builder.build();
                RangeClamp.viewAgenda = shelfIcon;
            }
            SettingsItem shelvesItem = new SettingsItem("raflar", "Raflar", shelfSubtitle, shelfIcon, null);
            Object iptvSources = IptvCache.class;
            // The IPTV subtitle only depends on whether any credentials are stored for this
            // context.
            String iptv = IptvCache.loadCredentials(context) != null ? "Ek kaynak a\u00e7\u0131k" : "Ba\u011fl\u0131 de\u011fil";
            ImageVector liveIcon = SystemIcons.liveTvIcon();
            List homeItems = CollectionsKt.listOf(new SettingsItem[]{shelvesItem, new SettingsItem("iptv", "IPTV", iptv, liveIcon, null)});
            SettingsSection iptvSection = new SettingsSection("Ana sayfa", homeItems);
            // acik gates the premium row entirely. vip only changes that row's subtitle between
            // the formatted end date and an invitation text.
            boolean premiumAvailable = user.acik;
            SettingsItem premiumItem;
            if (premiumAvailable) {
                String subtitle2 = isPremium ? SettingsNodes.concatStrings("Biti\u015f: ", DelayUtil.formatDate(premiumUntil)) : "Ayr\u0131cal\u0131klar\u0131 g\u00f6r";
                ImageVector premium = IteratorKt.workspacePremium;
                if (premium == null) {
                    IconBuilder builder2 = new IconBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFill.defaultFillType;
                    long defaultDrawStyle = ColorValue.black;
                    PathFill fill = new PathFill(defaultDrawStyle);
                    PathSteps path = new PathSteps();
                    path.moveTo(9.68F, 13.69F);
                    path.lineTo(12.0F, 11.93F);
                    path.lineBy(2.31F, 1.76F);
                    path.lineBy(-0.88F, -2.85F);
                    path.lineTo(15.75F, 9.0F);
                    path.horizontalLineBy(-2.84F);
                    path.lineTo(12.0F, 6.19F);
                    path.lineTo(11.09F, 9.0F);
                    path.horizontalLineTo(8.25F);
                    path.lineBy(2.31F, 1.84F);
                    path.lineTo(9.68F, 13.69F);
                    path.close();
                    path.moveTo(20.0F, 10.0F);
                    path.curveBy(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                    path.smoothCurveBy(-8.0F, 3.58F, -8.0F, 8.0F);
                    path.curveBy(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                    path.verticalLineTo(23.0F);
                    path.lineBy(6.0F, -2.0F);
                    path.lineBy(6.0F, 2.0F);
                    path.verticalLineBy(-7.72F);
                    path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                    path.close();
                    path.moveTo(12.0F, 4.0F);
                    path.curveBy(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.smoothCurveBy(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.smoothCurveBy(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.smoothCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                    path.close();
                    IconBuilder.addPath(builder2, path.nodes, 0, fill);
                    premium = builder2.build();
                    IteratorKt.workspacePremium = premium;
                }
                premiumItem = new SettingsItem("premium", "Premium", subtitle2, premium, null);
            } else {
                premiumItem = null;
            }
            SettingsItem inviteItem;
            // The invite row appears only when premium is available, the session is a
            // non-anonymous Session and the user is vip. It carries the "+1 ay" badge and has no
            // subtitle.
            if (premiumAvailable && backEnabled && isPremium) {
                ImageVector giftIcon = InviteIcons.giftIcon();
                inviteItem = new SettingsItem("davet", "Arkada\u015f\u0131n\u0131 getir", null, giftIcon, "+1 ay");
            } else {
                inviteItem = null;
            }
            ImageVector profilesIcon = UrlHostKt.profilesIcon();
            SettingsItem profilesItem = new SettingsItem("profiller", "Profiller", "Ev halk\u0131na ayr\u0131 liste", profilesIcon, null);
            String str3;
            if (backEnabled) {
                // backEnabled is true only when signedSession is non-null, so this check always
                // passes on this branch. With 2 devices and a limit of 3, the subtitle reads "2/3
                // cihaz".
                CoreUtils.checkNotNull(signedSession);
                str3 = signedSession.devices.size() + "/" + user.currentLimit() + " cihaz";
            } else {
                str3 = "Kodla e\u015fle\u015ftir";
            }
            ImageVector devicesIcon = IconCache.devicesIcon();
            // listOfNotNull drops the absent rows. For example, with acik false the account
            // section holds only the profiles and devices rows; with acik true but a non-vip user
            // it holds premium, profiles and devices.
            List listZ0 = CollectionsKt.listOfNotNull(new SettingsItem[]{premiumItem, inviteItem, profilesItem,
                    new SettingsItem("esitleme", "Cihazlar ve e\u015fitleme", str3, devicesIcon, null)});
            SettingsSection accountSection = new SettingsSection("Hesap", listZ0);
            // The update row shows either a version subtitle or the "Yeni sürüm" badge, never
            // both. substringBefore returns the whole string when it has no '-', so "0.9.3" yields
            // "v0.9.3".
            String versionText = updateAvailable != 0 ? null : "v".concat(StringsKt.substringBefore("0.9.3", '-', "0.9.3"));
            ImageVector updateIcon = SystemIcons.systemUpdate;
            if (updateIcon == null) {
                IconBuilder builder3 = new IconBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFill.defaultFillType;
                long defaultDrawStyle = ColorValue.black;
                PathFill fill = new PathFill(defaultDrawStyle);
                PathSteps path = new PathSteps();
                path.moveTo(17.0F, 1.01F);
                path.lineTo(7.0F, 1.0F);
                path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineBy(18.0F);
                path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineBy(10.0F);
                path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(19.0F, 3.0F);
                path.curveBy(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.close();
                path.moveTo(17.0F, 19.0F);
                path.lineTo(7.0F, 19.0F);
                path.lineTo(7.0F, 5.0F);
                path.horizontalLineBy(10.0F);
                path.verticalLineBy(14.0F);
                path.close();
                path.moveTo(16.0F, 13.0F);
                path.horizontalLineBy(-3.0F);
                path.lineTo(13.0F, 8.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(5.0F);
                path.lineTo(8.0F, 13.0F);
                path.lineBy(4.0F, 4.0F);
                path.lineBy(4.0F, -4.0F);
                path.close();
                IconBuilder.addPath(builder3, path.nodes, 0, fill);
                updateIcon = SystemIcons.systemUpdate = builder3.build();
            }
            String str4 = updateAvailable != 0 ? "Yeni s\u00fcr\u00fcm" : null;
            SettingsItem updateItem = new SettingsItem("guncelleme", "G\u00fcncelleme", versionText, updateIcon, str4);
            ImageVector remote2 = IconCache.tune;
            String emptyTitle;
            // emptyTitle is "" on both branches. It is the fallback title for the two-pane page
            // header when selectedKey has no entry in sectionTitles.
            if (remote2 != null) {
                emptyTitle = "";
            } else {
                IconBuilder avatar = new IconBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFill.defaultFillType;
                long defaultDrawStyle = ColorValue.black;
                PathFill fill = new PathFill(defaultDrawStyle);
                PathSteps path = new PathSteps();
                path.moveTo(3.0F, 17.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(6.0F);
                path.verticalLineBy(-2.0F);
                path.lineTo(3.0F, 17.0F);
                path.close();
                path.moveTo(3.0F, 5.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(10.0F);
                path.lineTo(13.0F, 5.0F);
                path.lineTo(3.0F, 5.0F);
                path.close();
                path.moveTo(13.0F, 21.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(8.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(-8.0F);
                path.verticalLineBy(-2.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(6.0F);
                path.horizontalLineBy(2.0F);
                path.close();
                emptyTitle = "";
                path.moveTo(7.0F, 9.0F);
                path.verticalLineBy(2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(4.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(2.0F);
                path.lineTo(9.0F, 9.0F);
                path.lineTo(7.0F, 9.0F);
                path.close();
                path.moveTo(21.0F, 13.0F);
                path.verticalLineBy(-2.0F);
                path.lineTo(11.0F, 11.0F);
                path.verticalLineBy(2.0F);
                path.horizontalLineBy(10.0F);
                path.close();
                path.moveTo(15.0F, 9.0F);
                path.horizontalLineBy(2.0F);
                path.lineTo(17.0F, 7.0F);
                path.horizontalLineBy(4.0F);
                path.lineTo(21.0F, 5.0F);
                path.horizontalLineBy(-4.0F);
                path.lineTo(17.0F, 3.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(6.0F);
                path.close();
                IconBuilder.addPath(avatar, path.nodes, 0, fill);
                remote2 = IconCache.tune = avatar.build();
            }
            List appItems = CollectionsKt.listOf(new SettingsItem[]{updateItem,
                    new SettingsItem("gelismis", "Geli\u015fmi\u015f", "Cihaz t\u00fcr\u00fc ve \u00f6nbellek", remote2, null)});
            // Section order is fixed: playback, home, account, app. SettingsSectionList draws them
            // in this order.
            List sections = CollectionsKt.listOf(new SettingsSection[]{playbackSection, iptvSection, accountSection, new SettingsSection("Uygulama", appItems)});
            int selectPageBits = i2 & 0x380;
            // The section callback is rebuilt when onPremium's slot (0xe000 == 16384) or
            // selectPage's slot (0x380 == 256) was recorded as changed. Otherwise the remembered
            // instance is reused, so rows do not see a new callback on every recomposition.
            int premiumChanged = ((i2 & 0xe000) == 16384 ? 1 : 0) | (selectPageBits == 256 ? 1 : 0);
            Object categoryRowClick = composerImpl.rememberedValue();
            Object spinnerHandler = Composer.Companion.getEmpty();
            if (premiumChanged != 0 || categoryRowClick == spinnerHandler) {
                categoryRowClick = new BranchingLambda(3, onPremium, selectPage);
                composerImpl.updateRememberedValue(categoryRowClick);
            }
            Function1 callback2 = (Function1) categoryRowClick;
            ProfileStore profileStore = ProfileStore.instance;
            // The active profile number is collected with an initial value of 1 until the flow
            // emits. Every flow below is keyed on this number.
            State fillA = SettingsStates.collectAsState(ProfileStore.activeProfileFlow(context), 1, null, composerImpl, 48, 2);
            // Each of the three profile flows (name, colour, avatar) is remembered and replaced
            // only when the active profile number changes. The remembered slots are read in this
            // fixed order, so moving or removing one shifts every later slot.
            boolean profileChanged = composerImpl.changed(readIntState(fillA));
            Object categoryRowClick2 = composerImpl.rememberedValue();
            if (profileChanged || categoryRowClick2 == spinnerHandler) {
                categoryRowClick2 = ProfileStore.nameFlow(context, readIntState(fillA));
                composerImpl.updateRememberedValue(categoryRowClick2);
            }
            State fillA2 = SettingsStates.collectAsState((Flow) categoryRowClick2, "", null, composerImpl, 48, 2);
            boolean openLinkOnClick2 = composerImpl.changed(readIntState(fillA));
            Object categoryRowClick3 = composerImpl.rememberedValue();
            if (openLinkOnClick2 || categoryRowClick3 == spinnerHandler) {
                categoryRowClick3 = ProfileStore.colorFlow(context, readIntState(fillA));
                composerImpl.updateRememberedValue(categoryRowClick3);
            }
            Flow copyTextCallback = (Flow) categoryRowClick3;
            List listF = ProfileStore.palette;
            // The colour state's initial value is chosen from the palette by the profile number
            // minus one, clamped into range. Profile 1 gives index 0, profile 0 also gives 0, and
            // with a six-entry palette, profile 9 gives index 5, the last entry.
            State fillA3 = SettingsStates.collectAsState(copyTextCallback, listF.get(RangeClamp.clamp(readIntState(fillA) - 1, 0, CollectionsKt.getLastIndex(listF))), null, composerImpl, 0, 2);
            boolean copyTextCallback2 = composerImpl.changed(readIntState(fillA));
            Object categoryRowClick4 = composerImpl.rememberedValue();
            if (copyTextCallback2 || categoryRowClick4 == spinnerHandler) {
                categoryRowClick4 = ProfileStore.avatarFlow(context, readIntState(fillA));
                composerImpl.updateRememberedValue(categoryRowClick4);
            }
            State profileName = SettingsStates.collectAsState((Flow) categoryRowClick4, null, null, composerImpl, 48, 2);
            // The header lambda captures the sign-in state, premium data, forYouLive, selectPage
            // and the three profile states. Both layouts invoke this single lambda so the header
            // looks the same in either layout.
            Function2 header = CoroutineIntrinsics.composableLambda(715885575, new ProfileHeader(backEnabled, signedSession, user, forYouLive, selectPage, fillA2, fillA3, profileName), composerImpl);
            // This scroll state belongs to the page content. The remembered SettingsEffect is
            // built around it and rebuilt only if the state object changes. It is launched
            // together with selectedKey, so the effect runs again when the selected page changes.
            ScrollState scrollerState = SectionHost.rememberScroll(composerImpl);
            boolean scrollChanged = composerImpl.changed(scrollerState);
            Object finalValue = composerImpl.rememberedValue();
            if (scrollChanged || finalValue == spinnerHandler) {
                finalValue = new SettingsEffect(scrollerState, null);
                composerImpl.updateRememberedValue(finalValue);
            }
            EffectUtils.launchedEffect(composerImpl, (Function2) finalValue, selectedKey);
            Object categories = SettingsScreen.sectionTitles;
            ColumnScope real = ColumnScopeValue.instance;
            Alignment.Horizontal forcedCrossAxis = Alignment.Companion.getStart();
            Modifier extendedAddDays = ModifierCompanion.INSTANCE;
            // The two-pane branch and the single-column branch use different replace group keys,
            // so switching current discards one subtree and builds the other instead of mixing
            // their slots.
            if (current) {
                composerImpl.startReplaceGroup(-619784161);
                Object selectorColor = composerImpl.rememberedValue();
                // The focus requester is remembered once. It is handed to SettingsSectionList,
                // which attaches it to the current row, and to both handlers below that act on
                // focus.
                FocusRequester navigator5 = (FocusRequester) (selectorColor == spinnerHandler ? SettingsNodes.rememberFocus(composerImpl) : selectorColor);
                Object localInfo = composerImpl.rememberedValue();
                if (localInfo == spinnerHandler) {
                    // contentFocused starts false and reflects whether the content pane reports
                    // focus. The back handler is enabled only while it is true, so back presses in
                    // the side list reach outer handlers instead.
                    localInfo = SettingsStates.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(localInfo);
                }
                State isFocused = (State) localInfo;
                boolean contentFocused = (Boolean) isFocused.getValue();
                Object value = composerImpl.rememberedValue();
                if (value == spinnerHandler) {
                    value = new ToggleHandler(navigator5, 4);
                    composerImpl.updateRememberedValue(value);
                }
                CoroutineIntrinsics.backHandler(48, 0, composerImpl, (Function0) value, contentFocused);
                FocusManager focusController = (FocusManager) composerImpl.consume(LocalsError.localFocus);
                Object localInfo2 = composerImpl.rememberedValue();
                if (localInfo2 == spinnerHandler) {
                    // The coroutine scope is remembered once so the section callback keeps the
                    // same scope across recompositions.
                    localInfo2 = EffectUtils.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(localInfo2);
                }
                CoroutineScope scope = (CoroutineScope) localInfo2;
                Modifier fillModifier = SizeModifiers.fillSize(extendedAddDays);
                MeasurePolicy rowPolicy = BoxPolicy.row(Spacing.start, Alignment.Companion.getTop(), composerImpl, 0);
                int rowHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                CompositionLocalMap rowValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
                Function0 rowConstructor = SettingsNodes.constructorOf(UiNode.Companion, composerImpl);
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setRowPolicy(composerImpl, rowPolicy, composerImpl, rowValues, rowHash), composerImpl, composerImpl, rowModifier);
                // The side panel is 400 wide, fills the height, and scrolls with its own
                // remembered scroll state. That keeps it separate from scrollerState, which the
                // effect and the content pane share.
                Modifier sideSize = SizeModifiers.fillHeight(SizeModifiers.width(extendedAddDays, 400));
                Modifier sideModifier = PaddingModifiers.padding(PaddingModifiers.verticalScroll(Frame.backgroundOf(Frame.color(4279046166L), sideSize), SectionHost.rememberScroll(composerImpl), 14), 24, 28);
                Arrangement.Vertical top = Spacing.top;
                MeasurePolicy sidePolicy = ColumnPolicies.column(top, forcedCrossAxis, composerImpl, 0);
                int sideHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                CompositionLocalMap sideValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier sideMaterialized = ModifierMaterializer.materialize(composerImpl, sideModifier);
                Function0 sideConstructor = NodeSetters.constructorFactory();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(sideConstructor);
                } else {
                    composerImpl.useNode();
                }
                SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setColumnPolicy(composerImpl, sidePolicy, composerImpl, sideValues, sideHash), composerImpl, composerImpl, sideMaterialized);
                CompositionLocal typography = LocalTextDefaults.typography;
                TextStyle textStyle = ((Typography) composerImpl.consume(typography)).getHeadlineSmall();
                FontWeight normalWeight = TextWeight.normal;
                FontWeight font = FontWeights.heavy();
                float titleGap = 18;
                TextComposable.text("Ayarlar", PaddingModifiers.paddingEdges(extendedAddDays, 4, 0.0F, 0.0F, titleGap, 6), 0L, 0L, null, font, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 1572918, 0, 131004);
                // The header is emitted below the "Ayarlar" title, followed by an 18 spacer
                // matching the title's bottom gap.
                header.invoke(composerImpl, 6);
                DividerLayout.spacer(composerImpl, SizeModifiers.height(extendedAddDays, titleGap));
                // The list callback combines callback2 with the coroutine scope and the focus
                // manager, and is rebuilt when any of the three changes.
                boolean changed = composerImpl.changed(callback2) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(focusController);
                Object eventListener = composerImpl.rememberedValue();
                if (changed || eventListener == spinnerHandler) {
                    eventListener = new SettingsContentCallback(callback2, scope, focusController, 1);
                    composerImpl.updateRememberedValue(eventListener);
                }
                // The flags keep selectedKey's slot from i2 (bit positions 4 to 6 match in both
                // functions) and add 0xd80. That value sets the state and page slots to known
                // values, so the callee skips comparing the constant true and the remembered
                // requester.
                SettingsSectionList(sections, selectedKey, true, navigator5, (Function1) eventListener, composerImpl, i2 & 0x70 | 0xd80, 0);
                composerImpl.endNode();
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                float weightValue = RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE);
                // The content pane takes all width left of the side panel and fills the height.
                Modifier contentWeight = SizeModifiers.fillHeight(new LayoutWeightElement(weightValue, true));
                Object unused = composerImpl.rememberedValue();
                if (unused == spinnerHandler) {
                    // The onFocusChanged handler is built once around the isFocused state, which
                    // holds contentFocused for the back handler.
                    unused = new ToggleHandlerSimple(3, isFocused);
                    composerImpl.updateRememberedValue(unused);
                }
                Modifier focusTracked = FocusChangedModifierKt.onFocusChanged(contentWeight, (Function1) unused);
                Object rowContent = composerImpl.rememberedValue();
                if (rowContent == spinnerHandler) {
                    rowContent = new ClickHandler(navigator5, 0);
                    composerImpl.updateRememberedValue(rowContent);
                }
                // Modifier order: weight and height first, then focus tracking, the key input
                // handler built around the list's requester, focusable, vertical scrolling with
                // scrollerState, and finally padding of 48 by 32 inside the scrolled area.
                Modifier contentModifier = PaddingModifiers.padding(PaddingModifiers.verticalScroll(FocusModifiers.focusable(ModifierFactory.withInput(focusTracked, (Function1) rowContent)), scrollerState, 14), 48, 32);
                MeasurePolicy contentPolicy = ColumnPolicies.column(top, forcedCrossAxis, composerImpl, 0);
                int contentHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                CompositionLocalMap contentValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
                Function0 contentConstructor = NodeSetters.constructorFactory();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(contentConstructor);
                } else {
                    composerImpl.useNode();
                }
                SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setColumnPolicy(composerImpl, contentPolicy, composerImpl, contentValues, contentHash), composerImpl, composerImpl, contentMaterialized);
                // An unknown or null key yields the empty title, so the page body still renders
                // with no header text.
                String sectionTitle = (String) ((Map) categories).get(selectedKey);
                String shownTitle = sectionTitle != null ? sectionTitle : emptyTitle;
                TextStyle textStyle2 = ((Typography) composerImpl.consume(typography)).getTitleLarge();
                FontWeight font2 = FontWeights.heavy();
                TextComposable.text(shownTitle, PaddingModifiers.paddingEdges(extendedAddDays, 0.0F, 0.0F, 0.0F, 16, 7), 0L, 0L, null, font2, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle2, composerImpl, 1572912, 0, 131004);
                // Skeleton's slot (bits 25 to 27) is shifted right by 21 into the lambda's second
                // slot. The added 6 marks the ColumnScope argument as static.
                Skeleton.invoke(real, composerImpl, i2 >> 21 & 0x70 | 6);
                // Closes the content column and then the two-pane row; the side column was closed
                // right after the section list.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-617477048);
                // The single column fills the screen, scrolls with scrollerState and is padded 16
                // by 12.
                Modifier scrolled = PaddingModifiers.verticalScroll(SizeModifiers.fillSize(extendedAddDays), scrollerState, 14);
                float f3 = 12;
                Modifier paddedModifier = PaddingModifiers.padding(scrolled, 16, f3);
                Arrangement.Vertical top = Spacing.top;
                MeasurePolicy columnPolicy = ColumnPolicies.column(top, forcedCrossAxis, composerImpl, 0);
                int columnHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                CompositionLocalMap columnValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                Function0 columnConstructor = SettingsNodes.constructorOf(UiNode.Companion, composerImpl);
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(columnConstructor);
                } else {
                    composerImpl.useNode();
                }
                SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setColumnPolicy(composerImpl, columnPolicy, composerImpl, columnValues, columnHash), composerImpl, composerImpl, columnMaterialized);
                Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                Modifier headerModifier = PaddingModifiers.paddingEdges(extendedAddDays, 0.0F, 0.0F, 0.0F, f3, 7);
                MeasurePolicy headerPolicy = BoxPolicy.row(Spacing.start, verticalCenter, composerImpl, 48);
                int headerHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                CompositionLocalMap headerValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
                Function0 headerConstructor = NodeSetters.constructorFactory();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(headerConstructor);
                } else {
                    composerImpl.useNode();
                }
                SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setRowPolicy(composerImpl, headerPolicy, composerImpl, headerValues, headerHash), composerImpl, composerImpl, headerMaterialized);
                // The back button's click handler is rebuilt when selectedKey (0x70 == 32),
                // selectPage (0x380 == 256) or onBack (0x1c00 == 2048) was recorded as changed.
                int backEnabledChanged = ((i2 & 0x70) == 32 ? 1 : 0) | (selectPageBits == 256 ? 1 : 0) | ((i2 & 0x1c00) == 2048 ? 1 : 0);
                Object subPageFocusReq = composerImpl.rememberedValue();
                if (backEnabledChanged != 0 || subPageFocusReq == spinnerHandler) {
                    subPageFocusReq = new SubtypeResourceLoader(selectedKey, selectPage, onBack, 0);
                    composerImpl.updateRememberedValue(subPageFocusReq);
                }
                // The icon button uses the shared back content. Its click goes to the remembered
                // handler built from selectedKey, selectPage and onBack.
                LayoutHelper.iconButton((Function0) subPageFocusReq, null, false, null, null, null, LayoutHelper.backContent, composerImpl, 1572864, 62);
                String selectedSectionLabel;
                // The title falls back to "Ayarlar" both when no page is selected and when
                // selectedKey has no entry in the map.
                if (selectedKey == null || (selectedSectionLabel = (String) ((Map) categories).get(selectedKey)) == null) {
                    selectedSectionLabel = "Ayarlar";
                }
                TextStyle textStyle3 = ((Typography) composerImpl.consume(LocalTextDefaults.typography)).getTitleLarge();
                FontWeight normalWeight = TextWeight.normal;
                TextComposable.text(selectedSectionLabel, null, 0L, 0L, null, FontWeights.heavy(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl, 1572864,
                        0, 131006);
                composerImpl.endNode();
                // A null key shows the overview: the header, a 20 spacer, the section list and a
                // version label. Any key shows only that page's Skeleton body under the title row.
                if (selectedKey == null) {
                    composerImpl.startReplaceGroup(-1673862326);
                    header.invoke(composerImpl, 6);
                    float f4 = 20;
                    DividerLayout.spacer(composerImpl, SizeModifiers.height(extendedAddDays, f4));
                    // Flags 432 set the selectedKey and state slots as known, and 8 marks page as
                    // defaulted. The list therefore gets no focus requester, and with state false
                    // it uses 18 spacing and no current-row background.
                    SettingsSectionList(sections, null, false, null, callback2, composerImpl, 432, 8);
                    // Builds the footer from the same version string as the update row, with the
                    // same substringBefore rule.
                    String versionLabel = "syvatia v".concat(StringsKt.substringBefore("0.9.3", '-', "0.9.3"));
                    long titleSize3 = ContextSwitcher.sp(13);
                    int themeId = SettingsColors.themeId;
                    long testIndex4 = SettingsColors.mutedText;
                    TextComposable.text(versionLabel, PaddingModifiers.paddingEdges(extendedAddDays, 6, f4, 0.0F, f3, 4), testIndex4, titleSize3, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composerImpl, 24576, 0, 262120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1162361909);
                    // The page body sits in its own column with 4 of padding, under a separate
                    // replace group key from the overview.
                    Modifier pageModifier = PaddingModifiers.paddingDefault(extendedAddDays, 4, 0.0F, 2);
                    MeasurePolicy pagePolicy = ColumnPolicies.column(top, forcedCrossAxis, composerImpl, 0);
                    int pageHash = SettingsNodes.hashOf(LayoutHelper.currentHash(composerImpl));
                    CompositionLocalMap pageValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier pageMaterialized = ModifierMaterializer.materialize(composerImpl, pageModifier);
                    Function0 pageConstructor = NodeSetters.constructorFactory();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(pageConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    SettingsNodes.setModifierAfter(composerImpl, SettingsNodes.setColumnPolicy(composerImpl, pagePolicy, composerImpl, pageValues, pageHash), composerImpl, composerImpl, pageMaterialized);
                    Skeleton.invoke(real, composerImpl, i2 >> 21 & 0x70 | 6);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // Closes the single column before the replace group, matching the node opened at
                // the start of this branch.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeHolder = composerImpl.endRestartGroup();
        if (scopeHolder != null) {
            // Re-invokes SettingsContent with every captured argument and the original change mask
            // when its scope is invalidated.
            scopeHolder.updateScope(new SettingsContentUpdate(current, selectedKey, selectPage, onBack, onPremium, session, user, openSettings, Skeleton, i));
        }
    }

    /**
     * Unboxes a State holding a Number into an int. A State holding any other type fails with
     * ClassCastException. It is read repeatedly on the active profile state so each remembered
     * flow compares against the current number.
     */
    public static final int readIntState(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
