/*
 * Forwards seek bar volume drags to the route item stored in each bar's tag, and coordinates with
 * the owning VolumeDialog through its shared fields. Starting a touch cancels any pending message
 * 2 on the dialog's handler and records the route as trackingRoute. Ending a touch queues message
 * 2 after 500 ms.
 */
package unnamed;

import android.widget.SeekBar;

public final class MediaRouteVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeDialog owner;

    public MediaRouteVolumeListener(VolumeDialog volumeDialog) {
        this.owner = volumeDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user are acted on; progress set from code is ignored. A value
        // of 0 is passed to the slider holder's b call as true.
        if (z) {
            ItemName itemName = (ItemName) seekBar.getTag();
            androidx.mediarouter.app.e eVar = (androidx.mediarouter.app.e) this.owner.sliderHolders.get(itemName.id);
            if (eVar != null) {
                eVar.b(i == 0);
            }
            itemName.requestVolume(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (this.owner.trackingRoute != null) {
            this.owner.handler.removeMessages(2);
        }
        this.owner.trackingRoute = (ItemName) seekBar.getTag();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.owner.handler.sendEmptyMessageDelayed(2, 500L);
    }
}
