/*
 * Declares a two-argument test deciding whether two objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean isEqual(Object first, Object second);
}
