/*
 * Serves as a three-argument Compose function in one of two modes, fixed by the constructor used.
 * In kind 1 it is the content of a BoxWithConstraints: it reads the box's maximum width and
 * height, then draws a list from the state, a gradient scrim, a logo, the given text, a fixed
 * heading and the supplied content lambda. It uses a wide layout when enabled is true and a
 * narrower one otherwise. In kind 0 it builds a clickable modifier from the current
 * LocalIndication and returns it. Both modes open and close their own replace groups on the
 * composer, so each start call must meet its end call.
 */
package unnamed;

import com.syvatia.app.R;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;

import java.util.List;
import kotlin.Pair;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;

/**
 * Two unrelated bodies share one TriFunction. The constructor fixes kind, and the other fields are
 * read by kind: state is a MutableState holding a list or a Role, and action is a
 * ComposeLambda or an Action.
 */
public final class ComposeLogoScreen implements Function3 {
    // Selects which body apply() runs: 0 builds a clickable modifier, 1 draws the profile header.
    public final int kind;
    /**
     * For kind 1 this picks the wide or the narrow layout; for kind 0 it is passed to clickable as
     * the enabled flag.
     */
    public final boolean enabled;
    public final Object state;
    /**
     * For kind 1 this is drawn as the smaller line above the heading; for kind 0 it is passed to
     * clickable next to the Role.
     */
    public final String text;
    public final Object action;

    /**
     * Sets up kind 1: state must hold a List for the item list, and content is invoked with two Dp
     * boxes, the composer and the flags 438.
     */
    public ComposeLogoScreen(boolean n, MutableState mutableState, String s, Function4 content) {
        this.kind = 1;
        this.enabled = n;
        this.state = mutableState;
        this.text = s;
        this.action = content;
    }

    /**
     * Sets up kind 0: the Role and the Function0 go straight to clickable as its role and click
     * action.
     */
    public ComposeLogoScreen(boolean n, String s, Role viewState, Function0 b) {
        this.kind = 0;
        this.enabled = n;
        this.text = s;
        this.state = viewState;
        this.action = b;
    }

