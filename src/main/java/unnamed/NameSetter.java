/*
 * A no-argument callback that writes a fixed text into nameState when action is 0 and null for any
 * other action, returning Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NameSetter implements Function0 {

    public final int action;
    public final MutableState nameState;

    public NameSetter(int action, MutableState nameState) {
        this.action = action;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                nameState.setValue("Sana \u00d6zel");
                return Unit.INSTANCE;
            // Negative and unknown actions also clear the state.
            default:
                nameState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
