package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of the TV home's composables (TvHome): each runs its composable again with the arguments it
 * was called with, the caller's changed flags (marked as forced) and defaults.
 */
final class TvHomeRestarts implements Function2 {
    private final int kind;
    private final Object[] args;
    private final int changed;
    private final int defaults;

    TvHomeRestarts(int kind, Object[] args, int changed, int defaults) {
        this.kind = kind;
        this.args = args;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Object[] a = args;
        switch (kind) {
            case 0:
                TvHome.EditListScreen((Function0) a[0], c, flags);
                break;
            case 1:
                TvHome.ActionButton((String) a[0], (Modifier) a[1], (Boolean) a[2], (Boolean) a[3], (Function0) a[4], c, flags, defaults);
                break;
            case 2:
                TvHome.NavItem((ImageVector) a[0], (String) a[1], (Boolean) a[2], (Boolean) a[3], (FocusRequester) a[4], (Function0) a[5], c, flags, defaults);
                break;
            case 3:
                TvHome.SectionRow((String) a[0], (FocusRequester) a[1], (Function0) a[2], c, flags, defaults);
                break;
            default:
                TvHome.HomeScreen(flags, c, (Function0) a[2], (Function0) a[3], (Function1) a[0], (Function1) a[4], (Function2) a[1]);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** The home's remembered choices (the opened row, the tab, the rail's mode): a state of their first value, kept across recreation. */
final class TvHomeInit implements Function0 {
    private final Object initial;

    TvHomeInit(Object initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return SettingsStates.mutableStateOf(initial);
    }

    static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return Saveables.remember(inputs, init, composer, 0);
    }
}

/** Flags the code's selection before a card is picked (TvHome.selectItem): the title chosen, its details not yet read. */
final class SelectionState {
    static int selectedId;
    static Object selectedDetails;
}

/**
 * The rows' content lambda (a shelf's title and cards, with the composer): TvHomeParts.row's body. A lambda of its own
 * arity, as the remembered composable lambda that holds it checks its block's arity.
 */
final class TvHomeRow implements kotlin.jvm.functions.Function4 {
    private final Object body;

    TvHomeRow(androidx.compose.runtime.MutableState opened, Function1 onPick, java.util.HashMap focusMap, androidx.compose.runtime.MutableState forYou) {
        this.body = TvHomeParts.row(opened, onPick, focusMap, forYou);
    }

    @Override
    public Object invoke(Object title, Object cards, Object composer, Object changed) {
        ((androidx.compose.runtime.internal.ComposableLambda) body).invoke(title, cards, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
