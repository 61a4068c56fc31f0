/*
 * Handler that checks service availability when it receives message 1. If the result code can be
 * resolved, it builds a resolution intent, wraps it in a PendingIntent and shows an error
 * notification through the AvailabilityChecker.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class ErrorNotificationHandler extends MessageHandlerBase {

    public final AvailabilityChecker availability;

    public final Context context;

    public ErrorNotificationHandler(AvailabilityChecker availability, Context context) {
        // Attaches to the constructing thread's Looper. If that thread has no Looper, it falls
        // back to the main Looper, so construction works off a looper thread too.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 2);
        Objects.requireNonNull(availability);
        this.availability = availability;
        // Only the application context is kept, so the handler does not hold on to a shorter-lived
        // Context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Any message other than 1 returns without checking availability or notifying.
        if (i != 1) {
            int length = String.valueOf(i).length();
            new StringBuilder(length + 39);
            return;
        }
        int code = ResultCodes.code;
        AvailabilityChecker availabilityChecker = this.availability;
        Context context = this.context;
        int checkAvailability = availabilityChecker.checkAvailability(context, code);
        int value = FlagsHolder.value;
        // A notification is shown only for result codes 1, 2, 3 and 9. Any other code, success
        // included, ends the handling silently.
        if (checkAvailability == 1 || checkAvailability == 2 || checkAvailability == 3 || checkAvailability == 9) {
            Intent errorResolutionIntent = availabilityChecker.getErrorResolutionIntent(context, checkAvailability, "");
            // If no resolution intent exists, the notification is still shown, but with a null
            // PendingIntent.
            availabilityChecker.showErrorNotification(context, checkAvailability, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
        }
    }


}
