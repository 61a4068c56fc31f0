package unnamed;

import java.util.Collection;
import java.util.List;

public final class EdgeCheck implements Action {
    public final int kind;
    public final StateHolder holder;

    public EdgeCheck(StateHolder stateHolder, int i) {
        this.kind = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StateHolder stateHolder = this.holder;
                Object obj = stateHolder.getState().entries;
                if (!((Collection) obj).isEmpty()) {
                    if (((ListEntry) CollectionsKt.last((List) obj)).position >= stateHolder.getState().limit - 12) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                StateHolder stateHolder = this.holder;
                Object obj = stateHolder.getState().entries;
                if (!((Collection) obj).isEmpty()) {
                    if (((ListEntry) CollectionsKt.last((List) obj)).position >= stateHolder.getState().limit - 12) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
