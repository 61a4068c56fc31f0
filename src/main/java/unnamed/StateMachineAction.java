/*
 * Zero-argument click action for a profile row with two behaviours, chosen by the constructor that
 * built it. The first constructor sets $r8$classId to 0 and delegates to
 * ProfileRowClicks.submitSearch. The second sets it to 1 and, depending on the highlight state,
 * either records the index or launches a SelectProfileClick coroutine.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class StateMachineAction implements Function0 {
    public final MutableState $activeHighlight;

    /**
     * Holds a MutableState in variant 0 and a Function0 in variant 1; invoke casts it to match, so
     * it must agree with the constructor that set $r8$classId.
     */
    public final Object $onClicked;
    public final CoroutineScope $scope;
    public final Context $context;
    public final int $r8$classId;

    public final int $selectedIndex;
    public final MutableState $selectedItem;

    /**
     * The parameter order differs from the other constructor: here the scope comes second and the
     * onClicked state fifth.
     */
    public StateMachineAction(int selectedIndex, CoroutineScope coroutineScope, MutableState activeHighlight, MutableState selectedItem, MutableState onClicked, Context context) {
        this.$r8$classId = 0;
        this.$scope = coroutineScope;
        this.$activeHighlight = activeHighlight;
        this.$context = context;
        this.$selectedIndex = selectedIndex;
        this.$selectedItem = selectedItem;
        this.$onClicked = onClicked;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ProfileRowClicks.submitSearch(this.$selectedIndex, this.$scope, this.$activeHighlight, this.$selectedItem, (MutableState) this.$onClicked, this.$context);
                return Unit.INSTANCE;
            default:
                // While the highlight is active, a click only records the selected index.
                // Otherwise a SelectProfileClick coroutine is launched in the scope.
                if (((Boolean) this.$activeHighlight.getValue()).booleanValue()) {
                    this.$selectedItem.setValue(Integer.valueOf(this.$selectedIndex));
                } else {
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectProfileClick(this.$context, this.$selectedIndex, (Function0) this.$onClicked, null));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the default branch of invoke; here the scope comes fourth and the callback last.
     */
    public StateMachineAction(int selectedIndex, MutableState activeHighlight, MutableState selectedItem, CoroutineScope coroutineScope, Context context, Function0 callback) {
        this.$r8$classId = 1;
        this.$selectedIndex = selectedIndex;
        this.$activeHighlight = activeHighlight;
        this.$selectedItem = selectedItem;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$onClicked = callback;
    }
}
