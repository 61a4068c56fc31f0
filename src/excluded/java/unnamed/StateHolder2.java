/*
 * Holds one `Request2` reference, fixed at construction.
 */
package unnamed;

public final class StateHolder2 {
    public final Request2 holder;

    public StateHolder2(final Request2 holder) {
        this.holder = holder;
    }
}
