/*
 * Settable future built on l0. j completes it with a value, k with a failure wrapped in S, and l
 * with the outcome of another x40. Each passes null as the expected current value to l0.f.j and
 * runs l0.c only when that call returns true.
 */
package unnamed;

public final class NB0 extends l0 {
    public final boolean j(Object obj) {
        if (obj == null) {
            // A null result is stored as the sentinel l0.n, because a null field means no result
            // yet.
            obj = l0.n;
        }
        if (l0.f.j(this, null, obj)) {
            l0.c(this);
            return true;
        }
        return false;
    }

    public final boolean k(Throwable th) {
        if (l0.f.j(this, null, new S(th))) {
            l0.c(this);
            return true;
        }
        return false;
    }

    public final boolean l(x40 future) {
        future.getClass();
        Object obj = this.a;
        if (obj == null) {
            // A future that is already done is copied at once through l0.f.
            if (future.isDone()) {
                Object value = l0.f(future);
                if (!l0.f.j(this, null, value)) {
                    return false;
                }
                l0.c(this);
                return true;
            }
            Y y = new Y(this, future);
            if (l0.f.j(this, null, y)) {
                try {
                    future.a(UA.INSTANCE, y);
                } catch (Throwable th) {
                    S s;
                    try {
                        s = new S(th);
                    } catch (Throwable unused) {
                        s = S.b;
                    }
                    l0.f.j(this, y, s);
                }
                return true;
            }
            obj = this.a;
        }
        // Reached when a result was already present or the l0.f.j call failed. If that result is
        // an O, the incoming future is cancelled with O's a flag.
        if (obj instanceof O) {
            future.cancel(((O) obj).a);
        }
        return false;
    }
}
