/*
 * Static helpers that always throw: IllegalArgumentException or IllegalStateException carrying
 * msg.
 */
package unnamed;

public abstract class Tw0 {
    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }
}
