/*
 * Holds the resume state for a suspended call of KanalIsci.f. invokeSuspend records the result,
 * sets the sign bit of label, and re-enters f with this same object.
 */
package unnamed;

import com.syvatia.app.kanal.KanalIsci;

public final class KanalIsciContinuation extends BaseContinuation {
   public boolean flag;
   public Object result;
   public int label;
   public final KanalIsci owner;

   public KanalIsciContinuation(KanalIsci isci, BaseContinuation continuation) {
      super(continuation);
      this.owner = isci;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.f(this);
   }
}
