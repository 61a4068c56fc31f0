package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * The invite card's restart blocks (ReferralContent sets them on its scopes): each calls its composable again with
 * the same arguments.
 */

/** ReferralCodeInput's (kind 1: the reward days and the modifier) and ReferralCodeStep's (kind 2: the number and text). */
final class IntPairRestart implements Function2<Composer, Integer, Unit> {
    private final int number;
    private final int flags;
    private final int kind;
    private final Object payload;

    IntPairRestart(int number, int flags, int kind, Object payload) {
        this.number = number;
        this.flags = flags;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (kind == 1) {
            ReferralContent.ReferralCodeInput(number, updated, composer, (androidx.compose.ui.Modifier) payload);
        } else {
            ReferralContent.ReferralCodeStep(number, (String) payload, composer, updated);
        }
        return Unit.INSTANCE;
    }
}

/** ReferralRewardContent's. */
final class BoolRestart implements Function2<Composer, Integer, Unit> {
    private final boolean value;
    private final int flags;

    BoolRestart(boolean value, int flags, int kind) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ReferralContent.ReferralRewardContent(value, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/** ReferralStatRow's. */
final class StatRowRestart implements Function2<Composer, Integer, Unit> {
    private final int flags;
    private final String value;
    private final String label;
    private final androidx.compose.ui.Modifier modifier;

    StatRowRestart(int flags, int kind, String value, String label, androidx.compose.ui.Modifier modifier) {
        this.flags = flags;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ReferralContent.ReferralStatRow(value, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
