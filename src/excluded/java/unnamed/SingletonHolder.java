/*
 * Lazily creates one oi0 shared across callers and returns that same instance on every later call.
 */
package unnamed;

import android.content.Context;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;
    public oi0 instance;

    static {
        SingletonHolder holder = new SingletonHolder();
        holder.instance = null;
        INSTANCE = holder;
    }

    public static oi0 getInstance(Context context) {
        SingletonHolder holder = INSTANCE;
        oi0 result;
        // Locking the holder makes the null check and the creation one step, so concurrent first
        // calls still build only one instance.
        synchronized (holder) {
            if (holder.instance == null) {
                // The instance keeps the application context when one exists and falls back to the
                // given context only when it is null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.instance = new oi0(appContext);
            }
            result = holder.instance;
        }
        return result;
    }
}
