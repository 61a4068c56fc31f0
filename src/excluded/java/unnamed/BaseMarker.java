/*
 * Marker interface that adds no members to the typed marker it extends.
 */
package unnamed;

public interface BaseMarker extends BaseTypedMarker {
}
