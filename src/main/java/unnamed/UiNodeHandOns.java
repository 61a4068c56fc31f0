package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.layout.ContentScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.ShapesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.internal.Intrinsics;

/*
 * Hand-ons for the compose-java files (/work/parts/COMPOSE-JAVA.md) that are written in Java: the layout node's
 * constructor and setters (ComposeUiNode.Companion, internal to Kotlin callers), Updater's set/reconcile (inline in
 * Kotlin), and composables the Java calls with the composer only (remember*, measure policies, Spacer), under the
 * names the inlined Layout/Column/Row/Box bodies use. Package-private classes, one per invented name. One class per invented name: grep
 * first; add a missing alias name as one more field.
 */

/** ComposeUiNode's constructor and setters. */
final class UiNodeSetters {
    static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final Function0 NODE_CONSTRUCTOR = CONSTRUCTOR;
    static final Function0 nodeFactory = CONSTRUCTOR;
    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 measurePolicy = SET_MEASURE_POLICY;
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_LOCAL_MAP = SET_LOCALS;
    static final Function2 compositionLocals = SET_LOCALS;
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    static final Function2 modifier = SET_MODIFIER;
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 SET_HASH = SET_KEY_HASH;
    static final Function2 keyHash = SET_KEY_HASH;
    static final Function2 KEY_HASH_UPDATER = SET_KEY_HASH;
    static final Function1 SET_KEY = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function1 NODE_CHECK = SET_KEY;
    static final Function1 reuseHook = SET_KEY;

    static Function0 nodeConstructor() { return CONSTRUCTOR; }

    static Function2 measurePolicySetter() { return SET_MEASURE_POLICY; }

    static Function2 localMapSetter() { return SET_LOCALS; }
}

/** The same setters under the other names the Java uses. */
final class NodeSetters {
    static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final Function0 factory = CONSTRUCTOR;
    static final Function0 nodeConstructor = CONSTRUCTOR;
    static final Function0 create = CONSTRUCTOR;
    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 setLocalMap = SET_LOCALS;
    static final Function2 setLocals = SET_LOCALS;
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    static final Function2 setModifier = SET_MODIFIER;
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function2 SET_HASH = SET_KEY_HASH;
    static final Function2 SET_COMPOSITE_HASH = SET_KEY_HASH;
    static final Function2 setKeyHash = SET_KEY_HASH;
    static final Function2 setCompositeKeyHash = SET_KEY_HASH;
    static final Function1 APPLY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 keyHashUpdate = SET_KEY_HASH;
    static final Function1 DEACTIVATION_CHECK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function1 reuseCheck = DEACTIVATION_CHECK;
    static final Function1 UPDATE_NODE = DEACTIVATION_CHECK;
    static final Function1 applyKeyHash = DEACTIVATION_CHECK;

    static Function0 getFactory() { return CONSTRUCTOR; }

    static Function2 getSetMeasurePolicy() { return SET_MEASURE_POLICY; }

    static Function2 getSetLocalMap() { return SET_LOCALS; }
}

/** Updater<ComposeUiNode>.set (the value is applied to the node when it changed) and reconcile (every pass). */
final class NodeUpdater {
    static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    static void apply(Composer composer, Function1 block) {
        Function2<Object, Unit, Unit> run = (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        };
        composer.apply(Unit.INSTANCE, run);
    }

    static void reconcile(Composer composer, Function1 block) { apply(composer, block); }

    static void runHook(Composer composer, Function1 block) { apply(composer, block); }
}

