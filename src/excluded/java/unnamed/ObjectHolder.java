/*
 * Mutable, serializable box around one value that starts as null.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {

    public Object value;

    public ObjectHolder() {
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    /**
     * The marker argument is ignored; value still starts as null.
     */
    public ObjectHolder(int marker) {
    }
}
