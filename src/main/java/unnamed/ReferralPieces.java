package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * The invite card's restart blocks (ReferralContent sets them on its scopes): each calls its composable again with
 * the same arguments.
 */

/** ReferralCodeStep's (kind 2). */
final class IntPairRestart implements Function2<Composer, Integer, Unit> {
    private final int number;
    private final int flags;
    private final String text;

    IntPairRestart(int number, int flags, int kind, Object text) {
        this.number = number;
        this.flags = flags;
        this.text = (String) text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ReferralContent.ReferralCodeStep(number, text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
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
