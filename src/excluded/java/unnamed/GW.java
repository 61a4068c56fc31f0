/*
 * Growable object buffer: b counts the filled slots in array a and is the next write index, and
 * every append goes through g first so that the array has room. For a Collection, e reserves the
 * whole size before adding. For an IW source, e has the source copy itself into a through d, which
 * returns the new count. Other iterables are added one element at a time through a.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class GW extends HW {
    public Object[] a;
    public int b;
    public boolean c;

    public GW(final int i) {
        super();
        bC0.m(i, "initialCapacity");
        this.a = new Object[i];
        this.b = 0;
    }

    public final void c(final Object o) {
        // getClass throws for a null element before any slot is reserved or written.
        o.getClass();
        this.g(1);
        this.a[this.b++] = o;
    }

    public void d(final Object o) {
        this.c(o);
    }

    public final void e(final Iterable iterable) {
        if (!(iterable instanceof Collection)) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                this.a(iterator.next());
            }
            return;
        }
        final Collection collection = (Collection)iterable;
        // Reserving the full size once avoids repeated growth while the elements are added one at
        // a time.
        this.g(collection.size());
        if (!(iterable instanceof IW)) {
            final Iterator iterator2 = collection.iterator();
            while (iterator2.hasNext()) {
                this.a(iterator2.next());
            }
            return;
        }
        // copy the source collection straight into the backing array
        final IW list = (IW)iterable;
        this.b = list.d(this.b, this.a);
    }

    public void f(final List list) {
        this.e(list);
    }

    public final void g(final int i) {
        final Object[] a = this.a;
        final int b = HW.b(a.length, this.b + i);
        // The c flag forces a copy even when the capacity already suffices; it is cleared after
        // the copy, so later calls reallocate only when more room is needed.
        if (b > a.length || this.c) {
            this.a = Arrays.copyOf(this.a, b);
            this.c = false;
        }
    }
}
