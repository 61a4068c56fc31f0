/*
 * Acts as the disposal step of a Compose effect. When the effect leaves composition, it starts a
 * background save of the playback position if there is progress and a known duration, then
 * releases the player. The save receives plain numbers captured beforehand, so it never touches
 * the player after release.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import kotlinx.coroutines.GlobalScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements DisposableEffectResult {

    public final MutableIntState progressSource;

    public final ExoPlayer player;

    public final Context context;

    public final PlaybackConfig historyStore;

    public PlayerReleaser(ExoPlayer exoPlayer, MutableIntState counter2, Context context, PlaybackConfig playbackConfig) {
        this.player = exoPlayer;
        this.progressSource = counter2;
        this.context = context;
        this.historyStore = playbackConfig;
    }

    @Override
    public final void dispose() {
        // All three values are read before release() so the saving coroutine gets a snapshot
        // rather than the player.
        int iValue = ((MutableIntState) this.progressSource).getValue();
        ExoPlayer player = this.player;
        long cur = player.getCurrentPosition();
        long dur = player.getDuration();
        // A zero or negative progress value skips the save. So does a duration that is not
        // positive, for example the unset duration reported while the length is unknown.
        if (iValue > 0 && dur > 0) {
            GlobalScope globalScopeHolder = GlobalScope.INSTANCE;
            PlaybackConfig playbackConfig = this.historyStore;
            Context context = this.context;
            // Launched on GlobalScope so the save is not tied to the composition being torn down.
            // Release below runs without waiting for it.
            BuildersKt.launch(globalScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePlaybackPosition(context, playbackConfig, iValue, cur, dur, null));
        }
        player.release();
    }
}
