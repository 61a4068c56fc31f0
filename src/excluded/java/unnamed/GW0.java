/*
 * Drives the soft keyboard for one View through InputMethodManager. Start, stop, show and hide
 * requests are queued as FW0 commands in m, and one pw0 runnable is posted on a
 * Choreographer-backed executor to process them. State changes reach f, which picks a selection
 * update, an input restart or per-connection extracted-text updates. e and f share the Zx in l
 * under its c lock, and live input connections sit in i as WeakReferences to MC0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class GW0 implements kt0 {
    public boolean d;
    public Rect k;
    public pw0 n;
    public final View a;
    public final J71 b;
    public final Executor c;
    public jQ e;
    public jQ f;
    public zW0 g;
    public zW h;
    public final ArrayList i;
    public final Object j;
    public final Zx l;
    public final Qj0 m;

    /**
     * J71 wraps the view and exposes the InputMethodManager through its c field; fB turns the
     * Choreographer into the Executor that i posts to.
     */
    public GW0(View a, J5 j) {
        J71 j1 = new J71(a);
        Choreographer instance = Choreographer.getInstance();
        fB b = new fB(instance, 4);
        this.a = a;
        this.b = j1;
        c = b;
        e = VH0.e;
        f = VH0.f;
        g = new zW0("", VW0.b, 4);
        h = zW.g;
        i = new ArrayList<>();
        this.j = tm0.R(V80.NONE, new k7(this, 26));
        l = new Zx(j, this.b);
        // The command queue is read by the posted runnable and starts with a 16-slot array.
        m = new Qj0(new FW0[16]);
    }

    @Override
    public final void a(zW0 g, zW h, D1 e, gw f) {
        // d marks an active session; d() clears it and puts the VH0 defaults back into e and f.
        d = true;
        this.g = g;
        this.h = h;
        this.e = e;
        this.f = f;
        i(FW0.StartInput);
    }

    @Override
    public final void b() {
        i(FW0.StartInput);
    }

    @Override
    public final void c() {
        i(FW0.ShowKeyboard);
    }

    @Override
    public final void d() {
        d = false;
        e = VH0.m;
        f = VH0.n;
        k = null;
        i(FW0.StopInput);
    }

    @Override
    public final void e(zW0 j, Dn0 l, NW0 k, bm m, QC0 n, QC0 o) {
        Zx l1 = this.l;
        synchronized (l1.c) {
            l1.j = j;
            l1.l = l;
            l1.k = k;
            l1.m = m;
            l1.n = n;
            l1.o = o;
            // The new values trigger an immediate recompute only when Zx's d or e flag is set;
            // otherwise they are only stored.
            if (l1.e || l1.d) {
                l1.a();
            }
        }
    }

    @Override
    public final void f(zW0 w, zW0 g) {
        boolean b = VW0.b(this.g.b, g.b);
        int i = 0;
        // i1 is 0 only when both the selection (b) and the composition (c) match the previous
        // state, and in that case no selection update is sent.
        int i1 = b && vZ.j(this.g.c, g.c) ? 0 : 1;
        this.g = g;
        int size = this.i.size();
        // Live connections take the new state, and cleared references are skipped.
        for (int i2 = 0; i2 < size; i2++) {
            MC0 mc = (MC0) ((WeakReference) this.i.get(i2)).get();
            if (mc != null) {
                mc.d = g;
            }
        }
        Zx l = this.l;
        // Drops every value stored by e and resets m to C2.B.
        synchronized (l.c) {
            l.j = null;
            l.l = null;
            l.k = null;
            l.m = C2.B;
            l.n = null;
            l.o = null;
        }
        boolean j = vZ.j(w, g);
        int i2 = -1;
        // When vZ.j(w, g) holds, the IME hears only about a changed selection or composition, and
        // no restart happens.
        if (j) {
            if (i1 != 0) {
                J71 b1 = this.b;
                int f = VW0.f(g.b);
                int e = VW0.e(g.b);
                VW0 c = this.g.c;
                // When there is no composition, -1 is passed for both composition bounds.
                int i3 = c != null ? VW0.f(c.a) : -1;
                VW0 c1 = this.g.c;
                int i4 = c1 != null ? VW0.e(c1.a) : i2;
                ((InputMethodManager) ((c70) b1.c).getValue()).updateSelection((View) b1.b, f, e, i3, i4);
            }
            return;
        }
        // a text change, or a composition change with an unchanged selection, needs a restart
        if (w != null && (!vZ.j(w.a.b, g.a.b) || VW0.b(w.b, g.b) && !vZ.j(w.c, g.c))) {
            J71 b1 = this.b;
            ((InputMethodManager) ((c70) b1.c).getValue()).restartInput((View) b1.b);
        } else {
            // Otherwise, each live connection whose h flag is set gets the new state. Extracted
            // text is also sent under its e token when its f flag is set, and the selection is
            // sent last.
            int size1 = this.i.size();
            for (; i < size1; i++) {
                MC0 mc = (MC0) ((WeakReference) this.i.get(i)).get();
                if (mc != null) {
                    zW0 g1 = this.g;
                    J71 b1 = this.b;
                    if (mc.h) {
                        mc.d = g1;
                        if (mc.f) {
                            int e = mc.e;
                            ExtractedText text = ComposeDimens.R(g1);
                            ((InputMethodManager) ((c70) b1.c).getValue()).updateExtractedText((View) b1.b, e, text);
                        }
                        VW0 c = g1.c;
                        int i3 = c != null ? VW0.f(c.a) : -1;
                        VW0 c1 = g1.c;
                        int i4 = c1 != null ? VW0.e(c1.a) : -1;
                        long b2 = g1.b;
                        int f = VW0.f(b2);
                        int e = VW0.e(b2);
                        ((InputMethodManager) ((c70) b1.c).getValue()).updateSelection((View) b1.b, f, e, i3, i4);
                    }
                }
            }
        }
    }

    @Override
    public final void g() {
        i(FW0.HideKeyboard);
    }

    @Override
    public final void h(QC0 qc) {
        // Rounds each QC0 bound through Pd0.O into an integer Rect and keeps it in k.
        this.k = new Rect(Pd0.O(qc.a), Pd0.O(qc.b), Pd0.O(qc.c), Pd0.O(qc.d));
        // Scrolls the rect into view only while no connection is tracked. A copy is passed, so k
        // stays as computed even if the view adjusts the rect it receives.
        if (i.isEmpty()) {
            Rect k = this.k;
            if (k != null) {
                Rect rect = new Rect(k);
                a.requestRectangleOnScreen(rect);
            }
        }
    }

    public final void i(FW0 fw) {
        m.c(fw);
        // n holds the posted runnable, and a new one is posted only while n is null. Calls made
        // before it runs only add commands to m.
        if (n == null) {
            pw0 pw = new pw0(this, 10);
            c.execute(pw);
            n = pw;
        }
    }
}
