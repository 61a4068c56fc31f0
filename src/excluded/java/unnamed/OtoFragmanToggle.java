package unnamed;

import android.content.SharedPreferences;

public final class OtoFragmanToggle implements Action {
    public final MutableState2 fragmentState;
    public final SharedPreferences preferences;
    public final MutableState2 toggleState;
    public final int mode;

    public OtoFragmanToggle(SharedPreferences preferences, MutableState2 toggleState, MutableState2 fragmentState, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.toggleState = toggleState;
        this.fragmentState = fragmentState;
    }

    @Override
    public final Object invoke() {
        // Both branches flip the toggle and save it under "otoFragman". They differ only in how
        // the current value is read.
        switch (mode) {
            case 0: {
                MutableState2 toggle = this.toggleState;
                toggle.setValue(!CoroutineUtils.readBoolean(toggle));
                // apply() writes asynchronously, so the new value is visible in memory before it
                // reaches disk.
                preferences.edit().putBoolean("otoFragman", (Boolean) toggle.getValue()).apply();
                // Turning the toggle off also forces fragmentState to false. Turning it on leaves
                // fragmentState unchanged.
                if (((Boolean) toggle.getValue()).booleanValue() == false) {
                    Boolean b = Boolean.FALSE;
                    fragmentState.setValue(b);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState2 toggle = this.toggleState;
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
