/*
 * Creates four shared static pool instances at class load, three of them constructed with 16.
 */
package unnamed;

public final class Pools {
    public static final MultiHelper helperPool = new MultiHelper(16);
    public static final Empty emptyPool = new Empty(16);
    public static final SimplePool simplePool = new SimplePool(16);
    public static final PoolCache poolCache = new PoolCache();
}
