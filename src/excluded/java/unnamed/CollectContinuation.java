/*
 * Keeps the suspended locals of VideoSourceFinder.searchNowTv between resumptions. Resuming stores
 * the incoming result, marks label, and calls searchNowTv again with this object as its
 * continuation.
 */
package unnamed;

import java.util.Iterator;

/**
 * Continuation state of {@link VideoSourceFinder#searchNowTv}.
 */
public final class CollectContinuation extends Continuation2 {
    public SourceGroup group;
    public Iterator iterator;
    public SourceEntry entry;
    public String name;
    public Object result;
    public int label;
    public final VideoSourceFinder this$0;

    public CollectContinuation(VideoSourceFinder videoSourceFinder, Continuation continuation) {
        super(continuation);
        this.this$0 = videoSourceFinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, so searchNowTv can tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return VideoSourceFinder.searchNowTv(this.this$0, null, this);
    }
}
