/*
 * Turns the platform's volume-adjust and set-volume callbacks into VolumeEvent tasks. These are
 * posted on a handler reached through the owner's holder. Adjust requests are tagged 1 and
 * absolute set requests are tagged 0, with the requested value passed along.
 */
package unnamed;

import android.media.VolumeProvider;

public final class VolumeProviderImpl extends VolumeProvider {
    public final VolumeHost owner;

    public VolumeProviderImpl(VolumeHost volumeHost, int volumeControl, int maxVolume, int currentVolume) {
        super(volumeControl, maxVolume, currentVolume);
        this.owner = volumeHost;
    }

    @Override
    public final void onAdjustVolume(int i) {
        VolumeHost volumeHost = this.owner;
        // The owner's holder must be an ObjectHolder2 whose tertiary field is a HandlerHolder, or
        // these casts throw ClassCastException.
        ObjectHolder2 holder = (ObjectHolder2) volumeHost.holder;
        HandlerHolder handlerHolder = (HandlerHolder) holder.tertiary;
        // Posting means the event runs later on the handler's thread, not inside this callback.
        handlerHolder.handler.post(new VolumeEvent(volumeHost, i, 1));
    }

    @Override
    public final void onSetVolumeTo(int i) {
        VolumeHost volumeHost = this.owner;
        ObjectHolder2 holder = (ObjectHolder2) volumeHost.holder;
        HandlerHolder handlerHolder = (HandlerHolder) holder.tertiary;
        handlerHolder.handler.post(new VolumeEvent(volumeHost, i, 0));
    }
}
