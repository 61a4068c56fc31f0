/*
 * Navigator registered as "dialog". On push it hands each entry to b().f; on pop it passes the pop
 * to b().e and then hands each entry after popUpTo to b().b.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@il0("dialog")
public final class DialogNavigator extends jl0 {
    @Override
    public final Ak0 a() {
        kt composeLambda = st.a;
        return new fE(this);
    }

    @Override
    public final void d(List entries, Sk0 sk0) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            b().f((nk0) it.next());
        }
    }

    @Override
    public final void e(nk0 popUpTo, boolean z) {
        b().e(popUpTo, z);
        // The list is read after b().e runs, so it reflects what that call left; only entries at
        // positions above y0 reach b().b.
        int y0 = or.y0((Iterable) ((jR0) b().f.a).getValue(), popUpTo);
        int i = 0;
        for (Object obj : (Iterable) ((jR0) b().f.a).getValue()) {
            int i2 = i + 1;
            if (i < 0) {
                G71.c0();
                throw null;
            }
            nk0 entry = (nk0) obj;
            if (i > y0) {
                b().b(entry);
            }
            i = i2;
        }
    }
}
