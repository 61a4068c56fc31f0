/*
 * Holds a fixed-size executor, a lock object and a volatile Handler field, and builds handlers
 * bound to a given looper. On API 28 and above, createHandler delegates to
 * HandlerApi28.createAsync. Below that, it tries the three-argument Handler constructor
 * reflectively, passing a null callback and true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerThreadPool extends ParcelHelper {

    /**
     * Threads come from PoolThreadFactory(0). At most four tasks run at once and the rest wait in
     * the queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(0));
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        // Older releases: reach the (Looper, Callback, boolean) constructor reflectively, else fall back to a plain handler
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException e) {
            return new Handler(looper);
        } catch (InstantiationException e) {
            return new Handler(looper);
        } catch (NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
