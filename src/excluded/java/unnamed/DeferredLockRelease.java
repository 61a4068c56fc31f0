/*
 * Runnable that passes a lock manager and two flags to WakeLockManager.c for mode 0, or to
 * WifiLockManager.c for any other mode.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

public final class DeferredLockRelease implements Runnable {
    public final int mode;
    public final boolean enabled;
    public final boolean stayAwake;
    /**
     * Must be a WakeLockManager when mode is 0 and a WifiLockManager otherwise, or run throws
     * ClassCastException.
     */
    public final Object lock;

    public DeferredLockRelease(Object lock, boolean enabled, boolean stayAwake, int mode) {
        this.mode = mode;
        this.lock = lock;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                WakeLockManager.c((WakeLockManager) this.lock, this.enabled, this.stayAwake);
                break;
            default:
                WifiLockManager.c((WifiLockManager) this.lock, this.enabled, this.stayAwake);
                break;
        }
    }
}
