/*
 * Suspension state for VideoSourceFinder.searchShowTv. It holds the locals saved across
 * suspensions, the last result and the resume label.
 */
package unnamed;

public final class LoadPagesContinuation extends Continuation2 {
   public SourceEntry L$0;
   public String L$1;
   public String L$2;
   public Object result;
   public int label;
   public final VideoSourceFinder this$0;

   public LoadPagesContinuation(VideoSourceFinder this$0, Continuation continuation) {
      super(continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resuming before searchShowTv is entered
      // again with it.
      this.label |= Integer.MIN_VALUE;
      return VideoSourceFinder.searchShowTv(this.this$0, null, this);
   }
}
