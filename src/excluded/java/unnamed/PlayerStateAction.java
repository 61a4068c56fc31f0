/*
 * One action class carrying five behaviours, chosen by mode and fixed by the constructor used.
 * Modes 0 and 1 launch a job in the task scope. Mode 2 saves credentials, starts sync and clears
 * four states. Mode 3 copies queue data into QueueState. Any other mode hands playback from the
 * cast player back to a local player. The fields state, scope and value are untyped and are cast
 * to whatever each mode expects, so the constructor arguments must match the mode that invoke
 * later runs. Every branch returns UnitResult.VALUE.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

public final class PlayerStateAction implements Action {

    public final int mode;
    public final Object state;
    public final Object scope;
    public final Object value;
    public final MutableState2 first;
    public final MutableState2 second;

    @Override  // unnamed.Action
    public final Object invoke() {
        MutableState2 lastPlayedHash = this.second;
        MutableState2 episode = this.first;
        UnitResult unit = UnitResult.VALUE;
        Object lambda = this.value;
        Object last = this.scope;
        Object subject = this.state;
        switch (this.mode) {
            case 0:
                StateUpdate update = (StateUpdate) subject;
                // The update's value is written to first before the job is launched.
                episode.setValue(update.value);
                MovieDetail detail = (MovieDetail) lambda;
                StateUpdateJob job = new StateUpdateJob(detail, update, lastPlayedHash, null);
                CoroutineLauncher.launch((TaskScope) last, null, null, job, 3);
                return unit;
            case 1:
                LoadDataJob loadJob = new LoadDataJob((DataLoader2) subject, (UnaryFunction) lambda, episode, lastPlayedHash, null);
                CoroutineLauncher.launch((TaskScope) last, null, null, loadJob, 3);
                return unit;
            case 2:
                List intervals = IptvCache.intervalHours;
                Context ctx = (Context) subject;
                RuntimeChecks.checkParameter(ctx, "ctx");
                IptvCache.saveCredentials(ctx, null, System.currentTimeMillis());
                SyncManager.startSync(ctx);
                episode.setValue("");
                lastPlayedHash.setValue("");
                ((MutableState2) last).setValue("");
                ((MutableState2) lambda).setValue(null);
                return unit;
            case 3:
                // When the list in first is empty, nothing is copied and QueueState keeps its
                // previous contents.
                if (!((List) episode.getValue()).isEmpty()) {
                    String previousKey = QueueState.currentKey;
                    String key = (String) subject;
                    // resetCounter survives only a repeat of the same key. If currentKey is "a",
                    // key "b" resets it to 0, while key "a" again leaves it.
                    if (!RuntimeChecks.areEqual(previousKey, key)) {
                        QueueState.resetCounter = 0;
                    }
                    QueueState.currentKey = key;
                    List items = (List) episode.getValue();
                    RuntimeChecks.checkParameter(items, "<set-?>");
                    QueueState.items = items;
                    // second and scope must hold Numbers and value a Boolean, or these casts fail.
                    QueueState.primaryIndex = ((Number) lastPlayedHash.getValue()).intValue();
                    QueueState.secondaryIndex = ((Number) ((MutableState2) last).getValue()).intValue();
                    QueueState.enabled = (Boolean) ((MutableState2) lambda).getValue();
                }
                return unit;
            default:
                Object position;
                // The cast position is read before anything is switched over. A missing cast
                // player counts as 0, and a thrown error is wrapped by PlayerSettings.wrapError.
                try {
                    CastPlayer castPlayer = (CastPlayer) episode.getValue();
                    if (castPlayer != null) {
                        position = castPlayer.getCurrentPosition();
                    } else {
                        position = 0L;
                    }
                } catch (Throwable error) {
                    position = PlayerSettings.wrapError(error);
                }
                // A wrapped failure becomes null, which resumeAt turns into 0. So a cast position
                // of 42000 seeks the local player to 42000 ms, while 0 or a failed read skips the
                // seek.
                if (position instanceof ResultFailure) {
                    position = null;
                }
                Long l = (Long) position;
                long resumeAt = l != null ? l.longValue() : 0L;
                lastPlayedHash.setValue(false);
                PlayerView playerView = (PlayerView) ((MutableState2) subject).getValue();
                ReadableState playerState = (MutableState2) last;
                // The view is given the local player before playback resumes. A null view or a
                // null player skips only its own step.
                if (playerView != null) {
                    playerView.setPlayer((ExoPlayer) playerState.getValue());
                }
                Player player = (ExoPlayer) playerState.getValue();
                if (player != null) {
                    if (resumeAt > 0) {
                        player.seekTo(resumeAt);
                    }
                    player.setPlayWhenReady(true);
                }
                ((MutableState2) lambda).setValue("Yay\u0131n bitti \u2014 telefonda devam ediliyor.");
                int i = Defaults3.VALUE;
                return unit;
        }
    }

    /**
     * Fixes mode 1. state holds the loader, value the callback, and scope the task scope that runs
     * the job.
     */
    public PlayerStateAction(TaskScope taskScope, DataLoader2 dataLoader2, UnaryFunction callback, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.mode = 1;
        this.scope = taskScope;
        this.state = dataLoader2;
        this.value = callback;
        this.first = mutableState2;
        this.second = mutableState22;
    }

    /**
     * Fixes mode 0. state holds the update, value the movie detail, and second the state handed to
     * the job.
     */
    public PlayerStateAction(StateUpdate update, TaskScope taskScope, MutableState2 mutableState2, MovieDetail kind, MutableState2 hashState) {
        this.mode = 0;
        this.state = update;
        this.scope = taskScope;
        this.first = mutableState2;
        this.value = kind;
        this.second = hashState;
    }

    /**
     * Takes the mode as its last argument, so it can build any mode. For mode 2 state must be a
     * Context, and for mode 3 a String key.
     */
    public PlayerStateAction(Object state, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, int mode) {
        this.mode = mode;
        this.state = state;
        this.first = mutableState2;
        this.second = mutableState22;
        this.scope = mutableState23;
        this.value = mutableState24;
    }

    /**
     * Fixes mode 4, which invoke handles in its default branch. state holds the view state, scope
     * the player state and value the status-text state.
     */
    public PlayerStateAction(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 stateHolder, MutableState2 mutableState23, MutableState2 mutableState24) {
        this.mode = 4;
        this.first = mutableState2;
        this.second = mutableState22;
        this.state = stateHolder;
        this.scope = mutableState23;
        this.value = mutableState24;
    }
}
