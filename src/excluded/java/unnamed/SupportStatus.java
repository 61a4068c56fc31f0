/*
 * Parcelable status that pairs a SupportLevel parsed from a string with a message that may be
 * null. The constructor hands status to ParcelHelper.checkNotNull before parsing it. Equality and
 * hashing use both fields. writeToParcel writes the level's string value and the message as fields
 * 2 and 3 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SupportStatus extends SafeParcelBase {
   public static final Parcelable.Creator<SupportStatus> CREATOR = new CreatorFactory(0);
   public final SupportLevel status;
   public final String message;

   public SupportStatus(String status, String message) {
      ParcelHelper.checkNotNull(status);

      try {
         // A ParseException from fromString is rethrown as IllegalArgumentException, so callers
         // see only the unchecked type.
         this.status = SupportLevel.fromString(status);
      } catch (ParseException ex) {
         throw new IllegalArgumentException(ex);
      }
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof SupportStatus)) {
         return false;
      } else {
         SupportStatus that = (SupportStatus)other;
         SupportLevel otherStatus = that.status;
         return Objects2.equal(this.status, otherStatus) && Objects2.equal(this.message, that.message);
      }
   }

   @Override
   public int hashCode() {
      Object[] values = new Object[2];
      values[0] = this.status;
      values[1] = this.message;
      return Arrays.hashCode(values);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The value beginHeader returns is handed to finishHeader, so both fields must be written
      // between those two calls.
      int header = MathUtils.beginHeader(dest, 20293);
      MathUtils.writeString(dest, 2, this.status.value);
      MathUtils.writeString(dest, 3, this.message);
      MathUtils.finishHeader(dest, header);
   }

   static {
      // Both strings are parsed at class load, so a value fromString rejects fails there as
      // IllegalArgumentException. The instances themselves are discarded.
      new SupportStatus("supported", null);
      new SupportStatus("not-supported", null);
   }
}
