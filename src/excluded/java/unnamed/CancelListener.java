/*
 * Cancellation callback that branches on kind. Kind 0 calls cancel(null) on a UF0 target. Any
 * other kind needs a non-null target: it passes IL0.b first to e and then to f of the ZK0 target's
 * d field, and skips each call while d is null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((UF0) this.target).cancel(null);
                return;
            default:
                Object obj = this.target;
                if (obj != null) {
                    Q20 editorState = ((ZK0) obj).d;
                    if (editorState != null) {
                        editorState.e(IL0.b);
                    }
                    // d is read a second time instead of reusing the first read, so f acts on
                    // whatever d holds after e returns.
                    Q20 editorState2 = ((ZK0) obj).d;
                    if (editorState2 != null) {
                        editorState2.f(IL0.b);
                    }
                    return;
                }
                return;
        }
    }
}
