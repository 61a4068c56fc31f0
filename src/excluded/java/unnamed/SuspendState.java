/*
 * Continuation frame for the static load call: invokeSuspend stores the result, sets the top bit
 * of label and calls load again with itself.
 */
package unnamed;

public final class SuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public Bundle2 state;

    public SuspendState(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdmobContentProvider.load(null, this);
    }
}
