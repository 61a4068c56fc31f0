/*
 * A base for callbacks tagged with an int status code, with abstract hooks for a Status, a
 * failure, a result tracker and a connection. toStatus turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {

    public final int statusCode;

    public StatusCallback(int i) {
        this.statusCode = i;
    }

    public abstract void onStatus(Status status);

    public abstract void onFailure(RuntimeException exception);

    public abstract void onResult(ResultTracker proxy, boolean disableLayout);

    public abstract void onPayload(ApiClientConnection details) throws DeadObjectException;

    public static Status toStatus(RemoteException exception) {
        // Code 19 with text such as "DeadObjectException: message", built from the simple class
        // name and the localized message.
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }
}
