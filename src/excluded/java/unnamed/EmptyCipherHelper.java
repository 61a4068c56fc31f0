/*
 * Declares a final class implementing e31 that adds no members.
 */
package unnamed;

public final class EmptyCipherHelper implements e31 {
}
