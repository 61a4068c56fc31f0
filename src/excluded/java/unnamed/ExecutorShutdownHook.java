/*
 * Shuts the executor down in two stages when a() runs. First comes an orderly shutdown and a wait
 * of two units of the stored TimeUnit. shutdownNow follows if tasks are still running or the wait
 * is interrupted.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook extends Kh {
    public final ExecutorService executor;
    public final TimeUnit timeUnit;

    public ExecutorShutdownHook(ExecutorService executorService, TimeUnit timeUnit) {
        this.executor = executorService;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void a() {
        ExecutorService executorService = this.executor;
        try {
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdown();
            // Returns early when every task finishes within the wait, for example two seconds when
            // the unit is TimeUnit.SECONDS.
            if (executorService.awaitTermination(2L, this.timeUnit)) {
                return;
            }
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdownNow();
        } catch (InterruptedException interrupted) {
            Locale locale = Locale.US;
            Log.isLoggable("FirebaseCrashlytics", 3);
            executorService.shutdownNow();
        }
    }
}
