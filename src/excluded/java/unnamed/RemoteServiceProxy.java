/*
 * Binder proxy that only forwards its binder, name and code to RemoteBinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteBinderBase {
    public RemoteServiceProxy(IBinder binder, String name, int code) {
        super(binder, name, code);
    }
}
