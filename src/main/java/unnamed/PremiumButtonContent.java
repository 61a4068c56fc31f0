/*
 * Supplies the content of a Compose button row that shows one text. While preparing is true it
 * shows a fixed waiting label; otherwise it shows a purchase label with the plan's price formatted
 * by PremiumManager. Kind 0 renders the text with TextStyleDefaults.accent, and every other kind
 * uses the default style arguments. Both branches skip composition when the flags report nothing
 * changed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class PremiumButtonContent implements Function3 {
    /**
     * 0 selects the accented text; any other value selects the plain one.
     */
    public final int kind;
    public final boolean preparing;
    public final PremiumPlan paymentConfig;

    public PremiumButtonContent(boolean z, PremiumPlan paymentConfig, int i) {
        this.kind = i;
        this.preparing = z;
        this.paymentConfig = paymentConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        PremiumPlan paymentConfig = this.paymentConfig;
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Mask 17 keeps bits 16 and 1, and a result of exactly 16 lets the composer skip.
                // For example, flags 16 or 18 give 16, while flags 17 give 17 and force
                // composition.
                boolean shouldCompose = (intValue & 17) != 16;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    String str = "Hazırlanıyor\u2026";
                    if (!this.preparing) {
                        PremiumManager premiumManager = PremiumManager.INSTANCE;
                        // The price is read and formatted only in this branch, so it is never read
                        // while preparing.
                        str = "Premium al · ".concat(premiumManager.formatPrice(paymentConfig.getPrice()));
                    }
                    // Differs from the other branch only in passing TextStyleDefaults.accent,
                    // along with its matching flag and mask arguments.
                    TextComposable.render(str, null, 0L, 0L, null, TextStyleDefaults.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                boolean shouldCompose2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldCompose2, i2)) {
                    String str2 = "Hazırlanıyor\u2026";
                    if (!this.preparing) {
                        PremiumManager premiumManager2 = PremiumManager.INSTANCE;
                        str2 = "Premium al · ".concat(premiumManager2.formatPrice(paymentConfig.getPrice()));
                    }
                    // Same call as kind 0, but with a null style argument and matching flag and
                    // mask values.
                    TextComposable.render(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
