/*
 * Keeps the suspended locals of EmbedClientHolder.d between resumptions. Resuming records the
 * result, sets the sign bit of label, and calls d again with null arguments and this continuation.
 */
package unnamed;

import java.util.Iterator;

/**
 * Continuation state of {@link EmbedClientHolder#d}.
 */
public final class SessionContinuation extends Continuation2 {
    public EmbedSource source;
    public String key;
    public Iterator iterator;
    public Object item;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        EmbedClientHolder holder = EmbedClientHolder.a;
        return EmbedClientHolder.d(null, null, this);
    }
}
