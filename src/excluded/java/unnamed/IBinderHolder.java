/*
 * Binder interface whose descriptor is the given name with each '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IBinderHolder extends IInterface {
   String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
