/*
 * Provides one shared AutofillCallback with no overrides, created once in the static initializer
 * and exposed as INSTANCE.
 */
package unnamed;

import android.view.autofill.AutofillManager.AutofillCallback;

public final class DefaultAutofillCallback extends AutofillCallback {
    public static final DefaultAutofillCallback INSTANCE;

    static {
        DefaultAutofillCallback defaultAutofillCallback = new DefaultAutofillCallback();
        INSTANCE = defaultAutofillCallback;
    }
}
