/*
 * Holds a public, mutable binder reference that asBinder returns as is; it is null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements IBinderHolder {
   public IBinder binder;

   @Override
   public IBinder asBinder() {
      return this.binder;
   }
}
