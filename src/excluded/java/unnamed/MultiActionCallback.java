/*
 * Dispatches e(value, continuation) to one of seven behaviours on target, chosen by kind. Kind 0
 * starts stylus handwriting on API 34 and above, and 1 forwards the value to a wrapped emitter.
 * Kind 2 reads a Zv unless its state is an XH, and 3 stores the value in an ObjectHolder and then
 * throws. Kind 4 sets a float, 5 caches SessionData2 in DataStoreSettings, and any other kind sets
 * a flag to true when the value is a TaskRunner.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class MultiActionCallback implements xJ {
    public final int kind;
    public final Object target;

    public MultiActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object e(Object obj, Rs continuation) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                RQ0 unit = RQ0.a;
                ColorBuffers colorBuffers = (ColorBuffers) obj2;
                if (Build.VERSION.SDK_INT >= 34) {
                    colorBuffers.m().startStylusHandwriting((View) colorBuffers.b);
                }
                return unit;
            case 1:
                Object emit = ((iq0) (jq0) obj2).d.e(continuation, obj);
                // Passes on the suspension marker so the caller suspends; any other result becomes
                // RQ0.a.
                return emit != Ft.COROUTINE_SUSPENDED ? RQ0.a : emit;
            case 2:
                Object unit2 = RQ0.a;
                Zv dataStore = (Zv) obj2;
                if (!(dataStore.n.p() instanceof XH)) {
                    Object read = Zv.c(dataStore, true, continuation);
                    if (read == Ft.COROUTINE_SUSPENDED) {
                        unit2 = read;
                    }
                }
                return unit2;
            case 3:
                ((ObjectHolder) obj2).value = obj;
                // Throws on every call, after storing the value, and the exception carries this
                // instance.
                throw new i(this);
            case 4:
                ((ErrorConfig) obj2).c.setFloatValue(((Number) obj).floatValue());
                return RQ0.a;
            case 5:
                ((DataStoreSettings) obj2).cachedValue.set((SessionData2) obj);
                return RQ0.a;
            default:
                DpValue dpValue = (DpValue) obj;
                if (dpValue instanceof TaskRunner) {
                    ((gc0) obj2).setValue(Boolean.TRUE);
                }
                return RQ0.a;
        }
    }
}
