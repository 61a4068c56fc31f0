/*
 * Runs one of two jobs when called, picked by kind. Kind 0 submits a wrapped callable to the
 * target executor's service and returns the Future. Every other kind reads records for an id from
 * the database, fills the output list and returns a lookup result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConcurrentTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object output;
    public final Object input;

    public ConcurrentTask(Object target, Object output, Object input, int kind) {
        this.kind = kind;
        this.target = target;
        this.output = output;
        this.input = input;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final TaskExecutor executor = (TaskExecutor) this.target;
                executor.getClass();
                DataStoreHolder dataStoreHolder = (DataStoreHolder) this.input;
                Callable callable = (Callable) this.output;
                // The callable and holder are wrapped here, not called; the IndexedRunnable with
                // kind 14 is what the executor service runs.
                IndexedRunnable throttle = new IndexedRunnable(14, callable, dataStoreHolder);
                return executor.executorService.submit(throttle);
            }
            default: {
                WorkProcessor processor = (WorkProcessor) this.target;
                WorkDatabase workDatabase = processor.workDatabase;
                LookupDao workSpecDao = workDatabase.u();
                String id = (String) this.input;
                // Matches are appended to the caller's output list, which must be an ArrayList,
                // before the id lookup result is returned.
                ArrayList ret = workSpecDao.listById(id);
                ((ArrayList) this.output).addAll(ret);
                return workDatabase.t().getById(id);
            }
        }
    }
}
