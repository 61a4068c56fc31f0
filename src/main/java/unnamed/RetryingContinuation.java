/*
 * Continuation for SyncManager.syncNow that holds the suspended call's state in public fields. On
 * resume it stores the result, flags label and re-enters syncNow with itself, passing null and
 * false for the other arguments.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryingContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public Object callback;
    public Object repository;

    public     Context             context;
    public     Serializable        extra;
    public     String              key;
    public     String              iv;

    public     byte[]             url;
    public     byte[]             keyBytes;

    public int  index;
    public int  retries;
    public long startTime, endTime;
    public     boolean isSaved, isReady;

    public final SyncManager owner;

    public RetryingContinuation(SyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label; the other bits remain for syncNow to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncNow(null, false, this);
    }
}
