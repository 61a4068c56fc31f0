/*
 * Abstract W81 subtype implementing b91 whose constructor passes null to the superclass, with a
 * DEFAULT_TYPE constant of zero.
 */
package unnamed;

public abstract class AbstractInputHolder extends W81 implements b91 {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected AbstractInputHolder() {
        super(null);
    }
}
