/*
 * Adapts a KeyHandler to KeyEventListener by passing each key event on and returning its handled
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {

    public final KeyHandler delegate;

    public KeyEventForwarder(KeyHandler keyHandler) {
        delegate = keyHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return delegate.handleKeyEvent(keyEvent);
    }

}
