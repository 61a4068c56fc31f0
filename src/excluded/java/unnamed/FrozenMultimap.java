/*
 * Read-only multimap backed by a fixed map from keys to immutable lists, with a size supplied up
 * front. put, remove and clear always throw UnsupportedOperationException. Lookups, keySet and
 * asMap go straight to the backing map. Key and value views and entry iteration are built on this
 * instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FrozenMultimap extends AbstractMultimap2 implements Multimap, Serializable {
   public final transient BackingMap backingMap;
   /**
    * Size given to the constructor; size() returns it as is and never counts the backing map.
    */
   public final transient int size;

   public FrozenMultimap(BackingMap backingMap, int size) {
      this.backingMap = backingMap;
      this.size = size;
   }

   @Override
   public final Collection entries() {
      return (CollectionView)super.entries();
   }

   @Override
   public Map asMap() {
      return this.getBackingMap();
   }

   @Override
   public final boolean containsKey(Object object) {
      // A null key short-circuits to false before the parent lookup is reached.
      return object == null ? false : super.containsKey(object);
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Map createAsMap() {
      throw new AssertionError("should never be called");
   }

   @Override
   public final Collection createKeys() {
      return new KeyView(this);
   }

   @Override
   public final Set createEntries() {
      throw new AssertionError("unreachable");
   }

   @Override
   public final Collection createValues() {
      return new ValueView(this);
   }

   @Override
   public final Iterator entryIterator() {
      return new EntryIterator(this);
   }

   public ImmutableMap getBackingMap() {
      return this.backingMap;
   }

   @Override
   public final ImmutableList get(Object object) {
      // A key with no list yields ArrayImmutableList.EMPTY instead of null.
      ImmutableList list = (ImmutableList)this.backingMap.get(object);
      if (list == null) {
         IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
         list = ArrayImmutableList.EMPTY;
      }

      return list;
   }

   @Override
   public final Set keySet() {
      return this.backingMap.keySet();
   }

   @Override
   public final boolean put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Collection values() {
      return (CollectionView)super.values();
   }
}
