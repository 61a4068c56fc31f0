/*
 * Enables or disables an app component through PackageManager. It skips the write when the current
 * setting already matches, and it catches any exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {
    static {
        Logger.setTag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            String name = cls.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only a current setting of 1 counts as enabled. A component reporting 0 therefore
            // counts as disabled, and a request to disable it writes nothing.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger.get().getClass();
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger.get().getClass();
        } catch (Exception e) {
            Logger.get().getClass();
        }
    }
}
