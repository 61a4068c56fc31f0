/*
 * Read-only map entry holding a fixed key and value. setValue always throws
 * UnsupportedOperationException, and serialization succeeds only if both the key and the value are
 * serializable.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair extends MapEntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public KeyValuePair(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(final Object o) {
        throw new UnsupportedOperationException();
    }
}
