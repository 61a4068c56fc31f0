package unnamed;

public final class CharRange extends CharProgressionBase {
   static {
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char first, char last) {
      super(first, last);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CharRange)) {
         return false;
      } else {
         if (Intrinsics.C(this.a, this.b) > 0) {
            CharRange range = (CharRange)other;
            if (Intrinsics.C(range.a, range.b) > 0) {
               return true;
            }
         }

         CharRange range = (CharRange)other;
         if (this.a == range.a && this.b == range.b) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if (Intrinsics.C(this.a, this.b) > 0) {
         hash = -1;
      } else {
         hash = this.a * 31 + this.b;
      }

      return hash;
   }

   @Override
   public final String toString() {
      char first = this.a;
      char last = this.b;
      StringBuilder builder = new StringBuilder();
      builder.append(first);
      builder.append("..");
      builder.append(last);
      return builder.toString();
   }
}
