/*
 * Holds one mutable static counter shared across the process, plus a single shared instance.
 */
package unnamed;

public final class GlobalState2 {
    public static int counter;
    public static final GlobalState2 INSTANCE = new GlobalState2();
}
