/*
 * Coroutine body that, once started in a scope, registers owner as an observer of owner's
 * lifecycle if that lifecycle has reached INITIALIZED, and otherwise cancels the scope's context.
 * create makes a fresh copy holding the scope as receiver, invoke builds that copy and runs it
 * straight away, and invokeSuspend does the work without suspending.
 */
package unnamed;

public final class LifecycleObserverJob extends SuspendLambdaBase implements BinaryFunction {
   public Object receiver;
   public final LifecycleOwnerHolder owner;

   public LifecycleObserverJob(LifecycleOwnerHolder owner, CoroutineContinuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final CoroutineContinuation create(Object receiver, CoroutineContinuation continuation) {
      LifecycleObserverJob job = new LifecycleObserverJob(this.owner, continuation);
      // invokeSuspend reads the scope from receiver, so it has to be set here before the body
      // runs.
      job.receiver = receiver;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LifecycleObserverJob job = (LifecycleObserverJob)this.create((CoroutineScopeHandle)scope, (CoroutineContinuation)continuation);
      UnitResult unit = UnitResult.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSignal suspended = CoroutineSignal.COROUTINE_SUSPENDED;
      ResultSupport.throwOnFailure(result);
      CoroutineScopeHandle scope = (CoroutineScopeHandle)this.receiver;
      LifecycleOwnerHolder owner = this.owner;
      LifecycleStateRegistry lifecycle = owner.lifecycle;
      // Observe the lifecycle once it is initialized, otherwise cancel the scope
      if (lifecycle.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
         lifecycle.addObserver(owner);
      } else {
         SectionHost.cancel(scope.coroutineContext(), null);
      }

      return UnitResult.INSTANCE;
   }
}
