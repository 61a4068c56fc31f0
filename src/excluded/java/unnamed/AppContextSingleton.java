/*
 * Lazily builds one ContextClient shared by every caller, created from the application context
 * when one exists and otherwise from the context passed in.
 */
package unnamed;

import android.content.Context;

public final class AppContextSingleton
{
    public static final AppContextSingleton INSTANCE;

    static
    {
        INSTANCE = new AppContextSingleton();
    }

    public ContextClient database = null;

    public static ContextClient getInstance(Context context)
    {
        // Locking on the singleton makes the null check and the creation one step, so concurrent
        // first calls build only one client.
        synchronized (INSTANCE)
        {
            if (INSTANCE.database == null)
            {
                Context ctx = (context.getApplicationContext() != null)
                        ? context.getApplicationContext() : context;

                INSTANCE.database = new ContextClient(ctx, 2);
            }

            return INSTANCE.database;
        }
    }
}
