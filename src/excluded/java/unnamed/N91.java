/*
 * Subclass of N01 that only passes its parent to the superclass constructor.
 */
package unnamed;

public final class N91 extends N01 {
    public N91(P01 parent) {
        super(parent);
    }
}
