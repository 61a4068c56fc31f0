/*
 * A process-wide static cache holding a keyed primary list with a timestamp, plus other lists
 * exposed through getters. storeCache writes the key, list and time, and isCacheValid checks all
 * three.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultCache {
    public static final CategoryStyle lock = new CategoryStyle();
    public static String cachedKey = null;
    public static long cachedAt = 0;
    public static long reserved = 0;
    public static List<Pair<String, List<MediaCard>>> primaryList = CollectionsKt.emptyList();
    public static List secondaryList = CollectionsKt.emptyList();
    public static List tertiaryList = CollectionsKt.emptyList();
    public static List favoritesList = CollectionsKt.emptyList();
    public static List historyList = CollectionsKt.emptyList();
    public static List recentList = CollectionsKt.emptyList();

    public static List getFavoritesList() {
        return favoritesList;
    }

    public static List getHistoryList() {
        return historyList;
    }

    public static List getPrimaryList() {
        return primaryList;
    }

    public static List getSecondaryList() {
        return secondaryList;
    }

    public static CategoryStyle getLock() {
        return lock;
    }

    // Cached entries stay valid for 30 minutes.
    public static boolean isCacheValid(String key) {
        Intrinsics.checkNotNullParameter(key, "a");
        // Valid only when the key matches, the list is non-empty and the age is under 1,800,000
        // ms: for a store at time t, a check at t + 1,799,999 passes and one at t + 1,800,000
        // fails. Before any store cachedKey is null, so every check fails, and a stored empty list
        // never becomes valid.
        return Intrinsics.areEqual(cachedKey, key) && !primaryList.isEmpty() && (System.currentTimeMillis() - cachedAt) < 1800000;
    }

    public static void storeCache(String key, List list) {
        Intrinsics.checkNotNullParameter(key, "a");
        Intrinsics.checkNotNullParameter(list, "s");
        cachedKey = key;
        // Only primaryList and its key and time are replaced; the other lists keep their values.
        primaryList = list;
        cachedAt = System.currentTimeMillis();
    }
}
