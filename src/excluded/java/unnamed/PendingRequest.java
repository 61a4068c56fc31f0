/*
 * Tracks one outstanding request held by a client object, with subclasses supplying deliverResult
 * and handleResult. unregister first clears active, then removes this request from the client's l
 * collection while holding that collection's lock.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public abstract class PendingRequest {
   public final Bundle extras;
   public final int requestId;
   public boolean delivered;
   public final com.google.android.gms.common.internal.a dispatcher;
   public Boolean active;
   public final com.google.android.gms.common.internal.a client;
   public PendingRequest(com.google.android.gms.common.internal.a client, int requestId, Bundle extras) {
      super();
      Objects.requireNonNull(client);
      this.client = client;
      // dispatcher and client refer to the same object.
      this.dispatcher = client;
      this.active = Boolean.TRUE;
      this.delivered = false;
      this.requestId = requestId;
      this.extras = extras;
   }

   public abstract void deliverResult(Credential result);
   public abstract boolean handleResult();

   public final void unregister() {
      this.clearActive();
      com.google.android.gms.common.internal.a owner = this.dispatcher;
      synchronized(owner.l) {
         owner.l.remove(this);
      }

   }

   public final void clearActive() {
      // active starts as TRUE and becomes null once cleared, guarded by this object's lock.
      synchronized(this) {
         this.active = null;
      }

   }
}
