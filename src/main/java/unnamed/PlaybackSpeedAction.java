/*
 * No-argument callback that sets the stored speed on the player, when there is one, and then
 * always calls onSpeedApplied with null, returning Unit.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackSpeedAction implements Function0<Object> {
    public final ExoPlayer media3;
    public final float fontWeight;
    public final Function1 onSpeedApplied;

    public PlaybackSpeedAction(ExoPlayer media3, float f, Function1 onSpeedApplied) {
        this.media3 = media3;
        // fontWeight holds the value handed to setPlaybackSpeed, e.g. 1.5 plays at one and a half
        // times normal speed.
        this.fontWeight = f;
        this.onSpeedApplied = onSpeedApplied;
    }

    @Override
    public final Object invoke() {
        Player media3 = this.media3;
        // A null player skips the speed change, but the callback still runs.
        if (media3 != null) {
            media3.setPlaybackSpeed(this.fontWeight);
        }
        this.onSpeedApplied.invoke(null);
        return Unit.INSTANCE;
    }
}
