/*
 * Chooses one shared Factory at class load: IntArgFactory below API level 24, otherwise
 * CacheSlots.
 */
package unnamed;

import android.os.Build;

public abstract class CompatFactories {
    public static final Factory factory;

    static {
        if (Build.VERSION.SDK_INT < 24) {
            factory = new IntArgFactory(10);
        } else {
            factory = new CacheSlots(4);
        }
    }
}
