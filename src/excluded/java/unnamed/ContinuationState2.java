/*
 * Suspension state for VideoSourceFinder.collectEpisodeSources, built on Kotlin's
 * ContinuationImpl. Resuming it stores the delivered value and calls back into that method with
 * this object as its continuation. Apart from outer, result and label, nothing here writes the
 * public fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public String firstParam;
    public String secondParam;
    public String thirdParam;
    public SourceContext context;
    public Function2 callback;
    public ValueRef resultRef;
    public ValueRef statusRef;
    public Object current;
    public Iterator iterator;
    public String currentName;
    public ValueRef pendingRef;
    public Serializable payload;
    public String currentText;
    public boolean enabled;
    public int index;
    public Object result;
    public int label;
    public final VideoSourceFinder outer;

    public ContinuationState2(VideoSourceFinder videoSourceFinder, Continuation continuation) {
        super(continuation);
        this.outer = videoSourceFinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower 31 bits of label unchanged, so whatever value is
        // stored there survives the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectEpisodeSources(null, null, null, null, null, false, this);
    }
}
