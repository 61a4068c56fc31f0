/*
 * Holds two shared instances that are created once, when the class is initialized: a CacheManager
 * built from PathConfig(18), and a DefaultFactory.
 */
package unnamed;

public abstract class Singletons {

    public static final CacheManager cacheManager;

    public static final DefaultFactory defaultFactory;

    static {
        PathConfig pathConfig = new PathConfig(18);
        cacheManager = new CacheManager(pathConfig);
        defaultFactory = new DefaultFactory();
    }
}
