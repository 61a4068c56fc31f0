/*
 * Exposes a single static default value that is always zero.
 */
package unnamed;

public abstract class Flags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int value = FlagConstants.value;
    }
}
