/*
 * Client setup for the Google Play services client telemetry service, built on the library's base
 * client class. The overrides supply the service's interface descriptor, its start action, a
 * feature list and an empty bundle, and they turn a connected IBinder into a ServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends com.google.android.gms.common.internal.a {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        // Passes the fixed value 270 and both listeners to the base constructor; options is used
        // only by h.
        super(context, looper, 270, settings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int a() {
        return 203400000;
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        ServiceProxy service;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in the same process returns its local ServiceProxy directly; otherwise a
            // new proxy wraps the remote binder under the same descriptor. A null binder gives
            // null.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (iInterfaceQueryLocalInterface instanceof ServiceProxy) {
                service = (ServiceProxy) iInterfaceQueryLocalInterface;
            } else {
                service = new ServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
            }
        }
        return service;
    }

    @Override
    public final Feature[] f() {
        return DetailUpdater.FEATURES;
    }

    @Override
    public final Bundle h() {
        // getClass throws NullPointerException if options is null; otherwise the returned bundle
        // is empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String k() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String l() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean m() {
        return true;
    }
}
