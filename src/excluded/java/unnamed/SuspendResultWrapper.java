/*
 * Continuation state for StreamSource.fetch. invokeSuspend records the incoming result, sets the
 * top bit of labelBits, calls fetch again with the owner, false and this object, and returns what
 * fetch returns.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendResultWrapper extends aw {
    public final StreamSource owner;
    public Object first;
    public Serializable payload;
    public ResultRef resultRef;
    public Object result;
    public int labelBits;
    public boolean flagged;
    public Object second;
    public int index;

    public SuspendResultWrapper(StreamSource target, aw completion) {
        super(completion);
        this.owner = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return StreamSource.fetch(this.owner, false, this);
    }
}
