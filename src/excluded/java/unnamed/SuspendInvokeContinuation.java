/*
 * Resumption state for SearchService.searchSuspend. It stores the resumed result, sets label's top
 * bit, and calls searchSuspend again on the captured service with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends Continuation2 {
      public Object result;
      public int label;
      public final SearchService service;

      public SuspendInvokeContinuation(SearchService var1, Continuation2 var2) {
         super(var2);
         this.service = var1;
      }

      @Override
      public final Object invokeSuspend(Object var1) {
         this.result = var1;
         this.label |= Integer.MIN_VALUE;
         return this.service.searchSuspend(this);
      }
   }
