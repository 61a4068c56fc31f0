/*
 * Adapts one of two media route button helpers to a one-argument function. The argument passed in
 * is cast to an EffectScope and handed on together with the stored router state and action.
 */
package unnamed;

import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

public final class MediaRouteInvoker implements Function1 {
    public final int variant;
    public final MediaRouterState routerState;
    public final Action action;

    public MediaRouteInvoker(MediaRouterState mediaRouterState, Action action, int i) {
        this.variant = i;
        this.routerState = mediaRouterState;
        this.action = action;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        EffectScope effectScope = (EffectScope) obj;
        // A variant of 0 calls l and any other value calls h, so the int given at construction
        // fixes the behaviour of this instance.
        return i != 0 ? MediaRouteButtonKt.h(this.routerState, this.action, effectScope) : MediaRouteButtonKt.l(this.routerState, this.action, effectScope);
    }
}
