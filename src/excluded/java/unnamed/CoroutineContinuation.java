package unnamed;

import android.content.Context;

import org.json.JSONException;

public final class CoroutineContinuation extends BaseContinuation {
    public Context context;
    public Object result;
    public int label;
    public final LedgerSync owner;

    public CoroutineContinuation(LedgerSync ledgerSync, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = ledgerSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Setting the top bit marks this call as a resume. buildSyncPayload is re-entered with
        // this continuation and continues from label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.buildSyncPayload(null, this);
    }
}
