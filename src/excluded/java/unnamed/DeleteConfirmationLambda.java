package unnamed;

import android.content.Context;

/**
 * One class holds two composable bodies; stateIndex picks which one invoke runs, and each
 * constructor fixes it (0 or 1).
 */
public final class DeleteConfirmationLambda implements Function2 {
    public final int stateIndex;
    public final int changedFlags;
    public final int dialogIndex;
    public final Object title;
    public final Object context;
    public final Model onConfirm;
    public final Object onDismiss;


    /**
     * This constructor sets stateIndex 1, so the fields hold a scope, context, confirm action and
     * dismiss state rather than the strings used by case 0.
     */
    public DeleteConfirmationLambda(int changedFlags, int dialogIndex, CoroutineScope title, Context context, SuspendFunction1 onConfirm, MutableState2 onDismiss) {
        this.stateIndex = 1;
        this.changedFlags = changedFlags;
        this.dialogIndex = dialogIndex;
        this.title = title;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.stateIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 of the changed flags forces the re-invoked body to recompose.
                int flags = Flags.A(this.changedFlags | 1);
                String titleText = (String) this.title;
                LayoutSpec spec = (LayoutSpec) this.onDismiss;
                int defaults = this.dialogIndex;
                FlowExtensions.d(titleText, (String) this.context, (Function2) this.onConfirm, spec, composer, flags, defaults);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits 2 mean unchanged and skippable, so the body runs only when they differ
                // or the force bit is set.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, shouldCompose)) {
                    ComposeColors modifier = ComposeColors.a;
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.a(Arrangements.c, HandlerKey.w, impl, 0);
                    long key = impl.T;
                    // Folds the 64-bit key to an int by XOR of its high and low halves.
                    int compositeKey = (int) (key ^ key >>> 32);
                    Input2 locals = impl.l();
                    ThemeHolder materialized = Base64Decoder.H(impl, modifier);
                    NodeCompanion.j.getClass();
                    NodeFactory factory = NodeSetters.b;
                    impl.e0();
                    // When inserting, a new node is created from the factory; otherwise the
                    // existing node is reused.
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }

                    DataStoreUtils.p(impl, NodeSetters.f, measurePolicy);
                    DataStoreUtils.p(impl, NodeSetters.e, locals);
                    Integer keyValue = compositeKey;
                    DataStoreUtils.p(impl, NodeSetters.g, keyValue);
                    DataStoreUtils.m(impl, NodeSetters.h);
                    DataStoreUtils.p(impl, NodeSetters.d, materialized);
                    StringBuilder builder = new StringBuilder("Rafta ");
                    int count = this.changedFlags;
                    // The count from changedFlags is inserted between the two parts of the message
                    // text.
                    TextComposable.b(StringUtils2.J(" içerik var. Kaldırılanlar eşleşmiş cihazlarından da kalkar; izlediklerim geçmişin silinmez.", count, builder), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                    EmptyMarker empty = Defaults2.DEFAULT_SIZE;
                    int removable = this.dialogIndex;
                    // The confirm button is only composed when removable is above zero; the two
                    // group keys keep both branches apart in the slot table.
                    if (removable > 0) {
                        impl.a0(-1893056526);
                        CoroutineScope scope = (CoroutineScope) this.title;
                        boolean scopeChanged = impl.h(scope);
                        Context ctx = (Context) this.context;
                        boolean contextChanged = scopeChanged | impl.h(ctx);
                        SuspendFunction1 action = (SuspendFunction1) this.onConfirm;
                        boolean invalid = contextChanged | impl.f(action);
                        Object onClick = impl.P();
                        // The click action is rebuilt only when the scope, context or action
                        // changed, or nothing is cached yet; otherwise the remembered one is
                        // reused.
                        if (invalid || onClick == empty) {
                            onClick = new YearCallback(scope, ctx, action, 3);
                            impl.l0(onClick);
                        }

                        IntegerType.c((Action) onClick, ModifierFactory.b0(SizeModifiers.e(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, CoroutineLauncher.S(1851219728, new CountLabel(removable, 0), impl), impl, 805306416, 508);
                    } else {
                        impl.a0(1441896703);
                    }

                    impl.p(false);
                    Object onClick = impl.P();
                    // The dismiss action depends on nothing that changes, so it is created once
                    // and cached.
                    if (onClick == empty) {
                        onClick = new BackCallback(9, (MutableState2) this.onDismiss);
                        impl.l0(onClick);
                    }

                    IntegerType.c((Action) onClick, ModifierFactory.b0(SizeModifiers.e(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, CoroutineLauncher.S(-156328395, new CountLabel(count, 1), impl), impl, 805306422, 508);
                    impl.p(true);
                } else {
                    impl.V();
                }

                return Unit.a;
            }
        }
    }

    /**
     * Case 0 constructor: fields carry title and text strings, a Function2 and a LayoutSpec.
     */
    public DeleteConfirmationLambda(String title, String context, Function2 onConfirm, LayoutSpec onDismiss, int changedFlags, int dialogIndex) {
        this.stateIndex = 0;
        this.title = title;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.dialogIndex = dialogIndex;
    }
}
