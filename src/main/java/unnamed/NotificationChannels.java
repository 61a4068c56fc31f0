/*
 * Static helpers for creating, looking up and configuring notification channels, plus a receiver
 * registration that takes a flags argument. The new-chapter channel id "yeni_bolum" appears in
 * both its create and its lookup helper, so the two literals must stay identical.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class NotificationChannels {
    public static NotificationChannel createNewChapterChannel() {
        return new NotificationChannel("yeni_bolum", "Yeni bölümler", 3);
    }
    public static NotificationChannel getNewChapterChannel(NotificationManager nm) {
        // Returns null when no channel with that id has been created.
        return nm.getNotificationChannel("yeni_bolum");
    }
    public static NotificationChannel createCastChannel(String name) {
        return new NotificationChannel("cast_media_notification", name, 2);
    }
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 2);
    }
    public static Intent registerUnexportedReceiver(Context ctx, IntentFilter filter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // broadcast matching the filter, if there is one. Flag 4 is passed as the flags argument.
        return ctx.registerReceiver((BroadcastReceiver) null, filter, 4);
    }
    public static void hideBadge(NotificationChannel ch) {
        ch.setShowBadge(false);
    }
    public static void setNewChapterDescription(NotificationChannel ch) {
        ch.setDescription("Favorilerindeki dizilerin izlenebilir yeni bölümleri");
    }
}
