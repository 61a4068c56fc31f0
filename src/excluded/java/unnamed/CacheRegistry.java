/*
 * Process-wide singleton holding a concurrent map cache and a shared CacheKey constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {
    public static final CacheKey EMPTY_KEY = new CacheKey("");
    public static final CacheRegistry INSTANCE = new CacheRegistry();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
