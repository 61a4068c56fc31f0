/*
 * Converts a Binder handle into the object callers use, through its single method.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {

  Object asInterface(IBinder iBinder);
}
