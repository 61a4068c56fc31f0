/*
 * Resumption state for SyncManager.applyRemoteState, built on Kotlin's ContinuationImpl, which
 * receives the continuation to complete afterward. invokeSuspend stores the result, sets the sign
 * bit of label while keeping its low bits, and calls applyRemoteState on the owner with this
 * continuation. invokeSuspend itself touches no other field.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

public final class SyncManagerContinuation extends ContinuationImpl {

    public final SyncManager owner;
    public Object result;
    public int label;
    public int attempt;
    public int retries;
    public DataStore cache;
    public JSONObject settings;
    public JSONObject defaultSettings;
    public JSONObject cachedSettings;
    public Context context;
    public Iterator keys;
    public long timeoutMillis;
    public long startMillis;
    public long elapsedMillis;

    public SyncManagerContinuation(SyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.applyRemoteState(null, null, this);
    }

}
