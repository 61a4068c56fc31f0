/*
 * Reports magnifier support as API level 28 or above, and defines a ScopeKey named
 * MagnifierPositionInRoot.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final ScopeKey MAGNIFIER_POSITION_IN_ROOT = new ScopeKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
