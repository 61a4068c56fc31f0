/*
 * A stateless Marker where every instance equals every other, with a hash derived from the class
 * object alone.
 */
package unnamed;

import java.util.Arrays;

public final class EqualityMarker
        implements Marker{

    @Override
    public final boolean equals(Object other) {
        return other instanceof EqualityMarker;
    }

    @Override
    public final int hashCode() {
        // For a one-element array this is 31 + EqualityMarker.class.hashCode(), which is the same
        // for all instances, as equals requires.
        return Arrays.hashCode(new Object[]{EqualityMarker.class});
    }
}
