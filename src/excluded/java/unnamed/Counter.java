package unnamed;

/**
 * Pairs a capacity fixed at construction with a closed flag that starts false.
 */
public final class Counter {
    public final int capacity;
    public boolean closed;

    public Counter(int capacity) {
        this.capacity = capacity;
    }
}
