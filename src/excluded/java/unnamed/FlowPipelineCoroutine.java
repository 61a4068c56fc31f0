/*
 * Holds the suspended state of FlowPipeline.a; its fields keep that function's locals across
 * suspension points, and label marks where to resume. invokeSuspend stores the result and sets the
 * sign bit of resultState to flag a resumption. It then re-enters FlowPipeline.a with this
 * continuation and null arguments.
 */
package unnamed;

public final class FlowPipelineCoroutine extends Continuation2 {
    public FlowPipeline collector;
    public vF0 flowState;
    public bq channel;
    public ImageSource inputSource;
    public Object pendingValue;
    public Dispatcher fetcher;
    public KF options;
    public int label;
    public Object result;
    public int resultState;
    public final FlowPipeline this$0;

    public FlowPipelineCoroutine(FlowPipeline flowPipeline, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flowPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return FlowPipeline.a(this.this$0, null, null, null, null, null, null, this);
    }
}
