package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * The invite card's restart blocks (ReferralContent sets them on its scopes): each calls its composable again with
 * the same arguments.
 */

/**
 * ComposableLambda's restarts of the invite card's composables, moved here unchanged (ComposeUtils names the class
 * IntPairRestart): 1 ReferralCodeInput, 2 ReferralCodeStep. Its kind 0 restarts a composable that is not in the code.
 */
final class IntPairRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int flags;
    public final Object payload;
    public final int mask;
    IntPairRestart(int flags, int mask, int kind, Object payload) {
        this.kind = kind;
        this.flags = flags;
        this.payload = payload;
        this.mask = mask;
    }
    @Override
    public final Unit invoke(Composer anyQualifier, Integer anyParameters) {
        int kind = this.kind;
        Composer composer = (Composer) anyQualifier;
        ((Integer) anyParameters).intValue();
        switch (kind) {
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                ReferralContent.ReferralCodeInput(this.flags, changed2, composer, (androidx.compose.ui.Modifier) this.payload);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                // Any kind other than 0 or 1 lands here and casts the payload to String.
                ReferralContent.ReferralCodeStep(this.flags, (String) this.payload, composer, changed3);
                return Unit.INSTANCE;
        }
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
