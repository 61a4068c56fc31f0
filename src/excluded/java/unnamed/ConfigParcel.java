/*
 * Holds five settings (an int, two flags and two more ints) and writes them to an Android Parcel
 * as one framed object with numbered fields 1 to 5. Each field is a 4-byte int, and each boolean
 * is stored as 1 or 0. The CREATOR built from IndexedCreator(5) handles the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends SafeParcelBase {
   public static final Parcelable.Creator<ConfigParcel> CREATOR = new IndexedCreator(5);
   public final int primary;
   public final boolean enabled;
   public final boolean flagged;
   public final int major;
   public final int minor;

   public ConfigParcel(int primary, boolean enabled, boolean flagged, int major, int minor) {
      this.primary = primary;
      this.enabled = enabled;
      this.flagged = flagged;
      this.major = major;
      this.minor = minor;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // start marks where this object begins, and finishObject needs it to close the frame. Every
      // field written between these two calls falls inside it, so each write has to stay between
      // them.
      int start = MathUtils.beginObject(parcel, 20293);
      // Each value gets a header with its field number and a size of 4, then its int. Field
      // numbers 1 to 5 follow the constructor order.
      MathUtils.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.primary);
      MathUtils.writeHeader(parcel, 2, 4);
      parcel.writeInt(enabled ? 1 : 0);
      MathUtils.writeHeader(parcel, 3, 4);
      parcel.writeInt(flagged ? 1 : 0);
      MathUtils.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.major);
      MathUtils.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.minor);
      MathUtils.finishObject(parcel, start);
   }
}
