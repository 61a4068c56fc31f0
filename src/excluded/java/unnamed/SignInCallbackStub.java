/*
 * Binder stub that receives sign-in callback transactions and dispatches them by the mode fixed at
 * construction. onTransact first handles the code range and the interface token. After that, mode
 * 0 decodes a fixed set of call codes, mode 1 defers to the subclass's onTransactSpecific, and
 * other modes fall to onTransactFallback. Only call 8 leads to work, which it posts to the
 * callback's handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends Binder implements IInterface {
    /**
     * Chosen once by a constructor and read on every asBinder and onTransact call; the no-argument
     * constructor sets 0.
     */
    public final int mode;

    public SignInCallbackStub() {
        this.mode = 0;
    }

    @Override
    public final IBinder asBinder() {
        // Every mode returns this object itself as its binder.
        switch (this.mode) {
            default:
                return this;
        }
    }

    /**
     * Handler for modes other than 0 and 1; returning false reports the code as unhandled, and
     * subclasses may override it.
     */
    public boolean onTransactFallback(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.mode) {
            case 0: {
                boolean handled = true;
                // Codes above 16777215 go to Binder's own handler first. Lower codes must carry
                // this stub's descriptor, and enforceInterface throws on a mismatch.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return handled;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Yalnızca 8 numaralı çağrı işlenir; diğerleri okunup yanıtlanır.
                switch (i) {
                    // Codes 3, 4, 6, 7 and 9 read their parcelables and call checkEnd without
                    // using the values, then still receive the no-exception reply below.
                    case 3: {
                        Credential credential = (Credential) ParcelHelper.readParcelable(parcel, Credential.CREATOR);
                        ConsentInfo consentInfo = (ConsentInfo) ParcelHelper.readParcelable(parcel, ConsentInfo.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel,
                                GoogleSignInAccount.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        break;
                    }
                    case 8: {
                        CallbackRequest request = (CallbackRequest) ParcelHelper.readParcelable(parcel, CallbackRequest.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        // The cast requires a mode-0 stub receiving code 8 to be a
                        // SignInResultCallback; otherwise it throws ClassCastException.
                        SignInResultCallback callback = (SignInResultCallback) this;
                        SignInResultTask task = new SignInResultTask(callback, request);
                        // Posting hands the request to the handler's thread, so onTransact returns
                        // without waiting for the task.
                        callback.handler.post(task);
                        break;
                    }
                    case 9: {
                        StatusResultParcel result = (StatusResultParcel) ParcelHelper.readParcelable(parcel, StatusResultParcel.CREATOR);
                        ParcelHelper.checkEnd(parcel);
                        break;
                    }
                    // Unknown codes return false without writing a reply.
                    default:
                        return false;
                }
                // Each handled mode-0 code writes an empty success header into the reply parcel.
                parcel2.writeNoException();
                return handled;
            }
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 1 performs the same code-range and token checks, then leaves decoding
                // wholly to the subclass.
                return onTransactSpecific(i, parcel, parcel2);
            case 2:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactFallback(i, parcel, parcel2);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactFallback(i, parcel, parcel2);
        }
    }

    public abstract boolean onTransactSpecific(int i, Parcel parcel, Parcel parcel2);

    /**
     * Attaches this stub as the local interface under descriptor str in every mode;
     * getInterfaceDescriptor then returns str for the token checks in onTransact.
     */
    public SignInCallbackStub(String str, int i) {
        this.mode = i;
        switch (i) {
            case 2:
                attachInterface(this, str);
                return;
            case 3:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }
}
