/*
 * Broadcast receiver that answers any received intent by starting SystemAlarmService with the
 * action ACTION_CONSTRAINTS_CHANGED.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {
    public static final int ZERO;

    static {
        ZERO = 0;
        Wb0.g("ConstraintProxy");
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Wb0 logger = Wb0.f();
        Objects.toString(intent);
        logger.getClass();
        String handlerTag = hs.f;
        // The new intent names SystemAlarmService by class and carries only the action string,
        // with no extras or data from the received intent.
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
