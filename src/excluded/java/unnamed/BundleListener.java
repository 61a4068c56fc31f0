/*
 * A binder interface with a single callback that receives a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface {
    void deliverBundle(Bundle bundle);
}
