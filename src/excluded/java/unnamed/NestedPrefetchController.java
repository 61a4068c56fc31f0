/*
 * Holds a prefetch state and its list of states, with one request-list slot per state; an empty
 * list is reported through PrefetchLogger but still accepted, leaving a zero-length slot array.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchState prefetchState;
    public final List states;
    public final List[] requestsByState;
    public boolean finished;
    public int stateIndex;
    public int itemIndex;

    public NestedPrefetchController(PrefetchState prefetchState, List list) {
        this.prefetchState = prefetchState;
        this.states = list;
        this.requestsByState = new List[list.size()];
        if (list.isEmpty()) {
            PrefetchLogger.report("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
