/*
 * Immutable hash set that keeps its elements in an array and uses a separate open-addressed table
 * for lookups. contains probes the table from a smeared hash, while iteration, copying and the
 * list view all read the first size entries of elements. The hash code is supplied at
 * construction, not computed here.
 */
package unnamed;

public final class RegularImmutableSet extends ImmutableSet {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final RegularImmutableSet EMPTY_SET;
   public final transient Object[] elements;
   public final transient int hash;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int size;

   public RegularImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final boolean contains(Object target) {
      if (target == null) {
         return false;
      } else {
         Object[] table = this.table;
         if (table.length == 0) {
            return false;
         } else {
            int index = ColorMatrices.smearedHash(target);

            // Linear probing over the open-addressed table.
            while(true) {
               // Masking inside the loop wraps the index past the end, so with mask 7 index 8
               // becomes 0. A null slot ends the search, so the table must keep at least one empty
               // entry or the loop never ends.
               index &= this.mask;
               Object candidate = table[index];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(target)) {
                  return true;
               }

               ++index;
            }
         }
      }
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      Object[] elements = this.elements;
      int size = this.size;
      // Copies exactly size elements to dst starting at offset and returns the next free position;
      // for example, offset 4 with size 3 returns 7.
      System.arraycopy(elements, 0, dst, offset, size);
      return offset + size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayEnd() {
      return this.size;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final AbstractListBase iterator() {
      return this.asList().listIterator(0);
   }

   @Override 
   public final ImmutableList createAsList() {
      Object[] elements = this.elements;
      return ImmutableList.asImmutableList(this.size, elements);
   }

   @Override
   public final int size() {
      return this.size;
   }

   static {
      Object[] empty = EMPTY_ARRAY;
      // The empty set shares one zero-length array as both elements and table, so contains returns
      // false at the table length check.
      EMPTY_SET = new RegularImmutableSet(0, 0, 0, empty, empty);
   }
}
