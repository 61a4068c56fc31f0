/*
 * A pointer-input handler that, on each invocation, builds a PointerLoop from the stored callback,
 * flags and float state and runs it through MediaUiHelpers.runInContext.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Callback handler;
    public final int flags;
    public final MutableFloatStateImpl state;

    public PointerInputHandler(Callback callback, int i, MutableFloatStateImpl mutableFloatStateImpl) {
        this.handler = callback;
        this.flags = i;
        this.state = mutableFloatStateImpl;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation2 continuation2) {
        PointerHandlerAdapter pointerHandlerAdapter = new PointerHandlerAdapter(this.handler, this.flags, this.state, 3);
        float threshold = GestureDefaults.a;
        Object result = MediaUiHelpers.runInContext(pointerInputScope, new PointerLoop(new FunctionSwitch(3), new StateSetter(this.state, 8), pointerHandlerAdapter, new LazyProvider(17), null), continuation2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        // Any result other than the suspension marker is replaced by Unit, so the caller sees
        // either COROUTINE_SUSPENDED or Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
