/*
 * Holds the saved arguments, locals and resume label for a suspended call to Presenter.g; on
 * resume it stores the result, sets the label's top bit to mark a resume, and re-enters that call
 * with only itself.
 */
package unnamed;

public final class ChainSuspendState extends Continuation2 {
    public Object arg0;
    public Object arg1;
    public Object local0;
    public SuspendFunction1 arg2;
    public Object local1;
    public Object local2;
    public Object local3;
    public Object local4;
    public Object local5;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Presenter.g(null, null, null, null, null, null, null, this);
    }

    public ChainSuspendState(Continuation continuation) {
        super(continuation);
    }
}
