package unnamed;

public final class Waiter {
    /**
     * Built with the int constructor, so TOMBSTONE holds no thread.
     */
    public static final Waiter TOMBSTONE = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Records the creating thread through the atomic helper.
        k0.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread
    public Waiter(int i) {
    }
}
