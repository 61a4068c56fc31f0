/*
 * Update state for a download in progress, carrying the update info and a percentage, with value
 * equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgress implements UpdateState {
   public final UpdateInfo bilgi;
   /**
    * Percentage as a plain int; nothing here limits its range.
    */
   public final int yuzde;

   public DownloadProgress(UpdateInfo bilgi, int yuzde) {
      this.bilgi = bilgi;
      this.yuzde = yuzde;
   }

   public final UpdateInfo getBilgi() {
      return this.bilgi;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadProgress)) {
         return false;
      } else {
         UpdateInfo ownInfo = this.bilgi;
         UpdateInfo otherInfo = ((DownloadProgress) other).bilgi;
         // Two instances are equal only when both the info and the percentage match.
         if (!Intrinsics.areEqual(ownInfo, otherInfo)) {
            return false;
         } else {
            if (this.yuzde != ((DownloadProgress) other).yuzde) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with a multiplier of 31; an info hash of 10 and 45 percent give 10 *
      // 31 + 45 = 355.
      return this.bilgi.hashCode() * 31 + this.yuzde;
   }

   @Override
   public final String toString() {
      // The text form uses its own label rather than the class name, followed by both fields.
      return "Indiriliyor(bilgi=" + this.bilgi + ", yuzde=" + this.yuzde + ")";
   }
}
