/*
 * Supplies no content text for a media notification: getCurrentContentText ignores both the
 * adapter and the player and always returns null.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public abstract class MediaNotificationHelper {
    public static CharSequence getCurrentContentText(PlayerNotificationManager.MediaDescriptionAdapter adapter, Player player) {
        return null;
    }
}
