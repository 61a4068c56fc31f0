/*
 * Decodes incoming transactions by code. Each of codes 2 to 5 reads one typed Bundle from the data
 * parcel, calls ensureConsumed on the parcel, and passes the Bundle to the matching
 * handleCodeNBundle method. Any other code returns false. The reply parcel and flags are never
 * read or written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleTransactionStub extends BaseIdentity implements BundleCallback {
    public BundleTransactionStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                // ensureConsumed runs before the handler, so the handler only runs once the parcel
                // has passed this check on leftover data.
                ParcelReader.ensureConsumed(data);
                handleCode2Bundle(bundle);
                return true;
            }
            case 3: {
                Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                ParcelReader.ensureConsumed(data);
                handleCode3Bundle(bundle);
                return true;
            }
            case 4: {
                Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                ParcelReader.ensureConsumed(data);
                handleCode4Bundle(bundle);
                return true;
            }
            case 5: {
                Bundle bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
                ParcelReader.ensureConsumed(data);
                handleCode5Bundle(bundle);
                return true;
            }
            default:
                return false;
        }
    }
}
