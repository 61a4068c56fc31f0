/*
 * Declares a final marker type with no members that implements Marker.
 */
package unnamed;

public final class EmptyMarkerImpl implements Marker {}
