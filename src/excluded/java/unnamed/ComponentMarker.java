/*
 * Marker interface that extends NamedSource and adds no members.
 */
package unnamed;

public interface ComponentMarker extends NamedSource {
}
