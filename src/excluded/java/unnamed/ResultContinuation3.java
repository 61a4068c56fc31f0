/*
 * Continuation state for TabsHelper.runAction: on resume it records the result, sets resumeLabel's
 * sign bit and calls runAction again with itself.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {
    public Action owner;
    public Object result;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TabsHelper.runAction(null, null, this);
    }

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }
}
