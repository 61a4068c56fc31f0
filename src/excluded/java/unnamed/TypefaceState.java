package unnamed;

import android.graphics.Typeface;

/**
 * Holder for a typeface that is always resolved.
 */
public final class TypefaceState implements SortState {
    public final Object value;
    public final boolean isResolved;

    /**
     * Resolved is always true here because a typeface is supplied up front.
     */
    public TypefaceState(Typeface typeface) {
        this.value = typeface;
        this.isResolved = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
