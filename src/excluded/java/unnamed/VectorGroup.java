/*
 * An immutable value of a name, eight floats and two lists, with equality and hash over all ten
 * fields and iteration through a `ds0` built from it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends c41 implements Iterable, KMappedMarker {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float m;
    public final float n;
    public final List o;
    public final List p;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof VectorGroup) {
            final VectorGroup vectorGroup = (VectorGroup)o;
            // Floats are compared with `==`, so `NaN` never equals `NaN` and 0.0 equals -0.0. A
            // group with a `NaN` field equals only itself by reference.
            return Intrinsics.j(this.a, vectorGroup.a) && this.b == vectorGroup.b && this.c == vectorGroup.c && this.d == vectorGroup.d && this.e == vectorGroup.e && this.f == vectorGroup.f && this.m == vectorGroup.m && this.n == vectorGroup.n && Intrinsics.j(this.o, vectorGroup.o) && Intrinsics.j(this.p, vectorGroup.p);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from `a.hashCode() * 31` and folds the seven floats in with `hashFloat` and
        // multiplier 31. It then adds `o`'s hash, multiplies by 31 and adds `p`'s hash. A `null`
        // `a`, `o` or `p` throws `NullPointerException` here.
        return this.p.hashCode() + (this.o.hashCode() + HashUtils.hashFloat(this.n, HashUtils.hashFloat(this.m, HashUtils.hashFloat(this.f, HashUtils.hashFloat(this.e, HashUtils.hashFloat(this.d, HashUtils.hashFloat(this.c, HashUtils.hashFloat(this.b, this.a.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator object is made on every call.
        return new ds0(this);
    }

    /**
     * The lists are stored as given, so later changes to them change `equals` and `hashCode`.
     */
    public VectorGroup(final String a, final float b, final float c, final float d, final float e, final float f, final float m, final float n, final List o, final List p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
