/*
 * A local Binder service object that registers itself under a descriptor and acts as its own
 * IInterface. It routes each incoming transaction to Binder's built-in handling, or to the
 * subclass's handleTransaction after the caller's interface token is checked.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseIdentity extends Binder implements IInterface {
    public BaseIdentity(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Codes above the user range go to Binder first; user codes must carry this interface's token
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel was written for another descriptor, so
            // handleTransaction only sees matching user-range calls.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also reach here, so subclasses see them too.
        return this.handleTransaction(code, data, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);
}
