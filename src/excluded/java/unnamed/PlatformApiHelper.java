/*
 * Static wrappers that each call one Android platform API directly, with no version checks or
 * extra logic: notification builders and channels, RGB color spaces, hardware buffers and a
 * StrictMode detector. Callers must make sure the running platform provides the API. Two fixed
 * channel ids are used, each with a create method and a lookup method. The lookup finds the
 * channel only after it has been created and registered with the id string shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;
import android.os.StrictMode;

// Thin wrappers around newer Android platform APIs
public abstract class PlatformApiHelper {

   public static Notification.Builder newNotificationBuilder (Context context, String channelId)
   {
      return new Notification.Builder(context, channelId);
   }

   public static NotificationChannel createUpdateChannel ()
   {
      // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
      return new NotificationChannel("guncelleme", "Uygulama güncellemeleri", 4);
   }

   public static NotificationChannel getAvailabilityChannel (NotificationManager manager)
   {
      // NotificationManager returns null when no channel with this id exists.
      return manager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static NotificationChannel createAvailabilityChannel (String name)
   {
      return new NotificationChannel("com.google.android.gms.availability", name, 4);
   }

   public static ColorSpace.Rgb createRgbColorSpace (String name, float[] toXyz, ColorSpace.Rgb.TransferParameters parameters)
   {
      return new ColorSpace.Rgb(name, toXyz, parameters);
   }

   public static ColorSpace.Rgb createRgbColorSpaceWithFunctions (String name, float[] primaries, float[] whitePoint,
         TransferFunction oetf, TransferFunction eotf, float min, float max)
   {
      // min and max set the valid range of color component values for this space.
      return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
   }

   public static ColorSpace.Rgb createRgbColorSpaceWithWhitePoint (String name, float[] primaries, float[] whitePoint,
         ColorSpace.Rgb.TransferParameters parameters)
   {
      return new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
   }

   public static HardwareBuffer createHardwareBuffer (int width, int height, int format, long usage)
   {
      // The layer count is fixed at 1.
      return HardwareBuffer.create(width, height, format, 1, usage);
   }

   public static void initStub ()
   {
   }

   public static void enableUnbufferedIoDetection (StrictMode.ThreadPolicy.Builder builder)
   {
      builder.detectUnbufferedIo();
   }

   public static NotificationChannel getUpdateChannel (NotificationManager manager)
   {
      return manager.getNotificationChannel("guncelleme");
   }

   public static void releaseStub ()
   {
   }
}
