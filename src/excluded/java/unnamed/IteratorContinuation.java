/*
 * Holds state for resuming RegexFinder.iterateAll: invokeSuspend stores the result, sets the top
 * bit of label and re-enters iterateAll with this continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Iterator iterator;
    public Serializable source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RegexFinder.iterateAll(null, null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}
