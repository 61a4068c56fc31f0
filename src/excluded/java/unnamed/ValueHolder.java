/*
 * Mutable single-value holder whose resolve ignores its argument and returns the holder itself.
 */
package unnamed;

public final class ValueHolder extends ActionDispatcherBase implements SelfResolvable {
    public Object value;

    @Override
    public final Object resolve(Object operation) {
        return this;
    }
}
