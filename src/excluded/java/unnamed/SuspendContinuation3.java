/*
 * Resume point for a suspended processing call. It records the resumed result, flags the state,
 * and re-enters Processor.process with itself as the continuation, owned by the given processor.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
   public Object result;
   public int state;
   public final Processor owner;

   public SuspendContinuation3(Processor owner, BaseContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object suspendResult) {
      this.result = suspendResult;
      // Sets the sign bit of state while keeping its other bits, before handing this object back
      // to process.
      this.state |= Integer.MIN_VALUE;
      return Processor.process(this.owner, null, 0.0F, 0.0F, null, this);
   }
}
