/*
 * Runs one of two jobs depending on kind. Kind 0 runs a TaskRunner on the calling thread and
 * records that it started, and also that it was cancelled if it failed. Any other kind returns a
 * shared preferences file from the Context held in owner.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.Callable;

public final class BackgroundTaskCallable implements Callable {

    /**
     * Selects the branch in call(), and also the type that owner must have: 0 needs a TaskRunner,
     * and every other value needs a Context.
     */
    public final int kind;

    public final Object owner;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                TaskRunner runner = (TaskRunner) owner;
                // started is set before anything else runs, so it reads true even if changing the
                // priority or running the task throws.
                runner.started.set(true);
                try {
                    // 10 is the Android background priority, so the task's work runs at background
                    // priority on this thread.
                    android.os.Process.setThreadPriority(10);
                    runner.run();
                    Binder.flushPendingCommands();
                    return null;
                } catch (Throwable th) {
                    // cancelled is set only on the failure path, and the original Throwable is
                    // rethrown unchanged.
                    runner.cancelled.set(true);
                    throw th;
                } finally {
                    // finish(null) runs after both success and failure, and on failure it runs
                    // after cancelled has been set.
                    runner.finish(null);
                }
            default:
                // Mode 0 opens the file in private mode; the returned preferences object is the
                // Callable's result.
                return ((Context) owner).getSharedPreferences("google_sdk_flags", 0);
        }
    }

    public BackgroundTaskCallable(Object obj, int i) {
        kind = i;
        owner = obj;
    }
}
