/*
 * Builds a ComponentName for SystemJobService from the application context and keeps it with the
 * supplied dH0, while class loading passes a tag string to Wb0.g.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class GT0 {
    public final dH0 b;
    public final ComponentName a;

    static {
        Wb0.g("SystemJobInfoConverter");
    }

    public GT0(Context context, dH0 b) {
        this.b = b;
        Context applicationContext = context.getApplicationContext();
        a = new ComponentName(applicationContext, SystemJobService.class);
    }
}
