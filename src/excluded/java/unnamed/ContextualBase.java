/*
 * Abstract class that only forwards a Context and ContextConfig to ContextBaseClass.
 */
package unnamed;

import android.content.Context;

public abstract class ContextualBase extends ContextBaseClass {
    public ContextualBase(Context context, ContextConfig config) {
        super(context, config);
    }
}
