/*
 * Lets a ListenerSet deliver RemoteCastPlayer notifications. Each instance pairs the player with
 * an event id. Both invoke forms cast the listener to Player.Listener and pass it, with the
 * player, to a static RemoteCastPlayer method. The per-listener form picks that method by id,
 * while the iteration-finished form always calls the same one and also passes the flags.
 */
package unnamed;

import androidx.media3.cast.RemoteCastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class RemoteCastPlayerEvent implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    public final int eventId;
    public final RemoteCastPlayer player;

    public RemoteCastPlayerEvent(RemoteCastPlayer remoteCastPlayer, int i) {
        this.eventId = i;
        this.player = remoteCastPlayer;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        // Id 1 and any value outside 0 to 5 share the j path; for example, id 3 calls p and id 9
        // calls j.
        switch (this.eventId) {
            case 0:
                RemoteCastPlayer.h(this.player, (Player.Listener) listener);
                return;
            case 1:
            default:
                RemoteCastPlayer.j(this.player, (Player.Listener) listener);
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
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        // eventId is not consulted on this path.
        RemoteCastPlayer.m(this.player, (Player.Listener) listener, flagSet);
    }
}