    @Override
    public final Object invoke(final Object value, final Object o, final Object o2) {
        final int kind = this.kind;
        final Object state = this.state;
        final Object action = this.action;
        final Modifier base = ModifierCompanion.INSTANCE;
        switch (kind) {
            default: {
                final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)value;
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                CoreUtils.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                int n2 = intValue;
                // When bits 0x6 are zero, the caller did not say whether the scope changed, so the
                // composer is asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((intValue & 0x6) == 0x0) {
                    n2 = (intValue | (((Composer)composer2).changed(boxWithConstraintsScope) ? 4 : 2));
                }
                final Composer composerImpl = (Composer)composer2;
                // The body runs unless the bits under 0x13 equal 0x12. For example, incoming flags
                // of 0 with an unchanged scope give n2 = 2, and 2 & 0x13 = 2, so the body still
                // runs.
                if (composerImpl.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
                    float n3;
                    // Without a bounded width, n3 is infinite, and every offset and size below
                    // scales it, so those values become infinite too.
                    if (ConstraintsUtil.hasBoundedWidth(ConstraintsUtil.of(boxWithConstraintsScope))) {
                        n3 = ConstraintsUtil.maxWidthDp(boxWithConstraintsScope);
                    }
                    else {
                        n3 = Float.POSITIVE_INFINITY;
                    }
                    final float a = ConstraintsUtil.maxHeightDp(boxWithConstraintsScope);
                    final Alignment.Horizontal v = Alignment.Companion.getStart();
                    final String text = this.text;
                    final Function4 composeLambda = (Function4)action;
                    if (this.enabled) {
                        // Each layout has its own group key, so switching enabled replaces one
                        // branch's slots with the other's instead of reusing them.
                        composerImpl.startReplaceGroup(1280060597);
                        // Reading the state's value here ties this content to that state. With a
                        // width of 400 and a height of 800, the list gets offsets 160 and -360 and
                        // a size of 320 by 1680.
                        GreetingScreens.itemListWithDialog((List)((MutableState)state).getValue(), 5, SizeModifiers.size(Offsets.offset(base, n3 * 0.4f, -a * 0.45f), n3 * 0.8f, a * 2.1f), composerImpl, 48);
                        final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        final long a2 = GreetingScreens.backgroundColor;
                        // The full-size scrim is drawn after the list, so it paints over it: solid
                        // colour up to 0.36 of the width, fading through lower alphas to fully
                        // transparent at 0.9.
                        BoxKt.Box(BackgroundKt.background(c, GradientFactory.horizontalGradient(new Pair[] { new Pair(0.36f, ColorBoxes.box(a2)), new Pair(0.48f, ColorBoxes.alpha(a2, 0.9f)), new Pair(0.58f, ColorBoxes.alpha(a2, 0.6f)), new Pair(0.68f, ColorBoxes.alpha(a2, 0.28f)), new Pair(0.8f, ColorBoxes.alpha(a2, 0.08f)), new Pair(0.9f, ColorBoxes.alpha(a2, 0.0f)) }, 0.0f, 14), RectangleShapeKt.getRectangleShape(), 1.0f), composerImpl, 6);
                        // With a height of 800 and a width of 400, the indicator is offset by -32
                        // and 336 and sized 760.
                        GreetingScreens.statusIndicator(SizeModifiers.size(Offsets.offset(base, -n3 * 0.08f, a * 0.42f), a * 0.95f), true, composerImpl, 48);
                        final Modifier hi = Paddings.paddingWithDefaults(c, 72, 40.0f, 0.0f, 40.0f, 4);
                        // The column node is emitted inline. The measure policy, the composite key
                        // hash folded to an int, the locals and the materialized modifier are
                        // gathered first, then the node is opened before they are set.
                        final MeasurePolicy qr = ColumnLayout.measurePolicy(Arrangements.TOP, v, composerImpl, 0);
                        final long t = composerImpl.getCompositeKeyHashCode();
                        final int n5 = (int)(t ^ t >>> 32);
                        final CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier hi2 = ModifierMaterializer.materialize(composerImpl, hi);
                        ComposeUiNode.Companion.getClass();
                        final Function0 b = NodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        // On first composition the node is created; on later ones the existing
                        // node is reused, and the setters below update it.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(b);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, qr);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_LOCALS, l);
                        final Integer n6 = n5;
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_KEY_HASH, n6);
                        final Function1 h = NodeSetters.APPLY_HASH;
                        ComposerUpdates.reconcile(composerImpl, h);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, hi2);
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.vz_logo_yazi, composerImpl, 0), "Northwind", SizeModifiers.height(base, 44), null, null, 0.0f, null, composerImpl, 440, 120);
                        SpacerKt.Spacer(Weights.fill(), composerImpl, 0);
                        final String s = text;
                        TextComposable.render(s, null, ColorKt.Color(4287401891L), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        // The fixed heading is larger than text and uses
                        // FontWeightValue.EMPHASIZED; the narrow layout repeats it at 32 sp
                        // instead of 40.
                        TextComposable.render("Kim izliyor?", null, ColorKt.Color(4294111991L), TextUnitKt.getSp(40), null, FontWeightValue.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                        SpacerKt.Spacer(SizeModifiers.height(base, 24), composerImpl, 0);
                        // A 300-wide box with top-start alignment holds the content lambda; only
                        // the wide layout wraps it this way.
                        final Modifier hi3 = SizeModifiers.width(base, 300);
                        final MeasurePolicy yd = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        final long t2 = composerImpl.getCompositeKeyHashCode();
                        final int n7 = (int)(t2 ^ t2 >>> 32);
                        final CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier hi4 = ModifierMaterializer.materialize(composerImpl, hi3);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(b);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, yd);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_LOCALS, l2);
                        // Receives the key hash, its setter and APPLY_HASH, which are the same
                        // pieces the outer column passes in two separate calls.
                        SettingsNodes.setCompositeHash(n7, composerImpl, NodeSetters.SET_KEY_HASH, composerImpl, h);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, hi4);
                        // The content lambda gets 52 and 40 here; the narrow layout passes 56 and
                        // 42 and calls it directly inside the column.
                        composeLambda.invoke(DpBoxes.box(52), DpBoxes.box(40.0f), composerImpl, 438);
                        // Closes the inner box; the next endNode closes the column, and
                        // endReplaceGroup then matches the group started for this branch.
                        composerImpl.endNode();
                        SpacerKt.Spacer(Weights.fill(), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(1281473608);
                        // Passes 4 where the wide layout passes 5. With a width of 400 and a
                        // height of 800, the list is offset by -48 and -96 and sized 520 by 1040,
                        // so it overhangs every side of the box.
                        GreetingScreens.itemListWithDialog((List)((MutableState)state).getValue(), 4, SizeModifiers.size(Offsets.offset(base, -n3 * 0.12f, -a * 0.12f), n3 * 1.3f, a * 1.3f), composerImpl, 48);
                        final Modifier c2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        final long a3 = GreetingScreens.backgroundColor;
                        // Vertical scrim: partly transparent at the top, lightest near 0.18, then
                        // denser until fully solid at the bottom edge.
                        BoxKt.Box(BackgroundKt.background(c2, GradientFactory.verticalGradient(new Pair[] { new Pair(0.0f, ColorBoxes.alpha(a3, 0.55f)), new Pair(0.18f, ColorBoxes.alpha(a3, 0.1f)), new Pair(0.38f, ColorBoxes.alpha(a3, 0.2f)), new Pair(0.55f, ColorBoxes.alpha(a3, 0.75f)), new Pair(0.68f, ColorBoxes.alpha(a3, 0.94f)), new Pair(1.0f, ColorBoxes.box(a3)) }, 0.0f, 14), RectangleShapeKt.getRectangleShape(), 1.0f), composerImpl, 6);
                        final Modifier hi5 = Paddings.padding(c2, 24, 40, 24, 28);
                        final MeasurePolicy qr2 = ColumnLayout.measurePolicy(Arrangements.TOP, v, composerImpl, 0);
                        final long t3 = composerImpl.getCompositeKeyHashCode();
                        final int n8 = (int)(t3 ^ t3 >>> 32);
                        final CompositionLocalMap l3 = composerImpl.getCurrentCompositionLocalMap();
                        final Modifier hi6 = ModifierMaterializer.materialize(composerImpl, hi5);
                        ComposeUiNode.Companion.getClass();
                        final Function0 b2 = NodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(b2);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, qr2);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_LOCALS, l3);
                        final Integer n9 = n8;
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_KEY_HASH, n9);
                        ComposerUpdates.reconcile(composerImpl, NodeSetters.APPLY_HASH);
                        ComposerUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, hi6);
                        final String s2 = text;
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.vz_logo_yazi, composerImpl, 0), "Northwind", SizeModifiers.height(base, 34), null, null, 0.0f, null, composerImpl, 440, 120);
                        if (!(1.0f > 0.0f)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // This is the only weighted spacer in this layout, with weight 1 and fill
                        // true. It takes the free height, pushing the text, the heading and the
                        // content lambda to the bottom of the padded column.
                        final LayoutWeightElement a4 = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                        SpacerKt.Spacer(a4, composerImpl, 0);
                        TextComposable.render(s2, null, ColorKt.Color(4290033864L), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        TextComposable.render("Kim izliyor?", null, ColorKt.Color(4294111991L), TextUnitKt.getSp(32), null, FontWeightValue.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                        SpacerKt.Spacer(SizeModifiers.height(base, 18), composerImpl, 0);
                        composeLambda.invoke(DpBoxes.box(56), DpBoxes.box(42), composerImpl, 438);
                        // Only the column was opened here, so one endNode is enough before the
                        // group ends.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    // Nothing is emitted here. The return value is Unit.INSTANCE either way.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Modifier columnModifier = (Modifier)value;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final Composer composerImpl2 = (Composer)composer;
                composerImpl2.startReplaceGroup(-756081143);
                final Indication localValue = (Indication)composerImpl2.consume(IndicationKt.getLocalIndication());
                MutableInteractionSource j;
                // When the indication is an IndicationNodeFactory, no interaction source is
                // remembered and null is passed. The empty group keeps the group structure alike
                // in both cases.
                if (localValue instanceof IndicationNodeFactory) {
                    composerImpl2.startReplaceGroup(-1604682242);
                    composerImpl2.endReplaceGroup();
                    j = null;
                }
                else {
                    composerImpl2.startReplaceGroup(-1604549624);
                    // On first composition rememberedValue returns the empty marker, so
                    // Interactions.rememberInteraction supplies the source; on later passes,
                    // whatever value the slot holds is used.
                    final Object p2 = composerImpl2.rememberedValue();
                    j = (MutableInteractionSource)((Composer.Companion.getEmpty() == p2) ? Interactions.rememberInteraction(composerImpl2) : p2);
                    composerImpl2.endReplaceGroup();
                }
                // The forms are checked in order: a Indication instance, then null, then a
                // non-null j, which chains sX.a with ModifierHolder. Otherwise ComposeUtils3.C
                // wraps a ModifierWithLocal.
                final Modifier modifierWithLocal = ClickModifiers.clickable(base, j, localValue, this.enabled, this.text, (Role)state, (Function0)action);
                composerImpl2.endReplaceGroup();
                // Unlike kind 1, which returns Unit, this mode returns the built modifier as the
                // function result.
                return modifierWithLocal;
            }
        }
    }
}
