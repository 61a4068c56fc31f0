/*
 * Binder-backed client for RemoteInterface that passes binder, descriptor and version to
 * BinderBase unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceClient extends BinderBase implements RemoteInterface {
    public RemoteServiceClient(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
