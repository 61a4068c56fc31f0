/*
 * Function1 with two kinds. Kind 0 receives FocusProperties and installs, as the enter handler, a
 * kind-1 instance sharing the same three requesters and two states. Kind 1 receives a
 * FocusDirection and picks the requester. Both states are read each time focus enters, not when
 * the handler is set up, so later changes to them take effect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesHandler
        implements Function1 {
    public final MutableState sortState;
    public final MutableState typeState;
    public final FocusRequester movieValue;
    public final FocusRequester seriesValue;
    public final FocusRequester otherValue;
    public final int kind;

    @Override
    public final Object invoke(Object focusTarget) {
        switch (this.kind) {
            case 0: {
                FocusProperties focusPropertiesScope = (FocusProperties) focusTarget;
                Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
                // Arguments keep the constructor's order, three requesters then sortState then
                // typeState, and the trailing 1 selects the other branch.
                focusPropertiesScope.setEnter(new FocusPropertiesHandler(this.movieValue, this.seriesValue, this.otherValue, sortState, typeState, 1));
                return Unit.INSTANCE;
            }
            default: {
                FocusDirection focusSearchScope = (FocusDirection) focusTarget;
                // Unless sortState holds "ana", focus falls back to FocusRequester.Default.
                if (!Intrinsics.areEqual((String) sortState.getValue(), "ana")) {
                    return FocusRequester.Companion.getDefault();
                }
                // A type of "film" picks movieValue, "dizi" picks seriesValue, and any other
                // value, including null, picks otherValue.
                String type = (String) this.typeState.getValue();
                return Intrinsics.areEqual(type, "film") ? this.movieValue : Intrinsics.areEqual(type, "dizi") ? this.seriesValue : this.otherValue;
            }
        }
    }

    public FocusPropertiesHandler(FocusRequester retryableAction, FocusRequester retryableAction2, FocusRequester retryableAction3, MutableState state, MutableState state2, int n) {
        this.kind = n;
        this.movieValue = retryableAction;
        this.seriesValue = retryableAction2;
        this.otherValue = retryableAction3;
        this.sortState = state;
        this.typeState = state2;
    }
}
