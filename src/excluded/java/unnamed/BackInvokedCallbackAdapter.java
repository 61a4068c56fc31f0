/*
 * Adapts an Action to the platform's OnBackInvokedCallback, and kind decides how a missing action
 * is handled. With kind 0 a null action is skipped. With any other kind the action goes to hV.A
 * under the label "$onBackInvoked" and is then invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Action callback;

    public BackInvokedCallbackAdapter(Action action, int i) {
        this.kind = i;
        this.callback = action;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0: {
                Action callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                Action callback = this.callback;
                hV.A(callback, "$onBackInvoked");
                callback.invoke();
                return;
            }
        }
    }
}
