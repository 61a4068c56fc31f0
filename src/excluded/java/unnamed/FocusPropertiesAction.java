/*
 * Sets the focus on a FocusPropertiesScope to the state that Predicates.getOrCreateState returns
 * for the stored focusId and focusOrder map. The map is held by reference, so any state created
 * inside it stays in the caller's map for later calls.
 */
package unnamed;

import java.util.HashMap;

public final class FocusPropertiesAction implements SuspendFunction1 {
    public final int mode;
    public final String focusId;
    public final HashMap focusOrder;

    public FocusPropertiesAction(String str, HashMap hashMap, int i) {
        this.mode = i;
        this.focusId = str;
        this.focusOrder = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        HashMap hashMap = this.focusOrder;
        String str = this.focusId;
        // Mode 0 and the default branch do exactly the same work, so the result does not depend on
        // mode.
        switch (i) {
            case 0: {
                FocusPropertiesScope focusProperties = (FocusPropertiesScope) obj;
                // Throws if the receiver scope is null, before any state is looked up or created.
                Intrinsics.checkParamNotNull(focusProperties, "$this$focusProperties");
                focusProperties.setFocus(Predicates.getOrCreateState(str, hashMap));
                return Unit.INSTANCE;
            }
            default: {
                FocusPropertiesScope focusProperties = (FocusPropertiesScope) obj;
                Intrinsics.checkParamNotNull(focusProperties, "$this$focusProperties");
                focusProperties.setFocus(Predicates.getOrCreateState(str, hashMap));
                return Unit.INSTANCE;
            }
        }
    }
}
