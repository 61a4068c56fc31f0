/*
 * Action that, when invoked, reports as a boxed boolean whether the CounterHolder counts reach a
 * threshold; the relaxed flag picks which rule applies.
 */
package unnamed;

public final class CountThresholdCheck implements Action {
    public final boolean relaxed;

    @Override
    public final Object invoke() {
        // Relaxed mode returns true when pendingCount or activeCount is at least 1, so pending 0
        // and active 1 gives true; strict mode counts only pendingCount, which must be at least 2.
        if (this.relaxed) {
            int pending = CounterHolder.pendingCount.get();
            if (pending >= 1 || CounterHolder.activeCount.get() >= 1) {
                return true;
            }
        } else {
            int pending = CounterHolder.pendingCount.get();
            if (pending >= 2) {
                return true;
            }
        }
        return false;
    }

    public CountThresholdCheck(boolean relaxed) {
        this.relaxed = relaxed;
    }
}
