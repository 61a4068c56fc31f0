/*
 * Continuation frame for a suspending resolve call on EmbedClientHolder, holding its locals and
 * iterators between suspensions. invokeSuspend stores the resumed result, sets the sign bit of
 * state and calls owner.resolve again with this frame, so resolve can continue from the saved
 * fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation7 extends Continuation2 {
    public Object result;
    public int state;
    public final EmbedClientHolder owner;
    public String label;
    public String text;
    public EpisodeRef source;
    public String title;
    public String name;
    public String description;
    public String subtitle;
    public String tag;
    public List pending;
    public List items;
    public Iterator itemIterator;
    public Iterator childIterator;
    public Iterator queueIterator;
    public Iterator resultIterator;

    public SuspendContinuation7(EmbedClientHolder owner, Continuation2 ts) {
        super(ts);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the lower bits; state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, this);
    }
}
