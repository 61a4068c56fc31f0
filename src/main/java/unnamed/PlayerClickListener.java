package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function0;

/**
 * The action field picks the branch; any value other than 0 casts the target to a Function0.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final MutableState state;

    public PlayerClickListener(Object obj, MutableState mutableState, int i) {
        this.action = i;
        this.target = obj;
        this.state = mutableState;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MutableState mutableState = this.state;
        Object obj = this.target;
        // Action 0 hides the controller; any other action releases the player and runs the callback.
        switch (i) {
            case 0:
                ((PlayerView) obj).hideController();
                // Marks the controller as hidden so the view can react.
                mutableState.setValue(Boolean.TRUE);
                return;
            default:
                // Releasing before clearing the state ensures the player is freed exactly once; a
                // null state value skips the release but still clears and invokes.
                ExoPlayer exoPlayer = (ExoPlayer) mutableState.getValue();
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                mutableState.setValue(null);
                ((Function0) obj).invoke();
                return;
        }
    }
}
