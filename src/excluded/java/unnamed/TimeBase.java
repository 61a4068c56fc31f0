/*
 * Records System.nanoTime once, at class initialization, as a shared start point.
 */
package unnamed;

public abstract class TimeBase {
    public static final int zero;
    public static final long startNanos;

    static {
        zero = 0;
        startNanos = System.nanoTime();
    }
}
