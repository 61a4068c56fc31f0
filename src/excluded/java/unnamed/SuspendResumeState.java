/*
 * Holds the values that ResumeHelper.resume keeps across a suspension, and calls back into that
 * method when resumed.
 */
package unnamed;

// Continuation state for ResumeHelper.resume.
public final class SuspendResumeState extends BaseContinuation {

    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;
    public Object sixthValue;
    public Object seventhValue;
    public Object eighthValue;
    public Object ninthValue;
    public ResumeSource source;
    public ResumeSettings settings;
    public ResumeOwner owner;
    public boolean flag;
    public float amount;
    public Object resumeValue;
    public int label;

    public SuspendResumeState(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the high bit of label before re-entering. resume is called
        // with all null arguments, so this object is the only state carried into the call.
        this.resumeValue = result;
        this.label |= 0x80000000;
        return ResumeHelper.resume(null, null, null, null, null, null, null, this);
    }
}
