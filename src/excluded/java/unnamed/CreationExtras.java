/*
 * Base class whose equality, hashing and text form depend only on its extras map. Any two
 * CreationExtras, whatever their subclass, are compared by passing their maps to Intrinsics.q, and
 * hashCode uses the map's content-based hash.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CreationExtras)) {
            return false;
        }
        return Intrinsics.q(this.extras, ((CreationExtras) object).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
