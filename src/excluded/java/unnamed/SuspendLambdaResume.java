/*
 * Continuation for owner.emit: invokeSuspend stores the incoming result, sets the sign bit of
 * label and calls emit again with null and this object.
 */
package unnamed;

public final class SuspendLambdaResume extends aw {
    public final PreferenceKeyMapper owner;
    public Object result;
    public int label;

    public SuspendLambdaResume(PreferenceKeyMapper owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
