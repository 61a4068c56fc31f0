/*
 * Forwards key-down and key-up events to optional handler functions, wrapping each event and using
 * the handler's Boolean result to report whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener extends ActionDispatcherBase implements KeyCallback {

    public UnaryFunction upHandler;
    public UnaryFunction downHandler;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        UnaryFunction function1 = this.downHandler;
        // With no handler set, the event is reported as not handled.
        return function1 != null && ((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue();
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        UnaryFunction function1 = this.upHandler;
        return function1 != null && ((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue();
    }
}
