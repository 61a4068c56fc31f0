/*
 * Wraps an int mode so that it compares, hashes and prints by that int alone.
 */
package unnamed;

public final class LineHeightStyleMode {

   public final int value;

   public LineHeightStyleMode(int value) {
      this.value = value;
   }

   public static final boolean equals_impl0(int mode, int other) {
      return mode == other;
   }

   public static String toString_impl(int mode) {
      // Maps 0, 1 and 2 to the Fixed, Minimum and Tight names; any other value, such as 5, prints
      // "Invalid".
      return equals_impl0(mode, 0)?"LineHeightStyle.Mode.Fixed":(equals_impl0(mode, 1)?"LineHeightStyle.Mode.Minimum":(equals_impl0(mode, 2)?"LineHeightStyle.Mode.Tight":"Invalid"));
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another instance holding the same int. The hash is that int itself, so equal
      // instances hash alike.
      if(other instanceof LineHeightStyleMode) {
         if(this.value == ((LineHeightStyleMode)other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final String toString() {
      return toString_impl(this.value);
   }
}
