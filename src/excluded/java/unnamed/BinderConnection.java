/*
 * Passes an IBinder, a string and an int straight to BinderBase's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderBase {
    public BinderConnection(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
