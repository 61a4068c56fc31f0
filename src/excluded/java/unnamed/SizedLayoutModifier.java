/*
 * Layout modifier that measures its child unbounded along one axis and clamps its own size to the
 * incoming constraints. It stores the overflow, the viewport size and the child size in
 * scrollerState, and the overflow also caps the stored value. vertical picks the axis for
 * measuring and intrinsics and the semantics key set in l0.
 */
package unnamed;

public final class SizedLayoutModifier extends gi0 implements C60, CK0 {
    public kI0 scrollerState;
    public boolean reversed;
    public boolean vertical;

    @Override
    public final boolean F() {
        return false;
    }

    @Override
    public final int a(tc0 tc0, Td0 td0, int i) {
        // Intrinsic queries pass Integer.MAX_VALUE on the unbounded axis and i otherwise; d and e
        // use the opposite test from a and g.
        return td0.n(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final Zd0 c(ae0 ae0Var, Td0 td0, long j) {
        Y5.o(j, this.vertical ? Ep0.Vertical : Ep0.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ev.g(j);
        // The child gets an unbounded maximum along the scroll axis and the parent's bound on the
        // other axis.
        xs0 t = td0.t(ev.a(j, 0, this.vertical ? ev.h(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int i = t.a;
        int h = ev.h(j);
        if (i > h) {
            i = h;
        }
        int i2 = t.b;
        int g2 = ev.g(j);
        if (i2 <= g2) {
            g2 = i2;
        }
        // Overflow is the child size minus the clamped size on the chosen axis: a vertical child
        // with t.b 1500 and ev.g(j) 1000 gives i3 = 500.
        int i3 = t.b - g2;
        int i4 = t.a - i;
        if (!this.vertical) {
            i3 = i4;
        }
        kI0 scroller = this.scrollerState;
        Tq0 maxState = scroller.e;
        Tq0 valueState = scroller.a;
        maxState.h(i3);
        tP0 p = Ao0.p();
        jQ e = p != null ? p.e() : null;
        tP0 s = Ao0.s(p);
        try {
            // The stored value is clamped to the new overflow, so 700 becomes 500; Ao0.A sits in
            // finally so the bracket closes even if this throws.
            if (valueState.g() > i3) {
                valueState.h(i3);
            }
        } finally {
            Ao0.A(p, s, e);
        }
        kI0 scroller2 = this.scrollerState;
        scroller2.b.h(this.vertical ? g2 : i);
        this.scrollerState.c.h(this.vertical ? t.b : t.a);
        J20 placement = new J20(i3, this, t, 3);
        return ae0Var.q0(i, g2, gI.a, placement);
    }

    @Override
    public final int d(tc0 tc0, Td0 td0, int i) {
        return td0.c(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int e(tc0 tc0, Td0 td0, int i) {
        return td0.M(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int g(tc0 tc0, Td0 td0, int i) {
        return td0.k(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final void l0(NK0 nk0) {
        LK0.h(nk0);
        TH0 axisRange = new TH0(new fI0(this, 0), new fI0(this, 1), this.reversed);
        if (this.vertical) {
            MK0 key = JK0.w;
            W10 property = LK0.a[13];
            nk0.a(key, axisRange);
        } else {
            MK0 key = JK0.v;
            W10 property = LK0.a[12];
            nk0.a(key, axisRange);
        }
    }

    @Override
    public final boolean n0() {
        return false;
    }
}
