/*
 * Value object wrapping a non-null encoding name. Equality, hashing and the text form all come
 * from that name alone.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      // Rejecting null here lets equals and hashCode dereference name without further checks.
      if (name == null) {
         throw new NullPointerException("name is null");
      }
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Encoding)) {
         return false;
      } else {
         String otherName = ((Encoding) other).name;
         return this.name.equals(otherName);
      }
   }

   @Override
   public final int hashCode() {
      // XOR with a fixed constant keeps the hash consistent with equals, because equal names still
      // give equal hashes.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Encoding{name=\"");
      return StringHelpers.appendAndBuild(this.name, "\"}", builder);
   }
}
