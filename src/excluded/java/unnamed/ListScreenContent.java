package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Composable content for the watched-list header row (kind 1) and the top app bar actions
 * (kind 0).
 */
public final class ListScreenContent implements ComposableContent {
    public final int kind;
    public final Object itemsState;
    public final Object scope;
    public final Object context;

    public ListScreenContent(CoroutineScope coroutineScope, Context context, MutableState2 mutableState2) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.itemsState = mutableState2;
    }

    @Override
    public final Object a(Object object, Object object2, Object object3) {
        // Kind 1 draws the header row with title and an optional list action; any other kind draws
        // the top bar actions.
        switch (this.kind) {
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                Intrinsics.A(lazyListScope, "$this$item");
                // Bits 0x11 of the change mask equal 16 only when nothing changed, so this decides
                // whether the group may be skipped.
                boolean changed = (i & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When skipping is allowed and nothing changed, the else branch skips the whole
                // group instead of redrawing.
                if (composerImpl.S(i & 1, changed)) {
                    Modifier fillWidth = SizeModifiers.e(ModifierCompanion.a, 1.0f);
                    float f = 16;
                    // Padding 16 on start, top and end, and 4 at the bottom.
                    Modifier padded = ModifierFactory.a0(fillWidth, f, f, f, 4);
                    MeasurePolicy measurePolicy = Rows.a(Arrangements.a, HandlerKey.u, composerImpl, 48);
                    long j = composerImpl.T;
                    // The composite key hash folds 64 bits to 32 by xor of the high and low
                    // halves.
                    int i2 = (int) (j ^ (j >>> 32));
                    LocalMap localMap = composerImpl.l();
                    Modifier materialized = Base64Decoder.H(composerImpl, padded);
                    UiNodes.j.getClass();
                    NodeFactory nodeFactory = NodeOps.b;
                    composerImpl.e0();
                    // Create the row node while inserting, otherwise reuse the existing one
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    // These node setters must run between starting the node and ending it with
                    // p(true) below, or the row gets no policy, locals or modifier.
                    DataStoreUtils.p(composerImpl, NodeOps.f, measurePolicy);
                    DataStoreUtils.p(composerImpl, NodeOps.e, localMap);
                    Integer valueOf = i2;
                    DataStoreUtils.p(composerImpl, NodeOps.g, valueOf);
                    DataStoreUtils.m(composerImpl, NodeOps.h);
                    DataStoreUtils.p(composerImpl, NodeOps.d, materialized);
                    TextStyle typographyBodyLarge = ((Typography) composerImpl.j(TypographyKeys.a)).f;
                    FilterSet filterSet = FilterSet.f;
                    // The weight is the constant 1.0, so this check always passes.
                    if (!(1.0f > 0.0f)) {
                        Requirements.a("invalid weight; must be greater than zero");
                    }
                    TextComposable.b("\u0130zlediklerim", new WeightElement(MathUtils.u(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, filterSet, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyBodyLarge, composerImpl, 1572870, 0, 131004);
                    MutableState2 mutableState2 = (MutableState2) this.itemsState;
                    // The list action only appears when there are items; an empty list takes
                    // another group so slot positions stay stable.
                    if (!((List) mutableState2.getValue()).isEmpty()) {
                        composerImpl.a0(2051133837);
                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                        boolean h = composerImpl.h(coroutineScope);
                        Context ctx = (Context) this.context;
                        boolean inputsChanged = h | composerImpl.h(ctx);
                        Object remembered = composerImpl.P();
                        // The action is rebuilt only when scope or context changed or nothing was
                        // remembered yet; otherwise the same instance is reused across
                        // recompositions.
                        if (inputsChanged || remembered == ComposerMarkers.DEFAULT_SIZE) {
                            remembered = new WatchedListAction(coroutineScope, ctx, mutableState2, 0);
                            composerImpl.l0(remembered);
                        }
                        ContinuationIntercepts.d((Action) remembered, null, false, null, null, null, null, null, null, RegexFinder.l, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.a0(2026019590);
                    }
                    // Closes the conditional group started by either a0 call; both branches must
                    // open exactly one.
                    composerImpl.p(false);
                    // Ends the row node started above.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return Unit.a;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) object;
                Composer composer2 = (Composer) object2;
                int i3 = (Integer) object3;
                Intrinsics.A(buttonScope, "$this$TopAppBar");
                boolean changed2 = (i3 & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.S(i3 & 1, changed2)) {
                    // In kind 0 the fields hold Actions and a Callback despite their names; the
                    // constructor at the bottom fills them.
                    ListFactory.e((Action) this.scope, null, false, null, null, null, Semaphores.d, composerImpl2, 1572864, 62);
                    Callback callback = (Callback) this.itemsState;
                    boolean callbackChanged = composerImpl2.f(callback);
                    Object remembered2 = composerImpl2.P();
                    // Keeps one FilterAction per callback so the button gets a stable lambda.
                    if (callbackChanged || remembered2 == ComposerMarkers.DEFAULT_SIZE) {
                        remembered2 = new FilterAction(1, callback);
                        composerImpl2.l0(remembered2);
                    }
                    ListFactory.e((Action) remembered2, null, false, null, null, null, Semaphores.e, composerImpl2, 1572864, 62);
                    // Start padding 4 and end padding 10.
                    Modifier paddedModifier = ModifierFactory.b0(ModifierCompanion.a, 4, 0.0f, 10, 0.0f, 10);
                    CoroutineLauncher.e((Action) this.context, paddedModifier, composerImpl2, 48, 0);
                } else {
                    composerImpl2.V();
                }
                return Unit.a;
            }
        }
    }

    public ListScreenContent(Action scope, Callback itemsState, Action context) {
        this.kind = 0;
        this.scope = scope;
        this.itemsState = itemsState;
        this.context = context;
    }
}
