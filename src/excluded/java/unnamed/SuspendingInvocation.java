/*
 * Continuation for a suspending call into SuspendDelegate.execute. On resume it saves the result,
 * sets the sign bit of label, and re-enters execute with itself.
 */
package unnamed;

public final class SuspendingInvocation extends BaseContinuation {
   public Object result;
   public int label;
   public final SuspendDelegate this$0;

   public SuspendingInvocation(SuspendDelegate owner, Continuation2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute((Object)null, this);
   }
}
