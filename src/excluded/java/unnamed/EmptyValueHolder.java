/*
 * Holds one shared instance, empty, whose ValueHolder value is a fresh Object equal to no other.
 */
package unnamed;

public final class EmptyValueHolder extends ValueHolder {
    public static final EmptyValueHolder empty;

    static {
        EmptyValueHolder emptyValueHolder = new EmptyValueHolder(new Object());
        empty = emptyValueHolder;
    }

    public EmptyValueHolder(Object value) {
        super(value);
    }
}
