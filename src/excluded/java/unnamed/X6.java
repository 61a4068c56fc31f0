/*
 * Both methods pack each argument's status into 3-bit slots of an int mask and use that mask to
 * decide whether to run the body. Each then fills defaults and passes the resolved values on, a to
 * x7.a and b to Eg0.b. Method a calls x7.a only while a Pj0 flag pair allows it; b reads a ug0
 * cached on the Er defaults. Both end by storing a U6 or V6 that holds the resolved arguments.
 */
package unnamed;

public abstract class X6 {
    public static final Nw0 a = new Nw0(true);

    public static final void a(boolean visible, iQ action, hi0 columnModifier, long offset, kI0 scroller, Nw0 options, iN0 decoration, long color, float f, float f2, sl stroke, kt composeLambda, iu composer, int i, int i2, int i3) {
        GQ c = (GQ) composer;
        c.c0(1725609375);
        int dirty;
        // Slot 0 uses bits 1–3. When the caller left it empty, it gets 4 if c.g(visible) is true
        // and 2 otherwise; for example, i = 0 with c.g false gives dirty = 2.
        if ((i & 6) == 0) {
            dirty = (c.g(visible) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int unchanged = 16;
        if ((i & 48) == 0) {
            dirty |= c.h(action) ? 32 : 16;
        }
        int defaultModifier = i3 & 4;
        hi0 modifier;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier = columnModifier;
        } else if ((i & 384) == 0) {
            modifier = columnModifier;
            dirty |= c.f(columnModifier) ? 256 : 128;
        } else {
            modifier = columnModifier;
        }
        // The slots for the later parameters get fixed patterns. The caller's bits only choose
        // 0xc00 or 0x2c00, 0x30000 or 0xb0000, and whether 0x400000 is added.
        int dirty2 = dirty | 0xc00;
        if ((i & 0x6000) == 0) {
            dirty2 = dirty | 0x2c00;
        }
        int dirty3 = 0x30000 | dirty2;
        if ((0x180000 & i) == 0) {
            dirty3 = 0xb0000 | dirty2;
        }
        int dirty4 = ((0xc00000 & i) == 0 ? dirty3 | 0x400000 : dirty3) | 0x36000000;
        int extra = i2 | 6;
        int extra2 = (i2 & 48) == 0 ? extra | (c.h(composeLambda) ? 32 : unchanged) : extra;
        sl actualStroke;
        kI0 actualScroller;
        iN0 actualDecoration;
        Nw0 actualOptions;
        // The second argument is false only when dirty4 masked by 0x12492493 equals 0x12492492
        // (bit 0 clear and the low bit of each of the ten slots set) and extra2 masked by 0x13
        // equals 18; every other combination passes true.
        if (c.S(dirty4 & 1, (0x12492493 & dirty4) != 306783378 || (extra2 & 0x13) != 18)) {
            c.X();
            int forwarded;
            // With bit 0 of i set and c.B() false, the caller's options, decoration, stroke,
            // scroller, offset, color and floats are all kept. Otherwise all of them are replaced
            // by defaults whatever i3 says, and only the modifier default depends on i3.
            if ((i & 1) != 0 && !c.B()) {
                c.V();
                actualOptions = options;
                actualDecoration = decoration;
                actualStroke = stroke;
                forwarded = dirty4 & 0xfe071fff;
                actualScroller = scroller;
            } else {
                if (defaultModifier != 0) {
                    modifier = ei0.a;
                }
                // Zero offset packed from the raw bits of two floats
                float zero = 0;
                long zeroBits = Float.floatToRawIntBits(zero);
                // Masking the low half with 0xffffffffL stops a negative int from sign-extending
                // into the high half. Two zero floats give 0 in both halves, so offset becomes 0L.
                offset = Float.floatToRawIntBits(zero) & 0xffffffffL | zeroBits << 32;
                actualScroller = J2.J(c);
                float defaultElevation = rg0.a;
                actualDecoration = nN0.a(Sg0.c, c);
                color = Gr.c(Sg0.a, c);
                f = rg0.a;
                f2 = rg0.b;
                actualOptions = X6.a;
                forwarded = dirty4 & 0xfe071fff;
                actualStroke = null;
            }
            c.q();
            Object slot = c.P();
            rj1 empty = hu.a;
            // A new Pj0 starting at FALSE is built only when c.P() returns the hu.a marker;
            // otherwise the earlier object is cast and reused.
            if (slot == empty) {
                slot = new Pj0(Boolean.FALSE);
                c.l0(slot);
            }
            Pj0 overlayState = (Pj0) slot;
            overlayState.c.setValue(Boolean.valueOf(visible));
            // overlayState.c has just been set to visible, so visible = true always takes this
            // branch. With visible false, the branch is still taken while overlayState.b holds
            // true.
            if (((Boolean) overlayState.b.getValue()).booleanValue() || ((Boolean) overlayState.c.getValue()).booleanValue()) {
                c.a0(1165905588);
                Object stateSlot = c.P();
                if (stateSlot == empty) {
                    stateSlot = yp0.u(new WY0(WY0.b));
                    c.l0(stateSlot);
                }
                Nj0 stateHolder = (Nj0) stateSlot;
                DC densityScope = (DC) c.j(xu.h);
                // Bits 10–12 are the offset slot, and 2048 means only its middle bit is set. The
                // non-short-circuit | makes c.f(densityScope) run even when that test already
                // succeeds.
                boolean changed = (forwarded & 0x1c00) == 2048 | c.f(densityScope);
                Object providerSlot = c.P();
                if (changed || providerSlot == empty) {
                    providerSlot = new TG(offset, densityScope, new T6(0, stateHolder));
                    c.l0(providerSlot);
                }
                TG tg = (TG) providerSlot;
                // Bits 4–6 stay in place, bits 16–18 shift down by 9 into bits 7–9, and 0xc00 is
                // added. For example, forwarded = 0x20020 gives 0x100 | 0x20 | 0xc00 = 0xd20.
                x7.a(tg, action, actualOptions, uz.U(-917492520, new W6(modifier, overlayState, stateHolder, actualScroller, actualDecoration, color, f, f2, actualStroke, composeLambda), c), c, forwarded >> 9 & 0x380 | (forwarded & 0x70 | 0xc00), 0);
                c.p(false);
            } else {
                c.a0(1166965571);
                c.p(false);
            }
        } else {
            c.V();
            actualScroller = scroller;
            actualOptions = options;
            actualDecoration = decoration;
            actualStroke = stroke;
        }
        CC0 scope = c.t();
        // The U6 carries the resolved values, not the raw arguments, together with the original
        // masks i, i2 and i3.
        if (scope != null) {
            scope.d = new U6(visible, action, modifier, offset, actualScroller, actualOptions, actualDecoration, color, f, f2, actualStroke, composeLambda, i, i2, i3);
        }
    }

    public static final void b(kt content, iQ onAction, hi0 columnModifier, nQ startContent, nQ endContent, boolean enabled, ug0 state, vq0 height, pj0 actionRunner, iu composer, int i, int i2) {
        GQ composerImpl = (GQ) composer;
        composerImpl.c0(-532959117);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.h(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.h(onAction) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        hi0 modifier;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier = columnModifier;
        } else if ((i & 384) == 0) {
            modifier = columnModifier;
            dirty |= composerImpl.f(columnModifier) ? 256 : 128;
        } else {
            modifier = columnModifier;
        }
        int defaultStart = i2 & 8;
        nQ start;
        if (defaultStart != 0) {
            dirty |= 3072;
            start = startContent;
        } else if ((i & 3072) == 0) {
            start = startContent;
            dirty |= composerImpl.h(startContent) ? 2048 : 1024;
        } else {
            start = startContent;
        }
        int dirty2 = 0x6c00000 | ((0x180000 & i) == 0 ? 0xb6000 | dirty : 0x36000 | dirty);
        ug0 toolbarState;
        nQ end;
        pj0 runner;
        vq0 actualHeight;
        // This is the same test as in a with a nine-slot mask: the argument is false only when
        // dirty2 masked by 0x2492493 equals 0x2492492.
        if (composerImpl.S(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composerImpl.X();
            int forwarded;
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                toolbarState = state;
                actualHeight = height;
                runner = actionRunner;
                forwarded = dirty2 & ~0x380000;
                end = endContent;
            } else {
                if (defaultModifier != 0) {
                    modifier = ei0.a;
                }
                if (defaultStart != 0) {
                    start = null;
                }
                float defaultElevation = rg0.a;
                Er defaults = (Er) composerImpl.j(Gr.a);
                // The ug0 is built once from six Gr.b lookups, three of them wrapped by vr.c, and
                // stored in defaults.e0 so that later calls read it back instead of rebuilding it.
                toolbarState = defaults.e0;
                if (toolbarState == null) {
                    toolbarState = new ug0(Gr.b(defaults, Ja0.j), Gr.b(defaults, Ja0.l), Gr.b(defaults, Ja0.t), vr.c(Gr.b(defaults, Ja0.d), Ja0.e), vr.c(Gr.b(defaults, Ja0.f), Ja0.g), vr.c(Gr.b(defaults, Ja0.h), Ja0.i));
                    defaults.e0 = toolbarState;
                }
                forwarded = dirty2 & ~0x380000;
                actualHeight = rg0.c;
                // end, runner and enabled are reset here regardless of i2, while start becomes
                // null only when bit 8 of i2 is set.
                end = null;
                runner = null;
                enabled = true;
            }
            composerImpl.q();
            Eg0.b(content, onAction, modifier, start, end, enabled, toolbarState, actualHeight, runner, composerImpl, forwarded & 0xffffffe);
        } else {
            composerImpl.V();
            end = endContent;
            toolbarState = state;
            runner = actionRunner;
            actualHeight = height;
        }
        CC0 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new V6(content, onAction, modifier, start, end, enabled, toolbarState, actualHeight, runner, i, i2);
        }
    }
}
