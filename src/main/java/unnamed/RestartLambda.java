package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * DispatchingFieldAction's restarts of the person page's composables, moved here unchanged (PlayerProfileUi names the
 * class RestartLambda): 11 showPlayerDetails, 12 showPlayerCard. Its other kinds restart composables that are not built.
 */
public final class RestartLambda implements Function2 {
    // Selects which composable call invoke() forwards to
    public final int kind;
    public final Object content;
    public final Object first;
    public final Object second;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (kind) {
            case 11: {
                changedFlags.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerProfileUi.showPlayerDetails((Person) first, (CoroutineScope) this.second, (Function1) this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedFlags.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerProfileUi.showPlayerCard((MediaCard) first, (Modifier) this.second, (Function0) this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public RestartLambda(Object first, Object second, Object content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }
}
