/*
 * Pairs a platform MediaRouter route with a string id, plus a selection callback that can be set
 * after construction.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteHolder {
    public final MediaRouter.RouteInfo routeInfo;
    public final String routeId;
    public RouteSelectionCallback routeSelectionCallback;

    public RouteHolder(MediaRouter.RouteInfo routeInfo, String routeId) {
        this.routeInfo = routeInfo;
        this.routeId = routeId;
    }
}
