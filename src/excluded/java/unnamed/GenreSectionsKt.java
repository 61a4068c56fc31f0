package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Static helpers for the genre section UI: Turkish genre labels plus composables for the section,
 * its chips and the "see all" tile.
 */
public abstract class GenreSectionsKt
{
    // Genre id to display name
    public static final Object genreNames = S60.b0(
            new Ai0(Integer.valueOf(28), "Aksiyon"),
            new Ai0(Integer.valueOf(12), "Macera"),
            new Ai0(Integer.valueOf(16), "Animasyon"),
            new Ai0(Integer.valueOf(35), "Komedi"),
            new Ai0(Integer.valueOf(80), "Su\u00e7"),
            new Ai0(Integer.valueOf(99), "Belgesel"),
            new Ai0(Integer.valueOf(18), "Dram"),
            new Ai0(Integer.valueOf(10751), "Aile"),
            new Ai0(Integer.valueOf(14), "Fantastik"),
            new Ai0(Integer.valueOf(36), "Tarih"),
            new Ai0(Integer.valueOf(27), "Korku"),
            new Ai0(Integer.valueOf(10402), "M\u00fczik"),
            new Ai0(Integer.valueOf(9648), "Gizem"),
            new Ai0(Integer.valueOf(10749), "Romantik"),
            new Ai0(Integer.valueOf(878), "Bilim Kurgu"),
            new Ai0(Integer.valueOf(53), "Gerilim"),
            new Ai0(Integer.valueOf(10752), "Sava\u015f"),
            new Ai0(Integer.valueOf(37), "Western"),
            new Ai0(Integer.valueOf(10759), "Aksiyon & Macera"),
            new Ai0(Integer.valueOf(10762), "\u00c7ocuk"),
            new Ai0(Integer.valueOf(10765), "Bilim Kurgu & Fantastik"),
            new Ai0(Integer.valueOf(10768), "Sava\u015f & Politik"));

