/*
 * Static one-line wrappers around Android notification, color-space and StrictMode APIs. Each
 * channel creator pairs with a getter that looks up the same fixed channel ID, so an ID changed in
 * one place must change in its partner too. Importance 3 and 4 are NotificationManager's default
 * and high levels.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public abstract class NotificationHelper {
    /**
     * model is passed as the channel ID, and this Notification.Builder constructor needs API 26 or
     * later.
     */
    public static Notification.Builder createBuilder(Context context, String model) {
        return new Notification.Builder(context, model);
    }

    /**
     * getAnnouncementsChannel reads the same ID. The description is set separately through
     * setAnnouncementsDescription.
     */
    public static NotificationChannel createAnnouncementsChannel() {
        return new NotificationChannel("duyurular", "Duyurular", 3);
    }

    /**
     * Only the display name comes from the caller; the ID is fixed and shared with
     * getFallbackChannel.
     */
    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void setAnnouncementsDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Yeni özellikler, yeni bölümler ve önemli haberler");
    }

    /**
     * Uses importance 4 (high), unlike the default-level announcements channel.
     */
    public static NotificationChannel createUpdatesChannel() {
        return new NotificationChannel("guncelleme", "Uygulama güncellemeleri", 4);
    }

    /**
     * NotificationManager returns null here when no channel with this ID has been created; the
     * same holds for the other getters.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, transferParameters);
    }

    /**
     * Shares its ID with getAvailabilityChannel and uses high importance.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel getAnnouncementsChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("duyurular");
    }

    public static ColorSpace.Rgb createRgbColorSpaceFull(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }

    public static ColorSpace.Rgb createRgbColorSpaceWithParams(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

    public static NotificationChannel getUpdatesChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("guncelleme");
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Adds unbuffered-I/O detection to the builder; the method exists from API 26.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    // Intentionally empty.
    public static void ignore() {}

    // Intentionally empty.
    public static void skip() {}
}
