/*
 * Flow operator that keeps a suspend block alongside the capacity, job, context and upstream flow
 * handed to FlowOperator, and runs that block through a TaskLauncher when collected.
 */
package unnamed;

public final class SuspendingAction extends FlowOperator {
    public final SuspendBlock scope;

    public SuspendingAction(ComposableContent composableContent, SourceFlow flow, ExecutionContext coroutineContext, int capacity, ForwardJob forwardJob) {
        super(capacity, forwardJob, coroutineContext, flow);
        scope = (SuspendBlock) composableContent;
    }

    @Override
    public final BaseFlow copy(ExecutionContext coroutineContext, int capacity, ForwardJob forwardJob) {
        return new SuspendingAction((ComposableContent) scope, flow, coroutineContext, capacity, forwardJob);
    }

    @Override
    public final Object runSuspend(ValueCollector flowCollector, SuspendCallback continuation) {
        // Runs a TaskLauncher for this operator and the collector inside a scope. A suspended
        // marker is passed back unchanged so the caller suspends too, and any other outcome is
        // reported as VoidValue.INSTANCE.
        Object result = StateFlowFactory.runScoped(new TaskLauncher(this, flowCollector, null), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : VoidValue.INSTANCE;
    }
}
