/*
 * A stateless status value: any two RetryPolicy instances are equal, the hash is the class name's
 * hash so it agrees for all of them, and toString gives "Retry".
 */
package unnamed;

public final class RetryPolicy extends StatusBase {
   @Override
   public final String toString() {
      return "Retry";
   }

   @Override
   public final int hashCode() {
      return RetryPolicy.class.getName().hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            if (RetryPolicy.class == otherClass) {
               return true;
            }
         }

         return false;
      }
   }
}
