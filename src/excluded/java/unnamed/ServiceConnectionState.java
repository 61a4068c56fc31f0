/*
 * Mutable per-component record of a binder holder, a bound flag, queued pending calls and an
 * integer connection state that starts at 0.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

   public IBinderHolder callback;

   public boolean bound = false;

   public final ArrayDeque pendingCalls = new ArrayDeque<>();

   public int connectionState = 0;

   public final ComponentName componentName;

   public ServiceConnectionState(ComponentName componentName) {
      this.componentName = componentName;
   }
}
