/*
 * A RemoteService whose constructor passes the binder, string and int straight on to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BinderBase implements RemoteService {
    public RemoteBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
