/*
 * Declares a bitmap cache contract: clear, keyed lookup, insert with extras, trimming.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void clear();

    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras);

    void trimToLevel(int level);
}
