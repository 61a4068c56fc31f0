/*
 * Iterates an IndexedList in both directions without changing it, tracking a cursor that sits
 * between elements. The size is captured once at construction, and hasNext compares against that
 * snapshot, not the list's live size. next reads at the cursor and then advances; previous steps
 * back and then reads, so alternating the two calls returns the same element. add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListBase implements ListIterator {
   /**
    * The cursor ranges from 0 to size, and nextIndex returns it unchanged.
    */
   public int cursor;
   public final int size;
   public final IndexedList list;

   public IndexedListIterator(IndexedList list, int index) {
      super(3);
      this.list = list;
      int size = list.size();
      // An index equal to size is accepted: with size 3 and index 3, hasNext is false and previous
      // returns the element at 2.
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(ErrorMessages.outOfBounds(index, size, "index"));
      } else {
         this.size = size;
         this.cursor = index;
      }
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if (this.cursor < this.size) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public final boolean hasPrevious() {
      boolean hasPrevious;
      if (this.cursor > 0) {
         hasPrevious = true;
      } else {
         hasPrevious = false;
      }

      return hasPrevious;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         return this.getElement(this.cursor++);
      } else {
         throw (new NoSuchElementException());
      }
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         return this.getElement(--this.cursor);
      } else {
         throw (new NoSuchElementException());
      }
   }

   @Override
   public final int previousIndex() {
      // At the start of the list this gives -1.
      return this.cursor - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
