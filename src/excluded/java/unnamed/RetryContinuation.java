/*
 * Resume state for RetryOwner.retry. invokeSuspend stores the result, sets the label's sign bit
 * and enters retry again with this continuation.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final RetryOwner this$0;

   public RetryContinuation(RetryOwner this$0, Continuation2 continuation) {
      super(continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.retry(null, this);
   }
}
