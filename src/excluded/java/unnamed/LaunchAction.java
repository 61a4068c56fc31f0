/*
 * Action whose kind is fixed by the constructor that built it, and the constructors differ only in
 * argument order. On invoke, kind 0 sets stateA to true and launches LoadingLambda, kind 1
 * launches RefreshLambda without touching either state, and kind 2 clears stateA and stateB and
 * then launches ResetLambda. Each launch runs in scope, and every call returns Unit.
 */
package unnamed;

import android.content.Context;

public final class LaunchAction implements Action {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Context context;

    public LaunchAction(CoroutineScope scope, MutableState stateA, MutableState stateB, Context context) {
        // The argument order scope, stateA, stateB, context selects kind 2, the reset path.
        this.kind = 2;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean value = Boolean.TRUE;
                MutableState state = this.stateA;
                state.setValue(value);
                Context context = this.context;
                // LoadingLambda takes stateB before stateA.
                LoadingLambda loadingLambda = new LoadingLambda(null, this.stateB, state, context);
                CoroutineScope coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, loadingLambda, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                MutableState first = this.stateA;
                MutableState second = this.stateB;
                RefreshLambda refreshLambda = new RefreshLambda(null, first, second, context);
                CoroutineScope coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, refreshLambda, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = this.stateA;
                // Both states are cleared before the launch, so ResetLambda starts with stateA
                // null.
                state.setValue(null);
                this.stateB.setValue(null);
                final Context context = this.context;
                ResetLambda resetLambda = new ResetLambda(context, state, null);
                CoroutineScope coroutineScope = this.scope;
                CoroutineLauncher.launch$default(coroutineScope, null, null, resetLambda, 3);
                return Unit.INSTANCE;
            }
        }
    }

    public LaunchAction(CoroutineScope scope, MutableState stateA, Context context, MutableState stateB) {
        // The order scope, stateA, context, stateB selects kind 0.
        this.kind = 0;
        this.scope = scope;
        this.stateA = stateA;
        this.context = context;
        this.stateB = stateB;
    }

    public LaunchAction(CoroutineScope scope, Context context, MutableState stateA, MutableState stateB) {
        // The order scope, context, stateA, stateB selects kind 1.
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}
