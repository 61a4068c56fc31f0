package unnamed;

import androidx.media3.common.Player;

/**
 * Player.Listener's empty defaults under the name TrackLanguageListener calls them by: the ones of ListenerDelegate,
 * and the position discontinuity with its infos under its own name.
 */
public class PlayerListenerDefaults extends ListenerDelegate {
    public static void onPositionDiscontinuityWithInfo(Player.Listener listener, Player.PositionInfo a, Player.PositionInfo b, int c) {
        ListenerDelegate.onPositionDiscontinuity(listener, a, b, c);
    }
}
