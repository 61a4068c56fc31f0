/*
 * Holds one shared EmptyMarker, constructed with 15, for reuse as the default.
 */
package unnamed;

public final class MarkerDefaults {
    public static final EmptyMarker DEFAULT_SIZE = new EmptyMarker(15);
}
