/*
 * Joins MutableState2 and SortState into one type without adding members.
 */
package unnamed;

public interface CompositeCallback extends MutableState2, SortState {
}
