/*
 * A no-argument Kotlin function reference that, when invoked, calls
 * SeriesUiKt.toggleSubtitlePosition with the captured state and context and returns Unit. The
 * super call records the declared owner, name and signature that Kotlin uses for reflection and
 * for comparing references. Both branches of kind make the same call.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ChangePlaceAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public ChangePlaceAction(Context context, MutableState mutableState, int i) {
        super(0, SeriesUiKt.class, "yerDegistir", "KisaOynatici$yerDegistir(Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Any kind value runs the toggle, since case 0 and the default branch are identical.
        switch (this.kind) {
            case 0:
                Context p = this.context;
                SeriesUiKt.toggleSubtitlePosition(this.state, p);
                unit = Unit.INSTANCE;
                break;
            default:
                Context p2 = this.context;
                SeriesUiKt.toggleSubtitlePosition(this.state, p2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
