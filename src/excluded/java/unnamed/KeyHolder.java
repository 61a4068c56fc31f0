/*
 * Pairs a fixed KeyParameters handle with a mutable changed flag and variant and wrapper
 * references that start out null.
 */
package unnamed;

public final class KeyHolder {
    public final KeyParameters keyHandle;
    public boolean changed;
    public PreviewChannelHelper variant = null;
    public WrapperEntry wrapper = null;

    public KeyHolder(KeyParameters keyHandle) {
        this.keyHandle = keyHandle;
    }
}
