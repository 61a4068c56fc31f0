package unnamed;

import com.syvatia.app.R;

import java.util.List;

/**
 * Two unrelated bodies share one TriFunction. The constructor fixes kind, and the other fields are
 * read by kind: state is a MutableState holding a list or a ViewState, and action is a
 * ComposeLambda or an Action.
 */
public final class ComposeLogoScreen implements TriFunction {
    // Selects which body apply() runs: 0 builds a clickable modifier, 1 draws the profile header.
    public final int kind;
    public final boolean enabled;
    public final Object state;
    public final String text;
    public final Callback action;

    /**
     * Sets kind 1. Here enabled picks the wide header layout over the compact one.
     */
    public ComposeLogoScreen(boolean n, MutableState mutableState, String s, ComposeLambda content) {
        this.kind = 1;
        this.enabled = n;
        this.state = mutableState;
        this.text = s;
        this.action = content;
    }

    /**
     * Sets kind 0. All four values are handed on unchanged to the modifier built in apply().
     */
    public ComposeLogoScreen(boolean n, String s, ViewState viewState, Action b) {
        this.kind = 0;
        this.enabled = n;
        this.text = s;
        this.state = viewState;
        this.action = b;
    }

    @Override
    public final Object apply(final Object value, final Object o, final Object o2) {
        final int kind = this.kind;
        final Object state = this.state;
        final Callback action = this.action;
        final ColorPalette base = ColorPalette.a;
        // Every kind other than 0, so kind 1, falls to default.
        switch (kind) {
            default: {
                final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)value;
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                vZ.o(boxWithConstraintsScope, "$this$BoxWithConstraints");
                int n2 = intValue;
                // When the caller left the low three change bits unset, the composer is asked
                // whether the scope changed, and the answer is recorded as 4 (changed) or 2
                // (same).
                if ((intValue & 0x6) == 0x0) {
                    n2 = (intValue | (((ComposerImpl)composer2).f(boxWithConstraintsScope) ? 4 : 2));
                }
                final ComposerImpl composerImpl = (ComposerImpl)composer2;
                // The second argument is false only when (n2 & 0x13) equals 0x12. When the body is
                // not run, V() in the else branch is called instead.
                if (composerImpl.S(n2 & 0x1, (n2 & 0x13) != 0x12)) {
                    float n3;
                    // When Constraints.d holds, n3 is the converted Constraints.h value. Otherwise
                    // it is positive infinity, and every n3-scaled offset and size below becomes
                    // infinite too.
                    if (Constraints.d(boxWithConstraintsScope.b)) {
                        n3 = boxWithConstraintsScope.a.L(Constraints.h(boxWithConstraintsScope.b));
                    }
                    else {
                        n3 = Float.POSITIVE_INFINITY;
                    }
                    final float a = boxWithConstraintsScope.a();
                    final HorizontalAlign v = WriteTarget.v;
                    final String text = this.text;
                    final ComposeLambda composeLambda = (ComposeLambda)action;
                    if (this.enabled) {
                        composerImpl.a0(1280060597);
                        // Worked example with n3 = 400 and a = 800: the offsets come out as 160
                        // and -360, and the sizes as 320 and 1680.
                        GreetingScreens.a((List)((MutableState)state).getValue(), 5, SizeModifiers.k(vZ.B(base, n3 * 0.4f, -a * 0.45f), n3 * 0.8f, a * 2.1f), composerImpl, 48);
                        final FillModifier c = SizeModifiers.c;
                        final long a2 = GreetingScreens.a;
                        // Stops must stay in ascending order (0.36 to 0.9). The same colour a2 is
                        // used throughout, with the second argument falling from 0.9 to 0.0.
                        BoxLayout.a(ColorModifiers.l(c, GradientFactory.i(new Pair[] { new Pair(0.36f, new Color(a2)), new Pair(0.48f, new Color(Color.c(a2, 0.9f))), new Pair(0.58f, new Color(Color.c(a2, 0.6f))), new Pair(0.68f, new Color(Color.c(a2, 0.28f))), new Pair(0.8f, new Color(Color.c(a2, 0.08f))), new Pair(0.9f, new Color(Color.c(a2, 0.0f))) }, 0.0f, 14)), composerImpl, 6);
                        GreetingScreens.b(48, composerImpl, SizeModifiers.m(vZ.B(base, -n3 * 0.08f, a * 0.42f), a * 0.95f), true);
                        final ColumnModifier hi = ContainerKt.H(c, 72, 40.0f, 0.0f, 40.0f, 4);
                        final ColumnMeasurePolicy qr = Or.a(re.c, v, composerImpl, 0);
                        // The long T is folded to an int by XOR-ing its high and low 32 bits. For
                        // 0x0000000100000002 this gives 3.
                        final long t = composerImpl.T;
                        final int n5 = (int)(t ^ t >>> 32);
                        final LayoutScope l = composerImpl.l();
                        final ColumnModifier hi2 = ComposeUtils3.U(composerImpl, hi);
                        SetterPrefs.j.getClass();
                        final LocalDefaultProvider b = ThemeDefaults.b;
                        // The node opened here is closed by p(true) at 116. The inner box from 102
                        // closes at 114, and the group from 62 closes with p(false) at 117. S
                        // picks between creating the node with k(b) and reusing it with o0().
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(b);
                        }
                        else {
                            composerImpl.o0();
                        }
                        // The setters run in the same order as in the other node setups below:
                        // measure policy, scope, the folded int, h, then the modifier.
                        ComposerUpdates.q(composerImpl, ThemeDefaults.f, qr);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.e, l);
                        final Integer n6 = n5;
                        ComposerUpdates.q(composerImpl, ThemeDefaults.g, n6);
                        final SetValue h = ThemeDefaults.h;
                        ComposerUpdates.p(composerImpl, h);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.d, hi2);
                        ContainerKt.e(CommonComposables.v(R.drawable.vz_logo_yazi, composerImpl, 0), "Northwind", SizeModifiers.h(base, 44), null, null, 0.0f, null, composerImpl, 440, 120);
                        CommonComposables.a(composerImpl, GeneralUtils.D());
                        final String s = text;
                        TextComposable.b(s, null, ColorModifiers.e(4287401891L), TextStyleDefaults.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        TextComposable.b("Kim izliyor?", null, ColorModifiers.e(4294111991L), TextStyleDefaults.t(40), null, UO.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                        CommonComposables.a(composerImpl, SizeModifiers.h(base, 24));
                        final ColumnModifier hi3 = SizeModifiers.q(base, 300);
                        final BoxPolicy yd = BoxLayout.d(WriteTarget.d, false);
                        final long t2 = composerImpl.T;
                        final int n7 = (int)(t2 ^ t2 >>> 32);
                        final LayoutScope l2 = composerImpl.l();
                        final ColumnModifier hi4 = ComposeUtils3.U(composerImpl, hi3);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(b);
                        }
                        else {
                            composerImpl.o0();
                        }
                        ComposerUpdates.q(composerImpl, ThemeDefaults.f, yd);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.e, l2);
                        UiHelpers.S(n7, composerImpl, ThemeDefaults.g, composerImpl, h);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.d, hi4);
                        // The wide layout passes 52 and 40 to the content, while the compact one
                        // passes 56 and 42.
                        composeLambda.g(new Dimension(52), new Dimension(40.0f), composerImpl, 438);
                        composerImpl.p(true);
                        CommonComposables.a(composerImpl, GeneralUtils.D());
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                    else {
                        // The compact layout uses a smaller logo (34 vs 44). A weight-1 spacer
                        // takes the room left between the logo and the text.
                        composerImpl.a0(1281473608);
                        // With n3 = 400 and a = 800, the offsets are -48 and -96 and the sizes are
                        // 520 and 1040.
                        GreetingScreens.a((List)((MutableState)state).getValue(), 4, SizeModifiers.k(vZ.B(base, -n3 * 0.12f, -a * 0.12f), n3 * 1.3f, a * 1.3f), composerImpl, 48);
                        final FillModifier c2 = SizeModifiers.c;
                        final long a3 = GreetingScreens.a;
                        // Stops run from 0.0 to 1.0. The second argument dips to 0.1 at 0.18, then
                        // rises to full colour at 1.0.
                        BoxLayout.a(ColorModifiers.l(c2, GradientFactory.m(new Pair[] { new Pair(0.0f, new Color(Color.c(a3, 0.55f))), new Pair(0.18f, new Color(Color.c(a3, 0.1f))), new Pair(0.38f, new Color(Color.c(a3, 0.2f))), new Pair(0.55f, new Color(Color.c(a3, 0.75f))), new Pair(0.68f, new Color(Color.c(a3, 0.94f))), new Pair(1.0f, new Color(a3)) }, 0.0f, 14)), composerImpl, 6);
                        final ColumnModifier hi5 = ContainerKt.G(c2, 24, 40, 24, 28);
                        final ColumnMeasurePolicy qr2 = Or.a(re.c, v, composerImpl, 0);
                        final long t3 = composerImpl.T;
                        final int n8 = (int)(t3 ^ t3 >>> 32);
                        final LayoutScope l3 = composerImpl.l();
                        final ColumnModifier hi6 = ComposeUtils3.U(composerImpl, hi5);
                        SetterPrefs.j.getClass();
                        final LocalDefaultProvider b2 = ThemeDefaults.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(b2);
                        }
                        else {
                            composerImpl.o0();
                        }
                        ComposerUpdates.q(composerImpl, ThemeDefaults.f, qr2);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.e, l3);
                        final Integer n9 = n8;
                        ComposerUpdates.q(composerImpl, ThemeDefaults.g, n9);
                        ComposerUpdates.p(composerImpl, ThemeDefaults.h);
                        ComposerUpdates.q(composerImpl, ThemeDefaults.d, hi6);
                        final String s2 = text;
                        ContainerKt.e(CommonComposables.v(R.drawable.vz_logo_yazi, composerImpl, 0), "Northwind", SizeModifiers.h(base, 34), null, null, 0.0f, null, composerImpl, 440, 120);
                        if (!(1.0f > 0.0f)) {
                            QX.a("invalid weight; must be greater than zero");
                        }
                        final WeightModifier a4 = new WeightModifier(RangeClamp.g(1.0f, Float.MAX_VALUE), true);
                        CommonComposables.a(composerImpl, a4);
                        TextComposable.b(s2, null, ColorModifiers.e(4290033864L), TextStyleDefaults.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                        TextComposable.b("Kim izliyor?", null, ColorModifiers.e(4294111991L), TextStyleDefaults.t(32), null, UO.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                        CommonComposables.a(composerImpl, SizeModifiers.h(base, 18));
                        composeLambda.g(new Dimension(56), new Dimension(42), composerImpl, 438);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                }
                else {
                    // Nothing is emitted here. The return value is Unit.a either way.
                    composerImpl.V();
                }
                return Unit.a;
            }
            case 0: {
                final ColumnModifier columnModifier = (ColumnModifier)value;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final ComposerImpl composerImpl2 = (ComposerImpl)composer;
                composerImpl2.a0(-756081143);
                // The value read from the composer locals decides which of the three modifier
                // forms below is built.
                final LocalValue localValue = (LocalValue)composerImpl2.j(sX.a);
                ActionRunner j;
                if (localValue instanceof LocalValue) {
                    composerImpl2.a0(-1604682242);
                    composerImpl2.p(false);
                    j = null;
                }
                else {
                    composerImpl2.a0(-1604549624);
                    // When the remembered slot holds the Holder.a marker, a new ActionRunner comes
                    // from GeneralUtils.j.
                    final Object p2 = composerImpl2.P();
                    j = (ActionRunner)((Holder.a == p2) ? GeneralUtils.j(composerImpl2) : p2);
                    composerImpl2.p(false);
                }
                // The forms are checked in order: a LocalValue instance, then null, then a
                // non-null j, which chains sX.a with ModifierHolder. Otherwise ComposeUtils3.C
                // wraps a ModifierWithLocal.
                final ColumnModifier modifierWithLocal = (localValue instanceof LocalValue) ? new ModifierHolder(j, localValue, false, this.enabled, this.text, (ViewState)state, (Action)action) : ((localValue == null) ? new ModifierHolder(j, null, false, this.enabled, this.text, (ViewState)state, (Action)action) : ((j != null) ? sX.a(base, j, localValue).b(new ModifierHolder(j, null, false, this.enabled, this.text, (ViewState)state, (Action)action)) : ComposeUtils3.C(base, new ModifierWithLocal(localValue, this.enabled, this.text, (ViewState)state, (Action)action))));
                composerImpl2.p(false);
                return modifierWithLocal;
            }
        }
    }
}
