/*
 * Computes its value on the first getValue call from the stored initializer, with
 * ComposeHelper.KIND_14 marking a value not yet computed; the initializer is then released.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements ValueHolder, Serializable {
    public Action initializer;
    public Object value;

    @Override
    public final Object getValue() {
        Object object = this.value;
        if (object == ComposeHelper.KIND_14) {
            Action action = this.initializer;
            UiHelpers.checkNotNull(action);
            this.value = action.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        String valueOf;
        // Checks the marker directly so toString never runs the initializer.
        if (this.value != ComposeHelper.KIND_14) {
            valueOf = String.valueOf(getValue());
        } else {
            valueOf = "Lazy value not initialized yet.";
        }
        return valueOf;
    }
}
