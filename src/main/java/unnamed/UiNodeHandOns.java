package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.Flow;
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
    static final Function1 HASH_CHECK = SET_KEY;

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
    static final Function0 constructor = CONSTRUCTOR;
    static final Function1 initializer = APPLY_HASH;

    static Function0 constructorFactory() { return CONSTRUCTOR; }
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

    static void update(Composer composer, Function1 block) { apply(composer, block); }
}

/** Updater.set / reconcile under the names the profile list (ProfileListComposable) uses. */
final class ComposerUpdates {
    static void update(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void reconcile(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void check(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    static void apply(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }
}

/** Column's measure policy under the profile list's name. */
final class ColumnPolicies {
    static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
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

    /** LaunchedEffect(key, block). */
    static void effect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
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

    /** The update dialog's button rows: Row's measure policy (the Java holds the arrangement as an Object). */
    static MeasurePolicy column(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, composer, changed);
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
    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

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

    static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Row's measure policy under the person page's names. */
final class Rows {
    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Box's measure policy for an alignment. */
final class BoxLayouts {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The update dialog's columns: Column's measure policy. */
    static MeasurePolicy measure(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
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

/** The layout node's constructor and setters under the sync card's names. */
final class NodeKeys {
    static final Function0 constructor = UiNodeSetters.CONSTRUCTOR;
    static final Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
    static final Function2 setLocalMap = UiNodeSetters.SET_LOCALS;
    static final Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
    static final Function1 finishUpdate = UiNodeSetters.SET_KEY;
    static final Function2 setModifier = UiNodeSetters.SET_MODIFIER;

    static Function0 getConstructor() { return constructor; }
}

/** StateFlow.collectAsState from Java (the composer only). */
final class FlowStates {
    static State collect(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}

/** Column's and Row's measure policies under the shelf page's names. */
final class LayoutHelper {
    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The settings header's back button (material3 IconButton) and its arrow; the composer's key hash. */
    static final Function2 backContent = BackArrow.content;

    static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape,
            Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    static long currentHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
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
    /** onGloballyPositioned(block). */
    static Modifier onPositioned(Modifier modifier, Function1 block) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, block);
    }

    /** LaunchedEffect(key, block) as the invite card calls it. */
    static void launchedEffect(Composer composer, Function2 block, Object key) {
        launched(composer, block, key);
    }

    static void launched(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.getApplyCoroutineContext(), block));
        }
    }

    static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** rememberCoroutineScope's scope; the caller remembers it (cancelled when it is forgotten). */
    static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}

/** The window's insets the category grid reads (the status bar's). */
final class Insets {
    static WindowInsetsValues current(Composer composer) {
        return new WindowInsetsValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getStatusBars(
                androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0));
    }
}

/** A focus requester remembered in the slot the caller read. */
final class FocusHandles {
    static FocusRequester remember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}

/** A node's key hash set and its node check run (see NodeUpdater), and rememberCoroutineScope as it is inlined. */
final class ComposeHelpers {
    /** The status and navigation bars' insets (markers: insetsPadding pads by the bars they name). */
    static final androidx.compose.foundation.layout.WindowInsets statusInsets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    static final androidx.compose.foundation.layout.WindowInsets navigationInsets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    static Modifier insetsPadding(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        if (insets == statusInsets) return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
        if (insets == navigationInsets) return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /** rememberComposableLambda, as the type the caller takes it (a ComposableLambda, or the content type of a layout). */
    @SuppressWarnings("unchecked")
    static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) ComposeLambdas.rememberComposableLambda(key, block, composer);
    }

    /** A focus requester remembered in the current slot (the invite code field's). */
    static androidx.compose.ui.focus.FocusRequester rememberFocusRequesterValue(Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    static void setKeyHashAndReuse(int hash, Composer composer, Function2 setter, Composer updating, Function1 check) {
        setKeyHash(hash, composer, setter, updating, check);
    }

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
    // The invite card's (ReferralContent) names for the same two steps.
    static void setValue(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void applyReuse(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void update(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    static void check(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }
}

/** Spacer, images, and the series icon (see DrawerIcons). */
final class Widgets {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    static void backHandler(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        ComposeHelpers.backHandler(changed, defaults, composer, onBack, enabled);
    }

    static void lazyGrid(androidx.compose.foundation.lazy.grid.GridCells cells, Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int changed1, int defaults) {
        ComposeHelpers.lazyGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, changed1, defaults);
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
    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy rememberMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** rememberCoroutineScope's scope (remembered by the caller: it is cancelled when the caller's group leaves) and LaunchedEffect(key). */
final class ComposeEffectEvaluator {
    static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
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
    // The invite card's copy and share buttons (material3 Button and OutlinedButton, as IntegerType hands them on).
    static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        IntegerType.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        IntegerType.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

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
    static final Function0 constructor = FACTORY;
    static final Function2 setMeasurePolicy = SET_POLICY;
    static final Function2 setLocalMap = SET_LOCALS;
    static final Function2 setKeyHash = SET_HASH;
    static final Function1 keyHashCheck = CHECK_REUSE;
    static final Function2 setModifier = SET_MODIFIER;
}

final class ContentPadding {
    /** The player's up-arrow icon once built. */
    static androidx.compose.ui.graphics.vector.ImageVector arrowUpIcon;

    static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

final class Boxes {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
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
    static void disposable(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    static void disposable2(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    static void launched3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    static void launched(Composer composer, Function2 block, Object key) {
        Effects.launched(composer, block, key);
    }

    static CoroutineScope createScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}

final class Interactions {
    /** A remembered MutableInteractionSource (the Java remembers what it returns). */
    static MutableInteractionSource rememberInteraction(Composer composer) {
        MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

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

/** Column / Row / Box measure policies under the settings screen's names. */
final class BoxPolicy {
    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class BoxPolicies {
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

/** The column scope a column's content runs in. */
final class ColumnScopeValue {
    static final ColumnScope instance = ColumnScopeInstance.INSTANCE;
}

/** material3's typography local (internal to Kotlin callers). */
final class LocalTextDefaults {
    static final CompositionLocal typography = TypographyKt.getLocalTypography();
}

/** ComposeUiNode's companion. */
final class UiNode {
    static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}

/** The inlined Layout's steps as the settings screen's two-pane layout calls them. */
final class SettingsNodes {
    static int hashOf(long hash) {
        return (int) (hash ^ hash >>> 32);
    }

    /** Opens the reusable node and hands back its constructor. */
    static Function0 constructorOf(ComposeUiNode.Companion companion, Composer composer) {
        composer.startReusableNode();
        return companion.getConstructor();
    }

    static Composer setRowPolicy(Composer composer, MeasurePolicy policy, Composer updating, CompositionLocalMap locals, int hash) {
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        setCompositeHash(hash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), updating, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        return composer;
    }

    static Composer setColumnPolicy(Composer composer, MeasurePolicy policy, Composer updating, CompositionLocalMap locals, int hash) {
        return setRowPolicy(composer, policy, updating, locals, hash);
    }

    static void setModifierAfter(Composer composer, Composer previous, Composer updating, Composer applying, Modifier modifier) {
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
    }

    static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer updating, Function1 block) {
        NodeUpdater.set(composer, setter, hash);
        NodeUpdater.apply(updating, block);
    }

    static FocusRequester rememberFocus(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    static String appendIntThenString(String suffix, int value, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    static String concatStrings(String first, String second) {
        return first + second;
    }
}

/** mutableStateOf / collectAsState. */
final class SettingsStates {
    static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}

/** collectIsFocusedAsState, and the profiles row's icon (see DrawerIcons). */
final class UrlHostKt {
    static State collectFocused(InteractionSource source, Composer composer, int changed) {
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed & 0xE);
    }

    static ImageVector profilesIcon() {
        return DrawerIcons.named("Filled.People");
    }
}

/** LaunchedEffect, a remembered coroutine scope, and the rows' chevron (see DrawerIcons). */
final class EffectUtils {
    static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    static Object rememberScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    static ImageVector chevronRight() {
        return DrawerIcons.named("AutoMirrored.Filled.KeyboardArrowRight");
    }
}

/** rememberComposableLambda and BackHandler. */
final class CoroutineIntrinsics {
    static Function2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    static void backHandler(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, 0, defaults);
    }
}

/** Spacer. */
final class DividerLayout {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

/**
 * A composable lambda with a receiver as the Function3 it is at run time (Kotlin's own cast checks the arity, which
 * a ComposableLambdaImpl reports as 2).
 */
final class ComposableCasts {
    static Function3 function3(Object lambda) {
        return (Function3) lambda;
    }

    static Function4 function4(Object lambda) {
        return (Function4) lambda;
    }
}

/** weight(1f) in a column or row (LayoutWeightElement is internal to Kotlin callers). */
final class Weights {
    static Modifier weight(float weight) {
        return of(weight);
    }

    static Modifier fill() {
        return new LayoutWeightElement(1.0f, true);
    }

    /** weight(w) (fill) on the empty modifier, as a row's or column's child asks for it. */
    static Modifier of(float weight) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }
        return new LayoutWeightElement(Math.min(weight, Float.MAX_VALUE), true);
    }
}

/**
 * The inlined Layout's node steps as the GQ build outlines them (jcompose.py: bu.L/bu.M, bu.U): the measure policy
 * and locals set (the key hash handed back), then the key hash, the node check and the modifier.
 */
final class NodeSteps {
    static int policyAndLocals(Composer composer, MeasurePolicy policy, Composer updating, CompositionLocalMap locals, int hash) {
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeUpdater.set(updating, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        return hash;
    }

    static void keyAndModifier(Composer composer, int hash, Composer updating, Composer applying, Modifier modifier) {
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
        NodeUpdater.apply(updating, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(applying, ComposeUiNode.Companion.getSetModifier(), modifier);
    }
}

/*
 * The update dialog's (UpdateDialogContent) names for the inlined Layout. Its fields stand in the order the Java
 * uses them: SetModifier takes the measure policy, SetDensity the locals, SetLayoutDirection the key hash,
 * SetCompositeKeyHash the deactivation check and SetMeasurePolicy the modifier (ComposeUiNode's setters in that order).
 */
final class ComposeNode {
    static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    static final Function2 SetModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SetDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final Function2 SetLayoutDirection = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final Function1 SetCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetModifier();
}

/** Updater.set / reconcile on the node being built, and the remembered focus requester (update dialog). */
final class Timeouts {
    static void set(Composer composer, Function2 block, Object value) { NodeUpdater.set(composer, block, value); }

    static void setReusable(Composer composer, Function1 block) { NodeUpdater.apply(composer, block); }

    /** The key hash set, then the deactivation check. */
    static void updateLayout(int hash, Composer composer, Function2 setHash, Composer same, Function1 check) {
        NodeUpdater.set(composer, setHash, hash);
        NodeUpdater.apply(same, check);
    }

    /** A new FocusRequester, remembered in the slot the Java read as empty. */
    static FocusRequester rememberFocus(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}

/** Spacer(modifier). */
final class Spacer {
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    static void render(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

/** BoxScope's align (BoxScopeInstance, internal to Kotlin). */
final class FilterHelper {
    static final FilterHelper INSTANCE = new FilterHelper();

    Modifier withFilter(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

/** A compiled composable lambda with a receiver, called with the composer (Kotlin's own cast would check its arity). */
final class ComposableBodies {
    static void invoke(Object body, Object scope, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function3) body).invoke(scope, composer, changed);
    }

    static void invoke0(Object body, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) body).invoke(composer, changed);
    }

    static void invoke2(Object body, Object first, Object second, Composer composer, int changed) {
        if (body instanceof androidx.compose.runtime.internal.ComposableLambda) {
            ((androidx.compose.runtime.internal.ComposableLambda) body).invoke(first, second, composer, changed);
        } else {
            ((kotlin.jvm.functions.Function4) body).invoke(first, second, composer, changed);
        }
    }
}

/** A row's measure policy (the invite card's rows). */
final class RowPolicies {
    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** weight(w) on the empty modifier, as the invite card's row children ask for it. */
final class LayoutWeights {
    static Modifier weight(float weight) {
        return Weights.of(weight);
    }

    static Modifier element(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}

/** material3 OutlinedTextField with all its values, as the invite code field (TextFields.textField) passes them. */
final class OutlinedFields {
    static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            androidx.compose.material3.TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix, (Function2) suffix,
                (Function2) supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}

/** The profile edit dialog as the settings' profiles section calls it (its R8 form takes the composer and flags first). */
final class ProfileDialogs {
    static void show(int profileId, int changed, int defaults, Composer composer, Function0 onDismiss, Function1 onResult) {
        GreetingLayoutKt.EditProfileDialog(profileId, onDismiss, onResult, composer, 0, 0);
    }
}

/** ComposeUiNode.Companion, read by the title page's header before its inlined rows. */
final class NodeFactory {
    static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}

/** Paddings and the horizontal scroll of the title page's header (MediaDetailItem). */
final class LayoutModifiers {
    static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierFactory.padding(modifier, start, top, end, bottom, defaults);
    }

    static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.padding(modifier, horizontal, vertical);
    }

    static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}

/** material3 Button / OutlinedButton and the remembered composable lambdas their contents are (MediaDetailItem). */
final class ButtonKit {
    static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource source,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding,
                source, content, composer, changed, defaults);
    }

    static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource source,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
                padding, source, content, composer, changed, defaults);
    }
}
