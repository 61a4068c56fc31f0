package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Builds a bundle marking a fatal event with its timestamp, then only checks the log level; the
 * bundle is not passed on and the call always returns null.
 */
public final class CrashlyticsLogTask implements Callable {
    public final CrashController owner;
    public final long timestamp;

    public CrashlyticsLogTask(CrashController owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        ((EventLogger) this.owner.analytics.connector.eventLogger).getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        return null;
    }
}
