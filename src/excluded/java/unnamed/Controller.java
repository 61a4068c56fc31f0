/*
 * Declares a controller contract: initialize with a context and host, activate or deactivate on a
 * host, check readiness and whether a request can be handled, accept and handle items, set a
 * listener and reset.
 */
package unnamed;

import android.content.Context;

public interface Controller {
    void setActive(ControllerHost lifecycle, boolean active);
    boolean canHandle(ChildRequest request);
    boolean isReady();
    boolean handleEvent(ControllerItem event);
    void setListener(ControllerListener listener);
    boolean isAccepted(ControllerItem event);
    void reset();
    void initialize(Context context, ControllerHost lifecycle);
}
