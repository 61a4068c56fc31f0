/*
 * Builds one shared registry at class load time that maps three classes to their handlers, with
 * Defaults.DEFAULT as the fallback.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final RegistryImpl registry;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        Fallback fallback = Defaults.DEFAULT;
        map.put(TypeRegistry.class, OwnerHandler.INSTANCE);
        map2.remove(TypeRegistry.class);
        map.put(RecordType.class, RecordTypeSerializer.INSTANCE);
        map2.remove(RecordType.class);
        map.put(EntryType.class, EntryTypeSerializer.INSTANCE);
        map2.remove(EntryType.class);
        // Both maps are copied into the registry, so the locals never reach it. The second map
        // ends empty, since each removal targets a class just put into the first.
        registry = new RegistryImpl(new HashMap(map), new HashMap(map2), fallback, 14);
    }
}
