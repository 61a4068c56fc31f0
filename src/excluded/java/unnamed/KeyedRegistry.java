/*
 * Maps string keys to lists, combining restored values with value providers registered later.
 * getValue hands out restored values one at a time per key, and fetchValue registers a provider
 * under a non-blank key. asMap builds a snapshot that copies the restored lists and adds freshly
 * invoked provider values, each checked by the predicate. Restored data lives in immutableMap;
 * providers go into mutableMap, which is created on the first registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedRegistry implements ConfigStore {

   public final ByteSegment immutableMap;
   public ByteSegment mutableMap;
   public final SuspendFunction1 predicate;

   /**
    * A null or empty restored map leaves immutableMap null, so later lookups skip it; otherwise
    * every entry is copied into a map sized to the input.
    */
   public KeyedRegistry(Map restored, SuspendFunction1 predicate) {
      this.predicate = predicate;
      ByteSegment restoredMap;
      if(restored != null && !restored.isEmpty()) {
         restoredMap = new ByteSegment(restored.size());

         for(Map.Entry entry : (Set<Map.Entry>)restored.entrySet()) {
            restoredMap.put(entry.getKey(), entry.getValue());
         }
      } else {
         restoredMap = null;
      }

      this.immutableMap = restoredMap;
   }

   @Override
   public final Registration fetchValue(String key, Action provider) {
      // The loop only looks for a non-whitespace character, so an empty or all-blank key never
      // reaches the body and ends in the exception.
      int length = key.length();

      for(int i = 0; i < length; ++i) {
         if(!BoxingUtils.isWhitespace(key.charAt(i))) {
            ByteSegment providers = this.mutableMap;
            if(providers == null) {
               long[] emptyGroup = MapGroups.emptyGroup;
               providers = new ByteSegment();
               this.mutableMap = providers;
            }

            // Providers for the same key accumulate in one list in registration order; the
            // returned CacheSlots is built from the map, the key and the provider.
            Object list = providers.get(key);
            if(list == null) {
               list = new ArrayList();
               providers.put(key, list);
            }

            ((List)list).add(provider);
            return new CacheSlots(providers, key, provider, 16);
         }
      }

      throw new IllegalArgumentException("Registered key is empty or blank");
   }

   @Override
   public final boolean contains(Object value) {
      // Values that fail this predicate make asMap throw.
      return ((Boolean)this.predicate.invoke(value)).booleanValue();
   }

   @Override
   public final Map asMap() {
      ByteSegment restored = this.immutableMap;
      // With neither map present, the shared empty map is returned instead of a new HashMap.
      if(restored == null && this.mutableMap == null) {
         return EmptyMap.INSTANCE;
      }

      int restoredSize = restored != null ? restored.size : 0;
      ByteSegment providers = this.mutableMap;
      int providersSize = providers != null ? providers.size : 0;
      Map result = new HashMap(restoredSize + providersSize);
      // Both maps keep one metadata byte per slot, eight slots to a long; a byte below 0x80 marks a used slot.
      if(restored != null) {
         Object[] keys = restored.keys;
         Object[] values = restored.values;
         long[] metadata = restored.metadata;
         int lastGroup = metadata.length - 2;
         if(lastGroup >= 0) {
            int group = 0;

            while(true) {
               long slots = metadata[group];
               // A group is skipped only when each of its eight bytes has the high bit set and the
               // low bit clear, meaning no slot in it is used.
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // The count is 8 for every group before lastGroup and 7 for lastGroup itself,
                  // since ~(group - lastGroup) is negative only when the two are equal; for
                  // example, group 2 with lastGroup 2 gives 8 - 1 = 7.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if((slots & 0xffL) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        List list = (List)values[index];
                        result.put((String)key, list);
                     }

                     slots >>= 8;
                  }

                  // A short group is the last one, so the scan ends there.
                  if(slotCount != 8) {
                     break;
                  }
               }

               if(group == lastGroup) {
                  break;
               }

               ++group;
            }
         }
      }

      ByteSegment currentProviders = this.mutableMap;
      if(currentProviders != null) {
         Object[] keys = currentProviders.keys;
         Object[] values = currentProviders.values;
         long[] metadata = currentProviders.metadata;
         int lastGroup = metadata.length - 2;
         if(lastGroup >= 0) {
            int group = 0;

            while(true) {
               long slots = metadata[group];
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if((slots & 0xffL) < 128L) {
                        int index = (group << 3) + slot;
                        Object keyObject = keys[index];
                        List list = (List)values[index];
                        String key = (String)keyObject;
                        // A single provider returning null leaves the key out, so any restored
                        // list for that key survives; with several providers, nulls are kept in
                        // place in the saved list.
                        if(list.size() == 1) {
                           Object value = ((Action)list.get(0)).invoke();
                           if(value != null) {
                              if(!this.contains(value)) {
                                 String message = SaveMessages.unsupportedValueMessage(value);
                                 throw new IllegalStateException(message.toString());
                              }

                              // Provider keys are written after the restored ones, so for the same
                              // key the provided values replace the restored list.
                              result.put(key, ListFactory.listOf(value));
                           }
                        } else {
                           int size = list.size();
                           ArrayList savedValues = new ArrayList(size);

                           for(int i = 0; i < size; ++i) {
                              Object value = ((Action)list.get(i)).invoke();
                              if(value != null && !this.contains(value)) {
                                 String message = SaveMessages.unsupportedValueMessage(value);
                                 throw new IllegalStateException(message.toString());
                              }

                              savedValues.add(value);
                           }

                           result.put(key, savedValues);
                        }
                     }

                     slots >>= 8;
                  }

                  if(slotCount != 8) {
                     return result;
                  }
               }

               if(group == lastGroup) {
                  return result;
               }

               ++group;
            }
         }
      }

      return result;
   }

   @Override
   public final Object getValue(String key) {
      Object value = null;
      ByteSegment restored = this.immutableMap;
      List list;
      if(restored != null) {
         list = (List)restored.find(key);
      } else {
         list = null;
      }

      if(list != null && !list.isEmpty()) {
         if(list.size() > 1 && restored != null) {
            // When more than one value is stored, the tail is written back under the key so the
            // next call returns the next value; a single-value list stays in place and keeps being
            // returned.
            List remaining = list.subList(1, list.size());
            int index = restored.indexOf(key);
            if(index < 0) {
               // index ^ -1 flips every bit, so -4 becomes 3.
               index = index ^ -1;
            }

            Object previous = restored.values[index];
            restored.keys[index] = key;
            restored.values[index] = remaining;
            List previousList = (List)previous;
         }

         value = list.get(0);
      }

      return value;
   }
}
