/*
 * Broadcast receiver that, for every intent it gets, starts SystemAlarmService with the
 * ACTION_CONSTRAINTS_CHANGED action, whatever the incoming intent's own action or extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class Or extends BroadcastReceiver {

    public static final int a;

    static {
        a = 0;
        r50.g("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        r50 logger = r50.f();
        Objects.toString(intent);
        logger.getClass();
        String str = hp.f;
        context.startService(new Intent(context, (Class<?>) SystemAlarmService.class).setAction("ACTION_CONSTRAINTS_CHANGED"));
    }
}
