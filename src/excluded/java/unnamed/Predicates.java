package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRouter2;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every composable here packs one 3-bit field per parameter into changed and dirty: the first
 * parameter uses bits 1-3, the second bits 4-6, and so on, while bit 0 goes to S on its own. A
 * field value of 4 means the comparison call returned true, and 2 means it returned false.
 */
public abstract class Predicates {
    public static SharedPreferences preferences;

    /**
     * Maps each listed k31 constant to a value from 1 to 5. Any other value throws instead of
     * falling back to a default, so a new constant needs its own branch here. A null type throws
     * NullPointerException from the equals call.
     */
    public static int toKeyMaterialTypeValue(k31 type) throws GeneralSecurityException {
        if (type.equals(k31.c)) {
            return 1;
        }
        if (type.equals(k31.d)) {
            return 2;
        }
        if (type.equals(k31.e)) {
            return 3;
        }
        if (type.equals(k31.f)) {
            return 4;
        }
        if (type.equals(k31.n)) {
            return 5;
        }
        throw new GeneralSecurityException("Unknown KeyMaterialType: " + type);
    }

    // Created lazily once, under a class-wide lock.
    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        // The lock on SharedPreferences.class makes concurrent first calls create a single
        // instance. Only the context of the first caller reaches ua0; later callers get the same
        // object and their context is ignored. Any other code that synchronizes on that Class
        // object shares this lock.
        SharedPreferences result;
        synchronized (SharedPreferences.class) {
            if (Predicates.preferences == null) {
                Predicates.preferences = (SharedPreferences) An0.I(new ua0(context, 1));
            }
            result = Predicates.preferences;
        }
        return result;
    }

    /**
     * Only j31.e may come without an idRequirement, and for it the id must be null; every other
     * type needs one. The null check runs before the type check, so an unsupported type with a
     * null id reports the missing id, not the unknown type.
     */
    public static FY0 getOutputPrefix(j31 type, Integer idRequirement) throws GeneralSecurityException {
        if (type == j31.e) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("RAW output prefix type cannot have an id requirement");
            }
            return s71.a;
        }
        if (idRequirement == null) {
            throw new GeneralSecurityException(Hz.K("idRequirement must be non-null for ", String.valueOf(type), " type"));
        }
        // j31.c takes s71.b(id), while j31.d and j31.f share s71.a(id).
        if (type == j31.c) {
            return s71.b(idRequirement);
        }
        // j31.b and j31.g land here and throw, even with a valid id.
        if (type != j31.d && type != j31.f) {
            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(String.valueOf(type)));
        }
        return s71.a(idRequirement);
    }

    /**
     * Only cases 1 to 6 yield a type. Case 7 and the default throw with the same message.
     */
    public static j31 toOutputPrefixType(int value) throws GeneralSecurityException {
        switch (V71.b[Oo0.E(value)]) {
            case 1:
                return j31.b;
            case 2:
                return j31.c;
            case 3:
                return j31.d;
            case 4:
                return j31.e;
            case 5:
                return j31.f;
            case 6:
                return j31.g;
            case 7:
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(w61.k(value)));
            default:
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(w61.k(value)));
        }
    }

    /**
     * Only cases 1 to 5 yield a type. Case 6 and the default throw with the same message.
     */
    public static k31 toKeyMaterialType(int value) throws GeneralSecurityException {
        switch (V71.a[Oo0.E(value)]) {
            case 1:
                return k31.c;
            case 2:
                return k31.d;
            case 3:
                return k31.e;
            case 4:
                return k31.f;
            case 5:
                return k31.n;
            case 6:
                throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(w61.j(value)));
            default:
                throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(w61.j(value)));
        }
    }

    /**
     * onClick is the only parameter, so it owns the field in bits 1-3.
     */
    public static final void EditListScreen(AM onClick, ar composer, int changed) {
        YM composerImpl = (YM) composer;
        composerImpl.c0(1351701542);
        int dirty;
        // When the caller has not settled the field (changed & 6 is 0), it is filled from
        // composerImpl.h(onClick): 4 when true, 2 when false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when bit 0 is clear and the field holds 2. In that case
        // V() runs in place of the drawing code.
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            kg0 spacing = (kg0) composerImpl.j(nJ0.a);
            // Slots are read positionally on every pass. Adding, removing or reordering a P()/l0
            // pair shifts every slot read after it.
            Object stateSlot = composerImpl.P();
            V61 empty = Zq.a;
            if (stateSlot == empty) {
                stateSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(stateSlot);
            }
            gc0 isWide = (gc0) stateSlot;
            ya0 companionModifier = ya0.a;
            Ba0 columnModifier = DD0.m(companionModifier, spacing.a);
            O61 mode = id.c;
            Po columnPolicy = Oo.a(mode, ko.w, composerImpl, 0);
            long columnKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its two halves, the same way
            // Long.hashCode does. Example: 0x0000000500000003 gives 5 ^ 3 = 6.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            Tj0 columnLocals = composerImpl.l();
            Ba0 columnMaterialized = Oi0.H(composerImpl, columnModifier);
            Sq.j.getClass();
            or constructor = Rq.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            C7 setMeasurePolicy = Rq.f;
            lk0.p(composerImpl, setMeasurePolicy, columnPolicy);
            C7 setLocals = Rq.e;
            lk0.p(composerImpl, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            C7 setHash = Rq.g;
            lk0.p(composerImpl, setHash, columnHashKey);
            n2 applyHash = Rq.h;
            lk0.m(composerImpl, applyHash);
            C7 setModifier = Rq.d;
            lk0.p(composerImpl, setModifier, columnMaterialized);
            // The card is spacing.a wide and spacing.b high.
            Ba0 cardSize = DD0.g(DD0.m(companionModifier, spacing.a), spacing.b);
            float cornerRadius = 14;
            // When isWide is true the background is wu0.w and the border is 3 wide in wu0.p;
            // otherwise the background is wu0.m and the border is 1 wide in wu0.x. One radius of
            // 14 shapes the clip, background and border, so their corners line up.
            Ba0 cardModifier = lp.o(d21.k(e70.n(cardSize, Zv0.a(cornerRadius)), ((Boolean) isWide.getValue()).booleanValue() ? wu0.w : wu0.m, AV0.f),
                    ((Boolean) isWide.getValue()).booleanValue() ? 3 : 1,
                    ((Boolean) isWide.getValue()).booleanValue() ? wu0.p : wu0.x, Zv0.a(cornerRadius));
            Object focusCallback = composerImpl.P();
            if (focusCallback == empty) {
                // Created once with the remembered isWide state. That state comes from the slot
                // above, so the callback keeps pointing at the live value.
                focusCallback = new Lr0(21, isWide);
                composerImpl.l0(focusCallback);
            }
            Ba0 focusable = uU.Q(cardModifier, (BM) focusCallback);
            // The click lambda is rebuilt only when onClick's field (mask 0xe) holds exactly 4.
            int clickChanged = (0xe & dirty) == 4 ? 1 : 0;
            Object clickCallback = composerImpl.P();
            if (clickChanged != 0 || clickCallback == empty) {
                clickCallback = new BP0(onClick, 4);
                composerImpl.l0(clickCallback);
            }
            Ba0 clickable = ew.t(focusable, null, null, false, null, (AM) clickCallback, 28);
            m70 boxPolicy = qj.d(ko.o, false);
            long boxKey = composerImpl.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            Tj0 boxLocals = composerImpl.l();
            Ba0 boxMaterialized = Oi0.H(composerImpl, clickable);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, setMeasurePolicy, boxPolicy);
            lk0.p(composerImpl, setLocals, boxLocals);
            Oo0.y(boxHash, composerImpl, setHash, composerImpl, applyHash);
            lk0.p(composerImpl, setModifier, boxMaterialized);
            Po innerPolicy = Oo.a(mode, ko.x, composerImpl, 48);
            long innerKey = composerImpl.T;
            int innerHash = (int) (innerKey ^ innerKey >>> 32);
            Tj0 innerLocals = composerImpl.l();
            Ba0 innerMaterialized = Oi0.H(composerImpl, companionModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, setMeasurePolicy, innerPolicy);
            lk0.p(composerImpl, setLocals, innerLocals);
            Oo0.y(innerHash, composerImpl, setHash, composerImpl, applyHash);
            lk0.p(composerImpl, setModifier, innerMaterialized);
            // The edit icon vector is built once and cached.
            pS editIcon = pQ0.H;
            if (editIcon == null) {
                // The path coordinates below are in the 24 by 24 viewport given to this builder.
                oS iconBuilder = new oS("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = fS0.a;
                dF0 solidColor = new dF0(vo.b);
                R80 pathBuilder = new R80();
                pathBuilder.i(3.0F, 17.25F);
                ArrayList nodes = pathBuilder.a;
                nodes.add(new Fj0(21.0F));
                pathBuilder.f(3.75F);
                pathBuilder.g(17.81F, 9.94F);
                pathBuilder.h(-3.75F, -3.75F);
                pathBuilder.g(3.0F, 17.25F);
                pathBuilder.b();
                pathBuilder.i(20.71F, 7.04F);
                pathBuilder.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.h(-2.34F, -2.34F);
                pathBuilder.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.h(-1.83F, 1.83F);
                pathBuilder.h(3.75F, 3.75F);
                pathBuilder.h(1.83F, -1.83F);
                pathBuilder.b();
                oS.a(iconBuilder, nodes, solidColor);
                editIcon = iconBuilder.b();
                pQ0.H = editIcon;
            }
            long contentColor = vo.c;
            // The icon is 34 in size and uses the same contentColor as the label below.
            XR.a(editIcon, null, DD0.j(companionModifier, 34), contentColor, composerImpl, 3504, 0);
            xL0.b("Listeyi\nd\u00fczenle", lp.b0(companionModifier, 0.0F, 10, 0.0F, 0.0F, 13), contentColor, 0L, null, null, null, 0L, null,
                    new yJ0(3), 0L, 0, false, 0, 0, null, null, composerImpl, 438, 0, 261112);
            // One p(true) for each of the three nodes opened by e0 above (column, box, inner
            // column). The counts must stay equal.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        Ds0 scope = composerImpl.t();
        if (scope != null) {
            // Holds the caller's changed value, not dirty.
            scope.d = new Hl0(onClick, changed, 2);
        }
    }

    /**
     * Fields: text in 1-3, modifier in 4-6, enabled in 7-9, selected in 10-12, onClick in 13-15.
     * Defaults bits 2, 4 and 8 stand for modifier, enabled and selected.
     */
    public static final void ActionButton(String text, Ba0 modifier, boolean enabled, boolean selected, AM onClick, ar composer, int changed, int defaults) {
        hV.A(onClick, "onClick");
        YM composerImpl = (YM) composer;
        composerImpl.c0(-706762196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Ba0 actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both upper bits of its field (0x30, 0x180, 0xc00), so no
            // comparison call is made for it.
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192: all five fields hold 2 and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only in this branch. On the V() path, actualModifier, enabled
            // and selected keep the caller's values, and the restart lambda captures those.
            if (modifierDefault != 0) {
                actualModifier = ya0.a;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            Object stateSlot = composerImpl.P();
            V61 empty = Zq.a;
            if (stateSlot == empty) {
                stateSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(stateSlot);
            }
            gc0 isPressed = (gc0) stateSlot;
            // Full width, with a fixed height of 46.
            Ba0 sized = DD0.g(DD0.e(actualModifier, 1.0F), 46);
            Object focusCallback = composerImpl.P();
            if (focusCallback == empty) {
                focusCallback = new Lr0(26, isPressed);
                composerImpl.l0(focusCallback);
            }
            // Border colour order: pressed gives vo.c, then enabled gives wu0.o, otherwise wu0.m.
            Ba0 border = d21.k(uU.Q(sized, (BM) focusCallback), ((Boolean) isPressed.getValue()).booleanValue() ? vo.c : enabled ? wu0.o : wu0.m,
                    Zv0.a(12));
            // 0xe000 masks onClick's field. 16384 is 4 shifted left by 12.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickCallback = composerImpl.P();
            if (clickChanged != 0 || clickCallback == empty) {
                clickCallback = new BP0(onClick, 6);
                composerImpl.l0(clickCallback);
            }
            // Horizontal padding of 18 inside the clickable border.
            Ba0 padded = lp.Z(ew.t(border, null, null, false, null, (AM) clickCallback, 28), 18, 0.0F, 2);
            m70 boxPolicy = qj.d(ko.n, false);
            long boxKey = composerImpl.T;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            Tj0 boxLocals = composerImpl.l();
            Ba0 boxMaterialized = Oi0.H(composerImpl, padded);
            Sq.j.getClass();
            or constructor = Rq.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.f, boxPolicy);
            lk0.p(composerImpl, Rq.e, boxLocals);
            Integer boxHashKey = boxHash;
            lk0.p(composerImpl, Rq.g, boxHashKey);
            lk0.m(composerImpl, Rq.h);
            lk0.p(composerImpl, Rq.d, boxMaterialized);
            long fontSize = ko0.n(16);
            lL fontWeight = lL.e;
            // Text colour order: pressed and selected gives wu0.k, pressed alone gives the fixed
            // colour, selected alone gives wu0.j, otherwise vo.c.
            xL0.b(text, null,
                    ((Boolean) isPressed.getValue()).booleanValue() && selected ? wu0.k
                    : ((Boolean) isPressed.getValue()).booleanValue() ? d21.c(4278848528L) : selected ? wu0.j : vo.c, fontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        Ds0 scope = composerImpl.t();
        if (scope != null) {
            // Captures modifier, enabled and selected after the draw branch has applied their
            // defaults, together with the caller's changed and defaults.
            scope.d = new KP0(text, actualModifier, enabled, selected, onClick, changed, defaults);
        }
    }

    /**
     * Fields: icon in 1-3, label in 4-6, selected in 7-9, enabled in 10-12, scope in 13-15,
     * onClick in 16-18. Defaults bit 0x10 turns scope into null. HomeScreen passes its drawer-open
     * flag as selected and its own tab-match flag as enabled.
     */
    public static final void NavItem(pS icon, String label, boolean selected, boolean enabled, sK scope, AM onClick, ar composer, int changed, int defaults) {
        YM composerImpl = (YM) composer;
        composerImpl.c0(-415151654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        int scopeDefault = defaults & 0x10;
        sK actualScope;
        if (scopeDefault != 0) {
            dirty |= 0x6000;
            actualScope = scope;
        } else if ((changed & 0x6000) == 0) {
            actualScope = scope;
            dirty |= composerImpl.f(scope) ? 16384 : 8192;
        } else {
            actualScope = scope;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onClick) ? 131072 : 65536;
        }
        // 74898 is 9362 + 65536: all six fields hold 2 and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (scopeDefault != 0) {
                actualScope = null;
            }
            Object stateSlot = composerImpl.P();
            V61 empty = Zq.a;
            if (stateSlot == empty) {
                stateSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(stateSlot);
            }
            gc0 isHovered = (gc0) stateSlot;
            ya0 base = ya0.a;
            // Full width with a fixed height of 48. The hV.J part is added only when a scope is
            // given.
            Ba0 combined = DD0.g(DD0.e(base, 1.0F), 48).b(actualScope != null ? hV.J(base, actualScope) : base);
            Object focusCallback = composerImpl.P();
            if (focusCallback == empty) {
                focusCallback = new Lr0(23, isHovered);
                composerImpl.l0(focusCallback);
            }
            Ba0 clickable = ew.t(uU.Q(combined, (BM) focusCallback), null, null, false, null, onClick, 28);
            // verticalPadding also sets the indicator bar width, and horizontalPadding sets the
            // gap after the bar when selected is false. Changing either value moves more than the
            // padding.
            float horizontalPadding = 8;
            float verticalPadding = 3;
            Ba0 clipped = e70.n(lp.Y(clickable, horizontalPadding, verticalPadding), Zv0.a(10));
            // The background is wu0.o while isHovered is true and vo.f otherwise.
            long backgroundColor = ((Boolean) isHovered.getValue()).booleanValue() ? wu0.o : vo.f;
            eG0 hoveredState = isHovered;
            mR shape = AV0.f;
            Ba0 rowModifier = d21.k(clipped, backgroundColor, shape);
            Hi alignment = ko.u;
            fw0 rowPolicy = ew0.a(id.a, alignment, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            Tj0 rowLocals = composerImpl.l();
            Ba0 rowMaterialized = Oi0.H(composerImpl, rowModifier);
            Sq.j.getClass();
            or constructor = Rq.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.f, rowPolicy);
            lk0.p(composerImpl, Rq.e, rowLocals);
            Integer rowHashKey = rowHash;
            lk0.p(composerImpl, Rq.g, rowHashKey);
            lk0.m(composerImpl, Rq.h);
            lk0.p(composerImpl, Rq.d, rowMaterialized);
            // Indicator bar at the start of the row.
            qj.a(d21.k(e70.n(DD0.g(DD0.m(base, verticalPadding), 22), Zv0.a(2)),
                    enabled && !((Boolean) hoveredState.getValue()).booleanValue() ? wu0.p : vo.f, shape), composerImpl, 0);
            // The gap after the indicator is 11 when selected is true and 8 otherwise.
            Rn0.b(composerImpl, DD0.m(base, selected ? 11 : horizontalPadding));
            long iconTint = ((Boolean) hoveredState.getValue()).booleanValue() ? vo.c : enabled ? wu0.p : wu0.r;
            // label doubles as the icon's content description. The flags forward the icon field
            // (0xe) and the label field (0x70) from dirty.
            XR.a(icon, label, DD0.j(base, 24), iconTint, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            // The label text is drawn only when selected is true. Each branch opens its group with
            // its own a0 key.
            if (selected) {
                composerImpl.a0(-1386521261);
                Rn0.b(composerImpl, DD0.m(base, 13));
                // lL.c weight only when disabled and not hovered, lL.e otherwise.
                xL0.b(label, null, ((Boolean) hoveredState.getValue()).booleanValue() ? vo.c : enabled ? wu0.p : wu0.s, ko0.n(15), null,
                        !enabled && !((Boolean) hoveredState.getValue()).booleanValue() ? lL.c : lL.e, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x6000, 24960, 241578);
            } else {
                composerImpl.a0(-1437230844);
            }
            // The first call closes the group from either a0 branch, the second closes the row
            // node.
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        Ds0 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new FP0(icon, label, selected, enabled, actualScope, onClick, changed, defaults);
        }
    }

    /**
     * Fields: text in 1-3, scope in 4-6, onClick in 7-9. Defaults bit 2 makes scope null and bit 4
     * makes onClick null. With no click handler the row has no focus or click handling.
     */
    public static final void SectionRow(String text, sK scope, AM onClick, ar composer, int changed, int defaults) {
        YM composerImpl = (YM) composer;
        composerImpl.c0(-988589164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int scopeDefault = defaults & 2;
        sK actualScope;
        if (scopeDefault != 0) {
            dirty |= 0x30;
            actualScope = scope;
        } else if ((changed & 0x30) == 0) {
            actualScope = scope;
            dirty |= composerImpl.f(scope) ? 32 : 16;
        } else {
            actualScope = scope;
        }
        int clickDefault = defaults & 4;
        AM actualOnClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            actualOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        } else {
            actualOnClick = onClick;
        }
        AM finalOnClick;
        // 146 is 2|16|128: all three fields hold 2 and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (scopeDefault != 0) {
                actualScope = null;
            }
            if (clickDefault != 0) {
                actualOnClick = null;
            }
            Ba0 base = ya0.a;
            if (actualOnClick == null) {
                // Without a click handler the row is a plain section title.
                composerImpl.a0(-468885266);
                PL0 textStyle = ((DQ0) composerImpl.j(FQ0.a)).g;
                long textColor = vo.c;
                lL fontWeight = lL.f;
                xL0.b(text, lp.b0(base, 24, 18, 0.0F, 8, 4), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, dirty & 0xe | 0x1801b0, 0, 131000);
                composerImpl.p(false);
                Ds0 restartScope = composerImpl.t();
                if (restartScope != null) {
                    // On this path actualOnClick is null, and the last argument is 0 where the end
                    // of the method passes 1.
                    restartScope.d = new JP0(text, actualScope, actualOnClick, changed, defaults, 0);
                }
                return;
            }
            int noChange = 0;
            // An empty group under a key that differs from the title branch. It is closed at once,
            // before the slot reads below.
            composerImpl.a0(-516153074);
            composerImpl.p(false);
            Object stateSlot = composerImpl.P();
            V61 empty = Zq.a;
            if (stateSlot == empty) {
                stateSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(stateSlot);
            }
            gc0 isHovered = (gc0) stateSlot;
            float padding = 10;
            Ba0 padded = lp.b0(base, 24, padding, 0.0F, 2, 4).b(actualScope != null ? hV.J(base, actualScope) : base);
            Object focusCallback = composerImpl.P();
            if (focusCallback == empty) {
                focusCallback = new Lr0(25, isHovered);
                composerImpl.l0(focusCallback);
            }
            Ba0 focusable = uU.Q(padded, (BM) focusCallback);
            // onClick's field is masked with 0x380. 256 is 4 shifted left by 6.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : noChange;
            Object clickCallback = composerImpl.P();
            // finalOnClick is set on both branches, so the restart lambda at the end captures the
            // handler used in this pass.
            if (clickChanged == 0 && clickCallback != empty) {
                finalOnClick = actualOnClick;
            } else {
                clickCallback = new BP0(finalOnClick = actualOnClick, 5);
                composerImpl.l0(clickCallback);
            }
            Ba0 background = d21.k(ew.t(focusable, null, null, false, null, (AM) clickCallback, 28),
                    ((Boolean) isHovered.getValue()).booleanValue() ? wu0.n : vo.f, Zv0.a(padding));
            float topPadding;
            // Top and bottom padding of 6 and an end padding of 10 (the padding value).
            float bottomPadding = topPadding = 6;
            Ba0 rowModifier = lp.b0(background, 0.0F, topPadding, padding, bottomPadding, 1);
            Hi alignment = ko.u;
            fw0 rowPolicy = ew0.a(id.a, alignment, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            Tj0 rowLocals = composerImpl.l();
            Ba0 rowMaterialized = Oi0.H(composerImpl, rowModifier);
            Sq.j.getClass();
            or constructor = Rq.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.f, rowPolicy);
            lk0.p(composerImpl, Rq.e, rowLocals);
            Integer rowHashKey = rowHash;
            lk0.p(composerImpl, Rq.g, rowHashKey);
            lk0.m(composerImpl, Rq.h);
            lk0.p(composerImpl, Rq.d, rowMaterialized);
            qG0 typography = FQ0.a;
            PL0 textStyle = ((DQ0) composerImpl.j(typography)).g;
            xL0.b(text, null, ((Boolean) isHovered.getValue()).booleanValue() ? wu0.p : vo.c, 0L, null, lL.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe | 0x180000, 0, 131002);
            PL0 arrowStyle = ((DQ0) composerImpl.j(typography)).g;
            xL0.b("  \u203a", null, ((Boolean) isHovered.getValue()).booleanValue() ? wu0.p : wu0.r, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, arrowStyle, composerImpl, 6, 0, 131066);
            composerImpl.p(true);
        } else {
            composerImpl.V();
            finalOnClick = actualOnClick;
        }
        Ds0 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new JP0(text, actualScope, finalOnClick, changed, defaults, 1);
        }
    }


    /**
     * Field order differs from parameter order: onPick in 1-3, content in 4-6, onSettings in 7-9,
     * onSearch in 10-12, onCategory in 13-15. Every (dirty & mask) == value test below refers to
     * these fields.
     */
    public static final void HomeScreen(int changed, ar composer, AM onSettings, AM onSearch, BM onPick, BM onCategory, FM content) {
        hV.A(onPick, "onPick");
        YM composerImpl = (YM) composer;
        composerImpl.c0(-1058870746);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composerImpl.h(onPick) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.h(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.h(onSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composerImpl.h(onSearch) ? 2048 : 1024;
        }
        // onCategory's field: 16384 when composerImpl.h(onCategory) is true, 8192 when false.
        int dirty = (changed & 0x6000) == 0 ? dirtyBase | (composerImpl.h(onCategory) ? 16384 : 8192) : dirtyBase;
        // 9362 means all five fields hold 2 and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            V61 empty = Zq.a;
            RQ0 unitKey = RQ0.a;
            Object startEffect = composerImpl.P();
            if (startEffect == empty) {
                startEffect = new aQ0(2, null);
                composerImpl.l0(startEffect);
            }
            // The key RQ0.a is the same object on every pass.
            Pl.e(composerImpl, (FM) startEffect, unitKey);
            Object contentFocusSlot = composerImpl.P();
            sK contentFocus = (sK) (contentFocusSlot == empty ? Oo0.m(composerImpl) : contentFocusSlot);
            Object firstRowFocusSlot = composerImpl.P();
            sK firstRowFocus = (sK) (firstRowFocusSlot == empty ? Oo0.m(composerImpl) : firstRowFocusSlot);
            Object readySlot = composerImpl.P();
            if (readySlot == empty) {
                readySlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(readySlot);
            }
            gc0 contentReady = (gc0) readySlot;
            Object categoriesSlot = composerImpl.P();
            if (categoriesSlot == empty) {
                categoriesSlot = yk0.r(L3.b());
                composerImpl.l0(categoriesSlot);
            }
            gc0 categories = (gc0) categoriesSlot;
            Object[] openedInputs = new Object[0];
            Object openedInit = composerImpl.P();
            if (openedInit == empty) {
                openedInit = new kH0(8);
                composerImpl.l0(openedInit);
            }
            gc0 openedCategory = (gc0) mk0.k(openedInputs, (AM) openedInit, composerImpl);
            Object focusMapSlot = composerImpl.P();
            if (focusMapSlot == empty) {
                focusMapSlot = new HashMap<>();
                composerImpl.l0(focusMapSlot);
            }
            HashMap focusMap = (HashMap) focusMapSlot;
            oF0 repository = L3.a();
            Object historySlot = composerImpl.P();
            if (historySlot == empty) {
                historySlot = yk0.r(L3.e);
                composerImpl.l0(historySlot);
            }
            gc0 history = (gc0) historySlot;
            Object pendingSlot = composerImpl.P();
            // items starts as PE.a. The same list is the initial value for pendingItems and
            // genres, and the fallback for the opened-category list further down.
            List items = PE.a;
            if (pendingSlot == empty) {
                pendingSlot = yk0.r(items);
                composerImpl.l0(pendingSlot);
            }
            gc0 pendingItems = (gc0) pendingSlot;
            Object forYouSlot = composerImpl.P();
            if (forYouSlot == empty) {
                forYouSlot = yk0.r(L3.d);
                composerImpl.l0(forYouSlot);
            }
            gc0 forYouItems = (gc0) forYouSlot;
            Object seedSlot = composerImpl.P();
            if (seedSlot == empty) {
                seedSlot = yk0.r(L3.f);
                composerImpl.l0(seedSlot);
            }
            gc0 seedItems = (gc0) seedSlot;
            Object loaderSlot = composerImpl.P();
            if (loaderSlot == empty) {
                // The loader starts visible only when categories was empty at the first pass. A
                // later change to categories does not reset this slot.
                loaderSlot = yk0.r(((List) categories.getValue()).isEmpty());
                composerImpl.l0(loaderSlot);
            }
            gc0 showLoader = (gc0) loaderSlot;
            Object[] tabInputs = new Object[0];
            Object tabInit = composerImpl.P();
            if (tabInit == empty) {
                tabInit = new kH0(9);
                composerImpl.l0(tabInit);
            }
            gc0 selectedTab = (gc0) mk0.k(tabInputs, (AM) tabInit, composerImpl);
            Object drawerSlot = composerImpl.P();
            if (drawerSlot == empty) {
                drawerSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(drawerSlot);
            }
            gc0 isDrawerOpen = (gc0) drawerSlot;
            Object genresSlot = composerImpl.P();
            if (genresSlot == empty) {
                genresSlot = yk0.r(items);
                composerImpl.l0(genresSlot);
            }
            gc0 genres = (gc0) genresSlot;
            Object exitSlot = composerImpl.P();
            if (exitSlot == empty) {
                exitSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(exitSlot);
            }
            gc0 showExitDialog = (gc0) exitSlot;
            Object homeFocusSlot = composerImpl.P();
            sK homeFocus = (sK) (homeFocusSlot == empty ? Oo0.m(composerImpl) : homeFocusSlot);
            Object[] modeInputs = new Object[0];
            Object modeInit = composerImpl.P();
            if (modeInit == empty) {
                modeInit = new kH0(10);
                composerImpl.l0(modeInit);
            }
            gc0 drawerMode = (gc0) mk0.k(modeInputs, (AM) modeInit, composerImpl);
            Object genreFocusSlot = composerImpl.P();
            sK genreFocus = (sK) (genreFocusSlot == empty ? Oo0.m(composerImpl) : genreFocusSlot);
            w20 genreListState = x20.a(composerImpl);
            Object backFocusSlot = composerImpl.P();
            sK backFocus = (sK) (backFocusSlot == empty ? Oo0.m(composerImpl) : backFocusSlot);
            Object restoreSlot = composerImpl.P();
            if (restoreSlot == empty) {
                restoreSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(restoreSlot);
            }
            gc0 restoreFocus = (gc0) restoreSlot;
            // Both comparisons run on every pass because they are joined with |.
            boolean backChanged = composerImpl.f(drawerMode) | composerImpl.f(selectedTab);
            Object backSlot = composerImpl.P();
            if (backChanged || backSlot == empty) {
                backSlot = new Kl0(drawerMode, selectedTab, restoreFocus, 2);
                composerImpl.l0(backSlot);
            }
            AM onDrawerBack = (AM) backSlot;
            w20 contentListState = x20.a(composerImpl);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b());
            qq0 settingsStore = qq0.a;
            eG0 rowSetting = yk0.f(qq0.b(context), 1, null, composerImpl, 48, 2);
            Py syncTracker = Py.a;
            eG0 syncTime = yk0.g(Py.h, composerImpl);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object scopeSlot = composerImpl.P();
            if (scopeSlot == empty) {
                scopeSlot = Pl.C(composerImpl);
                composerImpl.l0(scopeSlot);
            }
            Et coroutineScope = (Et) scopeSlot;
            Object busySlot = composerImpl.P();
            if (busySlot == empty) {
                busySlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(busySlot);
            }
            gc0 historyBusy = (gc0) busySlot;
            Object historyItemSlot = composerImpl.P();
            if (historyItemSlot == empty) {
                historyItemSlot = yk0.r(null);
                composerImpl.l0(historyItemSlot);
            }
            gc0 selectedHistoryItem = (gc0) historyItemSlot;
            Object cleanupSlot = composerImpl.P();
            if (cleanupSlot == empty) {
                cleanupSlot = yk0.r(Boolean.FALSE);
                composerImpl.l0(cleanupSlot);
            }
            gc0 showCleanupDialog = (gc0) cleanupSlot;
            Integer rowSettingValue = ((Number) rowSetting.getValue()).intValue();
            Long syncTimeValue = ((Number) syncTime.getValue()).longValue();
            boolean contextChanged = composerImpl.h(context);
            Object reloadEffect = composerImpl.P();
            if (contextChanged || reloadEffect == empty) {
                reloadEffect = new bQ0(context, history, pendingItems, seedItems, null);
                composerImpl.l0(reloadEffect);
            }
            // The effect object is rebuilt only when context changes. The row-setting and
            // sync-time values are passed next to it on every pass.
            Pl.f(rowSettingValue, syncTimeValue, (FM) reloadEffect, composerImpl);
            String tab = getStringValue(selectedTab);
            List seedValue = (List) seedItems.getValue();
            boolean tabChanged = composerImpl.f(selectedTab);
            Object forYouEffect = composerImpl.P();
            if (tabChanged || forYouEffect == empty) {
                forYouEffect = new cQ0(selectedTab, forYouItems, seedItems, null);
                composerImpl.l0(forYouEffect);
            }
            Pl.f(tab, seedValue, (FM) forYouEffect, composerImpl);
            String tabKey = getStringValue(selectedTab);
            boolean genreKeysChanged = composerImpl.f(selectedTab) | composerImpl.f(drawerMode) | composerImpl.f(genreListState);
            Object genreEffect = composerImpl.P();
            if (genreKeysChanged || genreEffect == empty) {
                genreEffect = new dQ0(selectedTab, genres, drawerMode, genreListState, genreFocus, null);
                composerImpl.l0(genreEffect);
            }
            Pl.e(composerImpl, (FM) genreEffect, tabKey);
            // Four key values: the tab, WH.c(), the current genres list and Ir0.a.g(). The effect
            // object itself is rebuilt only when the tab, repository, context or list state
            // compares different.
            Object[] loadKeys = {getStringValue(selectedTab), WH.c(), (List) genres.getValue(), Ir0.a.g()};
            boolean loadChanged = composerImpl.f(selectedTab) | composerImpl.h(repository) | composerImpl.h(context) | composerImpl.f(contentListState);
            Object loadEffect = composerImpl.P();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new eQ0(repository, genres, selectedTab, categories, showLoader, isDrawerOpen, contentReady, firstRowFocus, contentFocus, context, contentListState, null);
                composerImpl.l0(loadEffect);
            }
            Pl.h(loadKeys, (FM) loadEffect, composerImpl);
            Boolean restoreFocusValue = (Boolean) restoreFocus.getValue();
            restoreFocusValue.getClass();
            String drawerModeValue = (String) drawerMode.getValue();
            boolean modeChanged = composerImpl.f(drawerMode);
            Object focusEffect = composerImpl.P();
            sK homeFocusRef;
            if (!modeChanged && focusEffect != empty) {
                homeFocusRef = homeFocus;
            } else {
                focusEffect = new MP0(restoreFocus, drawerMode, homeFocusRef = homeFocus, null);
                composerImpl.l0(focusEffect);
            }
            Pl.f(restoreFocusValue, drawerModeValue, (FM) focusEffect, composerImpl);
            boolean backHandlerChanged = composerImpl.f(drawerMode) | composerImpl.f(onDrawerBack);
            Object backHandler = composerImpl.P();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new MV(onDrawerBack, showExitDialog, isDrawerOpen, drawerMode, genreFocus, backFocus, homeFocusRef);
                composerImpl.l0(backHandler);
            }
            cs0.h(0, 1, composerImpl, (AM) backHandler, false);
            ya0 companion = ya0.a;
            Ba0 fullSize = DD0.d(companion);
            Ba0 rootModifier = d21.l(d21.c(4278848528L), fullSize);
            fw0 rootPolicy = ew0.a(id.a, ko.t, composerImpl, 0);
            int rootHash = Hz.D(gV.q(composerImpl));
            nr rootLocals = composerImpl.z();
            Ba0 rootMaterialized = Oi0.H(composerImpl, rootModifier);
            Sq.j.getClass();
            or rootFactory = Rq.b();
            composerImpl.e0();
            if (composerImpl.D()) {
                composerImpl.k(rootFactory);
            } else {
                composerImpl.o0();
            }
            Hz.R(composerImpl, Hz.G(composerImpl, rootPolicy, composerImpl, rootLocals, rootHash), composerImpl, composerImpl, rootMaterialized);
            // Drawer width: collapsed, genre list, or expanded menu.
            Ba0 drawerSize = x8.a(DD0.m(DD0.c(companion), !getBooleanValue(isDrawerOpen) ? 60 : hV.q((String) drawerMode.getValue(), "turler") ? 250 : 200));
            Ba0 drawerBackground = e70.s(d21.l(d21.c(4279309598L), drawerSize));
            Object drawerFocusCallback = composerImpl.P();
            gc0 drawerOpenState;
            if (drawerFocusCallback == empty) {
                drawerFocusCallback = new Lr0(24, drawerOpenState = isDrawerOpen);
                composerImpl.l0(drawerFocusCallback);
            } else {
                drawerOpenState = isDrawerOpen;
            }
            Ba0 drawerModifier = lp.Z(uU.Q(drawerBackground, (BM) drawerFocusCallback), 0.0F, 18, 1);
            O61 verticalArrangement = id.c;
            Gi startAlignment = ko.w;
            Po drawerPolicy = Oo.a(verticalArrangement, startAlignment, composerImpl, 0);
            int drawerHash = Hz.D(gV.q(composerImpl));
            nr drawerLocals = composerImpl.z();
            Ba0 drawerMaterialized = Oi0.H(composerImpl, drawerModifier);
            or drawerFactory = Rq.b();
            composerImpl.e0();
            if (composerImpl.D()) {
                composerImpl.k(drawerFactory);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.d(), drawerPolicy);
            lk0.p(composerImpl, Rq.f(), drawerLocals);
            Hz.R(composerImpl, drawerHash, composerImpl, composerImpl, drawerMaterialized);
            Ba0 logoBoxModifier = DD0.g(DD0.f(companion), 52);
            boolean drawerOpen = getBooleanValue(drawerOpenState);
            Ii centerAlignment = ko.o;
            // With the drawer open, the logo box uses ko.n and shows the text logo. With it
            // closed, the box is centred and shows the drawable.
            m70 logoPolicy = qj.d(drawerOpen ? ko.n : centerAlignment, false);
            int logoHash = Hz.D(gV.q(composerImpl));
            nr logoLocals = composerImpl.z();
            Ba0 logoMaterialized = Oi0.H(composerImpl, logoBoxModifier);
            or logoFactory = Rq.b();
            composerImpl.e0();
            if (composerImpl.D()) {
                composerImpl.k(logoFactory);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.d(), logoPolicy);
            lk0.p(composerImpl, Rq.f(), logoLocals);
            Hz.R(composerImpl, logoHash, composerImpl, composerImpl, logoMaterialized);
            if (getBooleanValue(drawerOpenState)) {
                composerImpl.a0(-262325765);
                long logoColor = wu0.o;
                lL logoWeight = lL.n;
                long logoSize = ko0.n(22);
                xL0.b("syvatia", lp.b0(companion, 17, 0.0F, 0.0F, 0.0F, 14), logoColor, logoSize, null, logoWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 1597878, 0, 262056);
                composerImpl.s();
            } else {
                composerImpl.a0(-262021624);
                wV0.d(yW0.B(R.drawable.vz_logo_v, composerImpl, 0), "syvatia", DD0.j(companion, 30), null, null, 0.0F, null, composerImpl, 440,
                        120);
                composerImpl.s();
            }
            composerImpl.r();
            Rn0.b(composerImpl, DD0.g(companion, 14));
            // Mode "ana" shows the full menu. Any other mode shows a back item, the genre list and
            // settings.
            if (hV.q((String) drawerMode.getValue(), "ana")) {
                composerImpl.a0(596400134);
                Ba0 menuModifier = Pl.l0(Oo0.G(), Pl.i0(composerImpl), 14);
                Po menuPolicy = Oo.a(verticalArrangement, startAlignment, composerImpl, 0);
                int menuHash = Hz.D(gV.q(composerImpl));
                nr menuLocals = composerImpl.z();
                Ba0 menuMaterialized = Oi0.H(composerImpl, menuModifier);
                or menuFactory = Rq.b();
                composerImpl.e0();
                if (composerImpl.D()) {
                    composerImpl.k(menuFactory);
                } else {
                    composerImpl.o0();
                }
                lk0.p(composerImpl, Rq.d(), menuPolicy);
                lk0.p(composerImpl, Rq.f(), menuLocals);
                Integer menuHashKey = menuHash;
                lk0.p(composerImpl, Rq.c(), menuHashKey);
                lk0.m(composerImpl, Rq.a());
                lk0.p(composerImpl, Rq.e(), menuMaterialized);
                pS searchIcon = An0.u();
                boolean searchExpanded = getBooleanValue(drawerOpenState);
                // 0x1c00 masks onSearch's field. 2048 is 4 shifted left by 9.
                int searchChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object searchClick = composerImpl.P();
                if (searchChanged != 0 || searchClick == empty) {
                    searchClick = new BP0(onSearch, 7);
                    composerImpl.l0(searchClick);
                }
                // 3120 is 0x30|0xc00, which marks the literal label and the literal false for
                // enabled as unchanged. Defaults 16 makes scope null.
                NavItem(searchIcon, "Ara", searchExpanded, false, null, (AM) searchClick, composerImpl, 3120, 16);
                pS homeIcon = e70.w();
                boolean homeExpanded = getBooleanValue(drawerOpenState);
                boolean homeSelected = hV.q(getStringValue(selectedTab), "hepsi");
                boolean homeChanged = composerImpl.f(selectedTab);
                Object homeClick = composerImpl.P();
                if (homeChanged || homeClick == empty) {
                    homeClick = new EP0(2, selectedTab);
                    composerImpl.l0(homeClick);
                }
                // 24624 is 0x6030: the label field plus the scope field, which carries the
                // remembered homeFocus.
                NavItem(homeIcon, "Ana Sayfa", homeExpanded, homeSelected, homeFocusRef, (AM) homeClick, composerImpl, 24624, 0);
                pS moviesIcon = lp.H();
                boolean moviesExpanded = getBooleanValue(drawerOpenState);
                boolean moviesSelected = hV.q(getStringValue(selectedTab), "film");
                boolean moviesChanged = composerImpl.f(selectedTab) | composerImpl.f(drawerMode);
                Object moviesClick = composerImpl.P();
                if (moviesChanged || moviesClick == empty) {
                    moviesClick = new zP(selectedTab, drawerMode, 7);
                    composerImpl.l0(moviesClick);
                }
                // 48 marks only the label field. The computed tab match passed as enabled is still
                // compared.
                NavItem(moviesIcon, "Filmler", moviesExpanded, moviesSelected, null, (AM) moviesClick, composerImpl, 48, 16);
                pS seriesIcon = Rn0.k();
                boolean seriesExpanded = getBooleanValue(drawerOpenState);
                boolean seriesSelected = hV.q(getStringValue(selectedTab), "dizi");
                boolean seriesChanged = composerImpl.f(selectedTab) | composerImpl.f(drawerMode);
                Object seriesClick = composerImpl.P();
                if (seriesChanged || seriesClick == empty) {
                    seriesClick = new zP(selectedTab, drawerMode, 8);
                    composerImpl.l0(seriesClick);
                }
                NavItem(seriesIcon, "Diziler", seriesExpanded, seriesSelected, null, (AM) seriesClick, composerImpl, 48, 16);
                pS yearsIcon = d21.t();
                boolean yearsExpanded = getBooleanValue(drawerOpenState);
                // Set when WH.e() is non-null, regardless of the current tab.
                boolean yearSelected = WH.e() != null;
                boolean tabStateChanged = composerImpl.f(selectedTab);
                // 0xe000 masks onCategory's field. 16384 is 4 shifted left by 12. Years,
                // countries, studios, favorites and watched all rebuild on it.
                int categoryFlags = dirty & 0xe000;
                boolean yearsChanged = tabStateChanged | categoryFlags == 16384;
                Object yearsClick = composerImpl.P();
                if (yearsChanged || yearsClick == empty) {
                    yearsClick = new AP0(onCategory, selectedTab, 0);
                    composerImpl.l0(yearsClick);
                }
                NavItem(yearsIcon, "Y\u0131llar", yearsExpanded, yearSelected, null, (AM) yearsClick, composerImpl, 48, 16);
                pS countriesIcon = Wn0.l();
                boolean countriesExpanded = getBooleanValue(drawerOpenState);
                boolean countrySelected = WH.d() != null;
                boolean countriesChanged = composerImpl.f(selectedTab) | categoryFlags == 16384;
                Object countriesClick = composerImpl.P();
                if (countriesChanged || countriesClick == empty) {
                    countriesClick = new AP0(onCategory, selectedTab, 1);
                    composerImpl.l0(countriesClick);
                }
                NavItem(countriesIcon, "\u00dclkeler", countriesExpanded, countrySelected, null, (AM) countriesClick, composerImpl, 48, 16);
                pS studiosIcon = hV.M();
                boolean studiosExpanded = getBooleanValue(drawerOpenState);
                int studiosChanged = categoryFlags == 16384 ? 1 : 0;
                Object studiosClick = composerImpl.P();
                if (studiosChanged != 0 || studiosClick == empty) {
                    studiosClick = new hQ(19, onCategory);
                    composerImpl.l0(studiosClick);
                }
                NavItem(studiosIcon, "St\u00fcdyolar", studiosExpanded, false, null, (AM) studiosClick, composerImpl, 3120, 16);
                pS favoritesIcon = gV.s();
                boolean favoritesExpanded = getBooleanValue(drawerOpenState);
                int favoritesChanged = categoryFlags == 16384 ? 1 : 0;
                Object favoritesClick = composerImpl.P();
                if (favoritesChanged != 0 || favoritesClick == empty) {
                    favoritesClick = new hQ(20, onCategory);
                    composerImpl.l0(favoritesClick);
                }
                NavItem(favoritesIcon, "Favorilerim", favoritesExpanded, false, null, (AM) favoritesClick, composerImpl, 3120, 16);
                pS watchedIcon = gV.u();
                boolean watchedExpanded = getBooleanValue(drawerOpenState);
                int watchedChanged = categoryFlags == 16384 ? 1 : 0;
                Object watchedClick = composerImpl.P();
                if (watchedChanged != 0 || watchedClick == empty) {
                    watchedClick = new hQ(21, onCategory);
                    composerImpl.l0(watchedClick);
                }
                NavItem(watchedIcon, "\u0130zlediklerim", watchedExpanded, false, null, (AM) watchedClick, composerImpl, 3120, 16);
                PI accountStore = PI.a;
                UY accountValue = (UY) yk0.g(PI.d, composerImpl).getValue();
                TY account;
                if (accountValue instanceof TY) {
                    account = (TY) accountValue;
                } else {
                    account = null;
                }
                // The signed-in label appears only for a TY whose f is false. Any other UY
                // subtype, or f being true, shows the create-account label.
                int hasAccount = account != null && !account.f ? 1 : 0;
                pS accountIcon = AV0.y();
                String accountLabel = hasAccount != 0 ? "Hesab\u0131m" : "Hesap olu\u015ftur";
                boolean accountExpanded = getBooleanValue(drawerOpenState);
                // 0x380 masks onSettings' field. 256 is 4 shifted left by 6.
                int settingsFlags = dirty & 0x380;
                int accountChanged = settingsFlags == 256 ? 1 : 0;
                Object accountClick = composerImpl.P();
                if (accountChanged != 0 || accountClick == empty) {
                    accountClick = new BP0(onSettings, 0);
                    composerImpl.l0(accountClick);
                }
                // 3072 leaves the label field open because the label follows the account state.
                NavItem(accountIcon, accountLabel, accountExpanded, false, null, (AM) accountClick, composerImpl, 3072, 16);
                pS settingsIcon = yk0.n();
                boolean settingsExpanded = getBooleanValue(drawerOpenState);
                int settingsChanged = settingsFlags == 256 ? 1 : 0;
                Object settingsClick = composerImpl.P();
                if (settingsChanged != 0 || settingsClick == empty) {
                    settingsClick = new BP0(onSettings, 1);
                    composerImpl.l0(settingsClick);
                }
                NavItem(settingsIcon, "Ayarlar", settingsExpanded, false, null, (AM) settingsClick, composerImpl, 3120, 16);
                composerImpl.r();
                composerImpl.s();
            } else {
                composerImpl.a0(1311839417);
                pS backIcon = ew.F();
                // The film label is used only for tab "film"; every other tab, "hepsi" included,
                // gets the series label.
                String backLabel = hV.q(getStringValue(selectedTab), "film") ? "Filmler" : "Diziler";
                boolean backExpanded = getBooleanValue(drawerOpenState);
                boolean backClickChanged = composerImpl.f(onDrawerBack);
                Object backClick = composerImpl.P();
                if (backClickChanged || backClick == empty) {
                    backClick = new BP0(onDrawerBack, 2);
                    composerImpl.l0(backClick);
                }
                // 27648 is 0x6c00: the enabled field and the scope field are marked, and the label
                // is compared.
                NavItem(backIcon, backLabel, backExpanded, false, backFocus, (AM) backClick, composerImpl, 27648, 0);
                // The divider is inset 16 when the drawer is open and 12 when closed.
                d21.e(lp.Y(companion, getBooleanValue(drawerOpenState) ? 16 : 12, 6), 0.0F, d21.b(587202559), composerImpl, 384, 2);
                Ba0 genreListModifier = e70.s(Oo0.G());
                boolean genreTabChanged = composerImpl.f(selectedTab);
                Object genreListContent = composerImpl.P();
                if (genreTabChanged || genreListContent == empty) {
                    genreListContent = new J7(genreFocus, drawerOpenState, genres, selectedTab, 11);
                    composerImpl.l0(genreListContent);
                }
                m5.d(genreListModifier, genreListState, null, false, null, null, null, false, null, (BM) genreListContent, composerImpl, 0, 508);
                pS settingsIcon = yk0.n();
                boolean settingsExpanded = getBooleanValue(drawerOpenState);
                int settingsChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object settingsClick = composerImpl.P();
                if (settingsChanged != 0 || settingsClick == empty) {
                    settingsClick = new BP0(onSettings, 3);
                    composerImpl.l0(settingsClick);
                }
                NavItem(settingsIcon, "Ayarlar", settingsExpanded, false, null, (AM) settingsClick, composerImpl, 3120, 16);
                composerImpl.s();
            }
            composerImpl.r();
            if (!(1.0F > 0.0)) {
                KT.a("invalid weight; must be greater than zero");
            }
            Ba0 contentBoxModifier = DD0.c(new S00(jo0.u(1.0F, Float.MAX_VALUE), true));
            m70 contentBoxPolicy = qj.d(ko.d, false);
            int contentBoxHash = Hz.D(gV.q(composerImpl));
            nr contentBoxLocals = composerImpl.z();
            Ba0 contentBoxMaterialized = Oi0.H(composerImpl, contentBoxModifier);
            or contentBoxFactory = Rq.b();
            composerImpl.e0();
            if (composerImpl.D()) {
                composerImpl.k(contentBoxFactory);
            } else {
                composerImpl.o0();
            }
            lk0.p(composerImpl, Rq.d(), contentBoxPolicy);
            lk0.p(composerImpl, Rq.f(), contentBoxLocals);
            Hz.R(composerImpl, contentBoxHash, composerImpl, composerImpl, contentBoxMaterialized);
            u31 boxScope = u31.c;
            if ((Boolean) showLoader.getValue()) {
                composerImpl.a0(1796938874);
                Nq0.a(boxScope.g(companion, centerAlignment), wu0.o, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 60);
            } else {
                composerImpl.a0(1767238022);
            }
            composerImpl.s();
            HashMap rowFocusMap;
            gc0 openedRef;
            gc0 forYouRef;
            iq rowContent = uU.S(-494643170, new mi(openedRef = openedCategory, onPick, rowFocusMap = focusMap, forYouRef = forYouItems), composerImpl);
            Ba0 listModifier = e70.s(DD0.d(companion));
            ui0 listPadding = lp.f(0.0F, 0.0F, 56, 7);
            // Single | throughout, so every f/h comparison runs on every pass. The onPick,
            // content, onSettings and onCategory fields also force a rebuild when they hold 4.
            boolean listChanged = (dirty & 0x70) == 32
                    | ((0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | composerImpl.f(selectedTab) | composerImpl.h(coroutineScope) | (0xe & dirty) == 4)
                    | composerImpl.h(context) | composerImpl.h(rowFocusMap) | composerImpl.f(openedRef) | composerImpl.h(repository);
            Object listContent = composerImpl.P();
            gc0 forYouState;
            oF0 repositoryRef;
            gc0 openedState;
            HashMap focusMapRef;
            if (!listChanged && listContent != empty) {
                focusMapRef = rowFocusMap;
                forYouState = forYouRef;
                openedState = openedRef;
                repositoryRef = repository;
            } else {
                CP0 listBuilder = new CP0(context, onSettings, onCategory, selectedTab, history, coroutineScope, onPick, content, contentFocus, historyBusy, selectedHistoryItem, showCleanupDialog, pendingItems, forYouState = forYouRef, categories,
                        rowContent, openedState = openedRef, repositoryRef = repository, focusMapRef = rowFocusMap, firstRowFocus, contentReady);
                composerImpl.l0(listBuilder);
                listContent = listBuilder;
            }
            m5.d(listModifier, contentListState, listPadding, false, null, null, null, false, null, (BM) listContent, composerImpl, 390, 504);
            composerImpl.r();
            composerImpl.r();
            String openedTitle = (String) openedState.getValue();
            if (openedTitle == null) {
                composerImpl.a0(1751537813);
                composerImpl.s();
            } else {
                composerImpl.a0(1751537814);
                // The title "Sana Özel" selects the for-you list. Any other title is looked up in
                // categories by c(). If no category matches, or the match's d() is null, items
                // stays PE.a.
                if (!hV.q(openedTitle, "Sana \u00d6zel")) {
                    Iterator iterator = ((List) categories.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!hV.q(((Ai0) candidate).c(), openedTitle));
                    Ai0 match = (Ai0) candidate;
                    List list;
                    if (match != null) {
                        list = (List) match.d();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        items = list;
                    }
                } else {
                    items = (List) forYouState.getValue();
                }
                boolean loadMoreChanged = composerImpl.h(coroutineScope) | composerImpl.h(repositoryRef) | composerImpl.f(openedTitle);
                Object loadMoreSlot = composerImpl.P();
                if (loadMoreChanged || loadMoreSlot == empty) {
                    loadMoreSlot = new lQ(coroutineScope, repositoryRef, openedTitle, categories, 2);
                    composerImpl.l0(loadMoreSlot);
                }
                AM onLoadMore = (AM) loadMoreSlot;
                boolean closeChanged = composerImpl.f(openedState) | composerImpl.h(coroutineScope) | composerImpl.h(focusMapRef) | composerImpl.f(openedTitle);
                Object closeSlot = composerImpl.P();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new nA(coroutineScope, openedState, openedTitle, focusMapRef);
                    composerImpl.l0(closeSlot);
                }
                Sr0.a(openedTitle, items, true, onLoadMore, (AM) closeSlot, uU.S(1677809464, new pQ(onPick, 1), composerImpl), composerImpl, 196992);
                composerImpl.s();
            }
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.a0(1752262842);
                long dialogColor = wu0.n;
                int dialogColorIndex = vo.h;
                long titleColor = yW0.w();
                long textColor = wu0.s;
                Object dismissSlot = composerImpl.P();
                gc0 exitState;
                if (dismissSlot == empty) {
                    dismissSlot = new d10(26, exitState = showExitDialog);
                    composerImpl.l0(dismissSlot);
                } else {
                    exitState = showExitDialog;
                }
                ew.a((AM) dismissSlot, uU.S(1253507443, new j6(activity, 20), composerImpl), null, uU.S(-1110334219, new OX(4, exitState), composerImpl),
                        null, ew.g, ew.h, null, dialogColor, 0L, titleColor, textColor, 0.0F, null, composerImpl, 102435894, 54, 12948);
            } else {
                composerImpl.a0(1712579804);
            }
            composerImpl.s();
            if ((Boolean) showCleanupDialog.getValue()) {
                composerImpl.a0(333641009);
                // size counts every history entry. staleCount counts only entries whose j lags the
                // current time by more than 2,592,000,000 ms, which is 30 × 24 × 3600 × 1000.
                int size = ((List) history.getValue()).size();
                List historyValue = (List) history.getValue();
                int staleCount;
                if (historyValue instanceof Collection && historyValue.isEmpty()) {
                    staleCount = 0;
                } else {
                    Iterator iterator = historyValue.iterator();
                    staleCount = 0;
                    while (iterator.hasNext()) {
                        mA entry = (mA) iterator.next();
                        // Entries older than 30 days.
                        if (System.currentTimeMillis() - entry.j > 2592000000L && ++staleCount < 0) {
                            AV0.Q();
                            throw null;
                        }
                    }
                }
                boolean cleanupChanged = composerImpl.h(coroutineScope) | composerImpl.h(context);
                Object cleanupSlotAction = composerImpl.P();
                if (cleanupChanged || cleanupSlotAction == empty) {
                    cleanupSlotAction = new tQ(1, coroutineScope, history, showCleanupDialog, context);
                    composerImpl.l0(cleanupSlotAction);
                }
                BM onCleanup = (BM) cleanupSlotAction;
                Object dismissSlot = composerImpl.P();
                if (dismissSlot == empty) {
                    dismissSlot = new d10(27, showCleanupDialog);
                    composerImpl.l0(dismissSlot);
                }
                Pe0.f(size, staleCount, onCleanup, (AM) dismissSlot, composerImpl, 3072);
            } else {
                composerImpl.a0(1712579804);
            }
            composerImpl.s();
            lo0.a(true, composerImpl, 6);
            mA historyItem = (mA) selectedHistoryItem.getValue();
            if (historyItem == null) {
                composerImpl.a0(1753417064);
            } else {
                composerImpl.a0(1753417065);
                // Whenever the selected history item changes, the sheet state restarts from false
                // and a new focus requester is taken.
                boolean itemChanged = composerImpl.f(historyItem);
                Object sheetStateSlot = composerImpl.P();
                if (itemChanged || sheetStateSlot == empty) {
                    sheetStateSlot = yk0.r(Boolean.FALSE);
                    composerImpl.l0(sheetStateSlot);
                }
                gc0 sheetState = (gc0) sheetStateSlot;
                boolean sheetStateChanged = composerImpl.f(sheetState);
                Object sheetCallback = composerImpl.P();
                if (sheetStateChanged || sheetCallback == empty) {
                    sheetCallback = new hm0(1, sheetState);
                    composerImpl.l0(sheetCallback);
                }
                Ba0 sheetModifier = lp.V(companion, (BM) sheetCallback);
                boolean itemFocusChanged = composerImpl.f(historyItem);
                Object sheetFocusSlot = composerImpl.P();
                sK sheetFocus = (sK) (itemFocusChanged || sheetFocusSlot == empty ? Oo0.m(composerImpl) : sheetFocusSlot);
                boolean sheetFocusChanged = composerImpl.f(sheetFocus);
                Object sheetEffect = composerImpl.P();
                if (sheetFocusChanged || sheetEffect == empty) {
                    sheetEffect = new YP0(sheetFocus, null);
                    composerImpl.l0(sheetEffect);
                }
                Pl.e(composerImpl, (FM) sheetEffect, historyItem);
                Object dismissSlot = composerImpl.P();
                gc0 historyItemState;
                if (dismissSlot == empty) {
                    dismissSlot = new d10(28, historyItemState = selectedHistoryItem);
                    composerImpl.l0(dismissSlot);
                } else {
                    historyItemState = selectedHistoryItem;
                }
                wV0.c((AM) dismissSlot, null, uU.S(-999115204, new rQ(historyItem, sheetFocus, sheetModifier, onPick, coroutineScope, context, historyItemState, history), composerImpl), composerImpl,
                        390, 2);
            }
            composerImpl.s();
        } else {
            composerImpl.V();
        }
        Ds0 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.g(new qQ(onPick, content, onSettings, onSearch, onCategory, changed));
        }
    }

    /**
     * Creates and stores an sK the first time a key is seen. A key mapped to null is treated as
     * missing and overwritten. HashMap has no locking, so every call must come from one thread.
     */
    public static final sK getOrCreateState(String key, HashMap map) {
        Object value = map.get(key);
        if (value == null) {
            value = new sK();
            map.put(key, value);
        }
        return (sK) value;
    }

    public static final void selectItem(BM onPick, MediaCard card) {
        // Both static fields are set before onPick runs, so the callback sees the new id with the
        // details already cleared.
        SelectionState.selectedId = card.id;
        SelectionState.selectedDetails = null;
        onPick.invoke(card);
    }

    public static final String getStringValue(gc0 state) {
        // Throws ClassCastException if the state holds anything other than a String or null.
        return (String) state.getValue();
    }

    public static final boolean getBooleanValue(gc0 state) {
        // A null value throws NullPointerException on unboxing.
        return (Boolean) state.getValue();
    }

    // High 32 bits hold the first float, low 32 bits the second.
    public static final long packFloats(float val1, float val2) {
        // Raw bits keep NaN payloads unchanged. Example: 1.0f and 2.0f pack to 0x3F80000040000000.
        long high = Float.floatToRawIntBits(val1);
        // The mask stops the sign extension of a negative second float from overwriting the high
        // half. Without it, -1.0f (0xBF800000) widens to 0xFFFFFFFFBF800000.
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Both ends use the same crossed flag. A CROSSED layout swaps which half of each boundary is
     * taken.
     */
    public static final Dz0 createSelection(UU layout, jj transformedText) {
        boolean crossed;
        if (layout.b() == Mu.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        ho info;
        return new Dz0(getOffsetForSide(info = (ho) layout.d, crossed, true, transformedText), getOffsetForSide(info, crossed, false, transformedText), crossed);
    }

    public static final Cz0 updateSelection(UU layout, ho info, Cz0 previous) {
        // When layout.b is true the start handle moves; the other end stays at the opposite
        // offset.
        boolean isStartHandle = layout.b;
        int endOffset = info.c;
        int startOffset = info.b;
        int currentOffset;
        if (isStartHandle) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        F20 mode = F20.NONE;
        U00 currentLine = e70.E(mode, new Cl0(info, currentOffset, 2));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        U00 anchor = e70.E(mode, new Gz0(info, currentOffset, otherOffset, layout, currentLine));
        // When previous.c is not 1, the anchor result is used outright.
        if (1L != previous.c) {
            previous = (Cz0) anchor.getValue();
        } else {
            int previousRawOffset = info.d;
            // A handle that is still at info.d leaves previous unchanged.
            if (currentOffset != previousRawOffset) {
                AL0 textLayout = (AL0) info.e;
                int previousLine = textLayout.b.d(previousRawOffset);
                // A move to a different line from the one holding info.d also takes the anchor
                // result.
                if (((Number) currentLine.getValue()).intValue() != previousLine) {
                    previous = (Cz0) anchor.getValue();
                } else {
                    int previousOffset = previous.b;
                    // wordBoundary packs two offsets, one in the high 32 bits and one in the low
                    // 32, read back below as (int)(x >> 32) and (int)(x & 0xffffffffL).
                    long wordBoundary = textLayout.i(previousOffset);
                    // Start < end is NOT_CROSSED, start > end is CROSSED, and equal is COLLAPSED.
                    // For the start handle of an uncrossed range, or the end handle of a crossed
                    // one, the test is currentOffset < info.d; in the other cases it is
                    // currentOffset > info.d. When info.d is -1 or the test holds, an offset on
                    // neither word edge follows currentOffset and one on an edge takes the anchor.
                    // When the test fails, previous follows currentOffset.
                    if (previousRawOffset == -1 || currentOffset != previousRawOffset && (isStartHandle
                            ^ (startOffset < endOffset ? Mu.NOT_CROSSED : startOffset > endOffset ? Mu.CROSSED : Mu.COLLAPSED) == Mu.CROSSED ? currentOffset < previousRawOffset
                            : currentOffset > previousRawOffset)) {
                        int rangeCompanion = IL0.c;
                        if (previousOffset != (int) (wordBoundary >> 32) && previousOffset != (int) (0xffffffffL & wordBoundary)) {
                            previous = info.b(currentOffset);
                        } else {
                            previous = (Cz0) anchor.getValue();
                        }
                    } else {
                        previous = info.b(currentOffset);
                    }
                }
            }
        }
        return previous;
    }

    public static final Cz0 getOffsetForSide(ho info, boolean reverse, boolean isStart, jj transformedText) {
        long boundary = transformedText.c(isStart ? info.b : info.c, info);
        long offset;
        // reverse ^ isStart picks the high half. An uncrossed start takes the high 32 bits and an
        // uncrossed end takes the low 32; reverse swaps the two.
        if (reverse ^ isStart) {
            int rangeCompanion = IL0.c;
            offset = boundary >> 32;
        } else {
            int rangeCompanion = IL0.c;
            offset = 0xffffffffL & boundary;
        }
        return info.b((int) offset);
    }

    public static final Cz0 copyWithOffset(Cz0 anchor, ho info, int rotation) {
        // Keeps the anchor's id in c. The rotation argument is the offset passed to a(...).
        Su0 direction = ((AL0) info.e).a(rotation);
        long selectableId = anchor.c;
        return new Cz0(direction, rotation, selectableId);
    }

    public static final boolean areEqual(long val1, long val2) {
        return val1 == val2;
    }

    public static String escapeBytes(Bk input) {
        // Quote (34), apostrophe (39) and backslash (92) get a backslash, and seven control codes
        // get a letter. Bytes 32 to 126 are copied as they are. Every other byte, including 127
        // and all negative bytes, becomes a three-digit octal escape.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte value = input.a(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                }
                                // Three-digit octal escape.
                                builder.append('\\');
                                // value is a signed byte widened to int; >>> 6 & 3 keeps only bits
                                // 6-7 of the byte. So -1 (0xFF) gives \377 and 0 gives \000.
                                builder.append((char) ((value >>> 6 & 3) + 48));
                                builder.append((char) ((value >>> 3 & 7) + 48));
                                builder.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static final uV0 toCopy(IV0 value) {
        hV.A(value, "<this>");
        return new uV0(value.a, value.t);
    }

    public static final dw0 asSizeModifier(h70 measurable) {
        Object parentData = measurable.w();
        // Returns null for any parent data that is not a dw0, null included.
        return parentData instanceof dw0 ? (dw0) parentData : null;
    }

    public static final float getWeight(dw0 data) {
        // A null data gives a weight of 0.
        return data != null ? data.a : 0.0F;
    }

    public static final sF0 parseSignature(String sig) {
        // Returns sF0(isCall, callName, fileName, parameters, hash, locations). The order read is:
        // an optional 'C' or 'CC', an optional name in parentheses, sections each written as a
        // letter and '(', location entries up to ':', a file name up to '#', then the hash.
        AR reader = new AR(sig, 2);
        String callName;
        boolean isCall;
        // A leading 'C' sets isCall even when no name in parentheses follows.
        if (reader.c('C')) {
            reader.b++;
            if (reader.c('C')) {
                reader.b++;
            }
            if (reader.c('(')) {
                reader.b++;
                callName = reader.e(")");
                reader.b();
                reader.b++;
                isCall = true;
            } else {
                isCall = true;
                callName = null;
            }
        } else {
            callName = null;
            isCall = false;
        }
        List locationList = PE.a;
        List parameterList = locationList;
        String source;
        while (true) {
            int position = reader.b;
            source = reader.a;
            // Stops at the first position that is not a letter followed by '(', or when fewer than
            // two characters remain.
            if (position >= source.length() - 1 || !Character.isLetter(source.charAt(reader.b)) || source.charAt(reader.b + 1) != '(') {
                break;
            }
            char kind = source.charAt(reader.b);
            ArrayList entries;
            // A later 'N' or 'P' section replaces the parameter list built by an earlier one.
            if (kind != 'N') {
                if (kind != 'P') {
                    // Skip an unknown section, keeping track of nested parentheses.
                    reader.b += 2;
                    // depth counts each '(' inside the section, so a nested ')' does not end it.
                    // Hitting the end of input first fails through reader.f.
                    int depth = 0;
                    while (depth > 0 || !reader.c(')')) {
                        if (reader.a()) {
                            reader.f("unexpected end");
                            throw null;
                        }
                        if (reader.c('(')) {
                            depth++;
                        } else if (reader.c(')')) {
                            depth--;
                        }
                        reader.b++;
                    }
                    reader.b();
                    reader.b++;
                    continue;
                }
                reader.b += 2;
                entries = new ArrayList<>();
                parameterList = entries;
                int fillGaps = 0;
                while (!reader.a() && !reader.c(')')) {
                    // A count appends that many of the smallest values not yet present: with
                    // entries {0, 2} and a count of 2, the values 1 and 3 are added. An empty
                    // countText sets fillGaps, and the next index then first adds every missing
                    // value below it, so index 4 on an empty list gives 0, 1, 2, 3, 4.
                    if (reader.c('!')) {
                        reader.b++;
                        String countText = reader.e("!,)");
                        if (countText.length() == 0) {
                            fillGaps = 1;
                        } else {
                            int count = Integer.parseInt(countText);
                            int candidate = 0;
                            nextCount: while (count > 0) {
                                int size = entries.size();
                                for (int k = 0; k < size; k++) {
                                    if (((Mi0) entries.get(k)).a == candidate) {
                                        candidate++;
                                        continue nextCount;
                                    }
                                }
                                entries.add(new Mi0(candidate));
                                count--;
                            }
                        }
                    } else {
                        int index = reader.d("!:,)");
                        if (reader.c(':')) {
                            reader.b++;
                            KG0.A(reader.e("!,)"), "c#", "androidx.compose.");
                        }
                        if (fillGaps != 0) {
                            int candidate = 0;
                            nextGap: while (candidate < index) {
                                int size = entries.size();
                                for (int k = 0; k < size; k++) {
                                    if (((Mi0) entries.get(k)).a == candidate) {
                                        candidate++;
                                        continue nextGap;
                                    }
                                }
                                entries.add(new Mi0(candidate));
                            }
                            fillGaps = 0;
                        }
                        entries.add(new Mi0(index));
                    }
                    if (reader.c(',')) {
                        reader.b++;
                    }
                }
                reader.b();
                reader.b++;
                continue;
            }
            reader.b += 2;
            entries = new ArrayList<>();
            parameterList = entries;
            // Each entry gets the next index in order (0, 1, 2 …), whatever text it holds.
            while (!reader.a() && !reader.c(')')) {
                reader.e(":,)");
                if (reader.c(':')) {
                    reader.b++;
                    KG0.A(reader.e(",)"), "c#", "androidx.compose.");
                }
                int size = entries.size();
                entries.add(new Mi0(size));
                if (reader.c(',')) {
                    reader.b++;
                }
            }
            reader.b();
            reader.b++;
        }
        // With ':' already next, there are no location entries and the list stays PE.a.
        if (!reader.c(':')) {
            ArrayList locations = new ArrayList<>();
            locationList = locations;
            while (!reader.a() && !reader.c(':')) {
                if (reader.c('*')) {
                    reader.b++;
                }
                Integer line;
                // An entry that does not start with '@' stores the value read before '@' plus one.
                // An entry that starts with '@' stores -1.
                if (!reader.c('@')) {
                    line = reader.d("@") + 1;
                } else {
                    line = null;
                }
                reader.b++;
                reader.d("L,:");
                if (reader.c('L')) {
                    reader.b++;
                    reader.d(",:");
                }
                locations.add(new f50(line != null ? line.intValue() : -1));
                if (reader.c(',')) {
                    reader.b++;
                }
            }
            reader.b++;
        } else {
            reader.b++;
        }
        String fileText = reader.e("#");
        // An empty file name becomes null.
        String fileName = fileText.length() > 0 ? fileText : null;
        String hash;
        if (reader.c('#')) {
            // The hash is everything after '#' to the end. Without a '#' it is null.
            hash = source.substring(++reader.b, source.length());
            hV.z(hash, "substring(...)");
        } else {
            hash = null;
        }
        return new sF0(isCall, callName, fileName, parameterList, hash, locationList);
    }

    // Tries the system output switcher first; on watches falls back to the Bluetooth picker.
    public static boolean launchMediaOutput(Context context) {
        // true means a request was sent or an activity was started, not that a dialog appeared;
        // the broadcast path reports true right after sendBroadcast. From SDK 34, i1.n(router)
        // decides. SDK 31 to 33 use a broadcast to a system receiver. SDK 30 uses the settings
        // panel only. Below 30, control goes straight to the watch check.
        int sdk = Build.VERSION.SDK_INT;
        boolean shown;
        done: {
            notShown: {
                if (sdk >= 34) {
                    if (sdk >= 30) {
                        MediaRouter2 router = x1.d(context);
                        if (sdk >= 34) {
                            shown = i1.n(router);
                            break done;
                        }
                    }
                } else {
                    if (sdk >= 31) {
                        Intent intent = new Intent().setAction("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG")
                                .setPackage("com.android.systemui").putExtra("package_name", context.getPackageName());
                        Iterator<ResolveInfo> iterator = context.getPackageManager().queryBroadcastReceivers(intent, 0)
                                .iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Reached when no listed receiver belongs to a system or
                                // updated-system app, an empty list included. The settings panel
                                // is tried in its place.
                                if (!launchMediaOutputSettings(context)) {
                                    break notShown;
                                }
                                break;
                            }
                            ActivityInfo activityInfo = iterator.next().activityInfo;
                            if (activityInfo == null) {
                                continue;
                            }
                            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                            // Only system or updated system apps.
                            if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                                context.sendBroadcast(intent);
                                break;
                            }
                        }
                        // Reached after the broadcast was sent or the settings panel started.
                        shown = true;
                        break done;
                    }
                    if (sdk == 30) {
                        shown = launchMediaOutputSettings(context);
                        break done;
                    }
                }
            }
            shown = false;
        }
        if (shown) {
            return true;
        }
        // The watch fallback runs only when nothing was shown above.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268468224)
                    .putExtra("EXTRA_CONNECTION_ONLY", true)
                    .putExtra("android.bluetooth.devicepicker.extra.FILTER_TYPE", 1);
            // 2 is AudioManager.GET_DEVICES_OUTPUTS.
            AudioDeviceInfo[] devices = context.getSystemService(AudioManager.class).getDevices(2);
            int length = devices.length;
            int index = 0;
            boolean hasAudioOutput;
            while (true) {
                if (index >= length) {
                    hasAudioOutput = false;
                    break;
                }
                int type = devices[index].getType();
                // Any listed type counts as an audio output that is already present. The picker
                // closes on connect only when none was found.
                if (type == 3 || type == 4 || type == 5 || type == 6 || type == 8 || type == 11 || type == 30
                        || type == 22 || type == 23 || type == 26 || type == 27) {
                    hasAudioOutput = true;
                    break;
                }
                index++;
            }
            Intent pickerIntent = intent.putExtra("EXTRA_CLOSE_ON_CONNECT", !hasAudioOutput);
            Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(pickerIntent, 0).iterator();
            int launched;
            while (true) {
                if (!iterator.hasNext()) {
                    launched = 0;
                    break;
                }
                ActivityInfo activityInfo = iterator.next().activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // As above, only a system or updated-system app may receive the picker intent.
                if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                    pickerIntent.setPackage(applicationInfo.packageName);
                    context.startActivity(pickerIntent);
                    launched = 1;
                    break;
                }
            }
            return launched != 0;
        }
        return false;
    }

    public static boolean launchMediaOutputSettings(Context context) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a context that
        // is not an Activity.
        Intent intent = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        // Entries without activityInfo, or from non-system apps, are skipped. The result is false
        // when none qualifies.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
                    continue;
                }
                intent.setPackage(applicationInfo.packageName);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static String pointerIdToString(long j) {
        // pointerIdToString(7) gives "PointerId(value=7)".
        return "PointerId(value=" + j + ')';
    }

    public static int growCapacity(int oldCapacity, int minCapacity) {
        // A sum that overflowed int arrives here negative and is rejected.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        } else {
            // Grows by half plus one: 10 gives 16, and 0 gives 1.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Rounds minCapacity up to a power of two: 40 gives highestOneBit(39) << 1 = 64,
                // and 32 stays 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Either formula can overflow to a negative value (half of a large size, or a shift
            // that reaches 2^31). Both cases are clamped to Integer.MAX_VALUE.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }

    /**
     * Maps j31.b through j31.g to 1 through 6. Any other value throws, and a null type throws
     * NullPointerException from equals.
     */
    public static int outputPrefixTypeToValue(j31 type) throws GeneralSecurityException {
        if (type.equals(j31.b)) {
            return 1;
        }
        if (type.equals(j31.c)) {
            return 2;
        }
        if (type.equals(j31.d)) {
            return 3;
        }
        if (type.equals(j31.e)) {
            return 4;
        }
        if (type.equals(j31.f)) {
            return 5;
        }
        if (type.equals(j31.g)) {
            return 6;
        }
        throw new GeneralSecurityException("Unknown OutputPrefixType: " + type);
    }
}
