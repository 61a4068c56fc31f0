/*
 * Declares no members of its own; it only merges js0 and vu into one type.
 */
package unnamed;

public interface LayoutScope extends js0, vu {
}
