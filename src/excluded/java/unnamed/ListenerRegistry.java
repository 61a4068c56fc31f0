/*
 * Holds a copy-on-write listener set and a volatile current listener state.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public volatile ListenerState current;
}
