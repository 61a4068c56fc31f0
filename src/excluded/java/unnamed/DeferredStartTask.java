/*
 * When invoked, passes its captured scope, states, context, page index, callback and action to
 * ScreenLoader.loadPage and returns K21.a; the variant value picks the switch branch.
 */
package unnamed;

import android.content.Context;

public final class DeferredStartTask implements iQ {
    /**
     * Zero selects the first branch, and any other value takes the default branch.
     */
    public final int variant;
    public final Context context;
    public final Nj0 stateA;
    public final Nj0 stateB;
    public final Nj0 stateC;
    public final Kw scope;
    public final Nj0 stateD;
    public final int pageIndex;
    public final jQ callback;
    public final iQ action;

    /**
     * The constructor's argument order differs from loadPage's order, so check positions when
     * adding or moving an argument.
     */
    public DeferredStartTask(Kw scope, Nj0 stateA, Nj0 stateB, Context context, int pageIndex, jQ callback, iQ action, Nj0 stateC, Nj0 stateD, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
        this.pageIndex = pageIndex;
        this.callback = callback;
        this.action = action;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        // Both variants run the same loader call.
        switch (variant) {
            case 0: {
                Context context = this.context;
                Nj0 stateC = this.stateC;
                Nj0 stateD = this.stateD;
                Kw scope = this.scope;
                Nj0 stateA = this.stateA;
                Nj0 stateB = this.stateB;
                int pageIndex = this.pageIndex;
                jQ callback = this.callback;
                // Arguments go in loadPage's order: pageIndex, scope, action and callback, then
                // stateA to stateD, then context.
                ScreenLoader.loadPage(pageIndex, scope, action, callback, stateA, stateB, stateC, stateD, context);

                return K21.a;
            }
            default: {
                Context context = this.context;
                Nj0 stateC = this.stateC;
                Nj0 stateD = this.stateD;
                Kw scope = this.scope;
                Nj0 stateA = this.stateA;
                Nj0 stateB = this.stateB;
                int pageIndex = this.pageIndex;
                jQ callback = this.callback;
                ScreenLoader.loadPage(pageIndex, scope, action, callback, stateA, stateB, stateC, stateD, context);

                return K21.a;
            }
        }
    }
}
