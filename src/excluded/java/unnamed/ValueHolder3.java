/*
 * Immutable holder for a single J value that is set at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final J value;

    public ValueHolder3(J value) {
        this.value = value;
    }
}