/** Updater.set / reconcile under the names the profile list (ProfileListComposable) uses. */
final class ComposerUpdates {
    static void update(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void reconcile(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void check(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }
}

/** Column's measure policy under the profile list's name. */
final class ColumnPolicies {
    static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}

/** Scroll modifiers; rememberScrollState with the composer the Java passes. */
final class SectionHost {
    static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll with its defaults (the Java passes only the state: enabled, default fling, not reversed). */
    static Modifier scrollable(Modifier modifier, ScrollState state, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}

/** Column's measure policy for an arrangement and alignment. */
final class ColumnLayouts {
    static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** ComposeUiNode's companion (the inlined Layout reads it before taking its constructor). */
final class UiNodeHolder {
    static final Object companion = ComposeUiNode.Companion;
}

/** Spacer. */
final class MiscUtils {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

/** Row's measure policy for an arrangement and alignment. */
final class RowLayouts {
    static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Column's measure policy under the person page's names. */
final class Columns {
    static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Row's measure policy under the person page's names. */
final class Rows {
    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Box's measure policy for an alignment. */
final class BoxLayouts {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

/** ComposeUiNode's constructor and setters under the person page's names (see UiNodeSetters). */
final class NodeCompanion {
    static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function1 INITIALIZE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}

/** ComposeUiNode's constructor and setters under the shelf page's names (see UiNodeSetters). */
final class ComposeNodeCompanion {
    static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function1 ON_ATTACH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}

/** ComposeUiNode's companion under the shelf page's name. */
final class ComposeInternals {
    static final Object INSTANCE = ComposeUiNode.Companion;
}

/** Updater.set and reconcile under the shelf page's names (see NodeUpdater). */
final class DataStoreUtils {
    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void init(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }
}

/** Column's and Row's measure policies under the shelf page's names. */
final class LayoutHelper {
    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class RowColumnLayout {
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** ComposeUiNode's companion. */
final class ComposeNodes {
    static final Object companion = ComposeUiNode.Companion;
}

/** LaunchedEffect(key, block) as it is inlined: the effect is remembered under the key and runs while it stays. */
final class Effects {
    static void launched(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.getApplyCoroutineContext(), block));
        }
    }
}

/** A node's key hash set and its node check run (see NodeUpdater), and rememberCoroutineScope as it is inlined. */
final class ComposeHelpers {
    static void setKeyHash(int hash, Composer composer, Function2 setter, Composer updating, Function1 check) {
        NodeUpdater.set(composer, setter, hash);
        NodeUpdater.apply(updating, check);
    }

    static void backHandler(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    static void lazyGrid(androidx.compose.foundation.lazy.grid.GridCells cells, Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, changed1, defaults);
    }

    static CoroutineScope rememberScope(Composer composer) {
        RememberedScope scope = new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
        composer.updateRememberedValue(scope);
        return scope;
    }
}

/** A composition's coroutine scope, cancelled when it leaves the composition. */
final class RememberedScope implements CoroutineScope, RememberObserver {
    private final CoroutineScope scope;

    RememberedScope(CoroutineScope scope) { this.scope = scope; }

    @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }

    @Override public void onRemembered() { }

    @Override public void onForgotten() { CoroutineScopeKt.cancel(scope, null); }

    @Override public void onAbandoned() { CoroutineScopeKt.cancel(scope, null); }
}

/** Updater.set and reconcile on the layout node being built (see NodeUpdater). */
final class Updaters {
    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void update(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }
}

/** Spacer, images, and the series icon (see DrawerIcons). */
final class Widgets {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A picture from its address, cropped to the modifier's box, through the app's image loader (PosterImage). */
    static void asyncImage(String url, String description, Modifier modifier, Alignment alignment, ContentScale scale, Composer composer, int changed, int defaults) {
        GreetingLayoutKt.PosterImage(url == null ? "" : url, modifier, composer, 0);
    }

    static ImageVector seriesIcon() {
        return DrawerIcons.named("Filled.Tv");
    }
}

/** The player settings panel's choice row (PlayerUiHelpers.ToggleButton), drawn with the composer the Java passes. */
final class SettingsRows {
    static void toggle(Composer composer, FocusRequester focus, Function0 onClick, String label, boolean selected) {
        PlayerScreenKt.settingsToggleRow(label, selected, focus, onClick, composer, 0);
    }
}

/** ComposeUiNode's constructor and setters under the names the account panels use. */
final class ComposeUiNodeCompanion {
    static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}

/** Row's measure policy for an arrangement and alignment. */
final class MeasurePolicies {
    static MeasurePolicy rememberMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** rememberCoroutineScope's scope (remembered by the caller: it is cancelled when the caller's group leaves) and LaunchedEffect(key). */
final class ComposeEffectEvaluator {
    static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}

/** A yes/cancel question, called with the composer second (MaterialHandOnsKt.confirmDialog draws it). */
final class DialogHelper {
    static void confirmDialog(int changed, Composer composer, Function0 onConfirm, Function0 onDismiss, String title, String text, String confirmLabel) {
        MaterialHandOnsKt.confirmDialog(onConfirm, onDismiss, title, text, confirmLabel, composer, 0);
    }
}

/** material3's shapes local (internal to Kotlin callers). */
final class ShapeLocal {
    static final CompositionLocal local = ShapesKt.getLocalShapes();
}

/*
 * The account panels' composables, handed on to the Kotlin ones in MaterialHandOns.kt with the change flags
 * unknown (0: every value compared), the default mask as the Java passes it.
 */
final class FragmentBase {
    static void sectionCard(String title, String subtitle, Function2 headerAction, Function3 content, Composer composer, int changed, int defaults) {
        MaterialHandOnsKt.sectionCard(title, subtitle, headerAction, content, composer, 0, defaults);
    }

    static void tagChip(String text, boolean accent, Composer composer, int changed, int defaults) {
        MaterialHandOnsKt.tagChip(text, accent, composer, 0, defaults);
    }
}

final class Dialogs {
    static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        MaterialHandOnsKt.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, 0, 0, defaults);
    }
}

/** Composable lambdas the Java builds (rememberComposableLambda: remembered in the composition) and material3 Button. */
final class ComposeLambdas {
    static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    static void showButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        MaterialHandOnsKt.showButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, 0, defaults);
    }
}

/** The layout node's constructor and setters (ShortSeriesScreens). */
final class NodeOps {
    static final Function0 FACTORY = ComposeUiNode.Companion.getConstructor();
    static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function1 CHECK_REUSE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}

final class ContentPadding {
    static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

final class Boxes {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}

final class Spacers {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

final class Images {
    static void asyncImage(String url, String description, Modifier modifier, Alignment alignment, ContentScale scale, Composer composer, int changed, int defaults) {
        Widgets.asyncImage(url, description, modifier, alignment, scale, composer, changed, defaults);
    }
}

final class CoroutineEffects {
    static void launched(Composer composer, Function2 block, Object key) {
        Effects.launched(composer, block, key);
    }

    static CoroutineScope createScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}

final class Interactions {
    static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return ClickHelpers.clickable(modifier, enabled, onClickLabel, onClick, defaults >> 1);
    }

    static Modifier clickableWith(Modifier modifier, MutableInteractionSource source, androidx.compose.foundation.Indication indication, boolean enabled,
            String onClickLabel, Function0 onClick, int defaults) {
        return ClickHelpers.clickableWith(modifier, source, indication, enabled, onClickLabel, onClick, defaults);
    }

    static Modifier combinedClickable(MutableInteractionSource source, Function0 onLongClick, Function0 onClick) {
        return ClickHelpers.combinedClickable(source, onLongClick, onClick);
    }

    static void lazyRow(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}

final class GridStates {
    static androidx.compose.foundation.lazy.grid.LazyGridState remember(int index, int offset, Composer composer, int defaults) {
        return androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(index, offset, composer, 0, defaults);
    }
}
