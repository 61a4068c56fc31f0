package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** PremiumScreen's restart lambdas (the code names them, its bodies are not in it): each composes its function again. */
final class PremiumRestarts {
    private PremiumRestarts() {
    }

    static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }
}

final class SectionHeaderRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final int changed;

    SectionHeaderRestart(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.SectionHeader(title, composer, PremiumRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}

final class ResumeCardBlock implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;

    ResumeCardBlock(Function0 onClick, Modifier modifier, int changed, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.ResumeCard(onClick, modifier, composer, PremiumRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}

final class PremiumContentRestart implements Function2<Composer, Integer, Unit> {
    private final boolean isTv;
    private final Function0 onBack;
    private final Function0 onHesap;
    private final int changed;

    PremiumContentRestart(boolean isTv, Function0 onBack, Function0 onHesap, int changed) {
        this.isTv = isTv;
        this.onBack = onBack;
        this.onHesap = onHesap;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.PremiumContent(PremiumRestarts.flags(changed), composer, onBack, onHesap, isTv);
        return Unit.INSTANCE;
    }
}

final class NoticeScreenRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String message;
    private final Function0 onPremium;
    private final Function0 onGeri;
    private final String noticeKey;
    private final int changed;

    NoticeScreenRestart(String title, String message, Function0 onPremium, Function0 onGeri, String noticeKey, int changed) {
        this.title = title;
        this.message = message;
        this.onPremium = onPremium;
        this.onGeri = onGeri;
        this.noticeKey = noticeKey;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.PremiumNoticeScreen(PremiumRestarts.flags(changed), composer, onPremium, onGeri, title, message, noticeKey);
        return Unit.INSTANCE;
    }
}

final class QrCodeRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final int changed;

    QrCodeRestart(String text, Modifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.QrCode(text, modifier, composer, PremiumRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}

final class PlatformPriceRestart implements Function2<Composer, Integer, Unit> {
    private final PlatformPrice platform;
    private final Modifier modifier;
    private final boolean compact;
    private final int changed;
    private final int defaults;

    PlatformPriceRestart(PlatformPrice platform, Modifier modifier, boolean compact, int changed, int defaults, int kind) {
        this.platform = platform;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.PlatformPriceChip(platform, modifier, compact, composer, PremiumRestarts.flags(changed), defaults);
        return Unit.INSTANCE;
    }
}

final class PremiumOfferRestart implements Function2<Composer, Integer, Unit> {
    private final boolean isTv;
    private final PremiumVitrin vitrin;
    private final boolean loaded;
    private final boolean needsAccount;
    private final boolean busy;
    private final String error;
    private final FocusRequester focusRequester;
    private final Function1 onBuy;
    private final Function0 onHesap;
    private final int changed;

    PremiumOfferRestart(boolean isTv, PremiumVitrin vitrin, boolean loaded, boolean needsAccount, boolean busy, String error,
            FocusRequester focusRequester, Function1 onBuy, Function0 onHesap, int changed, int kind) {
        this.isTv = isTv;
        this.vitrin = vitrin;
        this.loaded = loaded;
        this.needsAccount = needsAccount;
        this.busy = busy;
        this.error = error;
        this.focusRequester = focusRequester;
        this.onBuy = onBuy;
        this.onHesap = onHesap;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.PremiumOffer(isTv, vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap, composer,
                PremiumRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}

final class TvOfferRestart implements Function2<Composer, Integer, Unit> {
    private final PremiumVitrin vitrin;
    private final boolean loaded;
    private final boolean needsAccount;
    private final boolean busy;
    private final String error;
    private final FocusRequester focusRequester;
    private final Function1 onBuy;
    private final Function0 onHesap;
    private final int changed;

    TvOfferRestart(PremiumVitrin vitrin, boolean loaded, boolean needsAccount, boolean busy, String error,
            FocusRequester focusRequester, Function1 onBuy, Function0 onHesap, int changed) {
        this.vitrin = vitrin;
        this.loaded = loaded;
        this.needsAccount = needsAccount;
        this.busy = busy;
        this.error = error;
        this.focusRequester = focusRequester;
        this.onBuy = onBuy;
        this.onHesap = onHesap;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer unused) {
        PremiumScreen.TvPremiumOffer(vitrin, loaded, needsAccount, busy, error, focusRequester, onBuy, onHesap, composer,
                PremiumRestarts.flags(changed));
        return Unit.INSTANCE;
    }
}
