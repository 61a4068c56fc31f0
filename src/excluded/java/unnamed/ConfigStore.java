/*
 * Looks up configuration values by key, tests key presence and exposes all entries as a map.
 */
package unnamed;

import java.util.Map;

public interface ConfigStore {
   ConfigValue fetchValue(String key, Action action);

   boolean contains(Object key);

   Map asMap();

   Object getValue(String key);
}
