/*
 * Wraps a tag map in a final field. EMPTY wraps the empty map, and equality, hashing and toString
 * all delegate to that map.
 */
package unnamed;

import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two Tags are equal when their maps are equal by content.
        return (obj instanceof Tags) && Intrinsics.areEqual(this.tags, ((Tags) obj).tags);
    }

    public final int hashCode() {
        return this.tags.hashCode();
    }

    public final String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
