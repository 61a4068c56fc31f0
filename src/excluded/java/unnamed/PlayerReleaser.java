package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements Disposable {

    public final Counter2 progressSource;

    public final ExoPlayer player;

    public final Context context;

    public final PlaybackConfig historyStore;

    public PlayerReleaser(ExoPlayer exoPlayer, Counter2 counter2, Context context, PlaybackConfig playbackConfig) {
        this.player = exoPlayer;
        this.progressSource = counter2;
        this.context = context;
        this.historyStore = playbackConfig;
    }

    @Override
    public final void dispose() {
        int iValue = ((ContentPadding) this.progressSource).getValue();
        ExoPlayer player = this.player;
        long cur = player.getCurrentPosition();
        long dur = player.getDuration();
        if (iValue > 0 && dur > 0) {
            GlobalScopeHolder globalScopeHolder = GlobalScopeHolder.INSTANCE;
            PlaybackConfig playbackConfig = this.historyStore;
            Context context = this.context;
            CoroutineUtils.launch(globalScopeHolder, null, null, new SavePlaybackPosition(context, playbackConfig, iValue, cur, dur, null), 3);
        }
        player.release();
    }
}
