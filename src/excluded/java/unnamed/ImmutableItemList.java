/*
 * Read-only, random-access list view over an array of ListEntry items. size and get read the array
 * directly. The lookup methods reject arguments that are not ListEntry before deferring to the
 * base class's typed search.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableItemList extends ReadOnlyListBase implements RandomAccess {
   public final ListEntry[] items;
   public final int[] packInts;

   public ImmutableItemList(ListEntry[] items, int[] packInts) {
      this.items = items;
      this.packInts = packInts;
   }

   @Override
   public final int getSize() {
      return this.items.length;
   }

   @Override
   public final boolean contains(Object element) {
      boolean result;
      // Null also fails the instanceof test, so contains(null) is false without reaching the base
      // class.
      if(!(element instanceof ListEntry)) {
         result = false;
      } else {
         result = super.contains((ListEntry)element);
      }

      return result;
   }

   @Override
   public final Object get(int index) {
      // There is no bounds check of its own; an index outside 0 to length - 1 throws
      // ArrayIndexOutOfBoundsException from the array access.
      return this.items[index];
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      // A null or foreign-typed element yields -1 without a search.
      if(!(element instanceof ListEntry)) {
         result = -1;
      } else {
         result = super.indexOf((ListEntry)element);
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if(!(element instanceof ListEntry)) {
         result = -1;
      } else {
         result = super.lastIndexOf((ListEntry)element);
      }

      return result;
   }
}
