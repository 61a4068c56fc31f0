/*
 * Resumption state for a suspended call on ItemKey. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resume, and re-enters the owner's c method with itself.
 */
package unnamed;

public final class ResumeContinuation extends aw {
    public Object result;
    public final ItemKey owner;
    public int label;

    public ResumeContinuation(ItemKey itemKey, aw continuation) {
        super(continuation);
        this.owner = itemKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
