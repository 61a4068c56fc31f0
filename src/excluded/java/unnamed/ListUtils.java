/*
 * Sorts a list in place with the given comparator, skipping lists of fewer than two elements.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListUtils extends CollectionUtilsBase {
   public static void sortWith(Comparator var1, List var0) {
      if (var0.size() > 1) {
         Collections.sort(var0, var1);
      }

   }
}
