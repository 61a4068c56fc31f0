/*
 * Serializable holder of one mutable int whose text form is that number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
   public int value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
