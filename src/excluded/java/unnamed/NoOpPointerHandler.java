/*
 * Supplies pointer-input handlers that return Unit.a at once without reading any pointer events.
 * Both shared instances behave the same, since every value of kind leads to the same return.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler primary = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler secondary = new NoOpPointerHandler(1);

    public final int kind;

    public NoOpPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
