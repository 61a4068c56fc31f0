/*
 * Keeps the saved locals of a suspended DataStore call in its fields. On resume it re-enters
 * DataStore.handleResult, passing itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendCallbackContinuation extends ContinuationBase {
   public Object savedFirst;
   public Object savedSecond;
   public Serializable savedSerializable;
   public StoreItem savedItem;
   public boolean savedFlag;
   public int savedIndex;
   public Object result;
   public int state;
   public final DataStore owner;

   public SuspendCallbackContinuation(DataStore owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entry and leaves the lower bits unchanged.
      this.state |= Integer.MIN_VALUE;
      return DataStore.handleResult(this.owner, false, this);
   }
}
