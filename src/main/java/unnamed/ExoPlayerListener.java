/*
 * Forwards player events into state holders supplied by the caller. The playing flag goes to
 * playingState, each cue list to cuesState, and a playback error becomes a message in errorState.
 * When playback ends, watch progress is saved through SeriesUiKt and the index in counter moves on
 * by one, never past settings.lastIndex.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class ExoPlayerListener implements Player.Listener {
    public final PlaybackConfig settings;
    public final ExoPlayer player;
    public final CoroutineScope loader;
    public final MutableIntState counter;
    public final Context appContext;
    public final MutableState playingState;
    public final MutableState cuesState;
    public final MutableState errorState;

    /**
     * Only references are stored, so the state objects and counter are the same instances the
     * caller reads.
     */
    public ExoPlayerListener(PlaybackConfig settings, ExoPlayer player, CoroutineScope loader, MutableIntState counter, Context appContext, MutableState playingState, MutableState cuesState, MutableState errorState) {
        this.settings = settings;
        this.player = player;
        this.loader = loader;
        this.counter = counter;
        this.appContext = appContext;
        this.playingState = playingState;
        this.cuesState = cuesState;
        this.errorState = errorState;
    }

    /**
     * The player calls this on each change, and the flag is boxed before it is written.
     */
    public void onIsPlayingChanged(boolean isPlaying) {
        Boolean playing = Boolean.valueOf(isPlaying);
        this.playingState.setValue(playing);
    }

    public void onPlaybackStateChanged(int i) {
        // 4 is Player.STATE_ENDED; the idle, buffering and ready states leave both progress and
        // the index untouched.
        if (i == 4) {
            ExoPlayer player = this.player;
            PlaybackConfig settings = this.settings;
            CoroutineScope loader = this.loader;
            MutableIntState counter = this.counter;
            // This runs before the increment below, so counter still holds the index of the item
            // that just ended when it is passed in.
            SeriesUiKt.saveWatchProgress(player, loader, counter, this.appContext, settings);

            int current = counter.getIntValue();
            // The strict comparison caps the index. With lastIndex 5, a counter of 4 becomes 5 and
            // a counter of 5 stays put, so the last item ends without advancing.
            if (current < settings.lastIndex) {
                counter.setIntValue(counter.getIntValue() + 1);
            }
        }
    }

    public void onPlayerError(PlaybackException e) {
        // The PlaybackException code name, for example ERROR_CODE_IO_BAD_HTTP_STATUS, goes inside
        // the parentheses; this is the only state this handler writes.
        String message = "Bölüm oynatılamadı (" + e.getErrorCodeName() + ").";
        this.errorState.setValue(message);

        Throwable cause = e.getCause();

        HttpDataSource.InvalidResponseCodeException ire = null;
        // Only an HTTP response-code failure exposes a DataSpec; any other cause, including null,
        // leaves ire null.
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            ire = (HttpDataSource.InvalidResponseCodeException) cause;
        }

        PlaybackConfig config = this.settings;
        String title = config.title;

        this.counter.getIntValue();

        e.getErrorCodeName();

        if (ire != null) {
            DataSpec dataSpec = ire.dataSpec;
            if (dataSpec != null) {
                Uri uri = dataSpec.uri;
                if (uri != null) {
                    String uriString = uri.toString();
                    if (uriString != null) {
                        StringsKt.take(uriString, 120);
                    }
                }
            }
        }

        if (ire != null) {
            DataSpec dataSpec = ire.dataSpec;
            if (dataSpec != null) {
                Map<String, String> headers = dataSpec.httpRequestHeaders;
                if (headers != null) {
                    String referer = headers.get("Referer");
                }
            }
        }
    }

    public void onTracksChanged(Tracks tracks) {
        ImmutableList groups = tracks.getGroups();
        String str = " ";
        CollectionsKt.joinToString(groups, str, "", "", -1, "...", null);

        this.counter.getIntValue();
    }

    public void onCues(CueGroup cueGroup) {
        ImmutableList cues = cueGroup.cues;
        // The state is updated before the emptiness check, so an empty cue group still reaches
        // setStateList.
        SeriesUiKt.setStateList(this.cuesState, cues);

        Collection cues1 = cueGroup.cues;
        if (!cues1.isEmpty()) {
            int size = cueGroup.cues.size();
            Cue firstCue = (Cue) cueGroup.cues.get(0);

            CharSequence text = firstCue.text;
            CharSequence preview;
            // text can be null, as it is for bitmap cues, and then preview is null.
            if (text != null) {
                int length = text.length();
                int n = 30;
                // At most 30 characters are kept: a text of length 12 gives endIndex 12, and one
                // of length 80 gives 30.
                int endIndex = n <= length ? n : length;
                preview = text.subSequence(0, endIndex);
            } else {
                preview = null;
            }

            float line = firstCue.line;

            Objects.toString(preview);
        }
    }
}
