/*
 * Keeps an undo history of styled text as a singly linked stack, newest entry first, capped by a
 * running character total. addEntry ignores a value equal to the top entry; otherwise it either
 * replaces the top or pushes a new entry. A push clears the redo history and trims the oldest
 * entry once the total passes maxChars.
 */
package unnamed;

public final class HistoryBuffer {
   public LinkedCell undoStack;
   public LinkedCell redoStack;
   /**
    * Sum of the text lengths of pushed entries, compared with maxChars after each push.
    */
   public int storedLength;
   public Long lastTime;
   public boolean merging;
   public final int maxChars;

   public HistoryBuffer() {
      this.maxChars = 100000;
   }

   public final void addEntry(StyledText value) {
      // merging is reset on every call, even when the value is then ignored.
      this.merging = false;
      LinkedCell head = this.undoStack;
      StyledText current;
      if (head != null) {
         current = (StyledText) head.value;
      } else {
         current = null;
      }

      if (!value.equals(current)) {
         ComposingText content = value.content;
         String text = content.text;
         LinkedCell top = this.undoStack;
         if (hV.q(text, top != null ? ((StyledText) top.value).content.text : null)) {
            // Same text: replace the top entry instead of pushing a new one
            LinkedCell last = this.undoStack;
            if (last != null) {
               last.value = value;
            }
         } else {
            LinkedCell previous = this.undoStack;
            this.undoStack = new LinkedCell(13, previous, value);
            // A new push makes the redo history invalid.
            this.redoStack = null;
            int length = this.storedLength;
            this.storedLength = content.text.length() + length;
            if (this.storedLength > this.maxChars) {
               // Drop the oldest entry
               LinkedCell node = this.undoStack;
               // Trimming needs at least two entries and removes only one per push. The walk stops
               // at the node whose next has no successor and cuts that successor off, so A, B, C
               // becomes A, B.
               if ((node != null ? (LinkedCell) node.next : null) != null) {
                  while (true) {
                     LinkedCell after;
                     LinkedCell afterNext;
                     if (node != null && (after = (LinkedCell) node.next) != null) {
                        afterNext = (LinkedCell) after.next;
                     } else {
                        afterNext = null;
                     }

                     if (afterNext == null) {
                        break;
                     }

                     node = (LinkedCell) node.next;
                  }

                  if (node != null) {
                     node.next = null;
                  }
               }
            }
         }

      }
   }
}
