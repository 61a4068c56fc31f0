/*
 * Transformation taking three untyped arguments and returning one untyped result.
 */
package unnamed;

public interface TriFunction extends Transformation {
   Object apply(Object p1, Object p2, Object p3);
}
