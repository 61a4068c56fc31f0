/*
 * One nQ class serves four composable bodies, selected by the kind value that each constructor
 * sets. The five Object fields are reused with different types per constructor, and invoke casts
 * them back to match the kind. Each branch passes the changed flags to composer.S and calls V to
 * skip when S returns false. Kind 0 emits a layout node with icon buttons around a weighted
 * content slot. Kinds 1 and 2 emit a uz.j button with a cached click action. Any other kind wraps
 * content in a node whose modifier comes from Pd0.M.
 */
package unnamed;

import android.content.Context;

public final class SwitchingLambda implements nQ {
    public final Object viewModel;
    public final Object navigator;
    public final Object content;
    public final Object onFavorites;
    public final Object onMenuClick;
    public final int kind;

    /**
     * Kind 1 holds a CachedEntry, a Kw and a Context, and the two Nj0 values are passed on to
     * EntryClickAction.
     */
    public SwitchingLambda(final CachedEntry navigator, final Kw viewModel, final Context content, final Nj0 onMenuClick, final Nj0 onFavorites) {
        this.kind = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.content = content;
        this.onMenuClick = onMenuClick;
        this.onFavorites = onFavorites;
    }

    /**
     * Kind 0: content is the centre slot, onFavorites feeds the favorites action and onMenuClick
     * drives the trailing button.
     */
    public SwitchingLambda(final Kw viewModel, final DG navigator, final iQ content, final jQ onFavorites, final iQ onMenuClick) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.content = content;
        this.onFavorites = onFavorites;
        this.onMenuClick = onMenuClick;
    }

    /**
     * Kind 3: viewModel is the base modifier, navigator the state for StateCallback, and
     * onMenuClick and onFavorites render the children.
     */
    public SwitchingLambda(final hi0 viewModel, final Nj0 navigator, final kt onMenuClick, final Rj onFavorites, final iQ content) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onMenuClick = onMenuClick;
        this.onFavorites = onFavorites;
        this.content = content;
    }

    /**
     * Kind 2: content holds the text state that decides b6, and all five values go to
     * TextButtonAction.
     */
    public SwitchingLambda(final Context viewModel, final ContextHolder navigator, final Nj0 content, final Nj0 onMenuClick, final Nj0 onFavorites) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.content = content;
        this.onMenuClick = onMenuClick;
        this.onFavorites = onFavorites;
    }

    @Override
    public final Object invoke(final Object obj, final Object value) {
        final iu composer = (iu) obj;
        final int intValue = ((Integer) value).intValue();
        K21 unit = K21.a;
        Object content = this.content;
        Object onFavorites = this.onFavorites;
        Object onMenuClick = this.onMenuClick;
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;
        rj1 empty = hu.a;
        switch (kind) {
        case 0:
            // b is false only when the two low bits equal 2, for example 6 & 3 = 2. S receives b
            // with bit 0 and decides whether to emit the body.
            final boolean b = (intValue & 0x3) != 0x2;
            final int n = intValue & 0x1;
            GQ composer2;
            boolean b2;
            uW icon;
            composer2 = (GQ) composer;
            if (composer2.S(n, b)) {
                hi0 emptyBg = xO0.h(uz.e0(ho.m(xO0.f(ei0.a, 1.0f), ((Er) composer2.j(Gr.a)).p, vZ.j), uz.x), 60);
                hi0 a2 = J2.F(emptyBg,
                        14,
                        0.0f,
                        2);
                Mk crossAxis = kr.t;
                lG0 measurePolicy = kG0.a(re.g(10), crossAxis, composer2, 54);
                // Folds the 64-bit composer key T into an int by XORing its high and low halves,
                // as Long.hashCode does.
                long l = composer2.T;
                int hashCode = (int) (l ^ l >>> 32);
                Xr0 layoutScope = composer2.l();
                hi0 sizeModifier = tm0.U(composer2, a2);
                Yt.j.getClass();
                wu setterKey = Xt.b;
                composer2.e0();
                // The S field chooses between creating the node through k(setterKey) and o0().
                if (composer2.S) {
                    composer2.k(setterKey);
                }
                else {
                    composer2.o0();
                }
                // Writes the measure policy, layout scope, key hash and modifier into the node
                // through the Xt setters, with up0.p applying Xt.h.
                up0.q(composer2, Xt.f, measurePolicy);
                up0.q(composer2, Xt.e, layoutScope);
                up0.q(composer2, Xt.g, Integer.valueOf(hashCode));
                up0.p(composer2, Xt.h);
                up0.q(composer2, Xt.d, sizeModifier);
                icon = C71.H;
                // The menu icon is built once and stored in the static C71.H, and every later call
                // reuses it.
                if (icon == null) {
                    final tW tw = new tW("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int defaultState = b41.a;
                    final YP0 yp0 = new YP0(vr.b);
                    final qr0 qr0 = new qr0();
                    // The path traces three bars 2 units tall spanning x 3 to 21, at y 16 to 18,
                    // 11 to 13 and 6 to 8.
                    qr0.h(3.0f, 18.0f);
                    qr0.e(18.0f);
                    qr0.l(-2.0f);
                    qr0.f(3.0f, 16.0f);
                    qr0.l(2.0f);
                    qr0.a();
                    qr0.h(3.0f, 13.0f);
                    qr0.e(18.0f);
                    qr0.l(-2.0f);
                    qr0.f(3.0f, 11.0f);
                    qr0.l(2.0f);
                    qr0.a();
                    qr0.h(3.0f, 6.0f);
                    qr0.l(2.0f);
                    qr0.e(18.0f);
                    qr0.f(21.0f, 6.0f);
                    qr0.f(3.0f, 6.0f);
                    qr0.a();
                    tW.a(tw, qr0.a, 0, yp0);
                    icon = tw.b();
                    C71.H = icon;
                }
                // MenuClickAction is rebuilt only when h or f reports a changed viewModel or
                // navigator, or when P returns the empty marker because nothing is cached yet.
                b2 = (composer2.h((Kw) viewModel) | composer2.f((DG) navigator));
                Object p0 = composer2.P();
                if (b2 || p0 == empty) {
                    p0 = new MenuClickAction((Kw) viewModel, (DG) navigator, 0);
                    composer2.l0(p0);
                }
                KeyCodeMapper.iconButton(icon, "Menü", (iQ) p0, composer2, 48);
                if (!(1.0f > 0.0)) {
                    QX.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0, bounded through sn0.g, goes with fill true to the content slot,
                // which sits between the fixed icon buttons.
                final a70 a3 = new a70(sn0.g(1.0f, Float.MAX_VALUE), true);
                Zd.a((iQ) content, a3, true, composer2, 384, 0);
                final uW p2 = FragmentBase.favoriteIcon();
                // The favorites action is cached the same way, keyed only on onFavorites.
                final boolean f = composer2.f((jQ) onFavorites);
                Object p4 = composer2.P();
                if (f || p4 == empty) {
                    p4 = new NavigationAction(8, (jQ) onFavorites);
                    composer2.l0(p4);
                }
                KeyCodeMapper.iconButton(p2, "Favorilerim", (iQ) p4, composer2, 48);
                FragmentBase.trailingButton((iQ) onMenuClick, null, 40, 0L, composer2, 384, 10);
                // p(true) ends the node that e0 started.
                composer2.p(true);
            }
            else {
                composer2.V();
            }
            return unit;
        case 1:
            final boolean b3 = (intValue & 0x3) != 0x2;
            final int n3 = intValue & 0x1;
            final GQ composer3 = (GQ) composer;
            if (composer3.S(n3, b3)) {
                // The action is rebuilt when navigator, viewModel or context changes. The two Nj0
                // states are not checked as keys.
                final boolean b4 = (composer3.f((CachedEntry) navigator)) | (composer3.h((Kw) viewModel) | composer3.h((Context) content));
                Object p5 = composer3.P();
                if (b4 || p5 == empty) {
                    final Nj0 state = (Nj0) onMenuClick;
                    final Nj0 state2 = (Nj0) onFavorites;
                    p5 = new EntryClickAction((CachedEntry) navigator, (Kw) viewModel, state,
                            (Context) content, state2, 1);
                    composer3.l0(p5);
                }
                uz.j((iQ) p5, null, false, null, null, null, null, null, null, ComposeDimens.buttonContent, composer3, 805306368, 510);
            }
            else {
                composer3.V();
            }
            return unit;
        case 2:
            final boolean b5 = (intValue & 0x3) != 0x2;
            final int n4 = intValue & 0x1;
            final GQ composer4 = (GQ) composer;
            if (composer4.S(n4, b5)) {
                // b6 is the negation of JR0.e0 applied to the text of the zW0 currently held in
                // content.
                final boolean b6 = !JR0.e0(((zW0) ((Nj0) content).getValue()).a.b);
                // onFavorites is passed to TextButtonAction but is not checked as a key.
                final boolean b7 = (composer4.h((Context) viewModel) | composer4.h((ContextHolder) navigator) | composer4.f((Nj0) content) | composer4.f((Nj0) onMenuClick));
                Object p6 = composer4.P();
                if (b7 || p6 == empty) {
                    p6 = new TextButtonAction((Context) viewModel, (ContextHolder) navigator, (Nj0) content, (Nj0) onMenuClick, (Nj0) onFavorites);
                    composer4.l0(p6);
                }
                // b6 goes in as the third argument, where kind 1 passes false.
                uz.j((iQ) p6, null, b6, null, null, null, null, null, null, CoroutineUtils.buttonContent, composer4, 805306368, 506);
            }
            else {
                composer4.V();
            }
            return unit;
        default:
            final boolean b8 = (intValue & 0x3) != 0x2;
            final int n5 = intValue & 0x1;
            final GQ composer5 = (GQ) composer;
            if (composer5.S(n5, b8)) {
                Object p7 = composer5.P();
                // There is no key check here, so StateCallback is created only when P returns the
                // empty marker.
                if (p7 == empty) {
                    p7 = new StateCallback(2, (Nj0) navigator);
                    composer5.l0(p7);
                }
                final hi0 m = Pd0.M((hi0) viewModel, (jQ) p7);
                // 0 is passed as the changed flags when onMenuClick renders into this node.
                final Integer value2 = 0;
                // El.d(kr.d, true) supplies the measure policy that is written into the node
                // below.
                final Yd0 d = El.d(kr.d, true);
                final long l2 = composer5.T;
                final int hashCode2 = (int) (l2 ^ l2 >>> 32);
                final Xr0 layoutScope2 = composer5.l();
                final hi0 sizeModifier2 = tm0.U(composer, m);
                Yt.j.getClass();
                wu setterKey2 = Xt.b;
                composer5.e0();
                if (composer5.S) {
                    composer5.k(setterKey2);
                }
                else {
                    composer5.o0();
                }
                up0.q(composer, Xt.f, d);
                up0.q(composer, Xt.e, layoutScope2);
                up0.q(composer, Xt.g, Integer.valueOf(hashCode2));
                up0.p(composer, Xt.h);
                up0.q(composer, Xt.d, sizeModifier2);
                ((kt) onMenuClick).invoke(composer, value2);
                ((Rj) onFavorites).b((iQ) content, composer, 6);
                // Closes the node before returning, matching the e0 call.
                composer5.p(true);
            }
            else {
                composer5.V();
            }
            return unit;
        }
    }
}
