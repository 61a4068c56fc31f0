/*
 * Toggle action that flips a boolean Compose state and saves the new value under the otoFragman
 * preference key. When the toggle ends up false, it also sets a second state to false. Both mode
 * branches run identical steps, so the mode value does not change the result.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtoFragmanToggle implements Function0 {
    public final MutableState fragmentState;
    public final SharedPreferences preferences;
    public final MutableState toggleState;
    public final int mode;

    public OtoFragmanToggle(SharedPreferences preferences, MutableState toggleState, MutableState fragmentState, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.toggleState = toggleState;
        this.fragmentState = fragmentState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MutableState toggle = this.toggleState;
                // Later reads of toggle return the flipped value. That value is what gets saved
                // and tested below.
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                // apply commits to memory at once and writes to disk asynchronously, so invoke
                // returns without waiting for the write.
                preferences.edit().putBoolean("otoFragman", (Boolean) toggle.getValue()).apply();
                // Turning the toggle off also clears the fragment state. Turning it on leaves that
                // state as it was.
                if (((Boolean) toggle.getValue()).booleanValue() == false) {
                    Boolean b = Boolean.FALSE;
                    fragmentState.setValue(b);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState toggle = this.toggleState;
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                preferences.edit().putBoolean("otoFragman", (Boolean) toggle.getValue()).apply();
                if (((Boolean) toggle.getValue()).booleanValue() == false) {
                    Boolean b = Boolean.FALSE;
                    fragmentState.setValue(b);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
