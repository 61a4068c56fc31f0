/*
 * Joins Set, Collection and MappedMarker into one type without adding members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetView<E> extends Set<E>, Collection<E>, MappedMarker {
}
