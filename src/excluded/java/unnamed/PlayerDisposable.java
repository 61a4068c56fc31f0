/*
 * Effect cleanup handle that captures a player observer, its host, a context and several state
 * holders. On dispose it tears down the player UI in a fixed order: it removes the observer from
 * the host registry, clears the captured state through PlayerUiHelpers.clearState, and then
 * releases the ExoPlayer held in playerState.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements EffectHandle {
    public final ObserverHost host;
    public final PlayerObserver observer;
    public final StateHolder playerState;
    public final ComponentHost componentHost;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final Context context;
    public final StateHolder fourthState;

    public PlayerDisposable(ObserverHost observerHost, PlayerObserver playerObserver, StateHolder stateHolder, ComponentHost componentHost, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, Context context, StateHolder stateHolder5) {
        this.host = observerHost;
        this.observer = playerObserver;
        this.playerState = stateHolder;
        this.componentHost = componentHost;
        this.firstState = stateHolder2;
        this.secondState = stateHolder3;
        this.thirdState = stateHolder4;
        this.context = context;
        this.fourthState = stateHolder5;
    }

    @Override 
    public final void dispose() {
        this.host.registry().remove(this.observer);
        PlayerUiHelpers.clearState(this.componentHost, this.playerState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.context);
        // The player is read only after clearState returns, so if the holder holds null by then
        // nothing is released. A value that is not an ExoPlayer makes this cast throw
        // ClassCastException.
        ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }
}