    /**
     * Composable that puts the genre section inside a wrapper driven by action2 and restarts
     * itself with the same arguments when invalidated.
     */
    public static final void GenreSection(String str, List list, boolean z, AM action, AM action2, LayoutSpec layoutSpec, ar composer, int i) {
        // Each required argument is null-checked under its own parameter name, so a null fails
        // here before any composition work starts.
        hV.A(str, "baslik");
        hV.A(list, "kartlar");
        hV.A(action, "uzat");
        hV.A(action2, "onKapat");
        YM startRestartGroup = (YM) composer;
        startRestartGroup.c0(238662733);
        // Each parameter gets a 3-bit slot in the change mask (str at bit 1, list at 4, z at 7,
        // and so on). 4 means "changed" and 2 means "unchanged". A slot the caller already filled
        // in i is left as passed.
        int dirty = i | (((i & 6) == 0 ? (startRestartGroup.f(str) ? 4 : 2) | i : i) | ((i & 48) == 0 ? startRestartGroup.h(list) ? 32 : 16 : 0) | ((i & 384) == 0 ? startRestartGroup.g(z) ? 256 : 128 : 0) | ((i & 3072) == 0 ? startRestartGroup.h(action) ? 2048 : 1024 : 0) | ((24576 & i) == 0 ? startRestartGroup.h(action2) ? 16384 : 8192 : 0) | ((196608 & i) == 0 ? startRestartGroup.h(layoutSpec) ? 131072 : 65536 : 0));
        // 74898 is the "unchanged" bit of all six slots (2+16+128+1024+8192+65536). Adding bit 0
        // gives 74899. The body runs unless every argument is unchanged and bit 0 is clear;
        // otherwise the group is skipped.
        if (startRestartGroup.S(dirty & 1, (dirty & 74899) != 74898)) {
            // Bits 12-14 hold action2's slot. Shifting by 12 and masking with 14 moves them into
            // the first-argument position the callee expects, and 432 supplies the slots for the
            // two constant arguments.
            wV0.c(action2, new LA(false, false, null, false, false, 231),
                    uU.S(2017601380, new GenreSectionContent(list, action, str, z, layoutSpec, action2), startRestartGroup),
                    startRestartGroup, ((dirty >> 12) & 14) | 432, 0);
        } else {
            // Skipping reuses the previous output for this group.
            startRestartGroup.V();
        }
        Ds0 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // The restart callback captures the original arguments and i, so recomposition replays
            // the call exactly.
            endRestartGroup.d = new ChipRetrier(str, list, z, action, action2, layoutSpec, i);
        }
    }

    /**
     * Pill-shaped genre chip. Focus recolours it, and z selects the selected tint and label
     * weight.
     */
    public static final void GenreChip(final String str, final boolean z, final AM action, ar composer, final int i) {
        YM startRestartGroup = (YM) composer;
        startRestartGroup.c0(827819081);
        // Three 3-bit slots: str, z, action. 147 = 2+16+128+1 marks all unchanged plus the force
        // bit.
        int dirty = i | ((i & 6) == 0 ? (startRestartGroup.f(str) ? 4 : 2) : 0) | ((i & 48) == 0 ? (startRestartGroup.g(z) ? 32 : 16) : 0) | ((i & 384) == 0 ? (startRestartGroup.h(action) ? 256 : 128) : 0);
        if (startRestartGroup.S(dirty & 1, (dirty & 147) != 146)) {
            // Focus state is created once per composition slot and stored. Later passes read the
            // same object, so focus survives recomposition.
            Object rememberedFocus = startRestartGroup.P();
            V61 empty = Zq.a;
            if (rememberedFocus == empty) {
                rememberedFocus = yk0.r(Boolean.FALSE);
                startRestartGroup.l0(rememberedFocus);
            }
            final gc0 mutableStateOf = (gc0) rememberedFocus;
            // The focus callback is remembered only on first pass, since the state object it
            // captures never changes.
            Object focusCallback = startRestartGroup.P();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(1, mutableStateOf);
                startRestartGroup.l0(focusCallback);
            }
            Ba0 thenIf = uU.Q(ya0.a, (BM) focusCallback);
            // Focus takes priority over selection. A focused chip is always vo.c regardless of z.
            long background = (((Boolean) mutableStateOf.getValue()).booleanValue()) ? vo.c : (z ? ColorTokens.selectedTint : ColorTokens.tint);
            Oj0 corner = new Oj0(50);
            Ba0 composeColors = d21.k(thenIf, background, new Yv0(corner, corner, corner, corner));
            // The click wrapper is rebuilt only when the action slot reports "changed" (256).
            // Otherwise the stored instance is reused.
            boolean z2 = (dirty & 896) == 256;
            Object rememberedValue = startRestartGroup.P();
            if (z2 || rememberedValue == empty) {
                rememberedValue = new SwitchingAction(action, 21);
                startRestartGroup.l0(rememberedValue);
            }
            Ba0 themePadding = lp.Y(ew.t(composeColors, null, null, false, null, (AM) rememberedValue, 28), 14, 7);
            m70 measurePolicy = qj.d(ko.d, false);
            long keyHash = startRestartGroup.T;
            // Folds the 64-bit group key into an int by XOR-ing the high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Tj0 localMap = startRestartGroup.l();
            Ba0 materialized = Oi0.H(startRestartGroup, themePadding);
            or nodeFactory = Rq.b;
            // The node must be created, or the existing one reused, before its policy, locals, key
            // hash and modifier are set below; the order here matters.
            startRestartGroup.e0();
            if (startRestartGroup.S) {
                startRestartGroup.k(nodeFactory);
            } else {
                startRestartGroup.o0();
            }
            lk0.p(startRestartGroup, Rq.f, measurePolicy);
            lk0.p(startRestartGroup, Rq.e, localMap);
            lk0.p(startRestartGroup, Rq.g, Integer.valueOf(compositeKeyHash));
            lk0.m(startRestartGroup, Rq.h);
            lk0.p(startRestartGroup, Rq.d, materialized);
            // Label colour also follows focus. z switches the font weight between lL.e and lL.c.
            xL0.b(str, null, (((Boolean) mutableStateOf.getValue()).booleanValue()) ? d21.c(4278848528L) : vo.c, ko0.n(14), null, z ? lL.e : lL.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (dirty & 14) | 24576, 0, 262058);
            // Closes the node opened at e0.
            startRestartGroup.p(true);
        } else {
            startRestartGroup.V();
        }
        Ds0 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GenreChipRetrier(str, z, action, i);
        }
    }

    /**
     * "See all" tile with rounded corners and theme spacing, highlighted with the accent colour
     * while focused.
     */
    public static final void SeeAllButton(final AM action, Ba0 modifier, ar composer, int i) {
        hV.A(action, "onClick");
        YM startRestartGroup = (YM) composer;
        startRestartGroup.c0(2111280220);
        // Two slots: action at bits 1-2, modifier at bits 4-5. 19 = 2+16+1.
        int dirty = ((i & 6) == 0 ? (startRestartGroup.h(action) ? 4 : 2) | i : i);
        dirty = (i & 48) == 0 ? dirty | (startRestartGroup.f(modifier) ? 32 : 16) : dirty;
        if (startRestartGroup.S(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedFocus = startRestartGroup.P();
            V61 empty = Zq.a;
            if (rememberedFocus == empty) {
                rememberedFocus = yk0.r(Boolean.FALSE);
                startRestartGroup.l0(rememberedFocus);
            }
            final gc0 mutableStateOf = (gc0) rememberedFocus;
            Spacing spacing = (Spacing) startRestartGroup.j(SpacingLocals.LOCAL);
            // Adds 2 of top-only padding outside the clickable area.
            Ba0 safePaddingImpl = lp.b0(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
            Object focusCallback = startRestartGroup.P();
            if (focusCallback == empty) {
                focusCallback = new StateLambda(2, mutableStateOf);
                startRestartGroup.l0(focusCallback);
            }
            Ba0 thenIf = uU.Q(safePaddingImpl, (BM) focusCallback);
            // A value of 4 in action's slot means the caller passed a new instance, so the click
            // wrapper is rebuilt.
            boolean changedInstance = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.P();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new SwitchingAction(action, 23);
                startRestartGroup.l0(rememberedValue);
            }
            Ba0 themePadding = DD0.m(DD0.g(d21.k(ew.t(thenIf, null, null, false, null, (AM) rememberedValue, 28), (((Boolean) mutableStateOf.getValue()).booleanValue()) ? ColorTokens.accent : ColorTokens.tint, Zv0.a(12)), spacing.horizontal), spacing.vertical);
            m70 measurePolicy = qj.d(ko.o, false);
            long keyHash = startRestartGroup.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Tj0 localMap = startRestartGroup.l();
            Ba0 materialized = Oi0.H(startRestartGroup, themePadding);
            or nodeFactory = Rq.b;
            startRestartGroup.e0();
            if (startRestartGroup.S) {
                startRestartGroup.k(nodeFactory);
            } else {
                startRestartGroup.o0();
            }
            lk0.p(startRestartGroup, Rq.f, measurePolicy);
            lk0.p(startRestartGroup, Rq.e, localMap);
            lk0.p(startRestartGroup, Rq.g, Integer.valueOf(compositeKeyHash));
            lk0.m(startRestartGroup, Rq.h);
            lk0.p(startRestartGroup, Rq.d, materialized);
            long textColor = (((Boolean) mutableStateOf.getValue()).booleanValue()) ? d21.c(4279504678L) : vo.c;
            PL0 textStyle = ((DQ0) startRestartGroup.j(FQ0.a)).h;
            xL0.b("T\u00fcm\u00fcn\u00fc\ng\u00f6r \u203a", null, textColor, 0L, null, lL.e, null, 0L, null, new yJ0(3), 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 1572870, 0, 129978);
            startRestartGroup.p(true);
        } else {
            startRestartGroup.V();
        }
        Ds0 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SeeAllRetrier(action, modifier, i);
        }
    }

    /**
     * Returns the holder for key i, creating and storing an empty one if absent. The result is
     * never null, and a key mapped to null is replaced as well.
     */
    public static final CoroutineScopeHolder getOrCreateEntry(HashMap map, int i) {
        Integer valueOf = Integer.valueOf(i);
        Object obj = map.get(valueOf);
        if (obj == null) {
            obj = new CoroutineScopeHolder();
            map.put(valueOf, obj);
        }
        return (CoroutineScopeHolder) obj;
    }
}
