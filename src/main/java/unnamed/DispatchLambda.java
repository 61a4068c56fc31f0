/*
 * A Function2 that re-runs PlayerProfileUi.showPlayerPicker with the stored id, flag and callback
 * and the given Composer. All three caseIndex branches make the same call, so the index never
 * changes the outcome, and any index besides 0 and 1 takes the last path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int caseIndex;
    public final int id;
    public final boolean flag;
    public final Function1 callback;
    public final int flags;

    public DispatchLambda(int id, boolean flag, Function1 callback, int flags,int i) {
        this.caseIndex = i;
        this.id = id;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if(caseIndex == 0){
            // ORing 1 sets the lowest bit of the stored flags before they are passed through
            // updateChangedFlags, so flags of 6 become 7.
            int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PlayerProfileUi.showPlayerPicker(this.id, this.flag, this.callback, composer, i);
            return Unit.INSTANCE;
        }else if(caseIndex == 1){
            int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PlayerProfileUi.showPlayerPicker(this.id, this.flag, this.callback, composer, i);
            return Unit.INSTANCE;
        }
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerProfileUi.showPlayerPicker(this.id, this.flag, this.callback, composer, i);
        return Unit.INSTANCE;

    }
}
