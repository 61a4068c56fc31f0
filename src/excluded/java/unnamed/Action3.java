/*
 * Immutable holder of a single long size value implementing Qp0.
 */
package unnamed;

public final class Action3 implements Qp0 {
    public final long size;

    public Action3(long j) {
        this.size = j;
    }
}
