package unnamed;

import java.util.List;

public abstract class ResultCache {
    public static final CategoryStyle lock = new CategoryStyle();
    public static String cachedKey = null;
    public static long cachedAt = 0;
    public static long reserved = 0;
    public static List primaryList = EmptyList.a;
    public static List secondaryList = EmptyList.a;
    public static List tertiaryList = EmptyList.a;
    public static List favoritesList = EmptyList.a;
    public static List historyList = EmptyList.a;
    public static List recentList = EmptyList.a;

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
        Intrinsics.o(key, "a");
        // Also false when primaryList is empty. Example: stored at time T, valid through T +
        // 1,799,999 ms and invalid from T + 1,800,000.
        return Intrinsics.j(cachedKey, key) && !primaryList.isEmpty() && (System.currentTimeMillis() - cachedAt) < 1800000;
    }

    /**
     * Only primaryList is replaced here. Storing an empty list makes isCacheValid false even for
     * the same key.
     */
    public static void storeCache(String key, List list) {
        Intrinsics.o(key, "a");
        Intrinsics.o(list, "s");
        cachedKey = key;
        primaryList = list;
        cachedAt = System.currentTimeMillis();
    }
}
