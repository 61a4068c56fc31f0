/*
 * Holds one long as a value node, fixed at construction.
 */
package unnamed;

public final class LongValue extends ValueNode {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }
}
