package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The genre chip's and "Tümünü gör" tile's focus callback (GenreSectionsKt): keeps whether it has focus. */
final class StateLambda implements Function1<FocusState, Unit> {
    final int kind;
    final MutableState focused;

    StateLambda(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public Unit invoke(FocusState state) {
        focused.setValue(Boolean.valueOf(state.isFocused()));
        return Unit.INSTANCE;
    }
}
