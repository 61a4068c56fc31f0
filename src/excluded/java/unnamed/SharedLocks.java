/*
 * Two static CacheSlots instances, PRIMARY and SECONDARY, each constructed with 18 when the class
 * loads.
 */
package unnamed;

public abstract class SharedLocks {
    public static final CacheSlots PRIMARY = new CacheSlots(18);
    public static final CacheSlots SECONDARY = new CacheSlots(18);
}
