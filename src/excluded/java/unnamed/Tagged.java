/*
 * Marker subtype that adds no members of its own.
 */
package unnamed;

public interface Tagged extends Marker {}
