/*
 * Defers a SimpleBasePlayer state computation until get() is called, using kind to pick which
 * static helper combines the stored State with the stored value. The value can be a size,
 * metadata, a surface holder, a surface view, audio attributes, playback parameters or track
 * selection parameters. The second constructor fixes kind 5, where the value is the player itself
 * and the argument order is reversed.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateSupplier2 implements rH0 {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object value;

    /**
     * The value's runtime type must match the kind, or get() fails its cast; kind 2, for example,
     * needs a SurfaceHolder. Any kind above 6 falls through to the track selection helper.
     */
    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object obj, int i) {
        this.kind = i;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.i(this.state, (Size) this.value);
            case 1:
                return SimpleBasePlayer.q(this.state, (MediaMetadata) this.value);
            case 2:
                return SimpleBasePlayer.D(this.state, (SurfaceHolder) this.value);
            case 3:
                return SimpleBasePlayer.b(this.state, (SurfaceView) this.value);
            case 4:
                return SimpleBasePlayer.w(this.state, (AudioAttributes) this.value);
            case 5:
                return SimpleBasePlayer.S((SimpleBasePlayer) this.value, this.state);
            case 6:
                return SimpleBasePlayer.y(this.state, (PlaybackParameters) this.value);
            default:
                return SimpleBasePlayer.M(this.state, (TrackSelectionParameters) this.value);
        }
    }

    public PlayerStateSupplier2(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.value = simpleBasePlayer;
        this.state = state;
    }
}
