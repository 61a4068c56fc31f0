/*
 * Continuation for ToastHelper.execute. Its context, state and started fields keep values across a
 * suspension, and label records where execution resumes. invokeSuspend stores the result and calls
 * execute again with this object.
 */
package unnamed;

import android.content.Context;

public final class SuspendContinuation extends aw {
    public Object result;
    public int label;

    public Context context;

    public DownloadInfo state;

    public boolean started;

    public final ToastHelper owner;

    public SuspendContinuation(final ToastHelper owner, final aw $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // flag the label so the resumed call continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, false, this);
    }
}
