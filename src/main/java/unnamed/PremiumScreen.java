/*
 * Builds the Jetpack Compose screens for buying, renewing and showing premium access, plus a
 * notice screen that points the user to the premium screen. PremiumContent is the entry point. It
 * collects PaymentConfig.status and AuthManager.session and remembers the offer data, a loaded
 * flag, the pending payment, the error text, the selected plan and a busy flag as MutableStates.
 * It passes these, and one shared FocusRequester, down to the child composables. From those states
 * it shows one of four views: a pending-payment view (a QrCode on TV, browser buttons otherwise),
 * an active view with an optional renewal row, an unavailable message, or PremiumOffer, which
 * hands TV layouts to TvPremiumOffer. startPurchase and openInBrowser launch a PurchaseTask and
 * open the payment page, and the two static feature lists feed FeatureList and the offer grids.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.text.Charsets;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ImageKt;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PremiumScreen {

    /**
     * Title and description pairs that only FeatureList reads, for the check-mark list under the
     * active-premium view. The texts are kept apart from premiumPlans, so editing one list does
     * not change the other.
     */
    public static final List premiumFeatures = CollectionsKt.listOf(new Pair[]{new Pair("Arama",
            "Filmin, dizinin ya da oyuncunun ad\u0131n\u0131 yaz, an\u0131nda bul."),
            new Pair("\u0130zlemeye devam",
            "Yar\u0131m b\u0131rakt\u0131\u011f\u0131n her \u015fey ana ekranda; kald\u0131\u011f\u0131n saniyeden s\u00fcrer."),
            new Pair("\u0130zlediklerim", "Bitirdi\u011fin film ve b\u00f6l\u00fcmlerin listesi."),
            new Pair("Cihazlar aras\u0131 e\u015fitleme", "Telefonda ba\u015fla, televizyonda devam et."),
            new Pair("5 cihaz", "Tek hesapla telefon, tablet ve televizyonlar\u0131nda.")});

    /**
     * Holds PremiumFeature records (icon, title, description), not purchasable plans, despite its
     * name. It is assigned once in the static block below. PremiumOffer draws it as a grid and
     * TvPremiumOffer draws it as a vertical list, in list order.
     */
    public static final List premiumPlans;

    static {
        // The first four icons are looked up by name through DrawerIcons.named. Only the devices
        // icon is built by hand further down.
        ImageVector searchIcon = DrawerIcons.named("Filled.Search");
        PremiumFeature search = new PremiumFeature(searchIcon, "Arama",
                "Filmin, dizinin ya da oyuncunun ad\u0131n\u0131 yaz, an\u0131nda bul.");
        ImageVector resumeIcon = DrawerIcons.named("Filled.PlayArrow");
        PremiumFeature resume = new PremiumFeature(resumeIcon, "Kald\u0131\u011f\u0131n yerden",
                "Yar\u0131m b\u0131rakt\u0131klar\u0131n ana ekranda; b\u00f6l\u00fcmler kald\u0131\u011f\u0131n saniyeden s\u00fcrer.");
        ImageVector watchedIcon = DrawerIcons.named("Filled.History");
        PremiumFeature watched = new PremiumFeature(watchedIcon, "\u0130zlediklerim",
                "Bitirdi\u011fin film ve b\u00f6l\u00fcmlerin listesi.");
        ImageVector syncIcon = DrawerIcons.named("Filled.Sync");
        PremiumFeature sync = new PremiumFeature(syncIcon, "Cihazlar aras\u0131",
                "Telefonda ba\u015fla, televizyonda devam et.");
        // The Filled.Devices icon is built once and cached.
        ImageVector devicesIcon = PremiumIcons.devices;
        // PremiumIcons.devices is a shared slot, so the path below is built only if nothing has
        // stored an icon there yet. Whatever is found or built is what the fifth feature uses.
        if (devicesIcon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = Vectors.DEFAULT_FILL;
            long black = ColorValue.black;
            SolidBrush fill = new SolidBrush(black);
            // The path has three closed subpaths in a 0 to 24 coordinate space. The first is a
            // frame from x 4 to 22 whose base strip runs across x 0 to 14 between y 17 and 20. The
            // second is a rounded rectangle spanning x 16 to 24 and y 8 to 20. The third is a 4 by
            // 7 rectangle at x 18 to 22, y 10 to 17, that sits inside it.
            PathBuilder path = new PathBuilder();
            path.moveTo(4.0F, 6.0F);
            path.horizontalLineToRelative(18.0F);
            path.lineTo(22.0F, 4.0F);
            path.lineTo(4.0F, 4.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(11.0F);
            path.lineTo(0.0F, 17.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-3.0F);
            path.lineTo(4.0F, 17.0F);
            path.lineTo(4.0F, 6.0F);
            path.close();
            path.moveTo(23.0F, 8.0F);
            path.horizontalLineToRelative(-6.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(6.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(24.0F, 9.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.close();
            path.moveTo(22.0F, 17.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(-7.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(7.0F);
            path.close();
            // Only a solid black fill brush is attached to the path nodes. No stroke is given, so
            // the icon's look comes entirely from the filled shapes.
            VectorBuilder.addPath(builder, path.getNodes(), 0, fill);
            devicesIcon = builder.build();
            PremiumIcons.devices = devicesIcon;
        }
        // The array order is the display order in both offer layouts. With five entries, the phone
        // grid's two-per-row chunking yields rows of 2, 2 and 1.
        premiumPlans = CollectionsKt.listOf(new PremiumFeature[]{search, resume, watched, sync,
                new PremiumFeature(devicesIcon, "5 cihaz", "Tek hesap; telefon, tablet ve televizyonlar\u0131nda.")});
    }

    /**
     * Draws a bold title in the titleLarge style, padded 28 above and 12 below. Bits 1 and 2 of
     * changed describe title. When the caller leaves them 0, composer.changed(title) records 4 for
     * a new value or 2 for an unchanged one. A SectionHeaderRestart holding the same title and
     * changed lets the composer rerun only this function.
     */
    public static final void SectionHeader(String title, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-1218626407);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when title is unchanged and bit 0 (the force flag) is clear.
        // Only then may the composer skip the body and keep the previous output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight weight = FontWeight.Companion.getBold();
            TextViews.text(title, PaddingModifiers.paddingWithDefaults(Modifier.Companion, 0.0F, 28, 0.0F, 12, 5), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe | 0x180030, 0, 131004);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside this group can trigger a
        // recomposition, so a restart action is registered only when there is a scope to hold it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRestart(title, changed));
        }
    }

    /**
     * Emits a column spaced 12 apart with one row per premiumFeatures pair: a bold check mark
     * tinted with the primary colour, then a column holding the title and a muted description. It
     * has no parameters, so changed carries only the force and restart bits.
     */
    public static final void FeatureList(Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(1011444615);
        // With no parameters to compare, any nonzero changed value makes the body run. A zero
        // value lets shouldExecute decide whether the old output can be reused.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            float gap = 12;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(gap);
            Modifier mod = Modifier.Companion;
            Alignment.Horizontal start = Alignments.START;
            // columnMeasurePolicy builds the vertical layout rule from the 12 spacing and start
            // alignment. The same policy object is then written into the node below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composer.getCompositeKeyHashCode() into an int the way Long.hashCode does: high 32 bits XOR
            // low 32 bits.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, mod);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same steps. startReusableNode opens it; createNode
            // builds it on first composition, while useNode reuses the existing one on later
            // passes. Then measure policy, composition locals, key hash and modifier are written
            // in that order. Every startReusableNode must later be closed by exactly one endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyValue = compoundKey;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop below emits a variable number of rows, so it sits in its own replace group.
            // The group is closed right after the loop, before the outer column's endNode.
            composer.startReplaceGroup(-1253025219);
            for (Pair feature : (List<Pair>) PremiumScreen.premiumFeatures) {
                String title = (String) feature.getFirst();
                String description = (String) feature.getSecond();
                // Each row uses start arrangement and top alignment, so the check mark lines up
                // with the first line of the title even when the description wraps.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                long rowHash = composer.getCompositeKeyHashCode();
                int rowKey = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer, setLocals, rowLocals);
                Integer rowKeyValue = rowKey;
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composer, setKey, rowKeyValue);
                Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.apply(composer, applyKey);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer, setModifier, rowMaterialized);
                CompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
                long primary = ColorRoles.primary((ColorScheme) composer.consume(colors));
                FontWeight weight = FontWeight.Companion.getBold();
                // The check mark gets 12 of end padding, reusing gap, which puts the same space
                // between the mark and the text as between rows.
                TextViews.text("\u2713", PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, gap, 0.0F, 11), primary, 0L, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1572918, 0, 262072);
                // The inner text column is a second node nested inside the row. Two endNode calls
                // close it at the end of each iteration.
                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                long textHash = composer.getCompositeKeyHashCode();
                int textKey = (int) (textHash ^ textHash >>> 32);
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The row's constructor is reused for the text column; both are plain layout
                    // nodes built by ComposeUiNode's constructor.
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, textPolicy);
                NodeUpdater.set(composer, setLocals, textLocals);
                NodeHelpers.setKeyHash(textKey, composer, setKey, composer, applyKey);
                NodeUpdater.set(composer, setModifier, textMaterialized);
                CompositionLocal typography = TypographyKt.getLocalTypography();
                // The title uses titleMedium from the current typography, read through
                // composer.consume so that a theme change recomposes this text.
                TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 0, 131070);
                TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                // The description is drawn in the onSurfaceVariant colour with bodyMedium, which
                // sets it apart from the title in the same column.
                TextViews.text(description, null, ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                // The first endNode closes the text column and the second closes the row. Swapping
                // or dropping one would attach the next feature's nodes to the wrong parent.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RestartAction stores changed so that a later recomposition of this function alone
            // starts from the same flags.
            scope.updateScope(new RestartAction(changed, 4));
        }
    }

    /**
     * Draws a full-width clickable card with a title, a short explanation and a pill-shaped label,
     * and calls onClick when the card is clicked. Bits 1 to 3 of changed describe onClick and bits
     * 4 to 6 describe modifier. Focus brightens the background and adds a primary-coloured border,
     * which matters on devices driven by focus.
     */
    public static final void ResumeCard(Function0 onClick, Modifier modifier, Composer composerIn, int changed) {
        Helpers.checkNotNullParameter(onClick, "onClick");
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(296780004);
        int dirty;
        // onClick is a lambda, so it is compared by reference with changedInstance. modifier,
        // below, uses changed, an equality check.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the "same" bit of each parameter. Worked example: onClick
        // unchanged gives 2 and modifier unchanged gives 16, so the sum 18 matches and the body
        // may be skipped. Any changed argument sets 4 or 32 instead, so the masked value differs
        // and the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier mod = Modifier.Companion;
            // The interaction source is remembered on first composition and reused afterwards.
            // Clicks and focus tracking therefore share one source across recompositions, and
            // focus state is not lost.
            Object sourceSlot = composer.rememberedValue();
            if (sourceSlot == Composer.Companion.getEmpty()) {
                sourceSlot = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(sourceSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
            // focused is a State that is read below, so gaining or losing focus recomposes the
            // card with the new background alpha and border colour.
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float radius = 14;
            Modifier clipped = ClipKt.clip(fullWidth, Shapes.rounded(radius));
            CompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
            // The background is surfaceVariant at 0.55 alpha while focused and 0.28 otherwise.
            long background = ColorValue.withAlpha(ColorRoles.surfaceVariant((ColorScheme) composer.consume(colors)),
                    ((Boolean) focused.getValue()).booleanValue() ? 0.55F : 0.28F);
            Shape rectangle = BasicShapes.RECTANGLE;
            Modifier withBackground = ModifierExtras.background(clipped, background, rectangle);
            float borderWidth = 2;
            long borderColor;
            // Both branches open a replace group, even the one that emits nothing, so the group
            // structure is the same whichever branch runs. The focused branch reads the colour
            // scheme inside its group.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1737757931);
                borderColor = ColorRoles.primary((ColorScheme) composer.consume(colors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1737758543);
                composer.endReplaceGroup();
                borderColor = ColorValue.transparent;
            }
            // The modifier order is clip, background, border, clickable, then padding. Because
            // padding comes after clickable, the whole card, padding included, accepts clicks and
            // shows the indication from LocalIndication.
            Modifier cardModifier = Paddings.padded(ClickHelpers.clickableWith(ModifierExtras.border(withBackground, borderWidth, borderColor, Shapes.rounded(radius)),
                    interactionSource, (Indication) composer.consume(IndicationKt.getLocalIndication()), true, null, onClick, 28), 18, radius);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centres its children vertically, so the text column and the pill line up on
            // the card's midline.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKey, keyValue);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column gets weight 1 with fill, so it takes whatever width the pill leaves
            // and wraps its text there. The 12 end padding keeps it off the pill.
            Modifier textModifier = PaddingModifiers.paddingWithDefaults(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 12, 0.0F, 11);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long textHash = composer.getCompositeKeyHashCode();
            int textKey = (int) (textHash ^ textHash >>> 32);
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, textPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            NodeHelpers.setKeyHash(textKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, textMaterialized);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            // The title is bold titleMedium; the explanation below uses bodyMedium in
            // onSurfaceVariant.
            TextViews.text("\u0130zlemeye Devam Et", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572870, 0, 131006);
            TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            TextViews.text("Yar\u0131m b\u0131rakt\u0131klar\u0131n kay\u0131tl\u0131. Kald\u0131\u011f\u0131n yerden s\u00fcrd\u00fcrmek Premium'a \u00f6zel.",
                    null, ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 6, 0, 131066);
            // The text column is closed here, before the pill is emitted, so the pill becomes the
            // row's second child on the right rather than a third line of text.
            composer.endNode();
            TextStyle buttonStyle = ((Typography) composer.consume(typography)).getLabelLarge();
            long onPrimary = ColorRoles.onPrimary((ColorScheme) composer.consume(colors));
            // The pill is only text: circle clip, primary background, then padding of 20 and 10,
            // with onPrimary text colour. It has no click handler of its own; a click on it lands
            // on the card's clickable area.
            TextViews.text("Premium'u g\u00f6r", Paddings.padded(ModifierExtras.background(ClipKt.clip(mod, Shapes.circle()), ColorRoles.primary((ColorScheme) composer.consume(colors)), rectangle), 20, 10),
                    onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 6,
                    0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ResumeCardBlock keeps onClick, modifier and changed so that this card can be
            // recomposed on its own.
            scope.updateScope(new ResumeCardBlock(onClick, modifier, changed, 0));
        }
    }

    /**
     * Builds the whole premium screen and decides which view to show. Bits 1 to 3 of changed
     * describe isTv, 4 to 6 onBack and 7 to 9 onHesap. All state is remembered here and passed
     * down, so the children stay stateless and read the same values during one composition.
     */
    public static final void PremiumContent(int changed, Composer composerIn, Function0 onBack, Function0 onHesap, boolean isTv) {
        Helpers.checkNotNullParameter(onBack, "onBack");
        Helpers.checkNotNullParameter(onHesap, "onHesap");
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-19523109);
        int dirty;
        // isTv is a Boolean, so changed() compares it by value. The two lambdas below use
        // changedInstance, which compares references.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onHesap) ? 256 : 128) : dirty;
        // 0x93 keeps the force bit and the three "same" bits. Worked example: isTv unchanged (2),
        // onBack unchanged (16) and onHesap unchanged (128) give 146, the only value that allows
        // skipping.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The Android context comes from LocalContext. The coroutine scope is remembered once,
            // so the renew and buy actions built later all launch work in the same scope.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = CoroutineEffects.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            PaymentConfig config = PaymentConfig.INSTANCE;
            // Reading statusState.getValue() anywhere below ties this composition to
            // PaymentConfig.status, so each new status recomposes the screen.
            State statusState = MutableStateFactory.collectAsState(PaymentConfig.status, composer);
            AuthManager auth = AuthManager.INSTANCE;
            SessionState session = (SessionState) MutableStateFactory.collectAsState(AuthManager.session, composer).getValue();
            Session loadedSession;
            // instanceof is false for null and for any other SessionState type, so both of those
            // cases leave loadedSession null and, below, set needsAccount to true.
            if (session instanceof Session) {
                loadedSession = (Session) session;
            } else {
                loadedSession = null;
            }
            boolean needsAccount;
            // needsAccount is true for any session that is not a Session, as well as for
            // guest sessions. Purchase and renewal paths check it before offering to buy.
            if (loadedSession != null) {
                needsAccount = loadedSession.guest;
            } else {
                needsAccount = true;
            }
            // The six remembered states are vitrin (offer data), loaded, pending payment, error,
            // selected plan and busy. vitrin, error and selected plan start as null, and loaded
            // and busy start as false. They are created only when their slot is empty, so
            // recompositions keep the values written by effects and actions.
            Object vitrinSlot = composer.rememberedValue();
            if (vitrinSlot == empty) {
                vitrinSlot = SettingsStates.mutableStateOf(null);
                composer.updateRememberedValue(vitrinSlot);
            }
            MutableState vitrinState = (MutableState) vitrinSlot;
            Object loadedSlot = composer.rememberedValue();
            if (loadedSlot == empty) {
                loadedSlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableState loadedState = (MutableState) loadedSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                // PaymentConfig.loadPending runs only when the slot is first filled. Later updates
                // to the pending payment reach this state through the effects and actions that
                // were given pendingState.
                pendingSlot = SettingsStates.mutableStateOf(PaymentConfig.loadPending(context));
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingState = (MutableState) pendingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SettingsStates.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = SettingsStates.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedPlanState = (MutableState) selectedSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                busySlot = SettingsStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            MutableState busyState = (MutableState) busySlot;
            Object focusSlot = composer.rememberedValue();
            // When the slot is empty, SettingsNodes.rememberFocus supplies the requester.
            // Otherwise the stored one is reused, and the same requester is handed to whichever
            // button the current view marks for focus.
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? SettingsNodes.rememberFocus(composer) : focusSlot);
            Unit unit = Unit.INSTANCE;
            // The StartEffect lambda is rebuilt only when the context instance changes. It
            // receives vitrinState and loadedState, the two values the offer views read to choose
            // between loading, error and price text.
            boolean contextChanged = composer.changedInstance(context);
            Object loadSlot = composer.rememberedValue();
            if (contextChanged || loadSlot == empty) {
                loadSlot = new StartEffect(null, vitrinState, loadedState, context);
                composer.updateRememberedValue(loadSlot);
            }
            // The effect is launched with Unit as its key and runs the remembered StartEffect
            // lambda.
            CoroutineEffects.launched(composer, (Function2) loadSlot, unit);
            ScrollState scrollState = SectionHost.rememberScroll(composer);
            // getClass() is called only for its null check: it throws if loadedState ever holds
            // null, instead of passing null on as an effect key.
            Boolean loaded = (Boolean) loadedState.getValue();
            loaded.getClass();
            Pair pending = (Pair) pendingState.getValue();
            Boolean active = ((PremiumStatus) statusState.getValue()).isActive();
            int tvFlag = flags & 0xe;
            State loadedRead = loadedState;
            // The non-short-circuit | makes composer.changed(scrollState) run on every pass. That
            // keeps the composer's stored comparison slots in step; with || it would be skipped
            // whenever isTv changed. tvFlag == 4 means isTv changed since the last call.
            boolean focusChanged = tvFlag == 4 | composer.changed(scrollState);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusChanged || focusEffectSlot == empty) {
                focusEffectSlot = new PremiumEffect(isTv, scrollState, focusRequester, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            // This effect restarts whenever loaded, the pending payment or the active flag
            // changes. So whatever PremiumEffect does with scroll state and focus happens again
            // after loading finishes, a payment starts or ends, or premium turns on.
            EffectsKt.LaunchedEffect(loaded, pending, active, (Function2) focusEffectSlot, composer, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL);
            Object resumeSlot = composer.rememberedValue();
            if (resumeSlot == empty) {
                // resumeCount starts at 0 and is handed to the lifecycle observer. Its value is
                // read below as an effect key, so every change to the count restarts
                // PlanLoadEffect.
                resumeSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(resumeSlot);
            }
            MutableIntState resumeCount = (MutableIntState) resumeSlot;
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object observerSlot = composer.rememberedValue();
            if (ownerChanged || observerSlot == empty) {
                // The TrackingCallback is rebuilt only when the LifecycleOwner instance changes.
                // DisposableEffect then disposes the old registration and installs the new one.
                observerSlot = new TrackingCallback(lifecycleOwner, resumeCount, 1);
                composer.updateRememberedValue(observerSlot);
            }
            // DisposableEffect is keyed on lifecycleOwner, so the observer stays attached as long
            // as this screen is composed with that owner.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) observerSlot, composer, 0);
            Pair pendingNow = (Pair) pendingState.getValue();
            Integer resumes = resumeCount.getValue();
            boolean contextChangedAgain = composer.changedInstance(context);
            Object pendingEffectSlot = composer.rememberedValue();
            if (contextChangedAgain || pendingEffectSlot == empty) {
                pendingEffectSlot = new PlanLoadEffect(context, pendingState, null);
                composer.updateRememberedValue(pendingEffectSlot);
            }
            // PlanLoadEffect restarts when the pending payment changes or the resume count
            // changes. It is given pendingState, so it can replace the pending payment and start
            // that cycle again.
            EffectsKt.LaunchedEffect(pendingNow, resumes, (Function2) pendingEffectSlot, composer, 0);
            Modifier mod = Modifier.Companion;
            // The outer column fills the screen and scrolls with the shared scrollState. Its
            // padding is 40 and 16 on TV and 24 and 24 on other devices.
            Modifier screenModifier = Paddings.padded(SectionHost.scrollable(SizeModifiers.FILL_MAX_SIZE, scrollState, 14), isTv ? (float) 40 : 24, isTv ? (float) 16 : 24);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKey, keyValue);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(mod, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = Arrangements.START;
            // The header row places the back icon button and the "Premium" headline side by side,
            // centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long headerHash = composer.getCompositeKeyHashCode();
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            NodeHelpers.setKeyHash(headerKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            Function2 backIcon = PremiumLabels.BACK_ICON;
            // This moves onBack's three flag bits down to the first-parameter position expected by
            // the button helpers. Worked example: a changed onBack sets 32 in flags; 32 >> 3 is 4,
            // and & 0xe keeps 4, which the callee reads as "changed".
            int backFlags = flags >> 3 & 0xe;
            // onBack is passed straight through as the click handler; backIcon supplies the button
            // content.
            ActionButton.iconButton(onBack, null, false, null, null, null, backIcon, composer, backFlags | 0x180000, 62);
            TextViews.text("Premium", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), composer, 6, 0, 131070);
            composer.endNode();
            // The gap under the header is 8 on TV and 20 elsewhere, so more of the content fits on
            // a TV screen.
            Widgets.spacer(composer, SizeModifiers.height(mod, isTv ? (float) 8 : 20));
            // The content column fills the width up to a cap of 960 on TV and 560 elsewhere. On a
            // wide phone in landscape, for example, the content stops at 560 while the outer
            // column stays centred.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(Sizes.widthIn(mod, 0.0F, isTv ? 960 : 560, 1), 1.0F);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long contentHash = composer.getCompositeKeyHashCode();
            int contentKey = (int) (contentHash ^ contentHash >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), contentPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocals);
            NodeSteps.keyAndModifier(composer, contentKey, composer, composer, contentMaterialized);
            // Only one view is shown, in this order of priority: a pending payment, then an active
            // subscription, then the unavailable or offer views. A pending payment therefore hides
            // the active view even when the status already reports premium as active.
            Pair pendingPayment = (Pair) pendingState.getValue();
            Alignment.Vertical rowTop = Alignments.TOP;
            // suffix starts empty. The TV summary uses it as the missing card-price sentence, and
            // the active view replaces it with the days-left text.
            String suffix = "";
            if (pendingPayment != null) {
                composer.startReplaceGroup(1266058786);
                Pair payment = (Pair) pendingState.getValue();
                // pendingState is read again here. checkNotNull confirms the value is still
                // non-null before its URL is used.
                Intrinsics.checkNotNull(payment);
                // Only the second element of the pending pair, the payment URL, is used in this
                // view.
                String paymentUrl = (String) payment.getSecond();
                // The TV layout is a row: a white rounded box holding a 260-size QR code of the
                // payment URL, then a weighted column with instructions, the URL text, the plan
                // summary and a back button.
                if (isTv) {
                    composer.startReplaceGroup(1266104077);
                    Modifier rowWidth = SizeModifiers.fillMaxWidth(mod);
                    float gap = 8;
                    Modifier qrRowModifier = PaddingModifiers.paddingWithDefaults(rowWidth, 0.0F, gap, 0.0F, 0.0F, 13);
                    MeasurePolicy qrRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int qrRowKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap qrRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier qrRowMaterialized = ComposedModifierKt.materializeModifier(composer, qrRowModifier);
                    Function0 qrRowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(qrRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, qrRowPolicy, composer, qrRowLocals, qrRowKey), composer, composer,
                            qrRowMaterialized);
                    Modifier qrClip = ClipKt.clip(mod, Shapes.rounded(16));
                    long white = ColorValue.white;
                    // The QR box has a white background and 12 of padding, which leaves a light
                    // margin around the code on dark themes.
                    Modifier qrBoxModifier = Paddings.paddingAll(ModifierExtras.background(qrClip, ColorValue.white, BasicShapes.RECTANGLE), 12);
                    MeasurePolicy qrBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                    int qrBoxKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap qrBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier qrBoxMaterialized = ComposedModifierKt.materializeModifier(composer, qrBoxModifier);
                    Function0 qrBoxFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(qrBoxFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), qrBoxPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), qrBoxLocals);
                    NodeSteps.keyAndModifier(composer, qrBoxKey, composer, composer, qrBoxMaterialized);
                    // 48 sets the modifier flag bits to 3, marking the modifier as static. QrCode
                    // then skips composer.changed(modifier) and, through 0x30 & 0x13 = 0x10,
                    // treats the modifier as unchanged.
                    QrCode(paymentUrl, SizeModifiers.size(mod, 260), composer, 48);
                    composer.endNode();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with 36 of start padding lets the info column take the rest of the
                    // row after the QR box, with a gap between them.
                    Modifier infoModifier = PaddingModifiers.paddingWithDefaults(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 36, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int infoKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
                    Function0 infoFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(infoFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, infoPolicy, composer, infoLocals, infoKey), composer, composer,
                            infoMaterialized);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextViews.text("Telefonunla \u00f6de", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    long mutedColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextViews.text("Karekodu telefonunun kameras\u0131yla okut ya da taray\u0131c\u0131da \u015fu adresi a\u00e7:",
                            PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                    String shownUrl = StringsKt.removePrefix(StringsKt.removePrefix(paymentUrl, "https://"), "http://");
                    TextStyle urlStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    FontWeight urlWeight = FontWeight.Companion.getSemiBold();
                    long urlColor = ColorRoles.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextViews.text(shownUrl, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 6, 0.0F, 0.0F, 13), urlColor, 0L, null, urlWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, urlStyle, composer, 1572912, 0, 131000);
                    // The summary names the plan the user picked. When nothing was picked, it
                    // falls back to the first package in the offer data. With neither, no summary
                    // is drawn.
                    PremiumPlan plan = (PremiumPlan) selectedPlanState.getValue();
                    if (plan == null) {
                        PremiumVitrin vitrin = vitrinOf(vitrinState);
                        if (vitrin != null) {
                            plan = (PremiumPlan) CollectionsKt.firstOrNull(vitrin.getPackages());
                        } else {
                            plan = null;
                        }
                    }
                    // The two group keys differ by one, so the composer can tell the
                    // summary-present and summary-absent shapes apart across recompositions.
                    if (plan == null) {
                        composer.startReplaceGroup(-1488898352);
                    } else {
                        composer.startReplaceGroup(-1488898351);
                        String planName = plan.name;
                        String planDays = PaymentConfig.formatDays(plan.getDays());
                        String planPrice = PaymentConfig.formatPrice(plan.getPrice());
                        // The summary combines the plan name, formatted days, price, an optional
                        // card-price sentence and the no-auto-renewal sentence. The card sentence
                        // appears only when cardPrice is greater than price. Worked example: price
                        // 600 and cardPrice 630 add it, while equal prices pass the empty suffix
                        // instead.
                        String summary = PremiumParts.append3(". ",
                                plan.getCardPrice() > plan.getPrice()
                                        ? StringConcat.concat3("Kartla \u00f6dersen ", PaymentConfig.formatPrice(plan.getCardPrice()), ". ")
                                        : suffix,
                                "S\u00fcre bitince kendili\u011finden yenilenmez.",
                                new StringBuilder().append(planName).append(": ").append(planDays).append(" Premium, ")
                                        .append(planPrice));
                        TextStyle summaryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        TextViews.text(summary, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 18, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 131068);
                    }
                    composer.endReplaceGroup();
                    TextStyle noteStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long noteColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // This tells the user that the screen updates by itself once payment is
                    // confirmed. That fits the effects above, which restart when the pending
                    // payment or status changes.
                    TextViews.text("\u00d6deme onaylan\u0131nca bu ekran kendili\u011finden g\u00fcncellenir.",
                            PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, noteStyle, composer, 54, 0, 131064);
                    // On TV the outlined back button carries the shared focusRequester, so it is
                    // the element the screen's effects can focus while a payment is pending.
                    IntegerType.outlinedButton(onBack, FocusRequesterModifierKt.focusRequester(PaddingModifiers.paddingWithDefaults(mod, 0.0F, 18, 0.0F, 0.0F, 13), focusRequester), false, null, null, null,
                            null, null, null, PremiumLabels.QR_BACK, composer, backFlags | 0x30000000, 508);
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The non-TV pending view explains that the payment page opened in the
                    // browser. Any error from reopening the page appears under that text, above
                    // the buttons.
                    composer.startReplaceGroup(1268756003);
                    TextStyle openedStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextViews.text("\u00d6deme sayfas\u0131 taray\u0131c\u0131da a\u00e7\u0131ld\u0131", null, 0L, 0L, null,
                            FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, openedStyle, composer, 1572870, 0,
                            131006);
                    TextStyle waitStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    long waitColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextViews.text("\u00d6demen onaylan\u0131nca Premium bu ekranda kendili\u011finden a\u00e7\u0131l\u0131r. Havalede onay biraz s\u00fcrebilir; uygulamay\u0131 kapatsan da bir sonraki a\u00e7\u0131l\u0131\u015fta Premium tan\u0131mlanm\u0131\u015f olur.",
                            PaddingModifiers.paddingWithDefaults(mod, 0.0F, 6, 0.0F, 18, 5), waitColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, waitStyle, composer, 48, 0, 131064);
                    // errorState is read here and again in the other views, so an error set by an
                    // action becomes visible in whichever view is showing.
                    String pendingError = (String) errorState.getValue();
                    if (pendingError == null) {
                        composer.startReplaceGroup(1268912340);
                    } else {
                        composer.startReplaceGroup(1268912341);
                        long pendingErrorColor = ColorRoles.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextViews.text(pendingError, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, 10, 7), pendingErrorColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Only non-TV devices get the button row. On TV an empty replace group is opened
                // instead, so both cases keep a matching group structure.
                if (!isTv) {
                    composer.startReplaceGroup(1269374639);
                    Arrangement.HorizontalOrVertical buttonSpacing = Arrangements.spacedBy(10);
                    Modifier buttonsModifier = PaddingModifiers.paddingWithDefaults(mod, 0.0F, 18, 0.0F, 0.0F, 13);
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(buttonSpacing, rowTop, composer, 6);
                    int buttonsKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    Function0 buttonsFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(buttonsFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, buttonsPolicy, composer, buttonsLocals, buttonsKey), composer,
                            composer, buttonsMaterialized);
                    // The reopen action is rebuilt when context or paymentUrl changes. Errors from
                    // reopening go to errorState, which is shown above the buttons.
                    boolean reopenChanged = composer.changedInstance(context) | composer.changed(paymentUrl);
                    Object reopenSlot = composer.rememberedValue();
                    if (reopenChanged || reopenSlot == empty) {
                        reopenSlot = new ReopenPayment(paymentUrl, context, errorState);
                        composer.updateRememberedValue(reopenSlot);
                    }
                    // 805306368 is 0x30000000, which marks the last composable argument (the
                    // label) as static, so the button does not compare it.
                    IntegerType.button((Function0) reopenSlot, null, false, null, null, null, null, null, null, PremiumLabels.OPEN_PAYMENT, composer, 805306368,
                            510);
                    // The outlined back button takes the focusRequester on non-TV devices,
                    // matching the TV branch, so each pending view has one focus target.
                    IntegerType.outlinedButton(onBack, FocusRequesterModifierKt.focusRequester(mod, focusRequester), false, null, null, null, null, null, null, PremiumLabels.BACK, composer,
                            backFlags | 0x30000000, 508);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1256597307);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (((PremiumStatus) statusState.getValue()).isActive()) {
                composer.startReplaceGroup(1269858084);
                TextStyle activeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                TextViews.text("Premium etkin", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        activeStyle, composer, 1572870, 0, 131006);
                Long expiresAt = ((PremiumStatus) statusState.getValue()).bitis;
                // daysLeft is null when PremiumDates.daysLeft cannot compute it, for example when
                // there is no expiry value. In that case the suffix stays empty and renewal is not
                // offered.
                Long daysLeft = PremiumDates.daysLeft(PaymentConfig.now(), expiresAt);
                String expiryText = PremiumDates.formatDate(((PremiumStatus) statusState.getValue()).bitis);
                if (daysLeft != null) {
                    long remaining = daysLeft.longValue();
                    // Worked example: remaining 12 gives " · 12 gün kaldı". Zero or a negative
                    // value gives " · bugün bitiyor", so an expired but still-active status never
                    // shows a negative count.
                    String remainingText = StringConcat.concat(" \u00b7 ",
                            remaining <= 0L ? "bug\u00fcn bitiyor" : remaining + " g\u00fcn kald\u0131");
                    if (remainingText != null) {
                        suffix = remainingText;
                    }
                }
                // The expiry line is "Bitiş: " followed by the formatted expiry date and the
                // suffix built above.
                String expiryLine = StringConcat.concat3("Biti\u015f: ", expiryText, suffix);
                TextStyle expiryStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                long expiryColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                float bottomGap = 18;
                TextViews.text(expiryLine, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 6, 0.0F, bottomGap, 5), expiryColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, expiryStyle, composer, 48, 0, 131064);
                PremiumVitrin vitrin = vitrinOf(vitrinState);
                PremiumVitrin openVitrin;
                PremiumPlan renewPlan;
                // renewPlan stays non-null only when the offer data exists, has at least one
                // package and is on sale. It is the first package, the same choice the offer views
                // make.
                if (vitrin == null || (renewPlan = (PremiumPlan) CollectionsKt.firstOrNull(vitrin.getPackages())) == null
                        || (openVitrin = vitrinOf(vitrinState)) == null || !openVitrin.onSale) {
                    renewPlan = null;
                }
                PremiumVitrin windowVitrin = vitrinOf(vitrinState);
                int renewalWindow;
                // The renewal window is extendDays from the offer data, or 30 when there is none.
                // Worked example: with extendDays 30 and a signed-in user, 12 days left shows the
                // renewal block and 45 days hides it. An extendDays of 0 never shows it.
                if (windowVitrin != null) {
                    renewalWindow = windowVitrin.extendDays;
                } else {
                    renewalWindow = 30;
                }
                // Renewal is offered only close to expiry, with an open sale and a signed-in account.
                int showRenewal;
                if (daysLeft != null && renewalWindow > 0 && daysLeft <= renewalWindow && renewPlan != null
                        && !needsAccount) {
                    showRenewal = 1;
                } else {
                    showRenewal = 0;
                }
                // The error is drawn above the renewal block in the error colour, so a failed
                // renewal attempt stays visible next to the button that caused it.
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.startReplaceGroup(1271017204);
                } else {
                    composer.startReplaceGroup(1271017205);
                    long errorColor = ColorRoles.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextViews.text(error, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, 10, 7), errorColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                }
                composer.endReplaceGroup();
                if (showRenewal != 0) {
                    composer.startReplaceGroup(1271176731);
                    TextStyle renewStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    // This explains that an early renewal adds its time on top of the current
                    // expiry date rather than starting from today.
                    TextViews.text("S\u00fcren bitmek \u00fczere. \u015eimdi uzat\u0131rsan yeni s\u00fcre, \u015fu anki biti\u015f tarihinin \u00fcst\u00fcne eklenir; hi\u00e7bir g\u00fcn\u00fcn bo\u015fa gitmez.",
                            PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, 14, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, renewStyle, composer, 54, 0, 131068);
                    PremiumVitrin noticeVitrin = vitrinOf(vitrinState);
                    // The referral input gets the offer's inviteDays, or 0 when the offer data is
                    // missing.
                    ReferralContent.ReferralCodeInput(noticeVitrin != null ? noticeVitrin.inviteDays : 0, 0, composer, null);
                    Arrangement.HorizontalOrVertical renewSpacing = Arrangements.spacedBy(10);
                    Modifier renewRowModifier = PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, bottomGap, 7);
                    MeasurePolicy renewRowPolicy = RowKt.rowMeasurePolicy(renewSpacing, rowTop, composer, 6);
                    int renewRowKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap renewRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier renewRowMaterialized = ComposedModifierKt.materializeModifier(composer, renewRowModifier);
                    Function0 renewRowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(renewRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, renewRowPolicy, composer, renewRowLocals, renewRowKey), composer,
                            composer, renewRowMaterialized);
                    // The renew button is disabled while busyState is true, so a second renewal
                    // cannot start from the button while one is in progress.
                    boolean notBusy = !(Boolean) busyState.getValue();
                    Modifier renewButtonModifier = FocusRequesterModifierKt.focusRequester(mod, focusRequester);
                    // A new action is built when isTv, the scope, the context, the status state
                    // object or the chosen plan changes. Plain | keeps every changed() call
                    // running on each pass.
                    boolean renewChanged = tvFlag == 4
                            | (composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(statusState))
                            | composer.changed(renewPlan);
                    Object renewSlot = composer.rememberedValue();
                    if (renewChanged || renewSlot == empty) {
                        // The action receives all states it may update (busy, error, selected
                        // plan, pending) plus the plan, context and isTv. This view itself writes
                        // none of those states.
                        ButtonActionLambda renewAction = new ButtonActionLambda(scope, busyState, errorState,
                                statusState, selectedPlanState, pendingState, renewPlan, context, isTv);
                        composer.updateRememberedValue(renewAction);
                        renewSlot = renewAction;
                    }
                    // The label is a remembered composable lambda built from renewPlan and
                    // busyState, so it can react to the busy flag without rebuilding the button's
                    // other arguments.
                    IntegerType.button((Function0) renewSlot, renewButtonModifier, notBusy, null, null, null, null, null, null,
                            ComposeLambdas.rememberComposableLambda(1893912215, new ExtendLabel(renewPlan, busyState), composer), composer,
                            805306368, 504);
                    IntegerType.outlinedButton(onBack, null, false, null, null, null, null, null, null, PremiumLabels.RENEW_OK, composer,
                            backFlags | 0x30000000, 510);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(1256597307);
                }
                composer.endReplaceGroup();
                // The feature check list is shown in the active view whether or not renewal is
                // offered.
                FeatureList(composer, 0);
                // The OK button carries the focusRequester only when the renew button does not.
                // Each active-view layout therefore has exactly one element with the requester
                // attached.
                if (showRenewal == 0) {
                    composer.startReplaceGroup(1272081280);
                    Widgets.spacer(composer, SizeModifiers.height(mod, 20));
                    IntegerType.button(onBack, FocusRequesterModifierKt.focusRequester(mod, focusRequester), false, null, null, null, null, null, null, PremiumLabels.OK, composer,
                            backFlags | 0x30000000, 508);
                } else {
                    composer.startReplaceGroup(1256597307);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // always is constant true, so the expression below reduces to tvFlag == 4, meaning
                // isTv changed.
                boolean always = true;
                // When the status says premium is closed (acik false), a message and a back button
                // replace the whole offer.
                if (!((PremiumStatus) statusState.getValue()).acik) {
                    composer.startReplaceGroup(1272386599);
                    TextViews.text("Premium \u015fu an kullan\u0131lam\u0131yor.", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 131070);
                    Widgets.spacer(composer, SizeModifiers.height(mod, 16));
                    IntegerType.button(onBack, FocusRequesterModifierKt.focusRequester(mod, focusRequester), false, null, null, null, null, null, null, PremiumLabels.UNAVAILABLE_BACK,
                            composer, backFlags | 0x30000000, 508);
                    composer.endReplaceGroup();
                } else {
                    // Offer view: reads the current offer, loaded, busy and error values and
                    // passes them to PremiumOffer with a remembered purchase action.
                    composer.startReplaceGroup(-2037152689);
                    PremiumVitrin vitrin = vitrinOf(vitrinState);
                    boolean isLoaded = (Boolean) loadedRead.getValue();
                    boolean isBusy = (Boolean) busyState.getValue();
                    String error = (String) errorState.getValue();
                    // The purchase action is rebuilt when isTv, the scope, the context or the
                    // status state object changes; other state objects are remembered and stay the
                    // same.
                    boolean buyChanged = (tvFlag != 4 ? false : always)
                            | (composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(statusState));
                    Object buySlot = composer.rememberedValue();
                    if (buyChanged || buySlot == empty) {
                        PurchaseAction purchase;
                        PurchaseAction action = purchase = new PurchaseAction(scope, busyState, errorState, context,
                                isTv, statusState, selectedPlanState, pendingState);
                        composer.updateRememberedValue(action);
                        buySlot = action;
                    }
                    // The flags tell PremiumOffer what is known about its arguments. tvFlag passes
                    // isTv's bits through, and 0x40 makes it compare vitrin by reference. 0x180000
                    // marks focusRequester as static. flags << 18 moves onHesap's bits into its
                    // ninth-argument slot; for example, a changed onHesap (256) becomes 67108864.
                    PremiumOffer(isTv, vitrin, isLoaded, needsAccount, isBusy, error, focusRequester, (Function1) buySlot,
                            onHesap, composer, 0x180040 | tvFlag | 0xe000000 & flags << 18);
                    composer.endReplaceGroup();
                }
            }
            // These close the content column and then the outer scrolling column, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart action stores the original changed value, not the computed flags, so the
            // next standalone run recomputes its comparisons.
            restartScope.updateScope(new PremiumContentRestart(isTv, onBack, onHesap, changed));
        }
    }

    /**
     * Returns the offer data held in the state, or null before anything has been stored; null is
     * the state's initial value in PremiumContent.
     */
    public static final PremiumVitrin vitrinOf(MutableState state) {
        return (PremiumVitrin) state.getValue();
    }

    /**
     * Starts one purchase or renewal attempt for plan and returns at once. The actual work runs in
     * PurchaseTask in the given scope, which receives every state it may need to update.
     */
    public static final void startPurchase(CoroutineScope scope, MutableState busyState, MutableState errorState, State statusState,
            MutableState selectedPlanState, MutableState pendingState, PremiumPlan plan, Context context, boolean isTv) {
        // A second call while busy is ignored, so repeated taps cannot start a parallel purchase.
        if ((Boolean) busyState.getValue()) {
            return;
        }
        // busy is set and the old error cleared before the coroutine is launched, so a call that
        // arrives right after this one already sees busy as true.
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        CoroutineLauncher.launch(scope, null, null, new PurchaseTask(context, plan, isTv, busyState, errorState, statusState,
                selectedPlanState, pendingState, null), 3);
    }

    // Opens the payment page in an external browser and reports when no browser can handle it.
    public static final void openInBrowser(Context context, MutableState errorState, String url) {
        // Opens the URL with ACTION_VIEW. The flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when starting an activity from a context that may not be an Activity.
        Object result;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = e;
        }
        // Any Throwable from startActivity, such as no app able to handle the intent, sets the
        // error message. A successful start leaves any earlier error in place.
        if (result instanceof Throwable) {
            errorState.setValue("Taray\u0131c\u0131 a\u00e7\u0131lamad\u0131. Bu cihazda bir taray\u0131c\u0131 kurulu olmal\u0131.");
        }
    }

    /**
     * Shows a centred title, a message and two buttons: one to the premium screen and one back.
     * When noticeKey is set, a stored notice may replace the given title and message. Bits 1 to 3
     * of changed describe title, then message, onPremium, onGeri and noticeKey, in steps of three
     * bits.
     */
    public static final void PremiumNoticeScreen(int changed, Composer composerIn, Function0 onPremium, Function0 onGeri, String title,
            String message, String noticeKey) {
        Helpers.checkNotNullParameter(onPremium, "onPremium");
        Helpers.checkNotNullParameter(onGeri, "onGeri");
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-2114734302);
        String fallbackTitle;
        int dirty;
        if ((changed & 6) == 0) {
            fallbackTitle = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            fallbackTitle = title;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPremium) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onGeri) ? 2048 : 1024;
        }
        // noticeKey is the fifth argument, so its bits are 0x6000. 16384 records it as changed and
        // 8192 as unchanged.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changed(noticeKey) ? 16384 : 8192) : dirty;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value when all five arguments are unchanged and
        // the force bit is clear, the only case that allows skipping.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? SettingsNodes.rememberFocus(composer) : focusSlot);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The notice is loaded synchronously on first composition when a key is given, so the
            // first frame can already show the stored title and message. A null key stores null,
            // and the given texts are used.
            Object noticeSlot = composer.rememberedValue();
            if (noticeSlot == empty) {
                Pair loadedNotice;
                if (noticeKey != null) {
                    PaymentConfig config = PaymentConfig.INSTANCE;
                    loadedNotice = PaymentConfig.loadNotice(context, noticeKey);
                } else {
                    loadedNotice = null;
                }
                noticeSlot = SettingsStates.mutableStateOf(loadedNotice);
                composer.updateRememberedValue(noticeSlot);
            }
            MutableState noticeState = (MutableState) noticeSlot;
            // The reload effect exists only with a non-null key. The empty replace group in the
            // other branch keeps the group structure the same in both cases.
            if (noticeKey != null) {
                composer.startReplaceGroup(-740117157);
                // (flags & 0xe000) == 16384 means noticeKey changed. Together with a new context
                // instance, that rebuilds NoticeLoadEffect, and the effect is keyed on noticeKey
                // as well.
                boolean keyChanged = (flags & 0xe000) == 16384 | composer.changedInstance(context);
                Object effectSlot = composer.rememberedValue();
                if (keyChanged || effectSlot == empty) {
                    effectSlot = new NoticeLoadEffect(context, noticeKey, noticeState, null);
                    composer.updateRememberedValue(effectSlot);
                }
                CoroutineEffects.launched(composer, (Function2) effectSlot, noticeKey);
            } else {
                composer.startReplaceGroup(-1507129024);
            }
            composer.endReplaceGroup();
            // The stored title is used only when both the notice pair and its first element are
            // non-null. Otherwise the title argument is shown.
            Pair notice = (Pair) noticeState.getValue();
            String shownTitle;
            if (notice == null || (shownTitle = (String) notice.getFirst()) == null) {
                shownTitle = fallbackTitle;
            }
            Pair noticeForMessage = (Pair) noticeState.getValue();
            String shownMessage;
            // The message falls back in the same way: the pair's second element when present,
            // otherwise the message argument.
            if (noticeForMessage == null || (shownMessage = (String) noticeForMessage.getSecond()) == null) {
                shownMessage = message;
            }
            Modifier mod = Modifier.Companion;
            // A box fills the screen with 24 of padding and centres its child, a column capped at
            // 480 wide. On a tablet the notice therefore stays a narrow centred block.
            Modifier screenModifier = Paddings.paddingAll(SizeModifiers.FILL_MAX_SIZE, 24);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKey, keyValue);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            // widthIn sets only a maximum of 480. On narrow screens the column simply takes the
            // available width.
            Modifier columnModifier = Sizes.widthIn(mod, 0.0F, 480, 1);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            long columnHash = composer.getCompositeKeyHashCode();
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeHelpers.setKeyHash(columnKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getHeadlineSmall();
            TextViews.text(shownTitle, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, TextAligns.center(), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572864, 0, 129982);
            TextStyle messageStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            long messageColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            float gap = 10;
            TextViews.text(shownMessage, PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 22, 5), messageColor, 0L, null, null, null, 0L, null,
                    TextAligns.center(), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130040);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignments.TOP, composer, 6);
            long buttonsHash = composer.getCompositeKeyHashCode();
            int buttonsKey = (int) (buttonsHash ^ buttonsHash >>> 32);
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, buttonsPolicy);
            NodeUpdater.set(composer, setLocals, buttonsLocals);
            NodeHelpers.setKeyHash(buttonsKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, buttonsMaterialized);
            // flags >> 6 & 0xe moves onPremium's bits to the first-argument slot: a changed
            // onPremium (256) becomes 4. The "see premium" button also takes the focus requester.
            IntegerType.button(onPremium, FocusRequesterModifierKt.focusRequester(mod, focusRequester), false, null, null, null, null, null, null, PremiumLabels.SEE_PREMIUM, composer,
                    flags >> 6 & 0xe | 0x30000000, 508);
            // For onGeri the shift is 9: 2048 >> 9 gives 4. The back button gets no focus
            // requester, so focus starts on the premium button.
            IntegerType.outlinedButton(onGeri, null, false, null, null, null, null, null, null, PremiumLabels.NOTICE_BACK, composer,
                    flags >> 9 & 0xe | 0x30000000, 510);
            composer.endNode();
            composer.endNode();
            composer.endNode();
            Unit unit = Unit.INSTANCE;
            // The focus effect is remembered once and launched with Unit as its key. Effects run
            // after the composition is applied, so the button's focusRequester modifier is already
            // attached when FocusEffect runs.
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new FocusEffect(focusRequester, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            CoroutineEffects.launched(composer, (Function2) focusEffectSlot, unit);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoticeScreenRestart(title, message, onPremium, onGeri, noticeKey, changed));
        }
    }

    /**
     * Draws text as a QR code on a white rounded background. The module matrix is computed during
     * composition and remembered, so it is rebuilt only when text changes. When the text is too
     * long for versions 1 to 5, nothing is drawn. A QrCodeDrawer built from the matrix paints it
     * on a Canvas.
     */
    public static final void QrCode(String text, Modifier modifier, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-272974082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // (dirty & 0xe) == 4 means the text argument differs from the previous call.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A modifier-only change reuses the cached matrix. Only a new text, or an empty slot
            // on first composition, runs the encoder.
            if (textChanged != 0 || cached == empty) {
                // Encodes the text as a byte-mode QR code (versions 1 to 5) and keeps the mask with the lowest penalty.
                Helpers.checkNotNullParameter(text, "metin");
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The loop picks the smallest version whose data capacity minus 2 is at least the
                // byte count. The 2 codewords hold the 4-bit mode, the 8-bit length and the
                // terminator. If no version from 1 to 5 fits, the iterator runs out and candidate
                // becomes null.
                Iterator versions = new IntRange(1, 5).iterator();
                int[] dataCapacities;
                Object candidate;
                int candidateVersion;
                do {
                    boolean hasMore = versions.hasNext();
                    dataCapacities = QrMath.DATA_CODEWORDS;
                    if (!hasMore) {
                        candidate = null;
                        break;
                    }
                    candidate = versions.next();
                    candidateVersion = ((Number) candidate).intValue();
                } while (bytes.length > dataCapacities[candidateVersion - 1] - 2);
                // A null version means the text is too long. The null is cached below, so later
                // compositions with the same text skip the encoder.
                Integer chosenVersion = (Integer) candidate;
                if (chosenVersion != null) {
                    int version = chosenVersion;
                    int versionIndex = version - 1;
                    int dataCount = dataCapacities[versionIndex];
                    int bitCapacity;
                    ArrayList bits = new ArrayList<>(bitCapacity = dataCount * 8);
                    // The bit stream starts with mode 4 (binary 0100, byte mode) in 4 bits, then
                    // the byte count in 8 bits, then each byte as an unsigned value from 0 to 255.
                    QrMath.appendBits(bits, 4, 4);
                    QrMath.appendBits(bits, bytes.length, 8);
                    for (byte value : bytes) {
                        QrMath.appendBits(bits, value & 0xff, 8);
                    }
                    // The terminator is up to four zero bits. When fewer than four bits remain
                    // before capacity, only that many are added.
                    QrMath.appendBits(bits, 0, Math.min(4, bitCapacity - bits.size()));
                    // Zero bits are added until the stream length is a whole number of bytes, so
                    // the packing below can read full codewords.
                    while (bits.size() % 8 != 0) {
                        bits.add(Boolean.FALSE);
                    }
                    // Pad codewords alternate between 236 and 17, because 236 ^ 253 = 17 and 17 ^
                    // 253 = 236. They fill the stream up to the full data capacity.
                    int padByte = 236;
                    while (bits.size() < bitCapacity) {
                        QrMath.appendBits(bits, padByte, 8);
                        padByte ^= 0xfd;
                    }
                    int[] dataCodewords = new int[dataCount];
                    // Each codeword packs eight bits, most significant first. Worked example: bits
                    // 1,1,1,0,1,1,0,0 give 236.
                    for (int index = 0; index < dataCount; index++) {
                        Iterator bitIndices = new IntRange(0, 7).iterator();
                        int codeword = 0;
                        while (bitIndices.hasNext()) {
                            codeword = codeword << 1
                                    | (((Boolean) bits.get(index * 8 + ((IntIterator) bitIndices).nextInt())).booleanValue() ? 1 : 0);
                        }
                        dataCodewords[index] = codeword;
                    }
                    // The generator coefficients are built by multiplying in one factor per round,
                    // with the root multiplied by 2 after each round. Worked example, with
                    // multiply treating 1 as identity and 0 as absorbing: ecCount 2 starts at
                    // [0,1], becomes [1,1], then [3,2].
                    int ecCount = QrMath.EC_CODEWORDS[versionIndex];
                    int[] generator = new int[ecCount];
                    int lastIndex = ecCount - 1;
                    generator[lastIndex] = 1;
                    int root = 1;
                    for (int round = 0; round < ecCount; round++) {
                        int next;
                        for (int k = 0; k < ecCount; k = next) {
                            int product = generator[k] = QrMath.multiply(generator[k], root);
                            next = k + 1;
                            if (next < ecCount) {
                                generator[k] = product ^ generator[next];
                            }
                        }
                        root = QrMath.multiply(root, 2);
                    }
                    int[] remainder = new int[ecCount];
                    // This is polynomial long division. Each data codeword XORed with the leading
                    // remainder term gives the factor, the remainder shifts left by one, and the
                    // scaled generator is XORed in. After all data codewords, remainder holds the
                    // error-correction codewords.
                    for (int index = 0; index < dataCount; index++) {
                        int factor = dataCodewords[index] ^ remainder[0];
                        System.arraycopy(remainder, 1, remainder, 0, lastIndex);
                        remainder[lastIndex] = 0;
                        for (int k = 0; k < ecCount; k++) {
                            int current = remainder[k];
                            remainder[k] = QrMath.multiply(generator[k], factor) ^ current;
                        }
                    }
                    // Data codewords come first and error-correction codewords follow, in one run
                    // with no splitting into blocks.
                    int[] codewords = Arrays.copyOf(dataCodewords, dataCount + ecCount);
                    System.arraycopy(remainder, 0, codewords, dataCount, ecCount);
                    Intrinsics.checkNotNull(codewords);
                    int versionTimesFour = version * 4;
                    // The side length grows by 4 per version: version 1 gives 21 and version 5
                    // gives 37.
                    int size = versionTimesFour + 17;
                    boolean[][] modules = new boolean[size][];
                    for (int row = 0; row < size; row++) {
                        modules[row] = new boolean[size];
                    }
                    boolean[][] reserved = new boolean[size][];
                    for (int row = 0; row < size; row++) {
                        reserved[row] = new boolean[size];
                    }
                    // Row 6 and column 6 get alternating timing modules, dark at even indices, and
                    // are marked reserved so data placement skips them.
                    for (int index = 0; index < size; index++) {
                        int parity = index % 2;
                        boolean darkVertical = parity == 0;
                        modules[index][6] = darkVertical;
                        reserved[index][6] = true;
                        boolean darkHorizontal = parity == 0;
                        modules[6][index] = darkHorizontal;
                        reserved[6][index] = true;
                    }
                    // Finder centres sit at (3,3), top-right and bottom-left. The far coordinate
                    // 4v+13 is size minus 4, so the 9-by-9 area around each centre ends on the
                    // grid's edge or beyond it.
                    Integer topLeftX = 3;
                    Integer topLeftY = 3;
                    Pair topLeft = new Pair(topLeftX, topLeftY);
                    int farCenter = versionTimesFour + 13;
                    Integer topRightX = farCenter;
                    Integer topRightY = 3;
                    Pair topRight = new Pair(topRightX, topRightY);
                    Integer bottomLeftX = 3;
                    Integer bottomLeftY = farCenter;
                    for (Pair finder : (List<Pair>) CollectionsKt.listOf(new Pair[]{topLeft, topRight, new Pair(bottomLeftX, bottomLeftY)})) {
                        int centerX = ((Number) finder.getFirst()).intValue();
                        int centerY = ((Number) finder.getSecond()).intValue();
                        for (int dy = -4; dy < 5; dy++) {
                            for (int dx = -4; dx < 5; dx++) {
                                int x = centerX + dx;
                                int y = centerY + dy;
                                // Cells outside the grid are skipped. Worked example: for version
                                // 1 the top-right centre is x 17, and dx 4 would reach x 21, which
                                // is past the last column, 20. The finders are drawn after the
                                // timing lines and overwrite them where the two overlap.
                                if (x >= 0 && x < size && y >= 0 && y < size) {
                                    int ring = Math.max(Math.abs(dx), Math.abs(dy));
                                    boolean dark = ring != 2 && ring != 4;
                                    modules[y][x] = dark;
                                    reserved[y][x] = true;
                                }
                            }
                        }
                    }
                    // Versions 2 to 5 have one alignment pattern centred at 4v+10 on both axes: 18
                    // in the 25-wide version-2 grid. Its centre and outer ring are dark, ring 1
                    // light.
                    if (version >= 2) {
                        int alignCenter = versionTimesFour + 10;
                        for (int dy = -2; dy < 3; dy++) {
                            for (int dx = -2; dx < 3; dx++) {
                                int x = alignCenter + dx;
                                int y = alignCenter + dy;
                                boolean dark = Math.max(Math.abs(dx), Math.abs(dy)) != 1;
                                modules[y][x] = dark;
                                reserved[y][x] = true;
                            }
                        }
                    }
                    // drawFormat runs here with mask 0, before data placement, so anything it
                    // marks in reserved is skipped by the zigzag below.
                    QrMath.drawFormat(modules, reserved, size, 0);
                    int maxIndex = 16 + versionTimesFour;
                    int bitIndex = 0;
                    // Data fills column pairs from the right edge. Column 6 holds the vertical
                    // timing line, so on reaching it the pair shifts to columns 5 and 4. Worked
                    // example for version 1: 20, 18, 16, 14, 12, 10, 8, then 5, 3, 1.
                    for (int column = maxIndex; column >= 1; column -= 2) {
                        if (column == 6) {
                            column = 5;
                        }
                        for (int step = 0; step < size; step++) {
                            for (int side = 0; side < 2; side++) {
                                int x = column - side;
                                int y;
                                // The direction alternates with each column pair. Column 20 gives
                                // (21 & 2) = 0 and runs upward, from y 20 to 0. Column 18 gives 2
                                // and runs downward, from y 0 to 20.
                                if ((column + 1 & 2) == 0) {
                                    y = maxIndex - step;
                                } else {
                                    y = step;
                                }
                                // Bits are read most significant first. Worked example: bitIndex
                                // 10 reads codeword 1 shifted right by 5. Cells left after all
                                // codewords are placed keep their false value.
                                if (!reserved[y][x] && bitIndex < codewords.length * 8) {
                                    modules[y][x] = (codewords[bitIndex >>> 3] >>> 7 - (bitIndex & 7) & 1) != 0;
                                    bitIndex++;
                                }
                            }
                        }
                    }
                    int bestPenalty = Integer.MAX_VALUE;
                    int bestMask = 0;
                    for (int mask = 0; mask < 8; mask++) {
                        // The QrMath.applyMask call here and the one at the end of the round use the same
                        // mask. Together they must leave modules as they were, because the next
                        // mask is tried on whatever this round leaves behind. The winner is
                        // applied again once the loop ends.
                        QrMath.applyMask(modules, reserved, size, mask);
                        QrMath.drawFormat(modules, reserved, size, mask);
                        // This is the 1:1:3:1:1 finder-like run followed by four light modules, 11
                        // cells long. reversedPattern holds the same cells in reverse order.
                        boolean[] finderPattern = {true, false, true, true, true, false, true, false, false, false, false};
                        boolean[] reversedPattern = new boolean[11];
                        int patternIndex = 0;
                        while (true) {
                            reversedPattern[10 - patternIndex] = finderPattern[patternIndex];
                            if (patternIndex == 10) {
                                break;
                            }
                            patternIndex++;
                        }
                        int penalty = 0;
                        for (Boolean direction : (List<Boolean>) CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
                            boolean horizontal = direction;
                            for (int line = 0; line < size; line++) {
                                // Every run of the same colour scores 3 at its fifth module and 1
                                // more for each module after that. Worked example: a run of 7 adds
                                // 3 + 1 + 1 = 5.
                                int run = 1;
                                for (int pos = 1; pos < size; pos++) {
                                    if (QrMath.module(horizontal, modules, line, pos) == QrMath.module(horizontal, modules, line, pos - 1)) {
                                        run++;
                                        if (run == 5) {
                                            penalty += 3;
                                        } else if (run > 5) {
                                            penalty++;
                                        }
                                    } else {
                                        run = 1;
                                    }
                                }
                                // lastStart is size minus 11, the last start position where an
                                // 11-cell window still fits in the line.
                                int lastStart = versionTimesFour + 6;
                                if (lastStart >= 0) {
                                    int start = 0;
                                    while (true) {
                                        IntProgression offsets = new IntRange(0, 10);
                                        // The window adds 40 when it matches either the forward
                                        // pattern or the reversed pattern. A mismatch in the
                                        // forward pattern falls through to the reverse check, and
                                        // a reverse mismatch jumps out of the noMatch block
                                        // without adding the penalty.
                                        noMatch: {
                                            if (!(offsets instanceof Collection) || !((Collection) offsets).isEmpty()) {
                                                Iterator forward = offsets.iterator();
                                                while (forward.hasNext()) {
                                                    int offset = ((IntIterator) forward).nextInt();
                                                    if (QrMath.module(horizontal, modules, line, start + offset) == finderPattern[offset]) {
                                                        continue;
                                                    }
                                                    IntProgression reversedOffsets = new IntRange(0, 10);
                                                    if (reversedOffsets instanceof Collection
                                                            && ((Collection) reversedOffsets).isEmpty()) {
                                                        break;
                                                    }
                                                    Iterator backward = reversedOffsets.iterator();
                                                    while (backward.hasNext()) {
                                                        int reversedOffset = ((IntIterator) backward).nextInt();
                                                        if (QrMath.module(horizontal, modules, line, start + reversedOffset) != reversedPattern[reversedOffset]) {
                                                            break noMatch;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            penalty += 40;
                                        }
                                        if (start == lastStart) {
                                            break;
                                        }
                                        start++;
                                    }
                                }
                            }
                        }
                        // Every 2-by-2 block of one colour adds 3. row + 1 and col + 1 stay within
                        // the grid because both loops stop before maxIndex.
                        for (int row = 0; row < maxIndex; row++) {
                            int next;
                            for (int col = 0; col < maxIndex; col = next) {
                                boolean[] currentRow = modules[row];
                                boolean value = currentRow[col];
                                next = col + 1;
                                if (value == currentRow[next]) {
                                    boolean[] nextRow = modules[row + 1];
                                    if (value == nextRow[col] && value == nextRow[next]) {
                                        penalty += 3;
                                    }
                                }
                            }
                        }
                        // darkCount counts every dark module over the whole grid, including the
                        // fixed patterns.
                        int darkCount = 0;
                        for (int row = 0; row < size; row++) {
                            boolean[] currentRow = modules[row];
                            int length = currentRow.length;
                            int rowDark = 0;
                            for (int col = 0; col < length; col++) {
                                if (currentRow[col]) {
                                    rowDark++;
                                }
                            }
                            darkCount += rowDark;
                        }
                        int total = size * size;
                        // Integer division makes this 10 points for each full 5% the dark share is
                        // away from 50%. Worked example: size 21 gives a total of 441; with 250
                        // dark modules, |5000 - 4410| = 590, 590 / 441 = 1, so 10 is added.
                        int score = Math.abs(darkCount * 20 - total * 10) / total * 10 + penalty;
                        // The comparison is strict, so on a tie the lower mask number keeps the
                        // win.
                        if (score < bestPenalty) {
                            bestPenalty = score;
                            bestMask = mask;
                        }
                        QrMath.applyMask(modules, reserved, size, mask);
                    }
                    // Applies the winning mask once more on the grid that every trial round has
                    // restored, then calls QrMath.drawFormat with that same mask.
                    QrMath.applyMask(modules, reserved, size, bestMask);
                    QrMath.drawFormat(modules, reserved, size, bestMask);
                    cached = modules;
                } else {
                    cached = null;
                }
                // The result is stored even when it is null. The slot then holds null instead of
                // the empty marker, so a too-long text is not encoded again until it changes.
                composer.updateRememberedValue(cached);
            }
            boolean[][] matrix = (boolean[][]) cached;
            // The early return leaves before the normal end of the function, so it must close the
            // restart group and register its restart action here. Otherwise the composer's groups
            // would be left open.
            if (matrix == null) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new QrCodeRestart(text, modifier, changed, 0));
                }
                return;
            }
            // The caller's modifier is clipped to a 10 radius and given a white background, so the
            // code has light space around it whatever the theme is.
            Modifier background = ModifierExtras.background(ClipKt.clip(modifier, Shapes.rounded(10)), ColorValue.white, BasicShapes.RECTANGLE);
            boolean matrixChanged = composer.changedInstance(matrix);
            Object drawSlot = composer.rememberedValue();
            if (matrixChanged || drawSlot == empty) {
                // The draw lambda is rebuilt only when a different matrix instance arrives. Its 29
                // is passed through as it stands.
                drawSlot = new QrCodeDrawer(matrix, 29);
                composer.updateRememberedValue(drawSlot);
            }
            // Canvas gets the background modifier, so the caller's size, for example 260 from the
            // pending TV view, sets the drawing area.
            CanvasKt.Canvas(background, (Function1) drawSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QrCodeRestart(text, modifier, changed, 1));
        }
    }

    /**
     * Draws a price chip for another platform: a tinted rounded row with a small gradient logo box
     * and a price label. The compact form uses a smaller logo and drops the per-month suffix. The
     * defaults bitmask says which optional arguments the caller left unset.
     */
    public static final void PlatformPriceChip(PlatformPrice platform, Modifier modifier, boolean compact, Composer composerIn,
            int changed, int defaults) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(98415340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(platform) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means compact was not passed. It is then treated as static (0x180) and
        // is not compared, and below it is forced to false.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier mod = Modifier.Companion;
            if (compactDefault != 0) {
                compact = false;
            }
            // The brand colour at 0.1 alpha tints the chip background. The full brand colour is
            // the end of the logo gradient.
            long brandColor = ColorKt.Color(platform.color);
            float radius = 10;
            Modifier background = ModifierExtras.background(ClipKt.clip(modifier, Shapes.rounded(radius)), ColorValue.withAlpha(brandColor, 0.1F), BasicShapes.RECTANGLE);
            float padding = 8;
            Modifier rowModifier = Paddings.paddingAll(background, padding);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKey, keyValue);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            // The logo box is 28 in compact chips and 34 otherwise, clipped with the same 8 radius
            // used as the chip's padding.
            Modifier logoClip = ClipKt.clip(SizeModifiers.size(mod, compact ? 28 : 34), Shapes.rounded(padding));
            long secondary = ColorKt.Color(platform.secondaryColor);
            List gradientColors = CollectionsKt.listOf(new Object[]{ColorBoxes.box(secondary), ColorBoxes.box(brandColor)});
            Modifier logoModifier = PremiumParts.background(logoClip, UiHandOnsKt.GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0));
            MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            long logoHash = composer.getCompositeKeyHashCode();
            int logoKey = (int) (logoHash ^ logoHash >>> 32);
            CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, logoPolicy);
            NodeUpdater.set(composer, setLocals, logoLocals);
            NodeHelpers.setKeyHash(logoKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, logoMaterialized);
            long logoTextColor = ColorKt.Color(platform.textColor);
            FontWeight weight = FontWeight.Companion.getExtraBold();
            String logo = platform.logoText;
            TextStyle logoStyle;
            // A logo text longer than one character uses the smaller labelLarge so it fits the
            // box. A single character uses titleMedium.
            if (logo.length() > 1) {
                composer.startReplaceGroup(-855984052);
                logoStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            } else {
                composer.startReplaceGroup(-855982739);
                logoStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            }
            composer.endReplaceGroup();
            TextViews.text(logo, null, logoTextColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    logoStyle, composer, 1572864, 0, 131002);
            composer.endNode();
            double price = platform.monthlyPrice;
            PaymentConfig config = PaymentConfig.INSTANCE;
            String priceText = PaymentConfig.formatPrice(price);
            // Non-compact chips append " / ay" to the formatted monthly price; compact chips show
            // the price alone. The label's start padding is 8 when compact and 10 otherwise.
            String label = !compact ? StringConcat.concat(priceText, " / ay") : priceText;
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long labelColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextViews.text(label, PaddingModifiers.paddingWithDefaults(mod, compact ? padding : radius, 0.0F, 0.0F, 0.0F, 14), labelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 27648, 106488);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlatformPriceRestart(platform, modifier, compact, changed, defaults, 1));
        }
    }

    /**
     * Lays out the purchase offer for phones: a gradient hero card with price and buy button, a
     * feature grid, an optional comparison with other platforms, numbered purchase steps with a
     * second buy button, and a support contact. TV calls return early into TvPremiumOffer. Nine
     * arguments are tracked in changed, three bits each, starting at bit 1.
     */
    public static final void PremiumOffer(boolean isTv, PremiumVitrin vitrin, boolean loaded, boolean needsAccount,
            boolean busy, String error, FocusRequester focusRequester, Function1 onBuy, Function0 onHesap, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(433487141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 is set by the caller, vitrin is compared by reference with
            // changedInstance instead of by equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(vitrin) : composer.changedInstance(vitrin)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(needsAccount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(busy) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(error) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(focusRequester) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onBuy) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onHesap) ? 67108864 : 33554432;
        }
        // 38347922 is the value where all nine arguments read "same" and the force bit is clear.
        // Only that value lets the composer skip the body.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (isTv) {
                composer.startReplaceGroup(-950990873);
                // Shifting by 3 drops isTv's slot, so each remaining argument lands in the slot
                // TvPremiumOffer expects. The | 8 sets the bit that makes TvPremiumOffer compare
                // vitrin by reference. Worked example: a changed vitrin gives 32, which becomes 4.
                int shifted = dirty >> 3;
                TvPremiumOffer(vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap, composer,
                        0xe & shifted | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                        | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
                composer.endReplaceGroup();
                // This path leaves the function early, so it closes the restart group itself and
                // registers the same restart action the normal end uses, with 0 instead of 1 as
                // the last argument.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PremiumOfferRestart(isTv, vitrin, loaded, needsAccount, busy, error, focusRequester,
                            onBuy, onHesap, changed, 0));
                }
                return;
            }
            composer.startReplaceGroup(-969215587);
            composer.endReplaceGroup();
            PremiumPlan plan;
            // The offer shows the first package in the offer data, or no plan when the data or its
            // package list is empty.
            if (vitrin != null) {
                plan = (PremiumPlan) CollectionsKt.firstOrNull(vitrin.getPackages());
            } else {
                plan = null;
            }
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            Modifier mod = Modifier.Companion;
            // The hero card has a full-width rounded clip and a gradient from primary at 0.55
            // alpha to primary at 0.12, with 22 of padding.
            Modifier heroClip = ClipKt.clip(SizeModifiers.fillMaxWidth(mod), Shapes.rounded(20));
            List heroColors = CollectionsKt.listOf(new Object[]{ColorBoxes.box(ColorValue.withAlpha(ColorRoles.primary(colors), 0.55F)), ColorBoxes.box(ColorValue.withAlpha(ColorRoles.primary(colors), 0.12F))});
            Modifier heroModifier = Paddings.paddingAll(PremiumParts.background(heroClip, UiHandOnsKt.GradientBrush(heroColors, null, 0L, 9187343241974906880L, 0)), 22);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy heroPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int heroKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
            CompositionLocalMap heroLocals = composer.getCurrentCompositionLocalMap();
            Modifier heroMaterialized = ComposedModifierKt.materializeModifier(composer, heroModifier);
            Function0 heroFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(heroFactory);
            } else {
                composer.useNode();
            }
            NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, heroPolicy, composer, heroLocals, heroKey), composer, composer,
                    heroMaterialized);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle brandStyle = ((Typography) composer.consume(typography)).getLabelLarge();
            TextViews.text("Seyirio Premium", null, ColorValue.withAlpha(ColorRoles.onSurface(colors), 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, brandStyle, composer, 6, 0, 131066);
            TextStyle taglineStyle = ((Typography) composer.consume(typography)).getHeadlineSmall();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            FontWeight taglineWeight = FontWeight.Companion.getSemiBold();
            float small = 6;
            TextViews.text("Y\u0131lda bir kez \u00f6de, rahat izle.", PaddingModifiers.paddingWithDefaults(mod, 0.0F, small, 0.0F, 0.0F, 13), 0L, 0L, null,
                    taglineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, taglineStyle, composer, 1572918, 0,
                    131004);
            TextStyle introStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            long introColor = ColorValue.withAlpha(ColorRoles.onSurface(colors), 0.85F);
            float gap = 8;
            float large = 16;
            TextViews.text("Film ve dizi izlemek herkese \u00fccretsiz kal\u0131r. Premium, uygulamay\u0131 senin i\u00e7in daha rahat yapar.",
                    PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, large, 5), introColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, introStyle, composer, 54, 0, 131064);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // The price area has four states, checked in order: still loading, loaded but no offer
            // data (fetch failed), on sale with a plan, and otherwise sale closed. Until loading
            // finishes, the loading text is shown even if offer data is present.
            if (!loaded) {
                composer.startReplaceGroup(-686434713);
                TextViews.text("Fiyat y\u00fckleniyor\u2026", null, ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else if (vitrin == null) {
                composer.startReplaceGroup(-686431887);
                TextViews.text("Fiyat \u015fu an al\u0131namad\u0131. Ba\u011flant\u0131n\u0131 kontrol edip tekrar dene.", null,
                        ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262138);
                composer.endReplaceGroup();
            } else if (vitrin.onSale && plan != null) {
                composer.startReplaceGroup(195735231);
                MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, bottom, composer, 48);
                int priceRowKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap priceRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                Function0 priceRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(priceRowFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, priceRowPolicy, composer, priceRowLocals, priceRowKey), composer,
                        composer, priceRowMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                String priceText = PaymentConfig.formatPrice(plan.getPrice());
                TextStyle priceStyle = ((Typography) composer.consume(typography)).getDisplaySmall();
                TextViews.text(priceText, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        priceStyle, composer, 1572864, 0, 131006);
                String periodText = StringConcat.concat(" / ",
                        plan.getDays() % 365 == 0 ? "y\u0131l" : PaymentConfig.formatDays(plan.getDays()));
                TextStyle periodStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                TextViews.text(periodText, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, small, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, periodStyle, composer, 48, 0, 131068);
                composer.endNode();
                // The monthly estimate divides the price by days / 30.0 and rounds. Worked
                // example: 600 for 365 days gives 600 / 12.1667 ≈ 49.3, shown as 49.
                String monthlyText = StringConcat.concat3("ayda yakla\u015f\u0131k ",
                        PaymentConfig.formatPrice(Math.round(plan.getPrice() / (plan.getDays() / 30.0))),
                        " \u00b7 otomatik yenilenmez");
                TextStyle monthlyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                TextViews.text(monthlyText, null, ColorValue.withAlpha(ColorRoles.onSurface(colors), 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, monthlyStyle, composer, 0, 0, 131066);
                Widgets.spacer(composer, SizeModifiers.height(mod, large));
                // The referral input is shown just above the first buy button, with the offer's
                // inviteDays.
                ReferralContent.ReferralCodeInput(vitrin.inviteDays, 0, composer, null);
                // This first BuyButton passes true for requestFocus, so it carries the shared
                // focusRequester. The second one, further down, passes false, so only one element
                // holds the requester.
                BuyButton(focusRequester, plan, vitrin, needsAccount, onHesap, busy, onBuy, true, composer);
                // Users who still need an account get a note that premium is tied to the account.
                if (needsAccount) {
                    composer.startReplaceGroup(196533636);
                    String accountNote = isTv
                            ? "Premium hesaba tan\u0131mlan\u0131r. Telefondaki Seyirio'dan al\u0131p bu televizyonda ayn\u0131 hesapla giri\u015f yapabilirsin."
                            : "Premium hesaba tan\u0131mlan\u0131r; telefon de\u011fi\u015ftirsen de kaybolmaz.";
                    TextStyle accountStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    long accountColor = ColorValue.withAlpha(ColorRoles.onSurface(colors), 0.8F);
                    TextViews.text(accountNote, PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 0.0F, 13), accountColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, accountStyle, composer, 48, 0, 131064);
                } else {
                    composer.startReplaceGroup(175522611);
                }
                composer.endReplaceGroup();
                // The error text appears under the buy button inside the hero card, in the error
                // colour.
                if (error == null) {
                    composer.startReplaceGroup(196944695);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(196944696);
                    TextStyle errorStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    TextViews.text(error, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 10, 0.0F, 0.0F, 13), ColorRoles.error(colors), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-686427262);
                TextViews.text("Sat\u0131\u015f \u015fu an kapal\u0131. Biraz sonra tekrar dene.", null, ColorRoles.onSurfaceVariant(colors), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The feature grid uses premiumPlans, which holds feature records, under its own
            // section header.
            SectionHeader("Premium'la a\u00e7\u0131lanlar", composer, 6);
            List features = PremiumScreen.premiumPlans;
            int perRow;
            if (isTv) {
                perRow = features.size();
            } else {
                perRow = 2;
            }
            composer.startReplaceGroup(-30557176);
            Helpers.checkNotNullParameter(features, "<this>");
            // chunked splits the features into rows of perRow. Each row is one layout node with
            // its cells as children.
            Iterator rows = CollectionsKt.chunked(features, perRow).iterator();
            long surface;
            Alignment.Vertical topAlign;
            while (true) {
                boolean hasNext = rows.hasNext();
                topAlign = Alignments.TOP;
                surface = ColorRoles.surfaceVariant(colors);
                if (!hasNext) {
                    break;
                }
                List row = (List) rows.next();
                Modifier rowBase = wideItem(SizeModifiers.fillMaxWidth(mod), isTv);
                IntrinsicSize minWidth = IntrinsicSize.Min;
                IntrinsicSize minHeight = IntrinsicSize.Min;
                // The row height is set by the intrinsic minimum height and each cell fills that
                // height, so all cells in a row end up as tall as the tallest one.
                Modifier intrinsicRow = IntrinsicKt.height(rowBase, IntrinsicSize.Min);
                float rowBottom;
                float rowGap = rowBottom = 10;
                Modifier rowModifier = PaddingModifiers.paddingWithDefaults(intrinsicRow, 0.0F, 0.0F, 0.0F, rowBottom, 7);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(rowGap), topAlign, composer, 6);
                int rowKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 rowFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, rowPolicy, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                composer.startReplaceGroup(968849122);
                for (PremiumFeature feature : (List<PremiumFeature>) row) {
                    // Each cell takes weight 1, so the cells in a row share its width equally,
                    // with 10 between them.
                    Modifier cellBase = SizeModifiers.fillMaxHeight(Weights.of(1.0F), 1.0F);
                    float cellRadius = 14;
                    Modifier cellClip = ClipKt.clip(cellBase, Shapes.rounded(cellRadius));
                    Modifier cellModifier = Paddings.paddingAll(ModifierExtras.background(cellClip, ColorValue.withAlpha(surface, 0.28F), BasicShapes.RECTANGLE), cellRadius);
                    MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                    int cellKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                    Function0 cellFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, cellPolicy, composer, cellLocals, cellKey), composer, composer,
                            cellMaterialized);
                    ImageVector icon = feature.icon;
                    long iconColor = ColorRoles.primary(colors);
                    IconComposables.iconOf(icon, null, SizeModifiers.size(mod, 26), iconColor, composer, 432, 0);
                    String featureTitle = feature.title;
                    CompositionLocal featureTypography = TypographyKt.getLocalTypography();
                    TextStyle featureTitleStyle = ((Typography) composer.consume(featureTypography)).getTitleSmall();
                    FontWeight featureSemiBold = FontWeight.Companion.getSemiBold();
                    FontWeight featureWeight = FontWeight.Companion.getSemiBold();
                    TextViews.text(featureTitle, PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 2, 5), 0L, 0L, null, featureWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, featureTitleStyle, composer, 1572912, 0, 131004);
                    String featureDescription = feature.description;
                    TextStyle featureDescriptionStyle = ((Typography) composer.consume(featureTypography)).getBodySmall();
                    TextViews.text(featureDescription, null, ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, featureDescriptionStyle, composer, 0, 0, 131066);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Spacers fill the slots missing from a row of more than one cell. A lone cell in
                // a row gets no spacer and stretches across the whole width. Worked example: five
                // features at 2 per row give rows of 2, 2 and 1, and the last cell fills the row.
                if (row.size() > 1) {
                    composer.startReplaceGroup(-29777572);
                    int missing = perRow - row.size();
                    for (int filler = 0; filler < missing; filler++) {
                        Widgets.spacer(composer, Weights.of(1.0F));
                    }
                } else {
                    composer.startReplaceGroup(-52728298);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            CompositionLocal footerTypography = TypographyKt.getLocalTypography();
            TextStyle freeStyle = ((Typography) composer.consume(footerTypography)).getBodyMedium();
            long freeColor = ColorRoles.onSurfaceVariant(colors);
            float thin = 2;
            TextViews.text("\u00dccretsiz kalanlar: izlemek, b\u00fct\u00fcn kaynaklar, altyaz\u0131, t\u00fcr/y\u0131l/\u00fclke s\u00fczge\u00e7leri ve favoriler.",
                    PaddingModifiers.paddingWithDefaults(mod, 0.0F, thin, 0.0F, 0.0F, 13), freeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, freeStyle, composer, 54, 0, 131064);
            Alignment center = Alignments.CENTER;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            List platforms;
            // The comparison section needs offer data, a plan and at least one rival price. The
            // plan does not have to be on sale, so prices can be compared even while sales are
            // closed.
            if (vitrin != null && plan != null && !(platforms = vitrin.rivals).isEmpty()) {
                composer.startReplaceGroup(-945476128);
                SectionHeader("Her ay \u00f6demek yerine", composer, 6);
                Modifier compareBase = wideItem(SizeModifiers.fillMaxWidth(mod), isTv);
                float compareRadius = 14;
                Modifier compareClip = ClipKt.clip(compareBase, Shapes.rounded(compareRadius));
                Modifier compareModifier = Paddings.paddingAll(ModifierExtras.background(compareClip, ColorValue.withAlpha(surface, 0.18F), BasicShapes.RECTANGLE), 12);
                MeasurePolicy comparePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                int compareKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap compareLocals = composer.getCurrentCompositionLocalMap();
                Modifier compareMaterialized = ComposedModifierKt.materializeModifier(composer, compareModifier);
                Function0 compareFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(compareFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, comparePolicy, composer, compareLocals, compareKey), composer, composer,
                        compareMaterialized);
                TextStyle compareTitleStyle = ((Typography) composer.consume(footerTypography)).getLabelLarge();
                long compareTitleColor = ColorRoles.onSurfaceVariant(colors);
                TextViews.text("Di\u011fer platformlarda ayl\u0131k", PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, gap, 7), compareTitleColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compareTitleStyle, composer,
                        54, 0, 131064);
                composer.startReplaceGroup(-384757059);
                Helpers.checkNotNullParameter(platforms, "<this>");
                // Rival prices are shown two per row. Each row is spaced by 8 and has 6 below it.
                for (List pair : (List<List>) CollectionsKt.chunked(platforms, 2)) {
                    Modifier pairModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(mod), 0.0F, 0.0F, 0.0F, small, 7);
                    MeasurePolicy pairPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), topAlign, composer, 6);
                    int pairKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap pairLocals = composer.getCurrentCompositionLocalMap();
                    Modifier pairMaterialized = ComposedModifierKt.materializeModifier(composer, pairModifier);
                    Function0 pairFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(pairFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, pairPolicy, composer, pairLocals, pairKey), composer, composer,
                            pairMaterialized);
                    composer.startReplaceGroup(-1700664520);
                    Iterator chips = pair.iterator();
                    while (chips.hasNext()) {
                        // Chips are built with defaults 4, so compact is treated as unset and
                        // falls back to false, the full form with the per-month suffix.
                        PlatformPriceChip((PlatformPrice) chips.next(), Weights.of(1.0F), false, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    // A row with a single chip gets a weighted spacer. Unlike the feature grid, a
                    // lone chip keeps half the width and lines up with the chips above it.
                    if (pair.size() == 1) {
                        composer.startReplaceGroup(-1700661537);
                        Widgets.spacer(composer, Weights.of(1.0F));
                    } else {
                        composer.startReplaceGroup(-1205268418);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                CompositionLocal offerTypography = TypographyKt.getLocalTypography();
                TextStyle orStyle = ((Typography) composer.consume(offerTypography)).getLabelLarge();
                long orColor = ColorRoles.onSurfaceVariant(colors);
                // A centred separator label sits between the rival prices and the card for the own
                // offer.
                TextViews.text("ya da", Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(mod), 0.0F, 10, 1), orColor, 0L, null, null, null, 0L, null, TextAligns.center(), 0L, 0,
                        false, 0, 0, null, orStyle, composer, 54, 0, 130040);
                // The own-offer card has a gradient background and a 2-wide primary border clipped
                // to a radius of 16, with 16 of padding.
                Modifier ownClip = ClipKt.clip(wideItem(SizeModifiers.fillMaxWidth(mod), isTv), Shapes.rounded(large));
                List ownColors = CollectionsKt.listOf(new Object[]{ColorBoxes.box(ColorValue.withAlpha(ColorRoles.primary(colors), 0.5F)), ColorBoxes.box(ColorValue.withAlpha(ColorRoles.primary(colors), 0.18F))});
                Modifier ownModifier = Paddings.paddingAll(ModifierExtras.border(PremiumParts.background(ownClip, UiHandOnsKt.GradientBrush(ownColors, null, 0L, 9187343241974906880L, 0)),
                        thin, ColorRoles.primary(colors), Shapes.rounded(large)), large);
                Arrangement.Horizontal startArrangement = Arrangements.START;
                MeasurePolicy ownPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int ownKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap ownLocals = composer.getCurrentCompositionLocalMap();
                Modifier ownMaterialized = ComposedModifierKt.materializeModifier(composer, ownModifier);
                Function0 ownFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(ownFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, ownPolicy, composer, ownLocals, ownKey), composer, composer,
                        ownMaterialized);
                Modifier logoClip = ClipKt.clip(SizeModifiers.size(mod, 64), Shapes.rounded(compareRadius));
                Modifier logoBox = ModifierExtras.background(logoClip, ColorKt.Color(4279571231L), BasicShapes.RECTANGLE);
                MeasurePolicy logoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int logoKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap logoLocals = composer.getCurrentCompositionLocalMap();
                Modifier logoMaterialized = ComposedModifierKt.materializeModifier(composer, logoBox);
                Function0 logoFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(logoFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), logoPolicy);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), logoLocals);
                NodeSteps.keyAndModifier(composer, logoKey, composer, composer, logoMaterialized);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.vz_logo_v, composer, 0), "Seyirio", SizeModifiers.size(mod, 52), null, null, 0.0F, null,
                        composer, 440, 120);
                composer.endNode();
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The text column takes weight 1 beside the 64-size logo box, with 14 of start
                // padding.
                Modifier ownTextModifier = PaddingModifiers.paddingWithDefaults(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), compareRadius, 0.0F, 0.0F,
                        0.0F, 14);
                MeasurePolicy ownTextPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                int ownTextKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap ownTextLocals = composer.getCurrentCompositionLocalMap();
                Modifier ownTextMaterialized = ComposedModifierKt.materializeModifier(composer, ownTextModifier);
                Function0 ownTextFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ownTextFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, ownTextPolicy, composer, ownTextLocals, ownTextKey), composer, composer,
                        ownTextMaterialized);
                TextStyle ownTitleStyle = ((Typography) composer.consume(offerTypography)).getTitleMedium();
                FontWeight ownSemiBold = FontWeight.Companion.getSemiBold();
                TextViews.text("Seyirio Premium", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ownTitleStyle, composer, 1572870, 0, 131006);
                MeasurePolicy ownPricePolicy = RowKt.rowMeasurePolicy(startArrangement, bottom, composer, 48);
                int ownPriceKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                CompositionLocalMap ownPriceLocals = composer.getCurrentCompositionLocalMap();
                Modifier ownPriceMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                Function0 ownPriceFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ownPriceFactory);
                } else {
                    composer.useNode();
                }
                NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, ownPricePolicy, composer, ownPriceLocals, ownPriceKey), composer,
                        composer, ownPriceMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                // The own price is formatted from plan.getPrice(), the same value the hero card
                // shows, so the two places agree.
                String ownPrice = PaymentConfig.formatPrice(plan.getPrice());
                TextStyle ownPriceStyle = ((Typography) composer.consume(offerTypography)).getHeadlineSmall();
                TextViews.text(ownPrice, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ownPriceStyle, composer, 1572864, 0, 131006);
                TextStyle yearStyle = ((Typography) composer.consume(offerTypography)).getTitleMedium();
                TextViews.text(" / y\u0131l", PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, 3, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, yearStyle, composer, 54, 0, 131068);
                composer.endNode();
                // The monthly estimate uses the same days / 30.0 rounding as the hero card.
                String ownMonthly = StringConcat.concat("y\u0131lda bir kez \u00b7 ayda yakla\u015f\u0131k ",
                        PaymentConfig.formatPrice(Math.round(plan.getPrice() / (plan.getDays() / 30.0))));
                TextStyle ownMonthlyStyle = ((Typography) composer.consume(offerTypography)).getBodySmall();
                TextViews.text(ownMonthly, null, ColorValue.withAlpha(ColorRoles.onSurface(colors), 0.85F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ownMonthlyStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
                String note = vitrin.rivalDate;
                // The note about the rival prices includes rivalDate in parentheses only when it
                // is not blank. Otherwise it is left out, with no empty brackets.
                String sourceText = StringConcat.concat3("Di\u011fer platformlar: en uygun ayl\u0131k paketlerinin T\u00fcrkiye fiyat\u0131",
                        !StringsKt.isBlank(note) ? StringConcat.concat3(" (", note, ")") : "", ". Seyirio'da reklam yoktur.");
                TextStyle sourceStyle = ((Typography) composer.consume(offerTypography)).getBodySmall();
                long sourceColor = ColorRoles.onSurfaceVariant(colors);
                TextViews.text(sourceText, PaddingModifiers.paddingWithDefaults(mod, 0.0F, gap, 0.0F, 0.0F, 13), sourceColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, sourceStyle, composer, 48, 0, 131064);
            } else {
                composer.startReplaceGroup(-969215587);
            }
            composer.endReplaceGroup();
            // The numbered steps and the second buy button appear only when the plan exists and
            // the offer is on sale.
            if (plan != null && (vitrin != null && vitrin.onSale ? 1 : 0) != 0) {
                composer.startReplaceGroup(-942532089);
                SectionHeader("Nas\u0131l al\u0131n\u0131r", composer, 6);
                // The account step is null when the user is signed in and is dropped below, so the
                // numbering starts with the buy step.
                String accountStep = needsAccount ? "E-postanla hesap olu\u015ftur ya da giri\u015f yap." : null;
                String buyStep = isTv ? "\"Premium al\"a bas, ekrandaki kodu telefonunun kameras\u0131yla okut."
                        : "\"Premium al\"a bas; \u00f6deme sayfas\u0131 taray\u0131c\u0131da a\u00e7\u0131l\u0131r.";
                String payEnding;
                // The payment step mentions the card price, fee included, only when cardPrice is
                // greater than price. Otherwise the sentence just ends with a full stop.
                if (plan.getCardPrice() > plan.getPrice()) {
                    PaymentConfig config = PaymentConfig.INSTANCE;
                    payEnding = StringConcat.concat3(" (kartla ", PaymentConfig.formatPrice(plan.getCardPrice()),
                            ", i\u015flem \u00fccreti dahil).");
                } else {
                    payEnding = ".";
                }
                // listOfNotNull removes the null account step. Worked example: a signed-in user
                // sees three steps numbered 1 to 3, and a user still without an account sees four.
                List steps = CollectionsKt.listOfNotNull(new String[]{accountStep, buyStep,
                        StringConcat.concat("Havale/EFT ya da kartla \u00f6de", payEnding),
                        "\u00d6deme onaylan\u0131nca Premium hesab\u0131na kendili\u011finden tan\u0131mlan\u0131r."});
                composer.startReplaceGroup(-30385735);
                int index = 0;
                // number is index + 1 and becomes the next index, so the circular badges count up
                // from 1 in list order.
                for (Object item : steps) {
                    int number = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String step = (String) item;
                    Modifier stepModifier = PaddingModifiers.paddingWithDefaults(wideItem(SizeModifiers.fillMaxWidth(mod), isTv), 0.0F, 0.0F, 0.0F, 10, 7);
                    MeasurePolicy stepPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int stepKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap stepLocals = composer.getCurrentCompositionLocalMap();
                    Modifier stepMaterialized = ComposedModifierKt.materializeModifier(composer, stepModifier);
                    Function0 stepFactory = SettingsNodes.constructorOf(ComposeUiNode.Companion, composer);
                    if (composer.getInserting()) {
                        composer.createNode(stepFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSteps.keyAndModifier(composer, NodeSteps.policyAndLocals(composer, stepPolicy, composer, stepLocals, stepKey), composer, composer,
                            stepMaterialized);
                    Modifier badgeClip = ClipKt.clip(SizeModifiers.size(mod, 28), Shapes.circle());
                    Modifier badgeModifier = ModifierExtras.background(badgeClip, ColorValue.withAlpha(ColorRoles.primary(colors), 0.25F), BasicShapes.RECTANGLE);
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int badgeKey = SettingsNodes.hashOf(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    Function0 badgeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(badgeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), badgePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), badgeLocals);
                    NodeSteps.keyAndModifier(composer, badgeKey, composer, composer, badgeMaterialized);
                    String numberText = String.valueOf(number);
                    CompositionLocal stepTypography = TypographyKt.getLocalTypography();
                    TextStyle numberStyle = ((Typography) composer.consume(stepTypography)).getLabelLarge();
                    FontWeight stepSemiBold = FontWeight.Companion.getSemiBold();
                    TextViews.text(numberText, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            numberStyle, composer, 1572864, 0, 131006);
                    composer.endNode();
                    TextStyle stepStyle = ((Typography) composer.consume(stepTypography)).getBodyMedium();
                    TextViews.text(step, PaddingModifiers.paddingWithDefaults(mod, 12, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, stepStyle, composer, 48, 0, 131068);
                    composer.endNode();
                    index = number;
                }
                composer.endReplaceGroup();
                Widgets.spacer(composer, SizeModifiers.height(mod, gap));
                // Passing false for requestFocus keeps the focus requester on the first buy button
                // only.
                BuyButton(focusRequester, plan, vitrin, needsAccount, onHesap, busy, onBuy, false, composer);
            } else {
                composer.startReplaceGroup(-969215587);
            }
            composer.endReplaceGroup();
            String contact;
            // The support line appears only when the offer data has a non-blank support value.
            if (vitrin == null || StringsKt.isBlank(contact = vitrin.support)) {
                contact = null;
            }
            if (contact == null) {
                composer.startReplaceGroup(-941256998);
            } else {
                composer.startReplaceGroup(-941256997);
                String contactText = "Soru ya da sorun: ".concat(contact);
                TextStyle contactStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long contactColor = ColorRoles.onSurfaceVariant(colors);
                TextViews.text(contactText, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 24, 0.0F, 12, 5), contactColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, contactStyle, composer, 48, 0, 131064);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PremiumOfferRestart(isTv, vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy,
                    onHesap, changed, 1));
        }
    }

    /**
     * Not a restartable composable. It opens only replace groups inside the caller's group, so it
     * is recomposed together with the caller. requestFocus decides whether the button gets the
     * shared focusRequester.
     */
    public static final void BuyButton(FocusRequester focusRequester, PremiumPlan plan, PremiumVitrin vitrin, boolean needsAccount,
            Function0 onHesap, boolean busy, Function1 onBuy, boolean requestFocus, Composer composerIn) {
        Modifier mod = Modifier.Companion;
        Modifier buttonModifier = requestFocus ? FocusRequesterModifierKt.focusRequester(mod, focusRequester) : mod;
        // Offer data that is missing or not on sale produces no button. Needing an account yields
        // an account button that calls onHesap. Otherwise a buy button appears, disabled while
        // busy.
        if (vitrin != null && vitrin.onSale) {
            if (needsAccount) {
                Composer composer = (Composer) composerIn;
                composer.startReplaceGroup(297267228);
                IntegerType.button(onHesap, buttonModifier, false, null, null, null, null, null, null, PremiumLabels.ACCOUNT, composer, 805306368,
                        508);
                composer.endReplaceGroup();
            } else {
                Composer composer = (Composer) composerIn;
                composer.startReplaceGroup(625450259);
                boolean enabled = !busy;
                // onBuy and plan are compared with changed, an equality check, and a new BuyClick
                // is remembered only when either differs.
                boolean inputsChanged = composer.changed(onBuy) | composer.changed(plan);
                Object clickSlot = composer.rememberedValue();
                if (inputsChanged || clickSlot == Composer.Companion.getEmpty()) {
                    // BuyClick holds onBuy and plan, which lets the button handle a click with no
                    // arguments while the purchase callback takes the plan.
                    clickSlot = new BuyClick(onBuy, plan, 1);
                    composer.updateRememberedValue(clickSlot);
                }
                IntegerType.button((Function0) clickSlot, buttonModifier, enabled, null, null, null, null, null, null,
                        ComposeLambdas.rememberComposableLambda(793045694, new PremiumButtonContent(busy, plan, 1), composer), composer, 805306368, 504);
                composer.endReplaceGroup();
            }
        } else {
            // An empty replace group keeps the composer's group structure the same when no button
            // is shown.
            Composer composer = (Composer) composerIn;
            composer.startReplaceGroup(297266291);
            composer.endReplaceGroup();
        }
    }

    /**
     * TV offer layout: a row with a gradient offer card at weight 1.1 and a feature column at
     * weight 1. The card shows the price, buy or account button, a hint, an error line and up to
     * four compact rival chips. Eight arguments are tracked in changed, starting with vitrin in
     * bits 1 to 3.
     */
    public static final void TvPremiumOffer(PremiumVitrin vitrin, boolean loaded, boolean needsAccount, boolean busy,
            String error, FocusRequester focusRequester, Function1 onBuy, Function0 onHesap, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-1966399405);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8, which PremiumOffer always sets, makes vitrin be compared by reference rather
            // than by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(vitrin) : composer.changedInstance(vitrin)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(needsAccount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(error) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onBuy) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onHesap) ? 8388608 : 4194304;
        }
        // 4793490 is the value where all eight arguments read "same" and the force bit is clear,
        // the only value that allows skipping.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // The TV card uses the first package as its plan, the same choice the phone layout
            // makes.
            PremiumPlan plan = vitrin != null ? (PremiumPlan) CollectionsKt.firstOrNull(vitrin.getPackages()) : null;
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            Modifier mod = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(mod, 1.0F);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(28);
            Alignment.Vertical topAlign = Alignments.TOP;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, topAlign, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKey, keyValue);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            // The card's 1.1 weight against the feature column's 1 gives the card slightly more of
            // the row's width.
            Modifier cardClip = ClipKt.clip(Weights.of(1.1F), Shapes.rounded(20));
            long gradientStart = ColorValue.withAlpha(ColorRoles.primary(colors), 0.55F);
            Object startColor = ColorBoxes.box(gradientStart);
            long primary = ColorRoles.primary(colors);
            long gradientEnd = ColorValue.withAlpha(primary, 0.12F);
            List gradient = CollectionsKt.listOf(new Object[]{startColor, ColorBoxes.box(gradientEnd)});
            Modifier cardModifier = Paddings.paddingAll(PremiumParts.background(cardClip, UiHandOnsKt.GradientBrush(gradient, null, 0L, 9187343241974906880L, 0)), 22);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            long cardHash = composer.getCompositeKeyHashCode();
            int cardKey = (int) (cardHash ^ cardHash >>> 32);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, cardPolicy);
            NodeUpdater.set(composer, setLocals, cardLocals);
            NodeHelpers.setKeyHash(cardKey, composer, setKey, composer, applyKey);
            NodeUpdater.set(composer, setModifier, cardMaterialized);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle brandStyle = ((Typography) composer.consume(typography)).getLabelLarge();
            long onPrimary = ColorRoles.onSurface(colors);
            TextViews.text("Seyirio Premium", null, ColorValue.withAlpha(onPrimary, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, brandStyle, composer, 6, 0, 131066);
            // A plan whose days are not a multiple of 365 gets the "one-time" wording; a yearly
            // plan, or no plan, gets the "once a year" wording.
            String tagline = plan != null && plan.days % 365 != 0 ? "Bir kez \u00f6de, rahat izle."
                    : "Y\u0131lda bir kez \u00f6de, rahat izle.";
            TextStyle taglineStyle = ((Typography) composer.consume(typography)).getHeadlineMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextViews.text(tagline, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, taglineStyle, composer, 1572912, 0, 131004);
            // The value 14 is reused as the spacer under the tagline and as the start padding of
            // each feature's text column.
            float spacing = 14;
            Widgets.spacer(composer, SizeModifiers.height(mod, spacing));
            String noNote = "";
            // The price area has the same four states as the phone layout: loading, no data, on
            // sale with a plan, and sale closed.
            if (!loaded) {
                composer.startReplaceGroup(418334085);
                TextViews.text("Fiyat y\u00fckleniyor\u2026", null, ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else if (vitrin == null) {
                composer.startReplaceGroup(418337039);
                TextViews.text("Fiyat \u015fu an al\u0131namad\u0131. Ba\u011flant\u0131n\u0131 kontrol edip tekrar dene.", null,
                        ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        262138);
                composer.endReplaceGroup();
            } else if (vitrin.onSale && plan != null) {
                composer.startReplaceGroup(83881030);
                Alignment.Vertical bottom = Alignment.Companion.getBottom();
                MeasurePolicy pricePolicy = RowKt.rowMeasurePolicy(Arrangements.START, bottom, composer, 48);
                long priceHash = composer.getCompositeKeyHashCode();
                int priceKey = (int) (priceHash ^ priceHash >>> 32);
                CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
                Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, pricePolicy);
                NodeUpdater.set(composer, setLocals, priceLocals);
                NodeHelpers.setKeyHash(priceKey, composer, setKey, composer, applyKey);
                NodeUpdater.set(composer, setModifier, priceMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                double price = plan.price;
                TextViews.text(PaymentConfig.formatPrice(price), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((Typography) composer.consume(typography)).getDisplaySmall(), composer, 1572864, 0, 131006);
                int days = plan.days;
                // The period uses the year word when days is a multiple of 365, otherwise the
                // formatted day count.
                String periodText = StringConcat.concat(" / ", days % 365 == 0 ? "y\u0131l" : PaymentConfig.formatDays(days));
                TextStyle periodStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                TextViews.text(periodText, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, 6, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, periodStyle, composer, 48, 0, 131068);
                composer.endNode();
                // The monthly estimate appears only for plans of 60 days or more. Worked example:
                // 150 for 90 days gives 150 / 3 = 50, while a 30-day plan shows no estimate.
                String monthlyPart = days >= 60
                        ? StringConcat.concat3("ayda yakla\u015f\u0131k ", PaymentConfig.formatPrice(Math.round(price / (days / 30.0))),
                                " \u00b7 ")
                        : "";
                double cardPrice = plan.cardPrice;
                // The detail line joins the optional monthly part, the no-auto-renewal text and,
                // when cardPrice is greater than price, the card price.
                String detail = StringConcat.concat3(monthlyPart, "kendili\u011finden yenilenmez",
                        cardPrice > price ? StringConcat.concat(" \u00b7 kartla ", PaymentConfig.formatPrice(cardPrice)) : "");
                TextStyle detailStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                TextViews.text(detail, null, ColorValue.withAlpha(onPrimary, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailStyle, composer, 0, 0, 131066);
                Widgets.spacer(composer, SizeModifiers.height(mod, 16));
                Object sourceSlot = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (sourceSlot == empty) {
                    sourceSlot = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceSlot);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
                // Focus is collected from the button's own interaction source. A focused button
                // switches to a white container and a fixed dark content colour.
                State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                // primary is reassigned only after gradientStart and gradientEnd have been taken
                // from ColorRoles.primary(colors). Moving this earlier would change the card gradient whenever the
                // button is focused.
                if ((Boolean) focused.getValue()) {
                    primary = ColorValue.white;
                }
                long contentColor;
                if ((Boolean) focused.getValue()) {
                    contentColor = ColorKt.Color(4280949358L);
                } else {
                    contentColor = ColorRoles.onPrimary(colors);
                }
                // The content colour is onPrimary when the button is not focused. The colours are
                // rebuilt on each pass from the current focus value.
                ButtonColors buttonColors = PremiumParts.buttonColors(primary, contentColor, composer);
                ReferralContent.ReferralCodeInput(vitrin.inviteDays, 0, composer, null);
                // Users who still need an account get an account button in place of the buy
                // button. Either button takes the focusRequester, so the card always has one focus
                // target.
                if (needsAccount) {
                    composer.startReplaceGroup(85352631);
                    // dirty >> 21 & 0xe moves onHesap's bits to the first-argument slot: a changed
                    // onHesap (8388608) becomes 4.
                    IntegerType.button(onHesap, FocusRequesterModifierKt.focusRequester(mod, focusRequester), false, null, buttonColors, null, null, null,
                            interactionSource, PremiumLabels.TV_ACCOUNT, composer, dirty >> 21 & 0xe | 0x36000000, 236);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(85581504);
                    boolean enabled = !busy;
                    Modifier buyModifier = FocusRequesterModifierKt.focusRequester(mod, focusRequester);
                    // (dirty & 0x380000) == 1048576 means onBuy changed. Together with a changed
                    // plan, that rebuilds the click lambda.
                    boolean buyChanged = (dirty & 0x380000) == 1048576 | composer.changed(plan);
                    Object clickSlot = composer.rememberedValue();
                    if (buyChanged || clickSlot == empty) {
                        clickSlot = new BuyClick(onBuy, plan, 0);
                        composer.updateRememberedValue(clickSlot);
                    }
                    IntegerType.button((Function0) clickSlot, buyModifier, enabled, null, buttonColors, null, null, null, interactionSource,
                            ComposeLambdas.rememberComposableLambda(1358528642, new PremiumButtonContent(busy, plan, 0), composer), composer, 905969664, 232);
                    composer.endReplaceGroup();
                }
                // The hint explains what happens next: signing in first, or a QR code appearing
                // for payment on the phone.
                String hint = needsAccount
                        ? "Premium hesaba tan\u0131mlan\u0131r. \u00d6nce bu televizyonda hesab\u0131nla giri\u015f yap."
                        : "D\u00fc\u011fmeye bas\u0131nca bir karekod \u00e7\u0131kar; \u00f6demeyi telefonundan kartla ya da havaleyle yapars\u0131n.";
                TextStyle hintStyle = ((Typography) composer.consume(typography)).getBodySmall();
                long hintColor = ColorValue.withAlpha(onPrimary, 0.8F);
                TextViews.text(hint, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 10, 0.0F, 0.0F, 13), hintColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, hintStyle, composer, 48, 0, 131064);
                if (error == null) {
                    composer.startReplaceGroup(86312762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(86312763);
                    TextStyle errorStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    TextViews.text(error, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 8, 0.0F, 0.0F, 13), ColorRoles.error(colors), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(418341792);
                TextViews.text("Sat\u0131\u015f \u015fu an kapal\u0131. Biraz sonra tekrar dene.", null, ColorRoles.onSurfaceVariant(colors), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            }
            Collection platforms;
            // The rival section needs only offer data with a non-empty rivals list; it does not
            // depend on the sale state.
            if (vitrin != null && !(platforms = vitrin.rivals).isEmpty()) {
                composer.startReplaceGroup(86635814);
                String note = vitrin.rivalDate;
                String compareTitle = StringConcat.concat("Di\u011fer platformlarda ayl\u0131k",
                        !StringsKt.isBlank(note) ? StringConcat.concat3(" (", note, ")") : noNote);
                TextStyle compareStyle = ((Typography) composer.consume(typography)).getLabelMedium();
                float chipGap = 6;
                TextViews.text(compareTitle, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 18, 0.0F, chipGap, 5), ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, compareStyle, composer, 48, 0, 131064);
                MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(chipGap), topAlign, composer, 6);
                long chipsHash = composer.getCompositeKeyHashCode();
                int chipsKey = (int) (chipsHash ^ chipsHash >>> 32);
                CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, mod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, chipsPolicy);
                NodeUpdater.set(composer, setLocals, chipsLocals);
                NodeHelpers.setKeyHash(chipsKey, composer, setKey, composer, applyKey);
                NodeUpdater.set(composer, setModifier, chipsMaterialized);
                composer.startReplaceGroup(1394238893);
                // At most four rivals are shown, each at weight 1 in a single row, so four chips
                // split the card's width evenly.
                Iterator chips = CollectionsKt.take(platforms, 4).iterator();
                while (chips.hasNext()) {
                    // 384 is 0x180, which marks compact as static, so the chip skips comparing it
                    // and keeps the compact form.
                    PlatformPriceChip((PlatformPrice) chips.next(), Weights.of(1.0F), true, composer, 384, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(53808085);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The feature column takes weight 1, the part of the row the offer card leaves.
            Modifier featuresModifier = Weights.of(1.0F);
            MeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            long featuresHash = composer.getCompositeKeyHashCode();
            int featuresKey = (int) (featuresHash ^ featuresHash >>> 32);
            CompositionLocalMap featuresLocals = composer.getCurrentCompositionLocalMap();
            Modifier featuresMaterialized = ComposedModifierKt.materializeModifier(composer, featuresModifier);
            ComposeUiNode.Companion.getClass();
            Function0 featuresFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(featuresFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), featuresPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), featuresLocals);
            Integer featuresKeyValue = featuresKey;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), featuresKeyValue);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), featuresMaterialized);
            TextStyle headerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight headerWeight = FontWeight.Companion.getBold();
            float itemGap = 12;
            TextViews.text("Premium'la a\u00e7\u0131lanlar", PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, itemGap, 7), 0L, 0L, null,
                    headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572918, 0,
                    131004);
            composer.startReplaceGroup(-774159891);
            // Each feature from premiumPlans becomes a row with a 26-size primary icon and a text
            // column holding a bold title and a muted description.
            for (PremiumFeature feature : (List<PremiumFeature>) PremiumScreen.premiumPlans) {
                Modifier itemModifier = PaddingModifiers.paddingWithDefaults(mod, 0.0F, 0.0F, 0.0F, itemGap, 7);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                long itemHash = composer.getCompositeKeyHashCode();
                int itemKey = (int) (itemHash ^ itemHash >>> 32);
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                ComposeUiNode.Companion.getClass();
                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                Function2 setItemPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer, setItemPolicy, itemPolicy);
                Function2 setItemLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer, setItemLocals, itemLocals);
                Integer itemKeyValue = itemKey;
                Function2 setItemKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composer, setItemKey, itemKeyValue);
                Function1 applyItemKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.apply(composer, applyItemKey);
                Function2 setItemModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer, setItemModifier, itemMaterialized);
                IconComposables.iconOf(feature.icon, null, SizeModifiers.size(mod, 26), ColorRoles.primary(colors), composer, 432, 0);
                // The feature text starts 14 after the icon, the same value as the spacer in the
                // card.
                Modifier itemTextModifier = PaddingModifiers.paddingWithDefaults(mod, spacing, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy itemTextPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                long itemTextHash = composer.getCompositeKeyHashCode();
                int itemTextKey = (int) (itemTextHash ^ itemTextHash >>> 32);
                CompositionLocalMap itemTextLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemTextMaterialized = ComposedModifierKt.materializeModifier(composer, itemTextModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setItemPolicy, itemTextPolicy);
                NodeUpdater.set(composer, setItemLocals, itemTextLocals);
                NodeHelpers.setKeyHash(itemTextKey, composer, setItemKey, composer, applyItemKey);
                NodeUpdater.set(composer, setItemModifier, itemTextMaterialized);
                String featureTitle = feature.title;
                CompositionLocal featureTypography = TypographyKt.getLocalTypography();
                TextStyle featureTitleStyle = ((Typography) composer.consume(featureTypography)).getTitleSmall();
                TextViews.text(featureTitle, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        featureTitleStyle, composer, 1572864, 0, 131006);
                String featureDescription = feature.description;
                TextStyle featureDescriptionStyle = ((Typography) composer.consume(featureTypography)).getBodySmall();
                TextViews.text(featureDescription, null, ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, featureDescriptionStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            CompositionLocal footerTypography = TypographyKt.getLocalTypography();
            TextStyle freeStyle = ((Typography) composer.consume(footerTypography)).getBodySmall();
            TextViews.text("\u00dccretsiz kalanlar: izlemek, b\u00fct\u00fcn kaynaklar, altyaz\u0131, t\u00fcr/y\u0131l/\u00fclke s\u00fczge\u00e7leri ve favoriler.",
                    PaddingModifiers.paddingWithDefaults(mod, 0.0F, 2, 0.0F, 0.0F, 13), ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, freeStyle, composer, 54, 0, 131064);
            String contact;
            // The support contact appears at the bottom of the feature column only when the offer
            // data has a non-blank support value.
            if (vitrin == null || StringsKt.isBlank(contact = vitrin.support)) {
                contact = null;
            }
            if (contact == null) {
                composer.startReplaceGroup(1771683443);
            } else {
                composer.startReplaceGroup(1771683444);
                String contactText = "Soru ya da sorun: ".concat(contact);
                TextStyle contactStyle = ((Typography) composer.consume(footerTypography)).getBodySmall();
                TextViews.text(contactText, PaddingModifiers.paddingWithDefaults(mod, 0.0F, 10, 0.0F, 0.0F, 13), ColorRoles.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, contactStyle, composer, 48, 0, 131064);
            }
            composer.endReplaceGroup();
            // These close the feature column and then the outer row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TvOfferRestart(vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap,
                    changed));
        }
    }

    /**
     * On TV, WideLayout(16) is added to the end of the modifier chain; on other devices the
     * modifier is returned unchanged.
     */
    public static final Modifier wideItem(Modifier modifier, boolean isTv) {
        return isTv ? modifier.then(new WideLayout(16)) : modifier;
    }
}
