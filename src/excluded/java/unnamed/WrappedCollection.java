/*
 * An immutable set view over an ImmutableMultiset. kind 0 holds the entries, each an element with
 * its count, and any other kind holds the distinct elements. Iteration and array copies both go
 * through the list built by createAsList.
 */
package unnamed;

public final class WrappedCollection extends ImmutableSet {
   public final int kind;
   public final ImmutableMultiset source;

   public WrappedCollection(ImmutableMultiset source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final ImmutableList createAsList() {
      return new AsListView(this);
   }

   @Override
   public final boolean contains(Object o_) {
      switch (kind){
         case 0:
            if (!(o_ instanceof MultisetEntry)) {
               return false;
            } else if (((MultisetEntry)o_).getCount() <= 0) {
               return false;
            } else {
               int count = ((RegularImmutableMultiset)source).contents.get(((MultisetEntry)o_).element);
               // An entry is a member only if its count matches the source exactly. For example,
               // an entry of "a" with count 2 is not a member when the source holds three "a".
               return count == ((MultisetEntry)o_).getCount();
            }
         default:
            return ((RegularImmutableMultiset)source).contains(o_);
      }
   }

   @Override
   public int hashCode() {
      switch (kind){
         case 0:
            // For kind 0 the hash matches the source multiset's hash.
            return source.hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      return asList().copyIntoArray(offset, dst);
   }

   @Override
   public final boolean isPartialView() {
      // Only kind 0 reports itself as a full view.
      switch (kind){
         case 0:
            return false;
         default:
            return true;
      }
   }

   @Override
   public final UnmodifiableIterator unmodifiableIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      switch (kind) {
         case 0:
            return source.elementSet().size();
         default:
            return ((RegularImmutableMultiset)source).contents.size;
      }

   }
}
