/*
 * Completes result with null right away unless the work is expedited and the device runs below API
 * 31. In that case it runs a ResetSeekRunnable on the task executor's WorkExecutor and attaches a
 * CallbackRunnable to a separate pending result on that same executor. The static block calls
 * LogTags.tag with the runnable's name once, at class load.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ForegroundWorkRunnable implements Runnable {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        LogTags.tag("WorkForegroundRunnable");
    }

    /**
     * Set directly by run only on the immediate path; the expedited path works through the
     * separate pending result.
     */
    public final SettableResult result = new SettableResult();
    public final Context context;
    public final WorkDefinition workSpec;
    public final BackgroundWorker processor;
    public final ForegroundUpdater notifier;
    public final ResultHolder2 taskExecutor;

    public ForegroundWorkRunnable(Context context, WorkDefinition workDefinition, BackgroundWorker worker, ForegroundUpdater updater, ResultHolder2 resultHolder2) {
        this.context = context;
        this.workSpec = workDefinition;
        this.processor = worker;
        this.notifier = updater;
        this.taskExecutor = resultHolder2;
    }

    @Override
    public final void run() {
        // Expedited work on API 31 and above also takes the immediate path.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            AbstractResult pending = new SettableResult();
            WorkExecutor executor = (WorkExecutor) this.taskExecutor.executor;
            executor.execute(new ResetSeekRunnable(18, this, pending));
            pending.addListener(executor, new CallbackRunnable(18, this, pending, false));
        } else {
            this.result.set(null);
        }
    }
}
