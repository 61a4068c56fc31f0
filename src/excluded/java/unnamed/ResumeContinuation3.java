/*
 * Resume point for the owner's process call: invokeSuspend records the delivered value in result,
 * sets the sign bit of label and re-enters process with null and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {

    public Object result;
    public int label;
    public final FlowOwner owner;

    public ResumeContinuation3(FlowOwner vPNSubscriptionManager, Continuation continuation) {
        super(continuation);
        this.owner = vPNSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        this.result = obj;
        this.label = i | Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
