/*
 * Ties RemoteService to ProxyBase, passing the constructor arguments straight through.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends ProxyBase implements RemoteService {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
