/*
 * Passes Android MediaRouter volume requests on to per-route controllers. Each callback looks up
 * the RouteRecord for the given route through SystemMediaRouter and, when one exists, forwards the
 * requested value as either a set or an update.
 */
package unnamed;

import android.media.MediaRouter;

public final class VolumeCallbackAdapter extends MediaRouter.VolumeCallback {
    public final SystemMediaRouter controller;

    public VolumeCallbackAdapter(SystemMediaRouter systemMediaRouter) {
        this.controller = systemMediaRouter;
    }

    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int i) {
        // Dereferencing the stored router makes a null one fail here, even though the record
        // lookup that follows is static.
        this.controller.getClass();
        RouteRecord record = SystemMediaRouter.routeRecordFor(routeInfo);
        // Routes without a record are ignored, so a request for an unknown route is silently
        // dropped.
        if (record != null) {
            record.controller.onSetVolume(i);
        }
    }

    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int i) {
        this.controller.getClass();
        RouteRecord record = SystemMediaRouter.routeRecordFor(routeInfo);
        if (record != null) {
            record.controller.onUpdateVolume(i);
        }
    }
}
