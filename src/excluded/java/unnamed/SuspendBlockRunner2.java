/*
 * Coroutine body that runs a stored Action once. invoke creates a fresh copy bound to the given
 * continuation and resumes it with Unit. invokeSuspend rethrows a failure result before calling
 * the action, returns Unit, and has no suspension point.
 */
package unnamed;

public final class SuspendBlockRunner2 extends SuspendLambda implements Function2 {
   public final Action block;

   public SuspendBlockRunner2(Action block, Continuation completion) {
      super(2, completion);
      this.block = block;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SuspendBlockRunner2(this.block, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // create ignores the first argument, so only the continuation carries over into the new
      // instance.
      return ((SuspendBlockRunner2)this.create(first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PlayerSettings.throwIfFailure(result);
      this.block.invoke();
      return Unit.INSTANCE;
   }
}
