/*
 * Immutable value record for a video: owner and video ids, title, duration in seconds, player and
 * view count, with field-by-field equality, a hash over the same fields and a labelled toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {
   public final long ownerId;
   public final long id;
   public final String title;
   public final int durationSeconds;
   public final String player;
   public final long views;

   public VideoInfo(long ownerId, long id, String title, int durationSeconds, String player, long views) {
      this.ownerId = ownerId;
      this.id = id;
      this.title = title;
      this.durationSeconds = durationSeconds;
      this.player = player;
      this.views = views;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VideoInfo)) {
         return false;
      } else {
         VideoInfo video = (VideoInfo)other;
         // Primitives are compared first; the two strings use Intrinsics.areEqual, under which two
         // nulls are equal.
         long otherOwnerId = video.ownerId;
         if(this.ownerId != otherOwnerId) {
            return false;
         } else if(this.id != video.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, video.title)) {
            return false;
         } else if(this.durationSeconds != video.durationSeconds) {
            return false;
         } else if(!Intrinsics.areEqual(this.player, video.player)) {
            return false;
         } else {
            return this.views == video.views;
         }
      }
   }

   @Override
   public final int hashCode() {
      long ownerId = this.ownerId;
      long id = this.id;
      // Each long is folded to an int by xor of its halves, e.g. id 0x100000002 gives 3, and the
      // fields are mixed in order ownerId, id, title, durationSeconds, player, views with
      // multiplier 31 through HashMixer.mixString.
      int hash = HashMixer.mixString((HashMixer.mixString(((int)(ownerId ^ ownerId >>> 32) * 31 + (int)(id ^ id >>> 32)) * 31, 31, this.title) + this.durationSeconds) * 31, 31, this.player);
      long views = this.views;
      return hash + (int)(views >>> 32 ^ views);
   }

   @Override
   public final String toString() {
      // Labels differ from field names: baslik is title, sureSn is durationSeconds, oynatici is
      // player and izlenme is views, e.g. Video(ownerId=1, id=2, baslik=Clip, sureSn=90,
      // oynatici=p, izlenme=5).
      StringBuilder builder = new StringBuilder("Video(ownerId=").append(this.ownerId).append(", id=").append(this.id).append(", baslik=").append(this.title).append(", sureSn=").append(this.durationSeconds).append(", oynatici=").append(this.player).append(", izlenme=");
      return HashMixer.appendLong(this.views, ")", builder);
   }
}
