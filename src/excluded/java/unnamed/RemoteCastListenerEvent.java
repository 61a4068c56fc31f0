/*
 * Adapts listener callbacks for a media3 ListenerSet, forwarding each one to a static helper on
 * RemoteCastPlayer together with the stored player. The single-argument invoke picks the helper by
 * eventType. The iteration-finished form always calls RemoteCastPlayer.m with the FlagSet.
 */
package unnamed;

import androidx.media3.cast.RemoteCastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class RemoteCastListenerEvent implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    public final int eventType;
    public final RemoteCastPlayer player;

    public RemoteCastListenerEvent(RemoteCastPlayer remoteCastPlayer, int eventType) {
        this.eventType = eventType;
        this.player = remoteCastPlayer;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Codes 0, 2, 3, 4 and 5 each have their own helper. Any other value, including 1, goes to
        // RemoteCastPlayer.j.
        switch (this.eventType) {
            case 0:
                RemoteCastPlayer.h(this.player, (Player.Listener) listener);
                return;
            case 2:
                RemoteCastPlayer.f(this.player, (Player.Listener) listener);
                return;
            case 3:
                RemoteCastPlayer.p(this.player, (Player.Listener) listener);
                return;
            case 4:
                RemoteCastPlayer.k(this.player, (Player.Listener) listener);
                return;
            case 5:
                RemoteCastPlayer.o(this.player, (Player.Listener) listener);
                return;
            default:
                RemoteCastPlayer.j(this.player, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        // eventType is ignored here, so every instance uses the same iteration-finished handler
        // whatever code it was built with.
        RemoteCastPlayer.m(this.player, (Player.Listener) listener, flagSet);
    }
}
