package unnamed;

/**
 * Read-only value access combined with Action.
 */
public interface ValueProvider extends ValueHolder, Action {
    Object get();
}
