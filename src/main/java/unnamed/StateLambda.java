package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The genre chip's and "Tümünü gör" tile's focus callback (GenreSectionsKt) and a profile colour swatch's (kind 19):
 * keeps whether it has focus. Kind 18 is the profile name field's change (ProfileScreenContent): keeps the text.
 */
final class StateLambda implements Function1<Object, Unit> {
    final int kind;
    final MutableState focused;

    StateLambda(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 18) {
            focused.setValue(value);
            return Unit.INSTANCE;
        }
        focused.setValue(Boolean.valueOf(((FocusState) value).isFocused()));
        return Unit.INSTANCE;
    }
}
