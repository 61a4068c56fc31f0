/*
 * Chooses the shared instance once at class load: CanvasState from API 24 on, otherwise Empty.
 */
package unnamed;

import android.os.Build;

public abstract class Schedulers {
    public static final PlatformImpl instance;

    static {
        instance = Build.VERSION.SDK_INT >= 24 ? new CanvasState(4) : new Empty(10);
    }
}
