/*
 * Binds a one-argument function to a fixed MediaCard so it can be passed as a no-argument
 * callback; invoking it calls the function with that card and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BoundAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final MediaCard argument;

    public BoundAction(Function1 action, MediaCard argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 2 and any other value all make the same call, so kind never changes what
        // invoke does; the function's own result is discarded.
        switch (this.kind) {
            case 0:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(this.argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
