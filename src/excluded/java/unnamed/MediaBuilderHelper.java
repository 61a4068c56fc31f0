/*
 * Static pass-through wrappers around Android platform builders. The TrackChangeEvent setters copy
 * one value each onto a media metrics track-change builder. The ContentInfo helpers create a
 * builder from clip data and set its extras, and the notification helper sets the foreground
 * service behavior.
 */
package unnamed;

import android.app.Notification;
import android.content.ClipData;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class MediaBuilderHelper {
   public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
      builder.setChannelCount(channelCount);
   }

   public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static void setContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
      builder.setContainerMimeType(containerMimeType);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }

   public static void setHeight(TrackChangeEvent.Builder builder, int height) {
      builder.setHeight(height);
   }

   public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
      builder.setSampleMimeType(sampleMimeType);
   }

   public static void setWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }

   /**
    * Creates a ContentInfo.Builder from the clip and its source value and returns it unbuilt, for
    * the caller to finish.
    */
   public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }

   public static void setForegroundServiceBehavior(Notification.Builder builder) {
      // Always passes the fixed value 1, whatever the builder held before.
      builder.setForegroundServiceBehavior(1);
   }
}
