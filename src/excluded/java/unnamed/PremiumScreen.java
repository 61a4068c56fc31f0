package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PremiumScreen {

    /**
     * Title and description pairs read by FeatureList. These texts are separate from the
     * PremiumFeature entries in premiumPlans and already differ slightly, so a wording change has
     * to be made in both lists.
     */
    public static final List premiumFeatures = G71.C(new Eq0[]{new Eq0("Arama",
            "Filmin, dizinin ya da oyuncunun ad\u0131n\u0131 yaz, an\u0131nda bul."),
            new Eq0("\u0130zlemeye devam",
            "Yar\u0131m b\u0131rakt\u0131\u011f\u0131n her \u015fey ana ekranda; kald\u0131\u011f\u0131n saniyeden s\u00fcrer."),
            new Eq0("\u0130zlediklerim", "Bitirdi\u011fin film ve b\u00f6l\u00fcmlerin listesi."),
            new Eq0("Cihazlar aras\u0131 e\u015fitleme", "Telefonda ba\u015fla, televizyonda devam et."),
            new Eq0("5 cihaz", "Tek hesapla telefon, tablet ve televizyonlar\u0131nda.")});

    public static final List premiumPlans;

    static {
        uW searchIcon = yp0.o();
        PremiumFeature search = new PremiumFeature(searchIcon, "Arama",
                "Filmin, dizinin ya da oyuncunun ad\u0131n\u0131 yaz, an\u0131nda bul.");
        uW resumeIcon = Ao0.q();
        PremiumFeature resume = new PremiumFeature(resumeIcon, "Kald\u0131\u011f\u0131n yerden",
                "Yar\u0131m b\u0131rakt\u0131klar\u0131n ana ekranda; b\u00f6l\u00fcmler kald\u0131\u011f\u0131n saniyeden s\u00fcrer.");
        uW watchedIcon = ty.A();
        PremiumFeature watched = new PremiumFeature(watchedIcon, "\u0130zlediklerim",
                "Bitirdi\u011fin film ve b\u00f6l\u00fcmlerin listesi.");
        uW syncIcon = K61.o();
        PremiumFeature sync = new PremiumFeature(syncIcon, "Cihazlar aras\u0131",
                "Telefonda ba\u015fla, televizyonda devam et.");
        // The Filled.Devices icon is built once and cached.
        uW devicesIcon = J2.t;
        if (devicesIcon == null) {
            tW builder = new tW("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = b41.a;
            long black = vr.b;
            YP0 fill = new YP0(black);
            qr0 path = new qr0();
            path.h(4.0F, 6.0F);
            path.e(18.0F);
            path.f(22.0F, 4.0F);
            path.f(4.0F, 4.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.l(11.0F);
            path.f(0.0F, 17.0F);
            path.l(3.0F);
            path.e(14.0F);
            path.l(-3.0F);
            path.f(4.0F, 17.0F);
            path.f(4.0F, 6.0F);
            path.a();
            path.h(23.0F, 8.0F);
            path.e(-6.0F);
            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.l(10.0F);
            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.e(6.0F);
            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.f(24.0F, 9.0F);
            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.a();
            path.h(22.0F, 17.0F);
            path.e(-4.0F);
            path.l(-7.0F);
            path.e(4.0F);
            path.l(7.0F);
            path.a();
            tW.a(builder, path.a, 0, fill);
            devicesIcon = builder.b();
            J2.t = devicesIcon;
        }
        // premiumPlans holds the five icon-bearing feature cards, in this order, that PremiumOffer
        // and TvPremiumOffer lay out.
        premiumPlans = G71.C(new PremiumFeature[]{search, resume, watched, sync,
                new PremiumFeature(devicesIcon, "5 cihaz", "Tek hesap; telefon, tablet ve televizyonlar\u0131nda.")});
    }

    public static final void SectionHeader(String title, iu composerIn, int changed) {
        GQ composer = (GQ) composerIn;
        composer.c0(-1218626407);
        int dirty;
        // title's flag slot is bits 1 to 3. It is filled from composer.f only when the caller
        // passed zero there: 4 for one result, 2 for the other.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 holds when title's slot lacks the 2 marker (for example 4) or when bit
        // 0 is set.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            cX0 style = ((u21) composer.j(w21.a)).g;
            UO weight = UO.f;
            KW0.b(title, J2.H(ei0.a, 0.0F, 28, 0.0F, 12, 5), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe | 0x180030, 0, 131004);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new IntArgAction(title, changed, 2);
        }
    }

    public static final void FeatureList(iu composerIn, int changed) {
        GQ composer = (GQ) composerIn;
        composer.c0(1011444615);
        if (composer.S(changed & 1, changed != 0)) {
            float gap = 12;
            pe spacing = re.g(gap);
            ei0 mod = ei0.a;
            Lk start = kr.v;
            Qr columnPolicy = Or.a(spacing, start, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit composer.T into an int the way Long.hashCode does: high 32 bits XOR
            // low 32 bits.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, mod);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, Xt.f, columnPolicy);
            up0.q(composer, Xt.e, localMap);
            Integer keyValue = compoundKey;
            up0.q(composer, Xt.g, keyValue);
            up0.p(composer, Xt.h);
            up0.q(composer, Xt.d, materialized);
            composer.a0(-1253025219);
            // Each feature opens a row and then a text column. The two p(true) calls at the end of
            // the iteration match those two e0 calls, in reverse order.
            for (Eq0 feature : (List<Eq0>) PremiumScreen.premiumFeatures) {
                String title = (String) feature.a;
                String description = (String) feature.b;
                lG0 rowPolicy = kG0.a(re.a, kr.s, composer, 0);
                long rowHash = composer.T;
                int rowKey = (int) (rowHash ^ rowHash >>> 32);
                Xr0 rowLocals = composer.l();
                hi0 rowMaterialized = tm0.U(composer, mod);
                Yt.j.getClass();
                wu rowFactory = Xt.b;
                composer.e0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.o0();
                }
                q8 setPolicy = Xt.f;
                up0.q(composer, setPolicy, rowPolicy);
                q8 setLocals = Xt.e;
                up0.q(composer, setLocals, rowLocals);
                Integer rowKeyValue = rowKey;
                q8 setKey = Xt.g;
                up0.q(composer, setKey, rowKeyValue);
                C2 applyKey = Xt.h;
                up0.p(composer, applyKey);
                q8 setModifier = Xt.d;
                up0.q(composer, setModifier, rowMaterialized);
                uR0 colors = Gr.a;
                long primary = ((Er) composer.j(colors)).a;
                UO weight = UO.f;
                KW0.b("\u2713", J2.H(mod, 0.0F, 0.0F, gap, 0.0F, 11), primary, 0L, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1572918, 0, 262072);
                Qr textPolicy = Or.a(re.c, start, composer, 0);
                long textHash = composer.T;
                int textKey = (int) (textHash ^ textHash >>> 32);
                Xr0 textLocals = composer.l();
                hi0 textMaterialized = tm0.U(composer, mod);
                composer.e0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.o0();
                }
                up0.q(composer, setPolicy, textPolicy);
                up0.q(composer, setLocals, textLocals);
                bu.S(textKey, composer, setKey, composer, applyKey);
                up0.q(composer, setModifier, textMaterialized);
                uR0 typography = w21.a;
                KW0.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((u21) composer.j(typography)).h, composer, 0, 0, 131070);
                cX0 bodyStyle = ((u21) composer.j(typography)).k;
                KW0.b(description, null, ((Er) composer.j(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeDispatcher(changed, 4);
        }
    }

    public static final void ResumeCard(iQ onClick, hi0 modifier, iu composerIn, int changed) {
        vZ.o(onClick, "onClick");
        GQ composer = (GQ) composerIn;
        composer.c0(296780004);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the 2 marker of onClick's and modifier's slots. The body is skipped
        // only when both read 2 and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            ei0 mod = ei0.a;
            Object sourceSlot = composer.P();
            pj0 interactionSource = (pj0) (sourceSlot == hu.a ? tx0.j(composer) : sourceSlot);
            gR0 focused = g21.q(interactionSource, composer, 6);
            hi0 fullWidth = xO0.f(modifier, 1.0F);
            float radius = 14;
            hi0 clipped = uZ.x(fullWidth, fG0.b(radius));
            uR0 colors = Gr.a;
            // The background alpha is 0.55 while focused and 0.28 otherwise. The border below
            // switches to the primary colour on focus.
            long background = vr.c(((Er) composer.j(colors)).r,
                    ((Boolean) focused.getValue()).booleanValue() ? 0.55F : 0.28F);
            sV rectangle = vZ.j;
            hi0 withBackground = ho.m(clipped, background, rectangle);
            float borderWidth = 2;
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.a0(1737757931);
                borderColor = ((Er) composer.j(colors)).a;
                composer.p(false);
            } else {
                composer.a0(1737758543);
                composer.p(false);
                borderColor = vr.f;
            }
            hi0 cardModifier = J2.E(ty.m(M81.k(withBackground, borderWidth, borderColor, fG0.b(radius)),
                    interactionSource, (wX) composer.j(sX.a), false, null, onClick, 28), 18, radius);
            Mk centerVertically = kr.t;
            lG0 rowPolicy = kG0.a(re.a, centerVertically, composer, 48);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, cardModifier);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            q8 setPolicy = Xt.f;
            up0.q(composer, setPolicy, rowPolicy);
            q8 setLocals = Xt.e;
            up0.q(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            q8 setKey = Xt.g;
            up0.q(composer, setKey, keyValue);
            C2 applyKey = Xt.h;
            up0.p(composer, applyKey);
            q8 setModifier = Xt.d;
            up0.q(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                QX.a("invalid weight; must be greater than zero");
            }
            hi0 textModifier = J2.H(new a70(sn0.g(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 12, 0.0F, 11);
            Qr textPolicy = Or.a(re.c, kr.v, composer, 0);
            long textHash = composer.T;
            int textKey = (int) (textHash ^ textHash >>> 32);
            Xr0 textLocals = composer.l();
            hi0 textMaterialized = tm0.U(composer, textModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, textPolicy);
            up0.q(composer, setLocals, textLocals);
            bu.S(textKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, textMaterialized);
            uR0 typography = w21.a;
            cX0 titleStyle = ((u21) composer.j(typography)).h;
            KW0.b("\u0130zlemeye Devam Et", null, 0L, 0L, null, UO.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572870, 0, 131006);
            cX0 bodyStyle = ((u21) composer.j(typography)).k;
            KW0.b("Yar\u0131m b\u0131rakt\u0131klar\u0131n kay\u0131tl\u0131. Kald\u0131\u011f\u0131n yerden s\u00fcrd\u00fcrmek Premium'a \u00f6zel.",
                    null, ((Er) composer.j(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 6, 0, 131066);
            composer.p(true);
            cX0 buttonStyle = ((u21) composer.j(typography)).m;
            long onPrimary = ((Er) composer.j(colors)).b;
            KW0.b("Premium'u g\u00f6r", J2.E(ho.m(uZ.x(mod, fG0.a()), ((Er) composer.j(colors)).a, rectangle), 20, 10),
                    onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 6,
                    0, 131064);
            composer.p(true);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new ResumeCardBlock(onClick, modifier, changed, 0);
        }
    }

    public static final void PremiumContent(int changed, iu composerIn, iQ onBack, iQ onHesap, boolean isTv) {
        vZ.o(onBack, "onBack");
        vZ.o(onHesap, "onHesap");
        GQ composer = (GQ) composerIn;
        composer.c0(-19523109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // Flag slots are laid out as isTv in 0xe, onBack in 0x70 and onHesap in 0x380, whatever
        // their order in the signature. Each slot is filled here only when the caller left it
        // zero.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onHesap) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 plus the 2 marker of each of the three slots. The body is skipped
        // only when all three carry 2 (0x92 = 146) and bit 0 is clear.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.P();
            rj1 empty = hu.a;
            if (scopeSlot == empty) {
                scopeSlot = Pd0.t(composer);
                composer.l0(scopeSlot);
            }
            Kw scope = (Kw) scopeSlot;
            PaymentConfig config = PaymentConfig.INSTANCE;
            Nj0 statusState = yp0.j(PaymentConfig.status, composer);
            AuthManager auth = AuthManager.INSTANCE;
            SessionState session = (SessionState) yp0.j(AuthManager.session, composer).getValue();
            LoadedSession loadedSession;
            if (session instanceof LoadedSession) {
                loadedSession = (LoadedSession) session;
            } else {
                loadedSession = null;
            }
            boolean needsAccount;
            // needsAccount is true for any session that is not a LoadedSession, as well as for
            // guest sessions. Purchase and renewal paths check it before offering to buy.
            if (loadedSession != null) {
                needsAccount = loadedSession.guest;
            } else {
                needsAccount = true;
            }
            Object vitrinSlot = composer.P();
            if (vitrinSlot == empty) {
                vitrinSlot = yp0.u(null);
                composer.l0(vitrinSlot);
            }
            Nj0 vitrinState = (Nj0) vitrinSlot;
            Object loadedSlot = composer.P();
            if (loadedSlot == empty) {
                loadedSlot = yp0.u(Boolean.FALSE);
                composer.l0(loadedSlot);
            }
            Nj0 loadedState = (Nj0) loadedSlot;
            Object pendingSlot = composer.P();
            if (pendingSlot == empty) {
                // Read once, on first composition. Later changes come only from the effects that
                // receive pendingState.
                pendingSlot = yp0.u(PaymentConfig.loadPending(context));
                composer.l0(pendingSlot);
            }
            Nj0 pendingState = (Nj0) pendingSlot;
            Object errorSlot = composer.P();
            if (errorSlot == empty) {
                errorSlot = yp0.u(null);
                composer.l0(errorSlot);
            }
            Nj0 errorState = (Nj0) errorSlot;
            Object selectedSlot = composer.P();
            if (selectedSlot == empty) {
                selectedSlot = yp0.u(null);
                composer.l0(selectedSlot);
            }
            Nj0 selectedPlanState = (Nj0) selectedSlot;
            Object busySlot = composer.P();
            if (busySlot == empty) {
                busySlot = yp0.u(Boolean.FALSE);
                composer.l0(busySlot);
            }
            Nj0 busyState = (Nj0) busySlot;
            Object focusSlot = composer.P();
            bO focusRequester = (bO) (focusSlot == empty ? bu.K(composer) : focusSlot);
            K21 unit = K21.a;
            boolean contextChanged = composer.h(context);
            Object loadSlot = composer.P();
            // StartEffect receives vitrinState and loadedState. Nothing else in this method writes
            // those two states, so the price area keeps showing the loading text until the effect
            // sets loaded.
            if (contextChanged || loadSlot == empty) {
                loadSlot = new StartEffect(null, vitrinState, loadedState, context);
                composer.l0(loadSlot);
            }
            Pd0.h(composer, (nQ) loadSlot, unit);
            kI0 scrollState = J2.J(composer);
            Boolean loaded = (Boolean) loadedState.getValue();
            // Throws NullPointerException if loadedState ever holds null. It starts at FALSE.
            loaded.getClass();
            Eq0 pending = (Eq0) pendingState.getValue();
            Boolean active = ((PremiumStatus) statusState.getValue()).active;
            // tvFlag is isTv's slot. It is compared with 4 below and passed on unchanged as the
            // isTv slot of PremiumOffer.
            int tvFlag = flags & 0xe;
            gR0 loadedRead = loadedState;
            // The focus effect is rebuilt when isTv's slot reads 4 or scrollState changes. It is
            // keyed on loaded, pending and active, so it runs again whenever any of those three
            // changes.
            boolean focusChanged = tvFlag == 4 | composer.f(scrollState);
            Object focusEffectSlot = composer.P();
            if (focusChanged || focusEffectSlot == empty) {
                focusEffectSlot = new PremiumEffect(isTv, scrollState, focusRequester, null);
                composer.l0(focusEffectSlot);
            }
            Pd0.i(loaded, pending, active, (nQ) focusEffectSlot, composer);
            A90 lifecycleOwner = (A90) composer.j(xb0.a);
            Object resumeSlot = composer.P();
            if (resumeSlot == empty) {
                // Counter that starts at zero. It is handed to TrackingCallback together with the
                // lifecycle owner, and the TrackingCallback is rebuilt whenever ownerChanged.
                resumeSlot = new Tq0(0);
                composer.l0(resumeSlot);
            }
            oj0 resumeCount = (oj0) resumeSlot;
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object observerSlot = composer.P();
            if (ownerChanged || observerSlot == empty) {
                observerSlot = new TrackingCallback(lifecycleOwner, resumeCount, 1);
                composer.l0(observerSlot);
            }
            Pd0.c(lifecycleOwner, (jQ) observerSlot, composer);
            Eq0 pendingNow = (Eq0) pendingState.getValue();
            Integer resumes = ((Tq0) resumeCount).g();
            boolean contextChangedAgain = composer.h(context);
            Object pendingEffectSlot = composer.P();
            if (contextChangedAgain || pendingEffectSlot == empty) {
                pendingEffectSlot = new PlanLoadEffect(context, pendingState, null);
                composer.l0(pendingEffectSlot);
            }
            // Keyed on both the pending payment and resumes. The pending check runs again each
            // time the counter moves, not only when the payment changes.
            Pd0.j(pendingNow, resumes, (nQ) pendingEffectSlot, composer);
            ei0 mod = ei0.a;
            hi0 screenModifier = J2.E(J2.O(xO0.c, scrollState, 14), isTv ? (float) 40 : 24, isTv ? (float) 16 : 24);
            Lk centerHorizontally = kr.w;
            kj1 top = re.c;
            Qr columnPolicy = Or.a(top, centerHorizontally, composer, 48);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, screenModifier);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            q8 setPolicy = Xt.f;
            up0.q(composer, setPolicy, columnPolicy);
            q8 setLocals = Xt.e;
            up0.q(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            q8 setKey = Xt.g;
            up0.q(composer, setKey, keyValue);
            C2 applyKey = Xt.h;
            up0.p(composer, applyKey);
            q8 setModifier = Xt.d;
            up0.q(composer, setModifier, materialized);
            hi0 headerModifier = xO0.f(mod, 1.0F);
            Mk centerVertically = kr.t;
            uj1 startArrangement = re.a;
            lG0 headerPolicy = kG0.a(startArrangement, centerVertically, composer, 48);
            long headerHash = composer.T;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            Xr0 headerLocals = composer.l();
            hi0 headerMaterialized = tm0.U(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, headerPolicy);
            up0.q(composer, setLocals, headerLocals);
            bu.S(headerKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, headerMaterialized);
            kt backIcon = uz.b;
            // Moves onBack's slot (0x70) down to the lowest slot (0xe), where the back buttons
            // below expect their first argument's flags.
            int backFlags = flags >> 3 & 0xe;
            AY.b(onBack, null, false, null, null, null, backIcon, composer, backFlags | 0x180000, 62);
            KW0.b("Premium", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    uz.L(composer).e, composer, 6, 0, 131070);
            composer.p(true);
            Dq0.a(composer, xO0.h(mod, isTv ? (float) 8 : 20));
            hi0 contentModifier = xO0.f(xO0.r(mod, 0.0F, isTv ? 960 : 560, 1), 1.0F);
            Lk start = kr.v;
            Qr contentPolicy = Or.a(top, start, composer, 0);
            long contentHash = composer.T;
            int contentKey = (int) (contentHash ^ contentHash >>> 32);
            Xr0 contentLocals = composer.l();
            hi0 contentMaterialized = tm0.U(composer, contentModifier);
            composer.e0();
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, Xt.d(), contentPolicy);
            up0.q(composer, Xt.f(), contentLocals);
            bu.U(composer, contentKey, composer, composer, contentMaterialized);
            Eq0 pendingPayment = (Eq0) pendingState.getValue();
            Mk rowTop = kr.s;
            // Shared empty default. In the TV pending branch it stands in for the card-price
            // sentence when the card price is not higher. In the active branch it is the days-left
            // tail until a value replaces it.
            String suffix = "";
            // Branch order sets the priority. A pending payment is shown first, even when Premium
            // is already active. Then come the active state, the unavailable state, and finally
            // the purchase offer.
            if (pendingPayment != null) {
                composer.a0(1266058786);
                Eq0 payment = (Eq0) pendingState.getValue();
                vZ.l(payment);
                String paymentUrl = (String) payment.d();
                if (isTv) {
                    composer.a0(1266104077);
                    hi0 rowWidth = xO0.g(mod);
                    float gap = 8;
                    hi0 qrRowModifier = J2.H(rowWidth, 0.0F, gap, 0.0F, 0.0F, 13);
                    lG0 qrRowPolicy = kG0.a(startArrangement, centerVertically, composer, 48);
                    int qrRowKey = bu.H(AY.K(composer));
                    vu qrRowLocals = composer.z();
                    hi0 qrRowMaterialized = tm0.U(composer, qrRowModifier);
                    wu qrRowFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(qrRowFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.M(composer, qrRowPolicy, composer, qrRowLocals, qrRowKey), composer, composer,
                            qrRowMaterialized);
                    hi0 qrClip = uZ.x(mod, fG0.b(16));
                    int white = vr.h;
                    hi0 qrBoxModifier = J2.D(ho.n(M81.D(), qrClip), 12);
                    Yd0 qrBoxPolicy = El.d(kr.d, false);
                    int qrBoxKey = bu.H(AY.K(composer));
                    vu qrBoxLocals = composer.z();
                    hi0 qrBoxMaterialized = tm0.U(composer, qrBoxModifier);
                    wu qrBoxFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(qrBoxFactory);
                    } else {
                        composer.o0();
                    }
                    up0.q(composer, Xt.d(), qrBoxPolicy);
                    up0.q(composer, Xt.f(), qrBoxLocals);
                    bu.U(composer, qrBoxKey, composer, composer, qrBoxMaterialized);
                    QrCode(paymentUrl, xO0.m(mod, 260), composer, 48);
                    composer.r();
                    if (!(1.0F > 0.0)) {
                        QX.a("invalid weight; must be greater than zero");
                    }
                    hi0 infoModifier = J2.H(new a70(sn0.g(1.0F, Float.MAX_VALUE), true), 36, 0.0F, 0.0F, 0.0F, 14);
                    Qr infoPolicy = Or.a(top, start, composer, 0);
                    int infoKey = bu.H(AY.K(composer));
                    vu infoLocals = composer.z();
                    hi0 infoMaterialized = tm0.U(composer, infoModifier);
                    wu infoFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(infoFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.L(composer, infoPolicy, composer, infoLocals, infoKey), composer, composer,
                            infoMaterialized);
                    cX0 titleStyle = uz.L(composer).d();
                    UO semiBold = UO.b;
                    KW0.b("Telefonunla \u00f6de", null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 1572870, 0, 131006);
                    cX0 bodyStyle = uz.L(composer).a();
                    long mutedColor = uz.G(composer).b();
                    KW0.b("Karekodu telefonunun kameras\u0131yla okut ya da taray\u0131c\u0131da \u015fu adresi a\u00e7:",
                            J2.H(mod, 0.0F, gap, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, bodyStyle, composer, 54, 0, 131064);
                    String shownUrl = JR0.m0(JR0.m0(paymentUrl, "https://"), "http://");
                    cX0 urlStyle = uz.L(composer).e();
                    UO urlWeight = Cj1.v();
                    long urlColor = uz.G(composer).c();
                    KW0.b(shownUrl, J2.H(mod, 0.0F, 6, 0.0F, 0.0F, 13), urlColor, 0L, null, urlWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, urlStyle, composer, 1572912, 0, 131000);
                    // Uses the plan the user selected. Without one, it falls back to a plan taken
                    // from the vitrin's list. With no vitrin, or no plan there, the summary line
                    // is left out.
                    PremiumPlan plan = (PremiumPlan) selectedPlanState.getValue();
                    if (plan == null) {
                        PremiumVitrin vitrin = vitrinOf(vitrinState);
                        if (vitrin != null) {
                            plan = (PremiumPlan) or.J0(vitrin.getPlans());
                        } else {
                            plan = null;
                        }
                    }
                    if (plan == null) {
                        composer.a0(-1488898352);
                    } else {
                        composer.a0(-1488898351);
                        String planName = plan.name;
                        String planDays = PaymentConfig.formatDays(plan.getDays());
                        String planPrice = PaymentConfig.formatPrice(plan.getPrice());
                        // The card-price sentence appears only when cardPrice is strictly greater
                        // than price. An equal card price shows nothing extra.
                        String summary = Sd0.s(". ",
                                plan.getCardPrice() > plan.getPrice()
                                        ? Sd0.r("Kartla \u00f6dersen ", PaymentConfig.formatPrice(plan.getCardPrice()), ". ")
                                        : suffix,
                                "S\u00fcre bitince kendili\u011finden yenilenmez.",
                                new StringBuilder().append(planName).append(": ").append(planDays).append(" Premium, ")
                                        .append(planPrice));
                        cX0 summaryStyle = uz.L(composer).a();
                        KW0.b(summary, J2.H(mod, 0.0F, 18, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 131068);
                    }
                    composer.s();
                    cX0 noteStyle = uz.L(composer).b();
                    long noteColor = uz.G(composer).b();
                    KW0.b("\u00d6deme onaylan\u0131nca bu ekran kendili\u011finden g\u00fcncellenir.",
                            J2.H(mod, 0.0F, gap, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, noteStyle, composer, 54, 0, 131064);
                    // On TV the back button carries focusRequester, because the QR screen has no
                    // other focus target.
                    uz.i(onBack, ho.D(J2.H(mod, 0.0F, 18, 0.0F, 0.0F, 13), focusRequester), false, null, null, null,
                            null, null, null, uz.c, composer, backFlags | 0x30000000, 508);
                    composer.r();
                    composer.r();
                    composer.s();
                } else {
                    composer.a0(1268756003);
                    cX0 openedStyle = uz.L(composer).e();
                    UO semiBold = UO.b;
                    KW0.b("\u00d6deme sayfas\u0131 taray\u0131c\u0131da a\u00e7\u0131ld\u0131", null, 0L, 0L, null,
                            Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null, openedStyle, composer, 1572870, 0,
                            131006);
                    cX0 waitStyle = uz.L(composer).a();
                    long waitColor = uz.G(composer).b();
                    KW0.b("\u00d6demen onaylan\u0131nca Premium bu ekranda kendili\u011finden a\u00e7\u0131l\u0131r. Havalede onay biraz s\u00fcrebilir; uygulamay\u0131 kapatsan da bir sonraki a\u00e7\u0131l\u0131\u015fta Premium tan\u0131mlanm\u0131\u015f olur.",
                            J2.H(mod, 0.0F, 6, 0.0F, 18, 5), waitColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, waitStyle, composer, 48, 0, 131064);
                    composer.s();
                }
                if (!isTv) {
                    composer.a0(1269374639);
                    pe buttonSpacing = re.g(10);
                    hi0 buttonsModifier = J2.H(mod, 0.0F, 18, 0.0F, 0.0F, 13);
                    lG0 buttonsPolicy = kG0.a(buttonSpacing, rowTop, composer, 6);
                    int buttonsKey = bu.H(AY.K(composer));
                    vu buttonsLocals = composer.z();
                    hi0 buttonsMaterialized = tm0.U(composer, buttonsModifier);
                    wu buttonsFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(buttonsFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.M(composer, buttonsPolicy, composer, buttonsLocals, buttonsKey), composer,
                            composer, buttonsMaterialized);
                    // The reopen action is rebuilt when context or paymentUrl changes. Errors from
                    // reopening go to errorState, which only the active branch below displays.
                    boolean reopenChanged = composer.h(context) | composer.f(paymentUrl);
                    Object reopenSlot = composer.P();
                    if (reopenChanged || reopenSlot == empty) {
                        reopenSlot = new StageTask(paymentUrl, context, errorState, 16);
                        composer.l0(reopenSlot);
                    }
                    uz.b((iQ) reopenSlot, null, false, null, null, null, null, null, null, uz.d, composer, 805306368,
                            510);
                    uz.i(onBack, ho.D(mod, focusRequester), false, null, null, null, null, null, null, uz.e, composer,
                            backFlags | 0x30000000, 508);
                    composer.r();
                } else {
                    composer.a0(1256597307);
                }
                composer.s();
                composer.s();
            } else if (((PremiumStatus) statusState.getValue()).active) {
                composer.a0(1269858084);
                cX0 activeStyle = uz.L(composer).e();
                UO semiBold = UO.b;
                KW0.b("Premium etkin", null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        activeStyle, composer, 1572870, 0, 131006);
                Long expiresAt = ((PremiumStatus) statusState.getValue()).expiresAt;
                // daysLeft is null when PremiumDates cannot work out a value. The expiry line then
                // has no days-left tail.
                Long daysLeft = PremiumDates.daysLeft(PaymentConfig.now(), expiresAt);
                String expiryText = PremiumDates.formatDate(((PremiumStatus) statusState.getValue()).expiresAt);
                if (daysLeft != null) {
                    long remaining = daysLeft.longValue();
                    // Zero or negative days read "bugün bitiyor" (ends today). Otherwise the count
                    // is shown, e.g. 12 becomes "12 gün kaldı".
                    String remainingText = bu.P(" \u00b7 ",
                            remaining <= 0L ? "bug\u00fcn bitiyor" : remaining + " g\u00fcn kald\u0131");
                    if (remainingText != null) {
                        suffix = remainingText;
                    }
                }
                String expiryLine = Sd0.r("Biti\u015f: ", expiryText, suffix);
                cX0 expiryStyle = uz.L(composer).a();
                long expiryColor = uz.G(composer).b();
                float bottomGap = 18;
                KW0.b(expiryLine, J2.H(mod, 0.0F, 6, 0.0F, bottomGap, 5), expiryColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, expiryStyle, composer, 48, 0, 131064);
                PremiumVitrin vitrin = vitrinOf(vitrinState);
                PremiumVitrin openVitrin;
                PremiumPlan renewPlan;
                // renewPlan stays set only when a vitrin exists, a plan comes out of or.w0 and
                // sales are open. vitrinState is read again for each check.
                if (vitrin == null || (renewPlan = (PremiumPlan) or.w0(vitrin.getPlans())) == null
                        || (openVitrin = vitrinOf(vitrinState)) == null || !openVitrin.salesOpen) {
                    renewPlan = null;
                }
                PremiumVitrin windowVitrin = vitrinOf(vitrinState);
                int renewalWindow;
                if (windowVitrin != null) {
                    renewalWindow = windowVitrin.renewalWindowDays;
                } else {
                    // Without a vitrin the window falls back to 30 days. A renewalWindowDays of 0
                    // or less turns renewal off entirely.
                    renewalWindow = 30;
                }
                // Renewal is offered only close to expiry, with an open sale and a signed-in account.
                int showRenewal;
                // Example with a 30-day window: 12 days left shows renewal and 45 does not. 0 or
                // fewer days still pass, so the offer stays up on the last day.
                if (daysLeft != null && renewalWindow > 0 && daysLeft <= renewalWindow && renewPlan != null
                        && !needsAccount) {
                    showRenewal = 1;
                } else {
                    showRenewal = 0;
                }
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.a0(1271017204);
                } else {
                    composer.a0(1271017205);
                    long errorColor = uz.G(composer).w;
                    KW0.b(error, J2.H(mod, 0.0F, 0.0F, 0.0F, 10, 7), errorColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 48, 0, 262136);
                }
                composer.s();
                if (showRenewal != 0) {
                    composer.a0(1271176731);
                    cX0 renewStyle = uz.L(composer).a();
                    KW0.b("S\u00fcren bitmek \u00fczere. \u015eimdi uzat\u0131rsan yeni s\u00fcre, \u015fu anki biti\u015f tarihinin \u00fcst\u00fcne eklenir; hi\u00e7bir g\u00fcn\u00fcn bo\u015fa gitmez.",
                            J2.H(mod, 0.0F, 0.0F, 0.0F, 14, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, renewStyle, composer, 54, 0, 131068);
                    PremiumVitrin noticeVitrin = vitrinOf(vitrinState);
                    // A missing vitrin passes 0 as the notice value.
                    M81.c(noticeVitrin != null ? noticeVitrin.noticeValue : 0, 0, composer, null);
                    pe renewSpacing = re.g(10);
                    hi0 renewRowModifier = J2.H(mod, 0.0F, 0.0F, 0.0F, bottomGap, 7);
                    lG0 renewRowPolicy = kG0.a(renewSpacing, rowTop, composer, 6);
                    int renewRowKey = bu.H(AY.K(composer));
                    vu renewRowLocals = composer.z();
                    hi0 renewRowMaterialized = tm0.U(composer, renewRowModifier);
                    wu renewRowFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(renewRowFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.M(composer, renewRowPolicy, composer, renewRowLocals, renewRowKey), composer,
                            composer, renewRowMaterialized);
                    // The renew button is disabled while a purchase is running. startPurchase sets
                    // busy before it launches.
                    boolean notBusy = !(Boolean) busyState.getValue();
                    hi0 renewButtonModifier = ho.D(mod, focusRequester);
                    // Rebuilt when isTv's slot reads 4, or when scope, context, statusState or
                    // renewPlan change.
                    boolean renewChanged = tvFlag == 4
                            | (composer.h(scope) | composer.h(context) | composer.f(statusState))
                            | composer.f(renewPlan);
                    Object renewSlot = composer.P();
                    if (renewChanged || renewSlot == empty) {
                        ButtonActionLambda renewAction = new ButtonActionLambda(scope, busyState, errorState,
                                statusState, selectedPlanState, pendingState, renewPlan, context, isTv);
                        composer.l0(renewAction);
                        renewSlot = renewAction;
                    }
                    uz.b((iQ) renewSlot, renewButtonModifier, notBusy, null, null, null, null, null, null,
                            uz.U(1893912215, new MultiCaseLambda(8, renewPlan, busyState), composer), composer,
                            805306368, 504);
                    uz.i(onBack, null, false, null, null, null, null, null, null, uz.f, composer,
                            backFlags | 0x30000000, 510);
                    composer.r();
                } else {
                    composer.a0(1256597307);
                }
                composer.s();
                FeatureList(composer, 0);
                // Exactly one element carries focusRequester here: the renew button when renewal
                // is shown, otherwise this extra back button.
                if (showRenewal == 0) {
                    composer.a0(1272081280);
                    Dq0.a(composer, xO0.h(mod, 20));
                    uz.b(onBack, ho.D(mod, focusRequester), false, null, null, null, null, null, null, uz.g, composer,
                            backFlags | 0x30000000, 508);
                } else {
                    composer.a0(1256597307);
                }
                composer.s();
                composer.s();
            } else {
                boolean always = true;
                // available false wins over the offer. The screen then shows only the unavailable
                // text and a focused back button.
                if (!((PremiumStatus) statusState.getValue()).available) {
                    composer.a0(1272386599);
                    KW0.b("Premium \u015fu an kullan\u0131lam\u0131yor.", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, uz.L(composer).a(), composer, 6, 0, 131070);
                    Dq0.a(composer, xO0.h(mod, 16));
                    uz.b(onBack, ho.D(mod, focusRequester), false, null, null, null, null, null, null, uz.h_2,
                            composer, backFlags | 0x30000000, 508);
                    composer.s();
                } else {
                    composer.a0(-2037152689);
                    PremiumVitrin vitrin = vitrinOf(vitrinState);
                    boolean isLoaded = (Boolean) loadedRead.getValue();
                    boolean isBusy = (Boolean) busyState.getValue();
                    String error = (String) errorState.getValue();
                    // Rebuilt when isTv's slot reads 4, or when scope, context or statusState
                    // change. selectedPlanState and pendingState are fixed slots, so they need no
                    // key.
                    boolean buyChanged = (tvFlag != 4 ? false : always)
                            | (composer.h(scope) | composer.h(context) | composer.f(statusState));
                    Object buySlot = composer.P();
                    if (buyChanged || buySlot == empty) {
                        PurchaseAction purchase;
                        PurchaseAction action = purchase = new PurchaseAction(scope, busyState, errorState, context,
                                isTv, statusState, selectedPlanState, pendingState);
                        composer.l0(action);
                        buySlot = action;
                    }
                    PremiumOffer(isTv, vitrin, isLoaded, needsAccount, isBusy, error, focusRequester, (jQ) buySlot,
                            onHesap, composer, 0x180040 | tvFlag | 0xe000000 & flags << 18);
                    composer.s();
                }
            }
            composer.r();
            composer.r();
        } else {
            composer.V();
        }
        CC0 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.g(new PremiumContentRestart(isTv, onBack, onHesap, changed));
        }
    }

    /**
     * Plain cast of the state's value. The state has to hold a PremiumVitrin or null.
     */
    public static final PremiumVitrin vitrinOf(Nj0 state) {
        return (PremiumVitrin) state.getValue();
    }

    public static final void startPurchase(Kw scope, Nj0 busyState, Nj0 errorState, Nj0 statusState,
            Nj0 selectedPlanState, Nj0 pendingState, PremiumPlan plan, Context context, boolean isTv) {
        // A second tap while busy returns here without side effects.
        if ((Boolean) busyState.getValue()) {
            return;
        }
        // busy is set, and errorState cleared, before the task starts. Neither this method nor the
        // shown callers clear busy again; PurchaseTask receives busyState for that.
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        Y5.I(scope, null, null, new PurchaseTask(context, plan, isTv, busyState, errorState, statusState,
                selectedPlanState, pendingState, null), 3);
    }

    // Opens the payment page in an external browser and reports when no browser can handle it.
    public static final void openInBrowser(Context context, Nj0 errorState, String url) {
        Object result;
        try {
            // The new-task flag lets the browser start from a Context that is not an Activity.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            result = K21.a;
        } catch (Throwable e) {
            // Any Throwable from startActivity, not only a missing browser, ends in the same
            // "cannot open browser" message.
            result = wp0.n(e);
        }
        if (qF0.a(result) != null) {
            errorState.setValue("Taray\u0131c\u0131 a\u00e7\u0131lamad\u0131. Bu cihazda bir taray\u0131c\u0131 kurulu olmal\u0131.");
        }
    }

    public static final void PremiumNoticeScreen(int changed, iu composerIn, iQ onPremium, iQ onGeri, String title,
            String message, String noticeKey) {
        vZ.o(onPremium, "onPremium");
        vZ.o(onGeri, "onGeri");
        GQ composer = (GQ) composerIn;
        composer.c0(-2114734302);
        String fallbackTitle;
        int dirty;
        // Slots run title 0xe, message 0x70, onPremium 0x380, onGeri 0x1c00, noticeKey 0xe000,
        // which differs from the signature order.
        if ((changed & 6) == 0) {
            fallbackTitle = title;
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            fallbackTitle = title;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPremium) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onGeri) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.f(noticeKey) ? 16384 : 8192) : dirty;
        if (composer.S(flags & 1, (flags & 0x2493) != 9362)) {
            Object focusSlot = composer.P();
            rj1 empty = hu.a;
            bO focusRequester = (bO) (focusSlot == empty ? bu.K(composer) : focusSlot);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object noticeSlot = composer.P();
            // The notice is loaded synchronously on the first composition only. With a null
            // noticeKey the fallback texts are used throughout.
            if (noticeSlot == empty) {
                Eq0 loadedNotice;
                if (noticeKey != null) {
                    PaymentConfig config = PaymentConfig.INSTANCE;
                    loadedNotice = PaymentConfig.loadNotice(context, noticeKey);
                } else {
                    loadedNotice = null;
                }
                noticeSlot = yp0.u(loadedNotice);
                composer.l0(noticeSlot);
            }
            Nj0 noticeState = (Nj0) noticeSlot;
            if (noticeKey != null) {
                composer.a0(-740117157);
                // (flags & 0xe000) == 16384 means noticeKey's slot reads 4. Together with a
                // context change, this rebuilds the load effect.
                boolean keyChanged = (flags & 0xe000) == 16384 | composer.h(context);
                Object effectSlot = composer.P();
                if (keyChanged || effectSlot == empty) {
                    effectSlot = new NoticeLoadEffect(context, noticeKey, noticeState, null);
                    composer.l0(effectSlot);
                }
                // Keyed on noticeKey, so a new key reloads the notice through the effect even
                // though the state slot is created only once.
                Pd0.h(composer, (nQ) effectSlot, noticeKey);
            } else {
                composer.a0(-1507129024);
            }
            composer.p(false);
            Eq0 notice = (Eq0) noticeState.getValue();
            String shownTitle;
            // Each field falls back on its own: a notice with a title but no message shows its
            // title next to the caller's message.
            if (notice == null || (shownTitle = (String) notice.a) == null) {
                shownTitle = fallbackTitle;
            }
            Eq0 noticeForMessage = (Eq0) noticeState.getValue();
            String shownMessage;
            if (noticeForMessage == null || (shownMessage = (String) noticeForMessage.b) == null) {
                shownMessage = message;
            }
            ei0 mod = ei0.a;
            hi0 screenModifier = J2.D(xO0.c, 24);
            Yd0 boxPolicy = El.d(kr.n, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, screenModifier);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            q8 setPolicy = Xt.f;
            up0.q(composer, setPolicy, boxPolicy);
            q8 setLocals = Xt.e;
            up0.q(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            q8 setKey = Xt.g;
            up0.q(composer, setKey, keyValue);
            C2 applyKey = Xt.h;
            up0.p(composer, applyKey);
            q8 setModifier = Xt.d;
            up0.q(composer, setModifier, materialized);
            hi0 columnModifier = xO0.r(mod, 0.0F, 480, 1);
            Lk centerHorizontally = kr.w;
            Qr columnPolicy = Or.a(re.c, centerHorizontally, composer, 48);
            long columnHash = composer.T;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            Xr0 columnLocals = composer.l();
            hi0 columnMaterialized = tm0.U(composer, columnModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, columnPolicy);
            up0.q(composer, setLocals, columnLocals);
            bu.S(columnKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, columnMaterialized);
            uR0 typography = w21.a;
            cX0 titleStyle = ((u21) composer.j(typography)).f;
            KW0.b(shownTitle, null, 0L, 0L, null, UO.f, null, 0L, null, new PU0(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572864, 0, 129982);
            cX0 messageStyle = ((u21) composer.j(typography)).j;
            long messageColor = ((Er) composer.j(Gr.a)).s;
            float gap = 10;
            KW0.b(shownMessage, J2.H(mod, 0.0F, gap, 0.0F, 22, 5), messageColor, 0L, null, null, null, 0L, null,
                    new PU0(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130040);
            lG0 buttonsPolicy = kG0.a(re.g(gap), kr.s, composer, 6);
            long buttonsHash = composer.T;
            int buttonsKey = (int) (buttonsHash ^ buttonsHash >>> 32);
            Xr0 buttonsLocals = composer.l();
            hi0 buttonsMaterialized = tm0.U(composer, mod);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, buttonsPolicy);
            up0.q(composer, setLocals, buttonsLocals);
            bu.S(buttonsKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, buttonsMaterialized);
            // flags >> 6 & 0xe moves onPremium's slot down to the lowest slot. The onGeri button
            // below does the same with a shift of 9.
            uz.b(onPremium, ho.D(mod, focusRequester), false, null, null, null, null, null, null, uz.k, composer,
                    flags >> 6 & 0xe | 0x30000000, 508);
            uz.i(onGeri, null, false, null, null, null, null, null, null, uz.l, composer,
                    flags >> 9 & 0xe | 0x30000000, 510);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            K21 unit = K21.a;
            Object focusEffectSlot = composer.P();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new FocusEffect(focusRequester, null);
                composer.l0(focusEffectSlot);
            }
            // Keyed on a constant, so focus is requested once per entry into the composition.
            Pd0.h(composer, (nQ) focusEffectSlot, unit);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new NoticeScreenRestart(title, message, onPremium, onGeri, noticeKey, changed);
        }
    }

    public static final void QrCode(String text, hi0 modifier, iu composerIn, int changed) {
        GQ composer = (GQ) composerIn;
        composer.c0(-272974082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            // textChanged is 1 only when text's slot reads exactly 4. A value of 2 or 6 keeps the
            // cached matrix.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.P();
            rj1 empty = hu.a;
            // The matrix is rebuilt only when text's flag slot reads 4 or the cache slot is empty.
            // A change of modifier alone reuses the cached matrix.
            if (textChanged != 0 || cached == empty) {
                // Encodes the text as a byte-mode QR code (versions 1 to 5) and keeps the mask with the lowest penalty.
                vZ.o(text, "metin");
                // Each encoded byte becomes one 8-bit data value. The length therefore counts
                // bytes rather than characters, and characters that encode to several bytes use
                // more capacity.
                byte[] bytes = text.getBytes(Po.a);
                vZ.n(bytes, "getBytes(...)");
                Iterator versions = new LY(1, 5, 1).iterator();
                int[] dataCapacities;
                Object candidate;
                int candidateVersion;
                do {
                    boolean hasMore = ((KY) versions).c;
                    dataCapacities = uZ.z;
                    if (!hasMore) {
                        candidate = null;
                        break;
                    }
                    candidate = ((DY) versions).next();
                    candidateVersion = ((Number) candidate).intValue();
                } while (bytes.length > dataCapacities[candidateVersion - 1] - 2);
                Integer chosenVersion = (Integer) candidate;
                if (chosenVersion != null) {
                    int version = chosenVersion;
                    int versionIndex = version - 1;
                    int dataCount = dataCapacities[versionIndex];
                    int bitCapacity;
                    ArrayList bits = new ArrayList<>(bitCapacity = dataCount * 8);
                    // Mode indicator 0100, the value 4, marks byte mode.
                    uZ.P(bits, 4, 4);
                    // Byte count in 8 bits, the width QR versions 1 to 9 use in byte mode. It
                    // stays correct only while the version range ends at 9 or below.
                    uZ.P(bits, bytes.length, 8);
                    for (byte value : bytes) {
                        // value & 0xff turns Java's signed byte into 0 to 255, e.g. -61 becomes
                        // 195.
                        uZ.P(bits, value & 0xff, 8);
                    }
                    // Adds a terminator of up to four zero bits. The version test always leaves at
                    // least 4 free bits, because 12 + 8n <= 8c - 4 when n <= c - 2. So all four
                    // fit and the stream reaches 16 + 8n bits. Math.min only decides anything if
                    // that length rule is loosened.
                    uZ.P(bits, 0, Math.min(4, bitCapacity - bits.size()));
                    while (bits.size() % 8 != 0) {
                        bits.add(Boolean.FALSE);
                    }
                    // QR pad codewords alternate 236 and 17 until the capacity is full. XOR with
                    // 0xfd swaps them: 236 ^ 253 = 17 and 17 ^ 253 = 236. The loop stops exactly
                    // at bitCapacity because the stream is already byte-aligned here.
                    int padByte = 236;
                    while (bits.size() < bitCapacity) {
                        uZ.P(bits, padByte, 8);
                        padByte ^= 0xfd;
                    }
                    int[] dataCodewords = new int[dataCount];
                    for (int index = 0; index < dataCount; index++) {
                        Iterator bitIndices = new LY(0, 7, 1).iterator();
                        int codeword = 0;
                        while (((KY) bitIndices).c) {
                            // Packs eight bits into one codeword with the first bit highest:
                            // 1,0,1,1,0,0,0,0 gives 176.
                            codeword = codeword << 1
                                    | (((Boolean) bits.get(index * 8 + ((DY) bitIndices).a())).booleanValue() ? 1 : 0);
                        }
                        dataCodewords[index] = codeword;
                    }
                    int ecCount = uZ.A[versionIndex];
                    int[] generator = new int[ecCount];
                    int lastIndex = ecCount - 1;
                    // Builds the Reed-Solomon divisor of degree ecCount that QR error correction
                    // uses. Its leading 1 is implied, so generator[0] is the next coefficient and
                    // generator[lastIndex] is the constant term. Each round multiplies by one more
                    // root, starting from 1, and root advances after every round.
                    generator[lastIndex] = 1;
                    int root = 1;
                    for (int round = 0; round < ecCount; round++) {
                        int next;
                        for (int k = 0; k < ecCount; k = next) {
                            int product = generator[k] = uZ.s(generator[k], root);
                            next = k + 1;
                            if (next < ecCount) {
                                generator[k] = product ^ generator[next];
                            }
                        }
                        root = uZ.s(root, 2);
                    }
                    int[] remainder = new int[ecCount];
                    for (int index = 0; index < dataCount; index++) {
                        // Long division of the data polynomial by the divisor. factor is the
                        // leading term once the next data codeword is added in. The remainder
                        // shifts one place left and takes in factor times the divisor. After
                        // dataCount rounds, the remainder holds the ecCount error-correction
                        // codewords.
                        int factor = dataCodewords[index] ^ remainder[0];
                        System.arraycopy(remainder, 1, remainder, 0, lastIndex);
                        remainder[lastIndex] = 0;
                        for (int k = 0; k < ecCount; k++) {
                            int current = remainder[k];
                            remainder[k] = uZ.s(generator[k], factor) ^ current;
                        }
                    }
                    // Final stream: the data codewords followed by the error-correction remainder.
                    int[] codewords = Arrays.copyOf(dataCodewords, dataCount + ecCount);
                    System.arraycopy(remainder, 0, codewords, dataCount, ecCount);
                    vZ.l(codewords);
                    int versionTimesFour = version * 4;
                    // Side length is 4 * version + 17: 21 modules for version 1, 37 for version 5.
                    int size = versionTimesFour + 17;
                    boolean[][] modules = new boolean[size][];
                    for (int row = 0; row < size; row++) {
                        modules[row] = new boolean[size];
                    }
                    boolean[][] reserved = new boolean[size][];
                    for (int row = 0; row < size; row++) {
                        reserved[row] = new boolean[size];
                    }
                    // Timing lines on row 6 and column 6, dark on even indices. They are drawn
                    // before the finders so that the finder loop overwrites the cells where they
                    // cross.
                    for (int index = 0; index < size; index++) {
                        int parity = index % 2;
                        boolean darkVertical = parity == 0;
                        modules[index][6] = darkVertical;
                        reserved[index][6] = true;
                        boolean darkHorizontal = parity == 0;
                        modules[6][index] = darkHorizontal;
                        reserved[6][index] = true;
                    }
                    Integer topLeftX = 3;
                    Integer topLeftY = 3;
                    Eq0 topLeft = new Eq0(topLeftX, topLeftY);
                    // Center of the far finders is size - 4, e.g. 17 for version 1.
                    int farCenter = versionTimesFour + 13;
                    Integer topRightX = farCenter;
                    Integer topRightY = 3;
                    Eq0 topRight = new Eq0(topRightX, topRightY);
                    Integer bottomLeftX = 3;
                    Integer bottomLeftY = farCenter;
                    for (Eq0 finder : (List<Eq0>) G71.C(new Eq0[]{topLeft, topRight, new Eq0(bottomLeftX, bottomLeftY)})) {
                        int centerX = ((Number) finder.a).intValue();
                        int centerY = ((Number) finder.b).intValue();
                        // Draws each finder as a 9x9 square around its center. Rings 0, 1 and 3
                        // are dark; ring 2 is light, and so is ring 4, which is the separator.
                        // Cells outside the grid are skipped, so the separator only appears on the
                        // inner sides. This runs after the timing lines and overwrites their cells
                        // inside the finder areas.
                        for (int dy = -4; dy < 5; dy++) {
                            for (int dx = -4; dx < 5; dx++) {
                                int x = centerX + dx;
                                int y = centerY + dy;
                                if (x >= 0 && x < size && y >= 0 && y < size) {
                                    int ring = Math.max(Math.abs(dx), Math.abs(dy));
                                    boolean dark = ring != 2 && ring != 4;
                                    modules[y][x] = dark;
                                    reserved[y][x] = true;
                                }
                            }
                        }
                    }
                    // Versions 2 to 5 have a single 5x5 alignment pattern centered at size - 7,
                    // e.g. 18 for version 2. Only ring 1 is light. This single pattern, with no
                    // version-information block, fits the standard only while the version range
                    // stays below 7.
                    if (version >= 2) {
                        int alignCenter = versionTimesFour + 10;
                        for (int dy = -2; dy < 3; dy++) {
                            for (int dx = -2; dx < 3; dx++) {
                                int x = alignCenter + dx;
                                int y = alignCenter + dy;
                                boolean dark = Math.max(Math.abs(dx), Math.abs(dy)) != 1;
                                modules[y][x] = dark;
                                reserved[y][x] = true;
                            }
                        }
                    }
                    // The data loop writes only to cells not yet marked reserved. Every reserved
                    // cell must therefore be marked before it starts.
                    uZ.o(modules, reserved, size, 0);
                    int maxIndex = 16 + versionTimesFour;
                    int bitIndex = 0;
                    // Places data in the standard zigzag: pairs of columns from the right edge
                    // leftwards. Column 6 is the vertical timing line, so reaching it shifts to 5
                    // and the pairs become 5/4, 3/2, 1/0. (column + 1) & 2 sets the direction. For
                    // version 1 the pairs starting at 20, 16, 12 and 8 run upward and those at 18,
                    // 14, 10 and 5 run downward.
                    for (int column = maxIndex; column >= 1; column -= 2) {
                        if (column == 6) {
                            column = 5;
                        }
                        for (int step = 0; step < size; step++) {
                            for (int side = 0; side < 2; side++) {
                                int x = column - side;
                                int y;
                                if ((column + 1 & 2) == 0) {
                                    y = maxIndex - step;
                                } else {
                                    y = step;
                                }
                                // Reserved cells are skipped without using a bit. Cells left over
                                // after the last codeword keep their initial light value, which
                                // covers the remainder bits that versions 2 to 5 end with.
                                if (!reserved[y][x] && bitIndex < codewords.length * 8) {
                                    // Takes bits most significant first. For example, bitIndex 10
                                    // reads codewords[1] shifted right by 5, its third-highest
                                    // bit.
                                    modules[y][x] = (codewords[bitIndex >>> 3] >>> 7 - (bitIndex & 7) & 1) != 0;
                                    bitIndex++;
                                }
                            }
                        }
                    }
                    int bestPenalty = Integer.MAX_VALUE;
                    int bestMask = 0;
                    for (int mask = 0; mask < 8; mask++) {
                        // The uZ.K call here and the one at the end of the round use the same
                        // mask. Together they must leave modules as they were, because the next
                        // mask is tried on whatever this round leaves behind. The winner is
                        // applied again once the loop ends.
                        uZ.K(modules, reserved, size, mask);
                        uZ.o(modules, reserved, size, mask);
                        // Finder-like run dark-light-dark-dark-dark-light-dark followed by four
                        // light cells. reversedPattern is the same run mirrored, so a match on
                        // either side of a finder-like run is penalised.
                        boolean[] finderPattern = {true, false, true, true, true, false, true, false, false, false, false};
                        boolean[] reversedPattern = new boolean[11];
                        int patternIndex = 0;
                        while (true) {
                            reversedPattern[10 - patternIndex] = finderPattern[patternIndex];
                            if (patternIndex == 10) {
                                break;
                            }
                            patternIndex++;
                        }
                        int penalty = 0;
                        for (Boolean direction : (List<Boolean>) G71.C(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
                            boolean horizontal = direction;
                            for (int line = 0; line < size; line++) {
                                // Runs of the same colour along a line: a run reaching 5 adds 3,
                                // and each further cell adds 1. A run of 7 therefore costs 3 + 1 +
                                // 1 = 5. Every line is scanned once with direction TRUE and once
                                // with FALSE.
                                int run = 1;
                                for (int pos = 1; pos < size; pos++) {
                                    if (uZ.t(horizontal, modules, line, pos) == uZ.t(horizontal, modules, line, pos - 1)) {
                                        run++;
                                        if (run == 5) {
                                            penalty += 3;
                                        } else if (run > 5) {
                                            penalty++;
                                        }
                                    } else {
                                        run = 1;
                                    }
                                }
                                // The last start for the 11-cell window is size - 11, i.e. 4 *
                                // version + 6. That is 10 for version 1, so starts 0 to 10 are
                                // tested and the window never reads past the edge.
                                int lastStart = versionTimesFour + 6;
                                if (lastStart >= 0) {
                                    int start = 0;
                                    while (true) {
                                        JY offsets = new LY(0, 10, 1);
                                        noMatch: {
                                            if (!(offsets instanceof Collection) || !((Collection) offsets).isEmpty()) {
                                                Iterator forward = offsets.iterator();
                                                while (((KY) forward).c) {
                                                    int offset = ((DY) forward).a();
                                                    if (uZ.t(horizontal, modules, line, start + offset) == finderPattern[offset]) {
                                                        continue;
                                                    }
                                                    JY reversedOffsets = new LY(0, 10, 1);
                                                    if (reversedOffsets instanceof Collection
                                                            && ((Collection) reversedOffsets).isEmpty()) {
                                                        break;
                                                    }
                                                    Iterator backward = reversedOffsets.iterator();
                                                    while (((KY) backward).c) {
                                                        int reversedOffset = ((DY) backward).a();
                                                        if (uZ.t(horizontal, modules, line, start + reversedOffset) != reversedPattern[reversedOffset]) {
                                                            break noMatch;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            // Reached when the forward pattern matches in full, or
                                            // when it fails and the reversed one then matches in
                                            // full. A window that matches both ways is counted
                                            // only once, for 40.
                                            penalty += 40;
                                        }
                                        if (start == lastStart) {
                                            break;
                                        }
                                        start++;
                                    }
                                }
                            }
                        }
                        // Every 2x2 block of one colour adds 3, and overlapping blocks count
                        // separately: a solid 3x3 area holds four blocks and costs 12. Both loops
                        // stop one short of maxIndex so that next and row + 1 stay inside the
                        // grid.
                        for (int row = 0; row < maxIndex; row++) {
                            int next;
                            for (int col = 0; col < maxIndex; col = next) {
                                boolean[] currentRow = modules[row];
                                boolean value = currentRow[col];
                                next = col + 1;
                                if (value == currentRow[next]) {
                                    boolean[] nextRow = modules[row + 1];
                                    if (value == nextRow[col] && value == nextRow[next]) {
                                        penalty += 3;
                                    }
                                }
                            }
                        }
                        int darkCount = 0;
                        for (int row = 0; row < size; row++) {
                            boolean[] currentRow = modules[row];
                            int length = currentRow.length;
                            int rowDark = 0;
                            for (int col = 0; col < length; col++) {
                                if (currentRow[col]) {
                                    rowDark++;
                                }
                            }
                            darkCount += rowDark;
                        }
                        int total = size * size;
                        // Dark/light balance in steps of 10 for every full 5 percent away from
                        // half dark. For size 21 (441 cells) with 250 dark: |5000 - 4410| = 590,
                        // 590 / 441 = 1, so the score is 10 plus the penalties. Integer division
                        // truncates before the multiply.
                        int score = Math.abs(darkCount * 20 - total * 10) / total * 10 + penalty;
                        // Strict less-than keeps the lowest-numbered mask on ties. bestPenalty
                        // starts at Integer.MAX_VALUE, so mask 0 is always taken first.
                        if (score < bestPenalty) {
                            bestPenalty = score;
                            bestMask = mask;
                        }
                        uZ.K(modules, reserved, size, mask);
                    }
                    // Applies the winning mask once more on the grid that every trial round has
                    // restored, then calls uZ.o with that same mask.
                    uZ.K(modules, reserved, size, bestMask);
                    uZ.o(modules, reserved, size, bestMask);
                    cached = modules;
                } else {
                    cached = null;
                }
                composer.l0(cached);
            }
            boolean[][] matrix = (boolean[][]) cached;
            // Text too long for version 5 leaves the cached value null. Nothing is drawn, but a
            // restart block is still registered before the early return, so a later text change is
            // still noticed.
            if (matrix == null) {
                CC0 earlyScope = composer.t();
                if (earlyScope != null) {
                    earlyScope.d = new QrCodeRestart(text, modifier, changed, 0);
                }
                return;
            }
            hi0 background = ho.m(uZ.x(modifier, fG0.b(10)), vr.c, vZ.j);
            // The drawer is rebuilt only when matrixChanged or the slot is fresh. Reusing the
            // cached matrix keeps the drawer as well.
            boolean matrixChanged = composer.h(matrix);
            Object drawSlot = composer.P();
            if (matrixChanged || drawSlot == empty) {
                drawSlot = new QrCodeDrawer(matrix, 29);
                composer.l0(drawSlot);
            }
            bC0.e(background, (jQ) drawSlot, composer, 0);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new QrCodeRestart(text, modifier, changed, 1);
        }
    }

    public static final void PlatformPriceChip(PlatformPrice platform, hi0 modifier, boolean compact, iu composerIn,
            int changed, int defaults) {
        GQ composer = (GQ) composerIn;
        composer.c0(98415340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(platform) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted compact. Its slot is then marked 0x180 and
        // compact is forced to false below.
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            ei0 mod = ei0.a;
            if (compactDefault != 0) {
                compact = false;
            }
            long brandColor = ho.e(platform.color);
            float radius = 10;
            hi0 background = ho.m(uZ.x(modifier, fG0.b(radius)), vr.c(brandColor, 0.1F), vZ.j);
            float padding = 8;
            hi0 rowModifier = J2.D(background, padding);
            Mk centerVertically = kr.t;
            lG0 rowPolicy = kG0.a(re.a, centerVertically, composer, 48);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, rowModifier);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            q8 setPolicy = Xt.f;
            up0.q(composer, setPolicy, rowPolicy);
            q8 setLocals = Xt.e;
            up0.q(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            q8 setKey = Xt.g;
            up0.q(composer, setKey, keyValue);
            C2 applyKey = Xt.h;
            up0.p(composer, applyKey);
            q8 setModifier = Xt.d;
            up0.q(composer, setModifier, materialized);
            hi0 logoClip = uZ.x(xO0.m(mod, compact ? 28 : 34), fG0.b(padding));
            long secondary = ho.e(platform.secondaryColor);
            List gradientColors = G71.C(new vr[]{new vr(secondary), new vr(brandColor)});
            hi0 logoModifier = ho.l(logoClip, new T90(gradientColors, null, 0L, 9187343241974906880L, 0));
            Yd0 logoPolicy = El.d(kr.n, false);
            long logoHash = composer.T;
            int logoKey = (int) (logoHash ^ logoHash >>> 32);
            Xr0 logoLocals = composer.l();
            hi0 logoMaterialized = tm0.U(composer, logoModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, logoPolicy);
            up0.q(composer, setLocals, logoLocals);
            bu.S(logoKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, logoMaterialized);
            long logoTextColor = ho.e(platform.textColor);
            UO weight = UO.n;
            String logo = platform.logoText;
            cX0 logoStyle;
            // Logos of more than one character use style m; single-character logos use style h.
            if (logo.length() > 1) {
                composer.a0(-855984052);
                logoStyle = ((u21) composer.j(w21.a)).m;
            } else {
                composer.a0(-855982739);
                logoStyle = ((u21) composer.j(w21.a)).h;
            }
            composer.p(false);
            KW0.b(logo, null, logoTextColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    logoStyle, composer, 1572864, 0, 131002);
            composer.p(true);
            double price = platform.monthlyPrice;
            PaymentConfig config = PaymentConfig.INSTANCE;
            String priceText = PaymentConfig.formatPrice(price);
            // The compact form shows the bare price; the full form appends " / ay" (per month).
            String label = !compact ? tx0.o(priceText, " / ay") : priceText;
            cX0 labelStyle = ((u21) composer.j(w21.a)).k;
            long labelColor = ((Er) composer.j(Gr.a)).s;
            // Start padding is 8 when compact and 10 otherwise, which keeps the label clear of the
            // smaller logo.
            KW0.b(label, J2.H(mod, compact ? padding : radius, 0.0F, 0.0F, 0.0F, 14), labelColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 27648, 106488);
            composer.p(true);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new PlatformPriceRestart(platform, modifier, compact, changed, defaults, 1);
        }
    }

    public static final void PremiumOffer(boolean isTv, PremiumVitrin vitrin, boolean loaded, boolean needsAccount,
            boolean busy, String error, bO focusRequester, jQ onBuy, iQ onHesap, iu composerIn, int changed) {
        GQ composer = (GQ) composerIn;
        composer.c0(433487141);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses composer.h over composer.f when filling vitrin's slot.
            // PremiumContent sets that bit.
            dirty |= ((changed & 0x40) == 0 ? composer.f(vitrin) : composer.h(vitrin)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(loaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(needsAccount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(busy) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(error) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onBuy) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onHesap) ? 67108864 : 33554432;
        }
        // Nine slots: 0x2492493 keeps bit 0 and the 2 marker of each one. The body is skipped only
        // when every slot carries 2 and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (isTv) {
                composer.a0(-950990873);
                // TvPremiumOffer has no isTv parameter, so every slot moves down by one: vitrin's
                // 0x70 becomes 0xe, and so on up to onHesap's 0xe000000, which becomes 0x1c00000.
                // The added 8 sets bit 3, which makes TvPremiumOffer use composer.h for vitrin.
                int shifted = dirty >> 3;
                TvPremiumOffer(vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap, composer,
                        0xe & shifted | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                        | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
                composer.s();
                CC0 scope = composer.t();
                if (scope != null) {
                    scope.g(new PremiumOfferRestart(isTv, vitrin, loaded, needsAccount, busy, error, focusRequester,
                            onBuy, onHesap, changed, 0));
                }
                // The TV layout returns here after registering its own restart block (variant 0).
                // Nothing below runs for TV.
                return;
            }
            composer.a0(-969215587);
            composer.s();
            PremiumPlan plan;
            if (vitrin != null) {
                // plan comes from or.w0 and may be null. A null plan, or closed sales, both end in
                // the "sales closed" text below.
                plan = (PremiumPlan) or.w0(vitrin.getPlans());
            } else {
                plan = null;
            }
            Er colors = (Er) composer.j(Gr.a);
            ei0 mod = ei0.a;
            hi0 heroClip = uZ.x(xO0.g(mod), fG0.b(20));
            List heroColors = G71.C(new vr[]{vr.a(vr.c(colors.c(), 0.55F)), vr.a(vr.c(colors.c(), 0.12F))});
            hi0 heroModifier = J2.D(ho.l(heroClip, new T90(heroColors, null, 0L, 9187343241974906880L, 0)), 22);
            kj1 top = re.c;
            Lk start = kr.v;
            Qr heroPolicy = Or.a(top, start, composer, 0);
            int heroKey = bu.H(AY.K(composer));
            vu heroLocals = composer.z();
            hi0 heroMaterialized = tm0.U(composer, heroModifier);
            wu heroFactory = bu.J(Yt.j, composer);
            if (composer.D()) {
                composer.k(heroFactory);
            } else {
                composer.o0();
            }
            bu.U(composer, bu.L(composer, heroPolicy, composer, heroLocals, heroKey), composer, composer,
                    heroMaterialized);
            uR0 typography = w21.a;
            cX0 brandStyle = ((u21) composer.j(typography)).f();
            KW0.b("Seyirio Premium", null, vr.c(colors.a(), 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, brandStyle, composer, 6, 0, 131066);
            cX0 taglineStyle = ((u21) composer.j(typography)).d();
            UO semiBold = UO.b;
            UO taglineWeight = Cj1.v();
            float small = 6;
            KW0.b("Y\u0131lda bir kez \u00f6de, rahat izle.", J2.H(mod, 0.0F, small, 0.0F, 0.0F, 13), 0L, 0L, null,
                    taglineWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, taglineStyle, composer, 1572918, 0,
                    131004);
            cX0 introStyle = ((u21) composer.j(typography)).a();
            long introColor = vr.c(colors.a(), 0.85F);
            float gap = 8;
            float large = 16;
            KW0.b("Film ve dizi izlemek herkese \u00fccretsiz kal\u0131r. Premium, uygulamay\u0131 senin i\u00e7in daha rahat yapar.",
                    J2.H(mod, 0.0F, gap, 0.0F, large, 5), introColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, introStyle, composer, 54, 0, 131064);
            Mk bottom = kr.u;
            // Checked in order: still loading, no vitrin (fetch failed), open sale with a plan,
            // anything else. loaded must be tested first, because vitrin is also null while
            // loading.
            if (!loaded) {
                composer.a0(-686434713);
                KW0.b("Fiyat y\u00fckleniyor\u2026", null, colors.b(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.s();
            } else if (vitrin == null) {
                composer.a0(-686431887);
                KW0.b("Fiyat \u015fu an al\u0131namad\u0131. Ba\u011flant\u0131n\u0131 kontrol edip tekrar dene.", null,
                        colors.b(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 262138);
                composer.s();
            } else if (vitrin.salesOpen && plan != null) {
                composer.a0(195735231);
                lG0 priceRowPolicy = kG0.a(re.a, bottom, composer, 48);
                int priceRowKey = bu.H(AY.K(composer));
                vu priceRowLocals = composer.z();
                hi0 priceRowMaterialized = tm0.U(composer, mod);
                wu priceRowFactory = Xt.b();
                composer.e0();
                if (composer.D()) {
                    composer.k(priceRowFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.M(composer, priceRowPolicy, composer, priceRowLocals, priceRowKey), composer,
                        composer, priceRowMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                String priceText = PaymentConfig.formatPrice(plan.getPrice());
                cX0 priceStyle = ((u21) composer.j(typography)).c;
                KW0.b(priceText, null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        priceStyle, composer, 1572864, 0, 131006);
                // Any multiple of 365 days reads "yıl" (year). Other lengths show the formatted
                // day count.
                String periodText = bu.P(" / ",
                        plan.getDays() % 365 == 0 ? "y\u0131l" : PaymentConfig.formatDays(plan.getDays()));
                cX0 periodStyle = ((u21) composer.j(typography)).g();
                KW0.b(periodText, J2.H(mod, 0.0F, 0.0F, 0.0F, small, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, periodStyle, composer, 48, 0, 131068);
                composer.r();
                // Approximate monthly price is price / (days / 30.0), rounded: 600 over 365 days
                // gives 49. With days 0 the divisor is 0.0, the quotient is infinite and
                // Math.round returns Long.MAX_VALUE.
                String monthlyText = Sd0.r("ayda yakla\u015f\u0131k ",
                        PaymentConfig.formatPrice(Math.round(plan.getPrice() / (plan.getDays() / 30.0))),
                        " \u00b7 otomatik yenilenmez");
                cX0 monthlyStyle = ((u21) composer.j(typography)).b();
                KW0.b(monthlyText, null, vr.c(colors.a(), 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, monthlyStyle, composer, 0, 0, 131066);
                Dq0.a(composer, xO0.h(mod, large));
                M81.c(vitrin.noticeValue, 0, composer, null);
                // Only this BuyButton requests focus. The second one in the steps section passes
                // false, so exactly one button holds focusRequester.
                BuyButton(focusRequester, plan, vitrin, needsAccount, onHesap, busy, onBuy, true, composer);
                if (needsAccount) {
                    composer.a0(196533636);
                    String accountNote = isTv
                            ? "Premium hesaba tan\u0131mlan\u0131r. Telefondaki Seyirio'dan al\u0131p bu televizyonda ayn\u0131 hesapla giri\u015f yapabilirsin."
                            : "Premium hesaba tan\u0131mlan\u0131r; telefon de\u011fi\u015ftirsen de kaybolmaz.";
                    cX0 accountStyle = ((u21) composer.j(typography)).c();
                    long accountColor = vr.c(colors.a(), 0.8F);
                    KW0.b(accountNote, J2.H(mod, 0.0F, gap, 0.0F, 0.0F, 13), accountColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, accountStyle, composer, 48, 0, 131064);
                } else {
                    composer.a0(175522611);
                }
                composer.s();
                if (error == null) {
                    composer.a0(196944695);
                    composer.s();
                } else {
                    composer.a0(196944696);
                    cX0 errorStyle = ((u21) composer.j(typography)).b();
                    KW0.b(error, J2.H(mod, 0.0F, 10, 0.0F, 0.0F, 13), colors.w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 131064);
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(-686427262);
                KW0.b("Sat\u0131\u015f \u015fu an kapal\u0131. Biraz sonra tekrar dene.", null, colors.b(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.s();
            }
            composer.r();
            SectionHeader("Premium'la a\u00e7\u0131lanlar", composer, 6);
            List features = PremiumScreen.premiumPlans;
            int perRow;
            if (isTv) {
                perRow = features.size();
            } else {
                perRow = 2;
            }
            composer.a0(-30557176);
            vZ.o(features, "<this>");
            Iterator rows = or.W0(features, perRow, perRow).iterator();
            long surface;
            Mk topAlign;
            while (true) {
                boolean hasNext = rows.hasNext();
                topAlign = kr.s;
                surface = colors.r;
                if (!hasNext) {
                    break;
                }
                List row = (List) rows.next();
                hi0 rowBase = wideItem(xO0.g(mod), isTv);
                pZ minWidth = pZ.Min;
                pZ minHeight = pZ.Min;
                hi0 intrinsicRow = rowBase.b(new lZ());
                float rowBottom;
                float rowGap = rowBottom = 10;
                hi0 rowModifier = J2.H(intrinsicRow, 0.0F, 0.0F, 0.0F, rowBottom, 7);
                lG0 rowPolicy = kG0.a(re.g(rowGap), topAlign, composer, 6);
                int rowKey = bu.H(AY.K(composer));
                vu rowLocals = composer.z();
                hi0 rowMaterialized = tm0.U(composer, rowModifier);
                wu rowFactory = bu.J(Yt.j, composer);
                if (composer.D()) {
                    composer.k(rowFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.M(composer, rowPolicy, composer, rowLocals, rowKey), composer, composer,
                        rowMaterialized);
                composer.a0(968849122);
                for (PremiumFeature feature : (List<PremiumFeature>) row) {
                    hi0 cellBase = xO0.d(Sd0.B(1.0F));
                    float cellRadius = 14;
                    hi0 cellClip = uZ.x(cellBase, fG0.b(cellRadius));
                    hi0 cellModifier = J2.D(ho.n(vr.c(surface, 0.28F), cellClip), cellRadius);
                    Qr cellPolicy = Or.a(re.c, start, composer, 0);
                    int cellKey = bu.H(AY.K(composer));
                    vu cellLocals = composer.z();
                    hi0 cellMaterialized = tm0.U(composer, cellModifier);
                    wu cellFactory = bu.J(Yt.j, composer);
                    if (composer.D()) {
                        composer.k(cellFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.L(composer, cellPolicy, composer, cellLocals, cellKey), composer, composer,
                            cellMaterialized);
                    uW icon = feature.icon;
                    long iconColor = colors.c();
                    bW.a(icon, null, xO0.m(mod, 26), iconColor, composer, 432, 0);
                    String featureTitle = feature.title;
                    uR0 featureTypography = w21.a;
                    cX0 featureTitleStyle = ((u21) composer.j(featureTypography)).i;
                    UO featureSemiBold = UO.b;
                    UO featureWeight = Cj1.v();
                    KW0.b(featureTitle, J2.H(mod, 0.0F, gap, 0.0F, 2, 5), 0L, 0L, null, featureWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, featureTitleStyle, composer, 1572912, 0, 131004);
                    String featureDescription = feature.description;
                    cX0 featureDescriptionStyle = ((u21) composer.j(featureTypography)).c();
                    KW0.b(featureDescription, null, colors.b(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, featureDescriptionStyle, composer, 0, 0, 131066);
                    composer.r();
                }
                composer.s();
                // A row with a single item gets no spacer and takes the full width. Rows of two or
                // more get equal-weight spacers up to perRow, so their cells keep the same width.
                if (row.size() > 1) {
                    composer.a0(-29777572);
                    int missing = perRow - row.size();
                    for (int filler = 0; filler < missing; filler++) {
                        Dq0.a(composer, Sd0.B(1.0F));
                    }
                } else {
                    composer.a0(-52728298);
                }
                composer.s();
                composer.r();
            }
            composer.s();
            uR0 footerTypography = w21.a;
            cX0 freeStyle = ((u21) composer.j(footerTypography)).b();
            long freeColor = colors.b();
            float thin = 2;
            KW0.b("\u00dccretsiz kalanlar: izlemek, b\u00fct\u00fcn kaynaklar, altyaz\u0131, t\u00fcr/y\u0131l/\u00fclke s\u00fczge\u00e7leri ve favoriler.",
                    J2.H(mod, 0.0F, thin, 0.0F, 0.0F, 13), freeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, freeStyle, composer, 54, 0, 131064);
            Nk center = kr.n;
            Mk centerVertically = kr.t;
            List platforms;
            // The comparison section needs a vitrin, a plan and at least one platform price. It
            // does not depend on sales being open.
            if (vitrin != null && plan != null && !(platforms = vitrin.platformPrices).isEmpty()) {
                composer.a0(-945476128);
                SectionHeader("Her ay \u00f6demek yerine", composer, 6);
                hi0 compareBase = wideItem(xO0.g(mod), isTv);
                float compareRadius = 14;
                hi0 compareClip = uZ.x(compareBase, fG0.b(compareRadius));
                hi0 compareModifier = J2.D(ho.n(vr.c(surface, 0.18F), compareClip), 12);
                Qr comparePolicy = Or.a(re.c, start, composer, 0);
                int compareKey = bu.H(AY.K(composer));
                vu compareLocals = composer.z();
                hi0 compareMaterialized = tm0.U(composer, compareModifier);
                wu compareFactory = bu.J(Yt.j, composer);
                if (composer.D()) {
                    composer.k(compareFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.L(composer, comparePolicy, composer, compareLocals, compareKey), composer, composer,
                        compareMaterialized);
                cX0 compareTitleStyle = ((u21) composer.j(footerTypography)).f();
                long compareTitleColor = colors.b();
                KW0.b("Di\u011fer platformlarda ayl\u0131k", J2.H(mod, 0.0F, 0.0F, 0.0F, gap, 7), compareTitleColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, compareTitleStyle, composer,
                        54, 0, 131064);
                composer.a0(-384757059);
                vZ.o(platforms, "<this>");
                for (List pair : (ArrayList<List>) or.W0(platforms, 2, 2)) {
                    hi0 pairModifier = J2.H(xO0.g(mod), 0.0F, 0.0F, 0.0F, small, 7);
                    lG0 pairPolicy = kG0.a(re.g(gap), topAlign, composer, 6);
                    int pairKey = bu.H(AY.K(composer));
                    vu pairLocals = composer.z();
                    hi0 pairMaterialized = tm0.U(composer, pairModifier);
                    wu pairFactory = bu.J(Yt.j, composer);
                    if (composer.D()) {
                        composer.k(pairFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.M(composer, pairPolicy, composer, pairLocals, pairKey), composer, composer,
                            pairMaterialized);
                    composer.a0(-1700664520);
                    Iterator chips = pair.iterator();
                    while (chips.hasNext()) {
                        PlatformPriceChip((PlatformPrice) chips.next(), Sd0.B(1.0F), false, composer, 0, 4);
                    }
                    composer.s();
                    // The opposite rule to the feature rows: a lone chip in the last pair gets a
                    // spacer, so it stays half width.
                    if (pair.size() == 1) {
                        composer.a0(-1700661537);
                        Dq0.a(composer, Sd0.B(1.0F));
                    } else {
                        composer.a0(-1205268418);
                    }
                    composer.s();
                    composer.r();
                }
                composer.s();
                composer.r();
                uR0 offerTypography = w21.a;
                cX0 orStyle = ((u21) composer.j(offerTypography)).f();
                long orColor = colors.b();
                KW0.b("ya da", J2.F(xO0.g(mod), 0.0F, 10, 1), orColor, 0L, null, null, null, 0L, null, PU0.a(), 0L, 0,
                        false, 0, 0, null, orStyle, composer, 54, 0, 130040);
                hi0 ownClip = uZ.x(wideItem(xO0.g(mod), isTv), fG0.b(large));
                List ownColors = G71.C(new vr[]{vr.a(vr.c(colors.c(), 0.5F)), vr.a(vr.c(colors.c(), 0.18F))});
                hi0 ownModifier = J2.D(M81.k(ho.l(ownClip, new T90(ownColors, null, 0L, 9187343241974906880L, 0)),
                        thin, colors.c(), fG0.b(large)), large);
                uj1 startArrangement = re.a;
                lG0 ownPolicy = kG0.a(startArrangement, centerVertically, composer, 48);
                int ownKey = bu.H(AY.K(composer));
                vu ownLocals = composer.z();
                hi0 ownMaterialized = tm0.U(composer, ownModifier);
                wu ownFactory = bu.J(Yt.j, composer);
                if (composer.D()) {
                    composer.k(ownFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.M(composer, ownPolicy, composer, ownLocals, ownKey), composer, composer,
                        ownMaterialized);
                hi0 logoClip = uZ.x(xO0.m(mod, 64), fG0.b(compareRadius));
                hi0 logoBox = ho.n(ho.e(4279571231L), logoClip);
                Yd0 logoPolicy = El.d(center, false);
                int logoKey = bu.H(AY.K(composer));
                vu logoLocals = composer.z();
                hi0 logoMaterialized = tm0.U(composer, logoBox);
                wu logoFactory = Xt.b();
                composer.e0();
                if (composer.D()) {
                    composer.k(logoFactory);
                } else {
                    composer.o0();
                }
                up0.q(composer, Xt.d(), logoPolicy);
                up0.q(composer, Xt.f(), logoLocals);
                bu.U(composer, logoKey, composer, composer, logoMaterialized);
                J2.e(Dq0.v(R.drawable.vz_logo_v, composer, 0), "Seyirio", xO0.m(mod, 52), null, null, 0.0F, null,
                        composer, 440, 120);
                composer.r();
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    QX.a("invalid weight; must be greater than zero");
                }
                hi0 ownTextModifier = J2.H(new a70(sn0.g(1.0F, Float.MAX_VALUE), true), compareRadius, 0.0F, 0.0F,
                        0.0F, 14);
                Qr ownTextPolicy = Or.a(re.c, start, composer, 0);
                int ownTextKey = bu.H(AY.K(composer));
                vu ownTextLocals = composer.z();
                hi0 ownTextMaterialized = tm0.U(composer, ownTextModifier);
                wu ownTextFactory = Xt.b();
                composer.e0();
                if (composer.D()) {
                    composer.k(ownTextFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.L(composer, ownTextPolicy, composer, ownTextLocals, ownTextKey), composer, composer,
                        ownTextMaterialized);
                cX0 ownTitleStyle = ((u21) composer.j(offerTypography)).g();
                UO ownSemiBold = UO.b;
                KW0.b("Seyirio Premium", null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ownTitleStyle, composer, 1572870, 0, 131006);
                lG0 ownPricePolicy = kG0.a(startArrangement, bottom, composer, 48);
                int ownPriceKey = bu.H(AY.K(composer));
                vu ownPriceLocals = composer.z();
                hi0 ownPriceMaterialized = tm0.U(composer, mod);
                wu ownPriceFactory = Xt.b();
                composer.e0();
                if (composer.D()) {
                    composer.k(ownPriceFactory);
                } else {
                    composer.o0();
                }
                bu.U(composer, bu.M(composer, ownPricePolicy, composer, ownPriceLocals, ownPriceKey), composer,
                        composer, ownPriceMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                String ownPrice = PaymentConfig.formatPrice(plan.getPrice());
                cX0 ownPriceStyle = ((u21) composer.j(offerTypography)).d();
                KW0.b(ownPrice, null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ownPriceStyle, composer, 1572864, 0, 131006);
                cX0 yearStyle = ((u21) composer.j(offerTypography)).g();
                KW0.b(" / y\u0131l", J2.H(mod, 0.0F, 0.0F, 0.0F, 3, 7), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, yearStyle, composer, 54, 0, 131068);
                composer.r();
                String ownMonthly = bu.P("y\u0131lda bir kez \u00b7 ayda yakla\u015f\u0131k ",
                        PaymentConfig.formatPrice(Math.round(plan.getPrice() / (plan.getDays() / 30.0))));
                cX0 ownMonthlyStyle = ((u21) composer.j(offerTypography)).c();
                KW0.b(ownMonthly, null, vr.c(colors.a(), 0.85F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, ownMonthlyStyle, composer, 0, 0, 131066);
                composer.r();
                composer.r();
                String note = vitrin.platformNote;
                String sourceText = Sd0.r("Di\u011fer platformlar: en uygun ayl\u0131k paketlerinin T\u00fcrkiye fiyat\u0131",
                        !JR0.e0(note) ? Sd0.r(" (", note, ")") : "", ". Seyirio'da reklam yoktur.");
                cX0 sourceStyle = ((u21) composer.j(offerTypography)).c();
                long sourceColor = colors.b();
                KW0.b(sourceText, J2.H(mod, 0.0F, gap, 0.0F, 0.0F, 13), sourceColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, sourceStyle, composer, 48, 0, 131064);
            } else {
                composer.a0(-969215587);
            }
            composer.s();
            // The steps and the second buy button appear only with a plan and open sales, the same
            // condition that shows the price row.
            if (plan != null && (vitrin != null && vitrin.salesOpen ? 1 : 0) != 0) {
                composer.a0(-942532089);
                SectionHeader("Nas\u0131l al\u0131n\u0131r", composer, 6);
                // accountStep is null when the user already has an account.
                String accountStep = needsAccount ? "E-postanla hesap olu\u015ftur ya da giri\u015f yap." : null;
                String buyStep = isTv ? "\"Premium al\"a bas, ekrandaki kodu telefonunun kameras\u0131yla okut."
                        : "\"Premium al\"a bas; \u00f6deme sayfas\u0131 taray\u0131c\u0131da a\u00e7\u0131l\u0131r.";
                String payEnding;
                // Card pricing is mentioned only when cardPrice is strictly higher than price.
                if (plan.getCardPrice() > plan.getPrice()) {
                    PaymentConfig config = PaymentConfig.INSTANCE;
                    payEnding = Sd0.r(" (kartla ", PaymentConfig.formatPrice(plan.getCardPrice()),
                            ", i\u015flem \u00fccreti dahil).");
                } else {
                    payEnding = ".";
                }
                ArrayList steps = G71.D(new String[]{accountStep, buyStep,
                        bu.P("Havale/EFT ya da kartla \u00f6de", payEnding),
                        "\u00d6deme onaylan\u0131nca Premium hesab\u0131na kendili\u011finden tan\u0131mlan\u0131r."});
                composer.a0(-30385735);
                int index = 0;
                for (Object item : steps) {
                    int number = index + 1;
                    if (index < 0) {
                        G71.c0();
                        throw null;
                    }
                    String step = (String) item;
                    hi0 stepModifier = J2.H(wideItem(xO0.g(mod), isTv), 0.0F, 0.0F, 0.0F, 10, 7);
                    lG0 stepPolicy = kG0.a(re.a, centerVertically, composer, 48);
                    int stepKey = bu.H(AY.K(composer));
                    vu stepLocals = composer.z();
                    hi0 stepMaterialized = tm0.U(composer, stepModifier);
                    wu stepFactory = bu.J(Yt.j, composer);
                    if (composer.D()) {
                        composer.k(stepFactory);
                    } else {
                        composer.o0();
                    }
                    bu.U(composer, bu.M(composer, stepPolicy, composer, stepLocals, stepKey), composer, composer,
                            stepMaterialized);
                    hi0 badgeClip = uZ.x(xO0.m(mod, 28), fG0.a());
                    hi0 badgeModifier = ho.n(vr.c(colors.c(), 0.25F), badgeClip);
                    Yd0 badgePolicy = El.d(center, false);
                    int badgeKey = bu.H(AY.K(composer));
                    vu badgeLocals = composer.z();
                    hi0 badgeMaterialized = tm0.U(composer, badgeModifier);
                    wu badgeFactory = Xt.b();
                    composer.e0();
                    if (composer.D()) {
                        composer.k(badgeFactory);
                    } else {
                        composer.o0();
                    }
                    up0.q(composer, Xt.d(), badgePolicy);
                    up0.q(composer, Xt.f(), badgeLocals);
                    bu.U(composer, badgeKey, composer, composer, badgeMaterialized);
                    String numberText = String.valueOf(number);
                    uR0 stepTypography = w21.a;
                    cX0 numberStyle = ((u21) composer.j(stepTypography)).f();
                    UO stepSemiBold = UO.b;
                    KW0.b(numberText, null, 0L, 0L, null, Cj1.v(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            numberStyle, composer, 1572864, 0, 131006);
                    composer.r();
                    cX0 stepStyle = ((u21) composer.j(stepTypography)).b();
                    KW0.b(step, J2.H(mod, 12, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, stepStyle, composer, 48, 0, 131068);
                    composer.r();
                    index = number;
                }
                composer.s();
                Dq0.a(composer, xO0.h(mod, gap));
                BuyButton(focusRequester, plan, vitrin, needsAccount, onHesap, busy, onBuy, false, composer);
            } else {
                composer.a0(-969215587);
            }
            composer.s();
            String contact;
            if (vitrin == null || JR0.e0(contact = vitrin.supportContact)) {
                contact = null;
            }
            if (contact == null) {
                composer.a0(-941256998);
            } else {
                composer.a0(-941256997);
                String contactText = "Soru ya da sorun: ".concat(contact);
                cX0 contactStyle = ((u21) composer.j(w21.a)).c();
                long contactColor = colors.b();
                KW0.b(contactText, J2.H(mod, 0.0F, 24, 0.0F, 12, 5), contactColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, contactStyle, composer, 48, 0, 131064);
            }
            composer.s();
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.g(new PremiumOfferRestart(isTv, vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy,
                    onHesap, changed, 1));
        }
    }

    public static final void BuyButton(bO focusRequester, PremiumPlan plan, PremiumVitrin vitrin, boolean needsAccount,
            iQ onHesap, boolean busy, jQ onBuy, boolean requestFocus, iu composerIn) {
        hi0 mod = ei0.a;
        hi0 buttonModifier = requestFocus ? ho.D(mod, focusRequester) : mod;
        // Closed sales, or no vitrin, render no button at all. The a0/p pair is kept so that both
        // branches have the same shape.
        if (vitrin != null && vitrin.salesOpen) {
            // A missing account replaces the buy button with the account button. It is never
            // disabled by busy.
            if (needsAccount) {
                GQ composer = (GQ) composerIn;
                composer.a0(297267228);
                uz.b(onHesap, buttonModifier, false, null, null, null, null, null, null, uz.i, composer, 805306368,
                        508);
                composer.p(false);
            } else {
                GQ composer = (GQ) composerIn;
                composer.a0(625450259);
                boolean enabled = !busy;
                // The click wrapper is rebuilt when onBuy or plan changes. A disabled button is
                // still built, and shows the busy label.
                boolean inputsChanged = composer.f(onBuy) | composer.f(plan);
                Object clickSlot = composer.P();
                if (inputsChanged || clickSlot == hu.a) {
                    clickSlot = new BuyClick(onBuy, plan, 1);
                    composer.l0(clickSlot);
                }
                uz.b((iQ) clickSlot, buttonModifier, enabled, null, null, null, null, null, null,
                        uz.U(793045694, new BuyButtonLabel(busy, plan, 1), composer), composer, 805306368, 504);
                composer.p(false);
            }
        } else {
            GQ composer = (GQ) composerIn;
            composer.a0(297266291);
            composer.p(false);
        }
    }

    public static final void TvPremiumOffer(PremiumVitrin vitrin, boolean loaded, boolean needsAccount, boolean busy,
            String error, bO focusRequester, jQ onBuy, iQ onHesap, iu composerIn, int changed) {
        GQ composer = (GQ) composerIn;
        composer.c0(-1966399405);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.h over composer.f for vitrin. PremiumOffer always
            // passes it.
            dirty = (((changed & 8) == 0 ? composer.f(vitrin) : composer.h(vitrin)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(loaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(needsAccount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(error) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onBuy) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onHesap) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the 2 marker of the eight slots. 4793490 is 0x492492, i.e.
        // every slot marked 2.
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            PremiumPlan plan = vitrin != null ? (PremiumPlan) or.w0(vitrin.getPlans()) : null;
            Er colors = (Er) composer.j(Gr.a);
            ei0 mod = ei0.a;
            hi0 rowModifier = xO0.f(mod, 1.0F);
            pe rowSpacing = re.g(28);
            Mk topAlign = kr.s;
            lG0 rowPolicy = kG0.a(rowSpacing, topAlign, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Xr0 localMap = composer.l();
            hi0 materialized = tm0.U(composer, rowModifier);
            Yt.j.getClass();
            wu factory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            q8 setPolicy = Xt.f;
            up0.q(composer, setPolicy, rowPolicy);
            q8 setLocals = Xt.e;
            up0.q(composer, setLocals, localMap);
            Integer keyValue = compoundKey;
            q8 setKey = Xt.g;
            up0.q(composer, setKey, keyValue);
            C2 applyKey = Xt.h;
            up0.p(composer, applyKey);
            q8 setModifier = Xt.d;
            up0.q(composer, setModifier, materialized);
            hi0 cardClip = uZ.x(Sd0.B(1.1F), fG0.b(20));
            long gradientStart = vr.c(colors.a, 0.55F);
            vr startColor = new vr(gradientStart);
            long primary = colors.a;
            long gradientEnd = vr.c(primary, 0.12F);
            List gradient = G71.C(new vr[]{startColor, new vr(gradientEnd)});
            hi0 cardModifier = J2.D(ho.l(cardClip, new T90(gradient, null, 0L, 9187343241974906880L, 0)), 22);
            kj1 top = re.c;
            Lk start = kr.v;
            Qr cardPolicy = Or.a(top, start, composer, 0);
            long cardHash = composer.T;
            int cardKey = (int) (cardHash ^ cardHash >>> 32);
            Xr0 cardLocals = composer.l();
            hi0 cardMaterialized = tm0.U(composer, cardModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            up0.q(composer, setPolicy, cardPolicy);
            up0.q(composer, setLocals, cardLocals);
            bu.S(cardKey, composer, setKey, composer, applyKey);
            up0.q(composer, setModifier, cardMaterialized);
            uR0 typography = w21.a;
            cX0 brandStyle = ((u21) composer.j(typography)).m;
            long onPrimary = colors.q;
            KW0.b("Seyirio Premium", null, vr.c(onPrimary, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, brandStyle, composer, 6, 0, 131066);
            // The yearly tagline is shown when there is no plan or when the plan length is a
            // multiple of 365 days. Other lengths get the plain "pay once" line.
            String tagline = plan != null && plan.days % 365 != 0 ? "Bir kez \u00f6de, rahat izle."
                    : "Y\u0131lda bir kez \u00f6de, rahat izle.";
            cX0 taglineStyle = ((u21) composer.j(typography)).e;
            UO bold = UO.f;
            KW0.b(tagline, J2.H(mod, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, taglineStyle, composer, 1572912, 0, 131004);
            float spacing = 14;
            Dq0.a(composer, xO0.h(mod, spacing));
            String noNote = "";
            if (!loaded) {
                composer.a0(418334085);
                KW0.b("Fiyat y\u00fckleniyor\u2026", null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.p(false);
            } else if (vitrin == null) {
                composer.a0(418337039);
                KW0.b("Fiyat \u015fu an al\u0131namad\u0131. Ba\u011flant\u0131n\u0131 kontrol edip tekrar dene.", null,
                        colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        262138);
                composer.p(false);
            } else if (vitrin.salesOpen && plan != null) {
                composer.a0(83881030);
                Mk bottom = kr.u;
                lG0 pricePolicy = kG0.a(re.a, bottom, composer, 48);
                long priceHash = composer.T;
                int priceKey = (int) (priceHash ^ priceHash >>> 32);
                Xr0 priceLocals = composer.l();
                hi0 priceMaterialized = tm0.U(composer, mod);
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                up0.q(composer, setPolicy, pricePolicy);
                up0.q(composer, setLocals, priceLocals);
                bu.S(priceKey, composer, setKey, composer, applyKey);
                up0.q(composer, setModifier, priceMaterialized);
                PaymentConfig config = PaymentConfig.INSTANCE;
                double price = plan.price;
                KW0.b(PaymentConfig.formatPrice(price), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((u21) composer.j(typography)).c, composer, 1572864, 0, 131006);
                int days = plan.days;
                String periodText = bu.P(" / ", days % 365 == 0 ? "y\u0131l" : PaymentConfig.formatDays(days));
                cX0 periodStyle = ((u21) composer.j(typography)).h;
                KW0.b(periodText, J2.H(mod, 0.0F, 0.0F, 0.0F, 6, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, periodStyle, composer, 48, 0, 131068);
                composer.p(true);
                // Plans shorter than 60 days get no monthly estimate. Otherwise the estimate works
                // as in the phone layout, e.g. 600 over 365 days gives 49.
                String monthlyPart = days >= 60
                        ? Sd0.r("ayda yakla\u015f\u0131k ", PaymentConfig.formatPrice(Math.round(price / (days / 30.0))),
                                " \u00b7 ")
                        : "";
                double cardPrice = plan.cardPrice;
                String detail = tx0.p(monthlyPart, "kendili\u011finden yenilenmez",
                        cardPrice > price ? bu.P(" \u00b7 kartla ", PaymentConfig.formatPrice(cardPrice)) : "");
                cX0 detailStyle = ((u21) composer.j(typography)).k;
                KW0.b(detail, null, vr.c(onPrimary, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailStyle, composer, 0, 0, 131066);
                Dq0.a(composer, xO0.h(mod, 16));
                Object sourceSlot = composer.P();
                rj1 empty = hu.a;
                pj0 interactionSource = (pj0) (sourceSlot == empty ? tx0.j(composer) : sourceSlot);
                gR0 focused = g21.q(interactionSource, composer, 6);
                xq0 buttonDefaults = Bm.a;
                // primary is reassigned only after gradientStart and gradientEnd have been taken
                // from colors.a. Moving this earlier would change the card gradient whenever the
                // button is focused.
                if ((Boolean) focused.getValue()) {
                    primary = vr.c;
                }
                long contentColor;
                if ((Boolean) focused.getValue()) {
                    contentColor = ho.e(4280949358L);
                } else {
                    contentColor = colors.b;
                }
                Am buttonColors = Bm.a(primary, contentColor, composer);
                M81.c(vitrin.noticeValue, 0, composer, null);
                if (needsAccount) {
                    composer.a0(85352631);
                    // Moves onHesap's slot (0xe00000) down to the lowest slot for the button's
                    // click argument.
                    uz.b(onHesap, ho.D(mod, focusRequester), false, null, buttonColors, null, null, null,
                            interactionSource, uz.j, composer, dirty >> 21 & 0xe | 0x36000000, 236);
                    composer.p(false);
                } else {
                    composer.a0(85581504);
                    boolean enabled = !busy;
                    hi0 buyModifier = ho.D(mod, focusRequester);
                    // (dirty & 0x380000) == 1048576 means onBuy's slot reads 4. The click action
                    // is then rebuilt even if plan compares equal.
                    boolean buyChanged = (dirty & 0x380000) == 1048576 | composer.f(plan);
                    Object clickSlot = composer.P();
                    if (buyChanged || clickSlot == empty) {
                        clickSlot = new BuyClick(onBuy, plan, 0);
                        composer.l0(clickSlot);
                    }
                    uz.b((iQ) clickSlot, buyModifier, enabled, null, buttonColors, null, null, null, interactionSource,
                            uz.U(1358528642, new BuyButtonLabel(busy, plan, 0), composer), composer, 905969664, 232);
                    composer.p(false);
                }
                String hint = needsAccount
                        ? "Premium hesaba tan\u0131mlan\u0131r. \u00d6nce bu televizyonda hesab\u0131nla giri\u015f yap."
                        : "D\u00fc\u011fmeye bas\u0131nca bir karekod \u00e7\u0131kar; \u00f6demeyi telefonundan kartla ya da havaleyle yapars\u0131n.";
                cX0 hintStyle = ((u21) composer.j(typography)).l;
                long hintColor = vr.c(onPrimary, 0.8F);
                KW0.b(hint, J2.H(mod, 0.0F, 10, 0.0F, 0.0F, 13), hintColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, hintStyle, composer, 48, 0, 131064);
                if (error == null) {
                    composer.a0(86312762);
                    composer.p(false);
                } else {
                    composer.a0(86312763);
                    cX0 errorStyle = ((u21) composer.j(typography)).k;
                    KW0.b(error, J2.H(mod, 0.0F, 8, 0.0F, 0.0F, 13), colors.w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 131064);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(418341792);
                KW0.b("Sat\u0131\u015f \u015fu an kapal\u0131. Biraz sonra tekrar dene.", null, colors.s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.p(false);
            }
            Collection platforms;
            // Unlike the phone layout, this section needs only a vitrin with platform prices. A
            // closed sale or a missing plan still shows it.
            if (vitrin != null && !(platforms = vitrin.platformPrices).isEmpty()) {
                composer.a0(86635814);
                String note = vitrin.platformNote;
                String compareTitle = bu.P("Di\u011fer platformlarda ayl\u0131k",
                        !JR0.e0(note) ? Sd0.r(" (", note, ")") : noNote);
                cX0 compareStyle = ((u21) composer.j(typography)).n;
                float chipGap = 6;
                KW0.b(compareTitle, J2.H(mod, 0.0F, 18, 0.0F, chipGap, 5), colors.s, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, compareStyle, composer, 48, 0, 131064);
                lG0 chipsPolicy = kG0.a(re.g(chipGap), topAlign, composer, 6);
                long chipsHash = composer.T;
                int chipsKey = (int) (chipsHash ^ chipsHash >>> 32);
                Xr0 chipsLocals = composer.l();
                hi0 chipsMaterialized = tm0.U(composer, mod);
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                up0.q(composer, setPolicy, chipsPolicy);
                up0.q(composer, setLocals, chipsLocals);
                bu.S(chipsKey, composer, setKey, composer, applyKey);
                up0.q(composer, setModifier, chipsMaterialized);
                composer.a0(1394238893);
                Iterator chips = or.L0(platforms, 4).iterator();
                while (chips.hasNext()) {
                    PlatformPriceChip((PlatformPrice) chips.next(), Sd0.B(1.0F), true, composer, 384, 0);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(53808085);
            }
            composer.p(false);
            composer.p(true);
            hi0 featuresModifier = Sd0.B(1.0F);
            Qr featuresPolicy = Or.a(re.c, start, composer, 0);
            long featuresHash = composer.T;
            int featuresKey = (int) (featuresHash ^ featuresHash >>> 32);
            Xr0 featuresLocals = composer.l();
            hi0 featuresMaterialized = tm0.U(composer, featuresModifier);
            Yt.j.getClass();
            wu featuresFactory = Xt.b;
            composer.e0();
            if (composer.S) {
                composer.k(featuresFactory);
            } else {
                composer.o0();
            }
            up0.q(composer, Xt.f, featuresPolicy);
            up0.q(composer, Xt.e, featuresLocals);
            Integer featuresKeyValue = featuresKey;
            up0.q(composer, Xt.g, featuresKeyValue);
            up0.p(composer, Xt.h);
            up0.q(composer, Xt.d, featuresMaterialized);
            cX0 headerStyle = ((u21) composer.j(w21.a)).g;
            UO headerWeight = UO.f;
            float itemGap = 12;
            KW0.b("Premium'la a\u00e7\u0131lanlar", J2.H(mod, 0.0F, 0.0F, 0.0F, itemGap, 7), 0L, 0L, null,
                    headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572918, 0,
                    131004);
            composer.a0(-774159891);
            // On TV the features are listed one per row with icons, rather than in a grid.
            for (PremiumFeature feature : (List<PremiumFeature>) PremiumScreen.premiumPlans) {
                hi0 itemModifier = J2.H(mod, 0.0F, 0.0F, 0.0F, itemGap, 7);
                Mk centerVertically = kr.t;
                lG0 itemPolicy = kG0.a(re.a, centerVertically, composer, 48);
                long itemHash = composer.T;
                int itemKey = (int) (itemHash ^ itemHash >>> 32);
                Xr0 itemLocals = composer.l();
                hi0 itemMaterialized = tm0.U(composer, itemModifier);
                Yt.j.getClass();
                wu itemFactory = Xt.b;
                composer.e0();
                if (composer.S) {
                    composer.k(itemFactory);
                } else {
                    composer.o0();
                }
                q8 setItemPolicy = Xt.f;
                up0.q(composer, setItemPolicy, itemPolicy);
                q8 setItemLocals = Xt.e;
                up0.q(composer, setItemLocals, itemLocals);
                Integer itemKeyValue = itemKey;
                q8 setItemKey = Xt.g;
                up0.q(composer, setItemKey, itemKeyValue);
                C2 applyItemKey = Xt.h;
                up0.p(composer, applyItemKey);
                q8 setItemModifier = Xt.d;
                up0.q(composer, setItemModifier, itemMaterialized);
                bW.a(feature.icon, null, xO0.m(mod, 26), colors.a, composer, 432, 0);
                hi0 itemTextModifier = J2.H(mod, spacing, 0.0F, 0.0F, 0.0F, 14);
                Qr itemTextPolicy = Or.a(re.c, start, composer, 0);
                long itemTextHash = composer.T;
                int itemTextKey = (int) (itemTextHash ^ itemTextHash >>> 32);
                Xr0 itemTextLocals = composer.l();
                hi0 itemTextMaterialized = tm0.U(composer, itemTextModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(itemFactory);
                } else {
                    composer.o0();
                }
                up0.q(composer, setItemPolicy, itemTextPolicy);
                up0.q(composer, setItemLocals, itemTextLocals);
                bu.S(itemTextKey, composer, setItemKey, composer, applyItemKey);
                up0.q(composer, setItemModifier, itemTextMaterialized);
                String featureTitle = feature.title;
                uR0 featureTypography = w21.a;
                cX0 featureTitleStyle = ((u21) composer.j(featureTypography)).i;
                KW0.b(featureTitle, null, 0L, 0L, null, UO.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        featureTitleStyle, composer, 1572864, 0, 131006);
                String featureDescription = feature.description;
                cX0 featureDescriptionStyle = ((u21) composer.j(featureTypography)).l;
                KW0.b(featureDescription, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, featureDescriptionStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            uR0 footerTypography = w21.a;
            cX0 freeStyle = ((u21) composer.j(footerTypography)).l;
            KW0.b("\u00dccretsiz kalanlar: izlemek, b\u00fct\u00fcn kaynaklar, altyaz\u0131, t\u00fcr/y\u0131l/\u00fclke s\u00fczge\u00e7leri ve favoriler.",
                    J2.H(mod, 0.0F, 2, 0.0F, 0.0F, 13), colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, freeStyle, composer, 54, 0, 131064);
            String contact;
            if (vitrin == null || JR0.e0(contact = vitrin.supportContact)) {
                contact = null;
            }
            if (contact == null) {
                composer.a0(1771683443);
            } else {
                composer.a0(1771683444);
                String contactText = "Soru ya da sorun: ".concat(contact);
                cX0 contactStyle = ((u21) composer.j(footerTypography)).l;
                KW0.b(contactText, J2.H(mod, 0.0F, 10, 0.0F, 0.0F, 13), colors.s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, contactStyle, composer, 48, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        CC0 scope = composer.t();
        if (scope != null) {
            scope.d = new TvOfferRestart(vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap,
                    changed);
        }
    }

    /**
     * Only TV wraps the modifier in WideLayout(16). On phone the modifier is returned unchanged.
     */
    public static final hi0 wideItem(hi0 modifier, boolean isTv) {
        return isTv ? tm0.C(modifier, new WideLayout(16)) : modifier;
    }
}
