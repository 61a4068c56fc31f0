/*
 * Adapts three lifecycle reactions to one observer callback, chosen by an integer kind. Kind 0
 * forwards the event to a callback. Kind 1 copies a value from the event onto a controller and,
 * once the controller's c field is set, onto each of its entries. Any other kind sets a flag on
 * start and clears it on stop.
 */
package unnamed;

import java.util.Iterator;

public final class LifecycleObserverAdapter implements x90 {
    public final int kind;
    /**
     * The target is cast according to kind, so kind and target must match; a mismatched pair
     * throws ClassCastException in g.
     */
    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void g(A90 source, p90 event) {
        switch (this.kind) {
            case 0:
                Action2 action2 = (Action2) this.target;
                action2.invoke(event);
                return;
            case 1:
                Fk0 controller = (Fk0) this.target;
                vZ.o(controller, "this$0");
                // r is always updated, even when the entry loop below is skipped because c is
                // null.
                controller.r = event.a();
                if (controller.c != null) {
                    Iterator iterator = or.S0(controller.g).iterator();
                    while (iterator.hasNext()) {
                        nk0 entry = (nk0) iterator.next();
                        entry.getClass();
                        // Each entry gets the value before its own d() call runs.
                        entry.d = event.a();
                        entry.d();
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                p90 startEvent = p90.ON_START;
                jH0 observed = (jH0) this.target;
                if (event == startEvent) {
                    observed.h = true;
                    return;
                } else {
                    // Events other than start and stop leave the flag as it was.
                    if (event == p90.ON_STOP) {
                        observed.h = false;
                        return;
                    }
                    return;
                }
        }
    }
}
