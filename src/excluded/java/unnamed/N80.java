/*
 * Base class that delivers route updates to listener c on executor b, guarded by lock object a.
 * Until an executor is present, the latest group route and a copy of its routes are held in d and
 * e. Subclasses supply m, n and o.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class N80 extends O80 {
    public Executor b;
    public Vv0 c;
    public u80 d;
    public ArrayList e;
    public final Object a = new Object();

    public String j() {
        return null;
    }

    public String k() {
        return null;
    }

    public final void l(u80 groupRoute, ArrayList routes) {
        if (groupRoute == null) {
            throw new NullPointerException("groupRoute must not be null");
        }
        synchronized (this.a) {
            // Executor and listener are read under the same lock, so they form a consistent pair.
            Executor executor = this.b;
            if (executor != null) {
                Vv0 listener = this.c;
                executor.execute(new L80(this, listener, groupRoute, routes, 0));
            } else {
                // No executor yet: keep the update until one is set
                this.d = groupRoute;
                // Later changes to the caller's list do not reach the held copy. A second call
                // before an executor arrives replaces the first update.
                this.e = new ArrayList(routes);
            }
        }
    }

    public abstract void m(String str);

    public abstract void n(String str);

    public abstract void o(ArrayList arrayList);
}
