/*
 * Holds an Android Context given at construction and returns that same object, untyped, from every
 * get call.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements ValueProvider {

    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return this.context;
    }
}
