/*
 * Decides whether a pointer input counts as a scroll.
 */
package unnamed;

import android.view.InputEvent;

import java.util.Collection;
import java.util.List;

public abstract class PointerEventChecker {
   public static final CheckerKey CHECKER_KEY;

   static {
      CHECKER_KEY = PointerKeys.CHECKER;
   }

   public static final boolean isPointerScroll(PointerInput input) {
      Collection changes = (Collection)input.changes;
      int size = changes.size();
      boolean result = false;
      int index = 0;

      // The outer loop runs once. If every change matches type code 2, or the list is empty, the
      // code reaches the final return and yields true. At the first change that does not match,
      // the result depends only on the input event's source.
      while (true) {
         while (index < size) {
            if (!PointerTypes.matches(((PointerChange)((List)changes).get(index)).type, 2)) {
               InputEvent event = input.inputEvent();
               // 8194 is the mouse source, 1048584 the touchpad source
               if ((event == null || !event.isFromSource(8194)) && ((event = input.inputEvent()) == null || !event.isFromSource(1048584))) {
                  return result;
               }

               return true;
            }

            ++index;
         }

         return true;
      }
   }
}
