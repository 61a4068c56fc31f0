package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * The sync card's button labels that read a state (DeviceSyncCard wraps them with rememberComposableLambda, which
 * calls them as (scope, composer, changed)).
 */

/** The account form's button: "Hesap oluştur" in the sign-up mode, else "Giriş yap"; "Bekle…" while it runs. */
final class SubmitLabel implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState busy;
    private final MutableState mode;

    SubmitLabel(MutableState busy, MutableState mode, int kind) {
        this.busy = busy;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        String text = (Boolean) busy.getValue() ? "Bekle…" : "kayit".equals(mode.getValue()) ? "Hesap oluştur" : "Giriş yap";
        TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
