/*
 * Immutable holder for one Waiter, whose toString renders it as WaiterEB(...).
 */
package unnamed;

public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
