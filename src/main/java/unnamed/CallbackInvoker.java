/*
 * A zero-argument function that forwards one prepared value to a one-argument callback. The
 * constructor used fixes kind: 0 for a CachedEntry and 1 for a NumberChoice. Kind 0 builds a
 * MediaCard from the entry's id, type, title and poster, with an empty string, null and 192 as the
 * remaining arguments. Kind 1 passes the choice's Integer value through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final Object target;

    public CallbackInvoker(CachedEntry target, Function1 callback) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches yield Unit, so the callback's own return value is discarded.
        return switch (this.kind) {
            case 0 -> {
                CachedEntry watchItem = (CachedEntry) this.target;
                MediaCard item = new MediaCard(watchItem.getId(), watchItem.getType(), watchItem.getTitle(), watchItem.getPoster(), "", null, 192);
                this.callback.invoke(item);
                yield Unit.INSTANCE;
            }
            default -> {
                NumberChoice choice = (NumberChoice) this.target;
                Integer num = choice.value;
                this.callback.invoke(num);
                yield Unit.INSTANCE;
            }
        };
    }

    public CallbackInvoker(Function1 callback, NumberChoice choice) {
        this.kind = 1;
        this.callback = callback;
        this.target = choice;
    }
}
