package unnamed;

/**
 * The two kinds differ only in text style and composer flags. kind 0 passes TextStyleDefaults.f
 * with 1572864 and 262078; others pass no style with 0 and 262142. Otherwise keep both branches
 * identical.
 */
public final class PremiumButtonContent implements Function3Lambda {
    public final int kind;
    public final boolean preparing;
    public final PaymentConfig paymentConfig;

    public PremiumButtonContent(boolean z, PaymentConfig paymentConfig, int i) {
        this.kind = i;
        this.preparing = z;
        this.paymentConfig = paymentConfig;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        K21 unit = K21.a;
        PaymentConfig paymentConfig = this.paymentConfig;
        switch (this.kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                iu composer = (iu) obj2;
                int intValue = ((Number) obj3).intValue();
                vZ.o(buttonScope, "$this$Button");
                // Skips only when bit 16 is set and bit 1 clear: flags 16 skip, while 17 or 0
                // compose.
                boolean shouldCompose = (intValue & 17) != 16;
                int i = intValue & 1;
                GQ composerImpl = (GQ) composer;
                if (composerImpl.S(i, shouldCompose)) {
                    // The price is formatted only when not preparing, so paymentConfig.d is never
                    // read while preparing.
                    String str = "Hazırlanıyor\u2026";
                    if (!this.preparing) {
                        PremiumManager premiumManager = PremiumManager.instance;
                        str = UiHelpers.concatStrings("Premium al · ", PremiumManager.formatPrice(paymentConfig.d));
                    }
                    TextComposable.b(str, null, 0L, 0L, null, TextStyleDefaults.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.V();
                }
                return unit;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                iu composer2 = (iu) obj2;
                int intValue2 = ((Number) obj3).intValue();
                vZ.o(buttonScope2, "$this$Button");
                boolean shouldCompose2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                GQ composerImpl2 = (GQ) composer2;
                if (composerImpl2.S(i2, shouldCompose2)) {
                    String str2 = "Hazırlanıyor\u2026";
                    if (!this.preparing) {
                        PremiumManager premiumManager2 = PremiumManager.instance;
                        str2 = UiHelpers.concatStrings("Premium al · ", PremiumManager.formatPrice(paymentConfig.d));
                    }
                    TextComposable.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.V();
                }
                return unit;
        }
    }
}
