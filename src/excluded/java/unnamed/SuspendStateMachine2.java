/*
 * Continuation for ContentApi.searchAll that stores the resumed value in result and calls
 * searchAll again with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuation {
    public ResultRef stateB;
    public ResultRef stateA;
    public int label;
    public boolean started;
    public ResultRef stateC;
    public Object result;
    public String key;
    public final ContentApi owner;

    public SuspendStateMachine2(ContentApi contentApi, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = contentApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells searchAll that it is being resumed with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchAll(null, false, this);
    }
}
