/*
 * Thin subclass that forwards a binder, a string and an int unchanged to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
