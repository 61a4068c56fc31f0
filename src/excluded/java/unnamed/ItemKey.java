/*
 * Key built from a GV's a and b values, then compared and hashed by that name and number.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class ItemKey {
    public final String name;
    public final int number;

    public ItemKey(GV gv) {
        this.name = gv.a;
        this.number = gv.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey g = (ItemKey) obj;
        String str = g.name;
        // TextUtils.equals(null, null) is always true, so only name and number decide equality.
        return this.name.equals(str) && this.number == g.number && TextUtils.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The constant extra arguments give equal keys equal hashes.
        return Objects.hash(this.name, Integer.valueOf(this.number), 0, 0, null);
    }
}
