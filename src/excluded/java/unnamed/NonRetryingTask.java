/*
 * An ObserverBase whose isRetryable always reports false, regardless of the failure.
 */
package unnamed;

public final class NonRetryingTask extends ObserverBase {
    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void handle(Throwable cause) {
        throw null;
    }
}
