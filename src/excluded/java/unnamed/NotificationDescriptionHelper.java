/*
 * Static helper for media3 notification content text; it ignores both the description adapter and
 * the player and returns null.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public abstract class NotificationDescriptionHelper  {

    // Provides no content text.
    public static CharSequence buildContentText(
            PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
