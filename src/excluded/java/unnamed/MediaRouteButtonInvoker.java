package unnamed;

import androidx.media3.cast.MediaRouteButtonKt;
import androidx.media3.cast.MediaRouterState;

public final class MediaRouteButtonInvoker implements Function2 {

    // Selects which MediaRouteButtonKt function is invoked
    public final int kind;
    public final Action callback;
    public final MediaRouterState routerState;
    public final int index;

    public MediaRouteButtonInvoker(MediaRouterState mediaRouterState, Action kFunction, int i, int i2) {
        this.kind = i2;
        this.callback = kFunction;
        this.index = i;
        this.routerState = mediaRouterState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        int changed2 = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return MediaRouteButtonKt.d(this.routerState, this.callback, this.index, (Composer) composer, changed2);
            case 1:
                return MediaRouteButtonKt.e(this.routerState, this.callback, this.index, (Composer) composer, changed2);
            default:
                return MediaRouteButtonKt.k(this.routerState, this.callback, this.index, (Composer) composer, changed2);
        }
    }
}
