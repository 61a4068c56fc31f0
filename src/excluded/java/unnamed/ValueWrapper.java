/*
 * Wraps a ValueSource and reports its text form by delegating toString to it.
 */
package unnamed;

public final class ValueWrapper {
    public final ValueSource delegate;

    public ValueWrapper(ValueSource valueSource) {
        this.delegate = valueSource;
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
