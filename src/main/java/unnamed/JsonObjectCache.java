/*
 * A LinkedHashMap from String keys to JSONObject values that caps itself at 12 entries. Lookups or
 * removals with a key or value of another type return false, null or the given default without
 * touching the map. With accessOrder true, eviction drops the least recently used entry; otherwise
 * it drops the oldest inserted one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JsonObjectCache extends LinkedHashMap {
   @Override
   public final boolean containsKey(Object key) {
      if(!(key instanceof String)) {
         return false;
      }
      return super.containsKey((String) key);
   }

   @Override
   public final boolean containsValue(Object value) {
      if(!(value instanceof JSONObject)) {
         return false;
      }
      return super.containsValue((JSONObject) value);
   }

   @Override
   public final Object get(Object key) {
      if(!(key instanceof String)) {
         return null;
      }
      return (JSONObject) super.get((String) key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if(!(key instanceof String)) {
         return defaultValue;
      }
      return super.getOrDefault((String) key, defaultValue);
   }

   @Override
   public final Object remove(Object key) {
      if(!(key instanceof String)) {
         return null;
      }
      return (JSONObject) super.remove((String) key);
   }

   // Keeps at most 12 entries
   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      // Checked by the map after each insertion: the 13th put makes the size 13, which returns
      // true, so the eldest entry is removed and the size is back to 12.
      return super.size() > 12;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      if(!(key instanceof String)) {
         return false;
      }
      if(!(value instanceof JSONObject)) {
         return false;
      }
      return super.remove((String) key, (JSONObject) value);
   }

   public JsonObjectCache(int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
   }
}
