/*
 * Runs a blocking block inside a coroutine and lets cancellation of the scope's job interrupt it.
 * create copies the block into a fresh runner and stores the scope in result, and invoke then
 * calls invokeSuspend straight away. invokeSuspend registers a ThreadState as a completion handler
 * on the job, checks its state, runs the block and clears the interrupt afterwards. An
 * InterruptedException becomes a CancellationException, and any throwable is rethrown unchecked.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingCallRunner extends SuspendLambda implements Function2 {
   public final BlockWrapper block;
   public Object result;

   public BlockingCallRunner(BlockWrapper block, Continuation completion) {
      super(2, completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         PlayerSettings.throwIfFailure($result);
         // result must already hold the CoroutineScope stored by create, which is what invoke
         // guarantees.
         CoroutineContext coroutineContext = ((CoroutineScope)this.result).getCoroutineContext();
         BlockWrapper block = this.block;
         try {
            if (false) {
               throw (InterruptedException)null;
            }

            // run the block on this thread, interrupted when the job is cancelled
            ThreadState threadState = new ThreadState();
            // The returned handle is kept on threadState so the registration can be reached after
            // the block finishes.
            threadState.cancelHandle = EffectHelpers.invokeOnCompletion(EffectHelpers.job(coroutineContext), true, threadState);
            while (true) {
               AtomicIntegerFieldUpdater stateUpdater = ThreadState.STATE;
               int state = stateUpdater.get(threadState);
               if (state != 0) {
                  // A nonzero state of 2 or 3 falls through and still runs the block; any other
                  // nonzero value goes to invalidState.
                  if (state != 2 && state != 3) {
                     ThreadState.invalidState(state);
                     throw null;
                  }
               } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                  continue;
               }

               try {
                  return block.invoke();
               } finally {
                  // This runs whether the block returns or throws.
                  threadState.clearInterrupt();
               }
            }
         } catch (InterruptedException interrupted) {
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interrupted);
         }
      } catch (Throwable thrown) {
         // The throwable is rethrown as it is, neither wrapped nor declared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BlockingCallRunner runner = new BlockingCallRunner(this.block, completion);
      runner.result = value;
      return runner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BlockingCallRunner)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The cast to the erased type parameter lets a checked throwable pass without a throws clause;
    * the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
