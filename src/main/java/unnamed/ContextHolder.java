package unnamed;

import java.util.List;

/** One of the user's own lists ("Listelerim"): its number, name, titles and last change time. */
public final class ContextHolder {
    public final long id;
    public final String name;
    public final List<ListElement> items;
    public final long timestamp;

    public ContextHolder(long id, String name, List<ListElement> items, long timestamp) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.timestamp = timestamp;
    }

    /** A copy with the given values; a set bit in mask keeps the list's own name (2), items (4) or time (8). */
    public static ContextHolder copy$default(ContextHolder holder, String name, List<ListElement> items, long timestamp, int mask) {
        return new ContextHolder(holder.id, (mask & 2) != 0 ? holder.name : name, (mask & 4) != 0 ? holder.items : items,
                (mask & 8) != 0 ? holder.timestamp : timestamp);
    }

    public static ContextHolder copy(ContextHolder holder, String name, List<ListElement> items, long timestamp, int mask) {
        return copy$default(holder, name, items, timestamp, mask);
    }
}
