/*
 * Holds NONE as zero and a default packed long built by ConstraintsKt.create.
 */
package unnamed;

public abstract class Constraints {
    public static final int NONE;
    public static final long DEFAULT_CONSTRAINTS;

    static {
        NONE = 0;
        DEFAULT_CONSTRAINTS = ConstraintsKt.create(0, 0, 0, 0, 15);
    }
}
