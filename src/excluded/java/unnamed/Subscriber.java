/*
 * Propagates any error passed to onError unchanged, checked or not, and drops its k7 reference on
 * release.
 */
package unnamed;

public final class Subscriber extends Gate {
    public k7 subscriber;

    @Override
    public final void onError(Throwable error) {
        try {
            // A null error makes this throw NullPointerException instead.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public final void release() {
        this.subscriber = null;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
