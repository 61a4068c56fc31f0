/*
 * Gives indexed access to item keys and values, binds an item through a composer, and finds a
 * key's index.
 */
package unnamed;

public interface ItemAccessor {
   void bind(int index, Object key, Composer composer, int changed);

   Object getKey(int index);

   Object getValue(int index);

   int indexOf(Object key);

   int size();
}
