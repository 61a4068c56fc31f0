/*
 * Stores user-named lists of media items as a JSON array in SharedPreferences, keeps a
 * process-wide in-memory cache, and reconciles the lists with a remote copy. getLists serves the
 * cache or parses the stored string. toggleItem and applyRemoteUpdate build new lists and pass
 * them to saveLists, which updates the cache, writes the preference, bumps two Compose counters
 * and, when asked, restarts LedgerSync. A second preference maps deleted list ids to deletion
 * times, so a deletion newer than a list's last change removes that list during a merge.
 * parseLists and serializeLists define the one JSON format used both for storage and for
 * comparison.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ListRepository {
    public static final ListRepository INSTANCE = new ListRepository();
    /**
     * Null until the first getLists or saveLists; volatile so that a list stored by saveLists on
     * one thread is seen by readers on another. containsName reads only this field.
     */
    public static volatile List<ContextHolder> cachedLists;

    /**
     * Incremented by every saveLists, so Compose code reading it recomposes after any save.
     */
    public static final MutableIntState version = SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * Merges a remote payload with the stored lists and deletions. Key l holds lists in the
     * parseLists format and key s an object mapping list ids to deletion times. Returns false for
     * a null payload or when nothing changed, and true when either the deletion map or the lists
     * were saved.
     */
    public static boolean applyRemoteUpdate(Context context, JSONObject jSONObject) {
        if (jSONObject == null) {
            return false;
        }
        // A missing or malformed l gives an empty list, because parseLists turns any parse error
        // into an empty result.
        List<ContextHolder> remoteLists = parseLists(jSONObject.optString("l", "[]"));
        Object parsedDeleted;
        try {
            JSONObject remoteDeletedJson = jSONObject.optJSONObject("s");
            if (remoteDeletedJson != null) {
                Iterator<String> keys = remoteDeletedJson.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Iterator<String> keySequence = keys;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                parsedDeleted = linkedHashMap;
                for (Iterator it = keySequence; it.hasNext();) {
                    String str = (String) it.next();
                    Intrinsics.checkNotNull(str);
                    linkedHashMap.put(Long.parseLong(str), remoteDeletedJson.getLong(str));
                }
            } else {
                parsedDeleted = null;
            }
        } catch (Throwable th) {
            parsedDeleted = ResultKt.createFailure(th);
        }
        Map remoteDeleted = (Map) (parsedDeleted instanceof Result.Failure ? null : parsedDeleted);
        if (remoteDeleted == null) {
            remoteDeleted = MapsKt.emptyMap();
        }
        List<ContextHolder> storedLists = getLists(context);
        Map<Long, Long> storedDeleted = loadDeletedIds(context);
        // Union of ids from both sides; for each id the later deletion time wins and a missing
        // side counts as 0, so stored 100 and remote 250 give 250.
        Iterable allIds = SetsKt.plus(storedDeleted.keySet(), (Iterable) remoteDeleted.keySet());
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allIds, 10));
        Map mergedDeleted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object key : allIds) {
            long id = ((Number) key).longValue();
            Long stored = storedDeleted.get(id);
            long storedTime = stored != null ? stored.longValue() : 0L;
            Long remote = (Long) remoteDeleted.get(id);
            mergedDeleted.put(key, Math.max(storedTime, remote != null ? remote.longValue() : 0L));
        }
        // Mutable copy, because the name merge below adds deletion records for absorbed
        // duplicates.
        LinkedHashMap deleted = (LinkedHashMap) MapsKt.toMutableMap(mergedDeleted);
        // Stored lists come first; since only a strictly later timestamp replaces the current
        // best, a stored and a remote copy with equal timestamps resolve to the stored one.
        ArrayList allLists = (ArrayList) CollectionsKt.plus(storedLists, remoteLists);

        // Per id keep the most recently changed list.
        LinkedHashMap byId = new LinkedHashMap();
        for (Object item : allLists) {
            Long id = ((ContextHolder) item).id;
            Object group = byId.get(id);
            if (group == null) {
                group = new ArrayList();
                byId.put(id, group);
            }
            ((List) group).add(item);
        }
        ArrayList newest = new ArrayList(byId.size());
        for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
            Iterator it = ((List) entry.getValue()).iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object best = it.next();
            if (it.hasNext()) {
                long bestTime = ((ContextHolder) best).timestamp;
                do {
                    Object next = it.next();
                    long time = ((ContextHolder) next).timestamp;
                    if (bestTime < time) {
                        best = next;
                        bestTime = time;
                    }
                } while (it.hasNext());
            }
            newest.add((ContextHolder) best);
        }

        // Drop lists deleted after their last change.
        ArrayList alive = new ArrayList();
        for (Object item : newest) {
            ContextHolder holder = (ContextHolder) item;
            Long deletedAt = (Long) deleted.get(holder.id);
            // A list survives only when its deletion time is strictly earlier than its timestamp:
            // deleted at 500 and changed at 500 is dropped, changed at 501 is kept. Without a
            // deletion record the time is -1, so even a list with timestamp 0 survives.
            if ((deletedAt != null ? deletedAt.longValue() : -1L) < holder.timestamp) {
                alive.add(item);
            }
        }

        // Lists with the same name (ignoring case) are merged into the one with the lowest id.
        LinkedHashMap byName = new LinkedHashMap();
        for (Object item : alive) {
            // Locale.ROOT keeps the grouping key the same whatever the device locale is.
            String lowerCase = ((ContextHolder) item).name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Object group = byName.get(lowerCase);
            if (group == null) {
                group = new ArrayList();
                byName.put(lowerCase, group);
            }
            ((List) group).add(item);
        }
        ArrayList mergedLists = new ArrayList(byName.size());
        for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
            List group = (List) entry.getValue();
            ContextHolder mergedHolder;
            // A name held by a single list passes through with its own items and timestamp
            // untouched.
            if (group.size() != 1) {
                Iterator it = group.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object oldest = it.next();
                if (it.hasNext()) {
                    // Ids are already unique after the per-id step, so exactly one list has the
                    // lowest id.
                    long oldestId = ((ContextHolder) oldest).id;
                    do {
                        Object next = it.next();
                        long id = ((ContextHolder) next).id;
                        if (oldestId > id) {
                            oldestId = id;
                            oldest = next;
                        }
                    } while (it.hasNext());
                }
                ContextHolder kept = (ContextHolder) oldest;
                ArrayList duplicates = new ArrayList();
                for (Object item : group) {
                    if (((ContextHolder) item).id != kept.id) {
                        duplicates.add(item);
                    }
                }
                // Each absorbed list is recorded as deleted at no earlier than its own timestamp,
                // so any later merge that sees this map filters it out by the strict comparison
                // above.
                for (ContextHolder duplicate : (ArrayList<ContextHolder>) duplicates) {
                    Long id = duplicate.id;
                    Long deletedAt = (Long) deleted.get(duplicate.id);
                    deleted.put(id, Math.max(deletedAt != null ? deletedAt.longValue() : 0L, duplicate.timestamp));
                }
                // Newest list first, so its items come first and win the duplicate check below.
                Iterable sorted = CollectionsKt.sortedWith(group, (a, b) -> Long.compare(((ContextHolder) b).timestamp, ((ContextHolder) a).timestamp));
                ArrayList allItems = new ArrayList();
                for (ContextHolder holder : (Iterable<ContextHolder>) sorted) {
                    CollectionsKt.addAll(allItems, holder.items);
                }
                HashSet seen = new HashSet();
                ArrayList uniqueItems = new ArrayList();
                for (Object item : allItems) {
                    ListElement listElement = (ListElement) item;
                    String type = listElement.type;
                    Integer id = listElement.id;
                    // Items count as the same when both type and id match; only the first
                    // occurrence, from the most recently changed list, is kept.
                    if (seen.add(new Pair(type, id))) {
                        uniqueItems.add(item);
                    }
                }
                // Caps the merged items at 500, the same limit toggleItem keeps.
                List limitedItems = CollectionsKt.take(uniqueItems, 500);
                Iterator timeIt = group.iterator();
                if (!timeIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The merged list takes the latest timestamp in its group, so it is never older
                // than any list it absorbed.
                long latest = ((ContextHolder) timeIt.next()).timestamp;
                while (timeIt.hasNext()) {
                    long time = ((ContextHolder) timeIt.next()).timestamp;
                    if (latest < time) {
                        latest = time;
                    }
                }
                // Built from the lowest-id list, with the deduplicated items and the latest
                // timestamp.
                mergedHolder = ContextHolder.copy$default(kept, null, limitedItems, latest, 3);
            } else {
                mergedHolder = (ContextHolder) group.get(0);
            }
            mergedLists.add(mergedHolder);
        }
        // Sorted by ascending id, so the result does not depend on the order of the inputs.
        List result = CollectionsKt.sortedWith(mergedLists, (a, b) -> Long.compare(((ContextHolder) a).id, ((ContextHolder) b).id));
        boolean deletedChanged;
        // The deletion map is written only when it differs from the one loaded, and saveDeletedIds
        // prunes old entries as it writes.
        if (!deleted.equals(storedDeleted)) {
            saveDeletedIds(context, deleted);
            deletedChanged = true;
        } else {
            deletedChanged = false;
        }
        // Lists are compared through their serialized JSON, so a difference in order, names, items
        // or timestamps all trigger a save. false is passed, so saving a remote merge does not
        // restart LedgerSync.
        if (!serializeLists(result).equals(serializeLists(storedLists))) {
            saveLists(context, result, false);
            return true;
        }
        // Here the lists are unchanged, so the result rests only on whether the deletion map was
        // saved.
        return deletedChanged;
    }

    /**
     * Returns the cache when it is set; otherwise parses the stored string, using an empty JSON
     * array when the key is absent, and caches the result. A failed parse caches an empty list
     * too, so storage is not read again until saveLists replaces the cache.
     */
    public static List<ContextHolder> getLists(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        List<ContextHolder> list = cachedLists;
        if (list != null) {
            return list;
        }
        List<ContextHolder> listParseLists = parseLists(ctx.getSharedPreferences("listeler", 0).getString("liste", "[]"));
        cachedLists = listParseLists;
        return listParseLists;
    }

    /**
     * One MediaCard per list element, in the same order.
     */
    public static ArrayList<MediaCard> toMediaItems(ContextHolder holder) {
        Iterable<ListElement> items = holder.items;
        ArrayList<MediaCard> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ListElement listElement : items) {
            list.add(new MediaCard(listElement.id, listElement.type, listElement.name, listElement.poster, listElement.year, null, 224));
        }
        return list;
    }

    /**
     * Exact, case-sensitive match against the cached names only, so it returns false while the
     * cache is still null even if stored lists have the name. The merge in applyRemoteUpdate, by
     * contrast, compares names without case.
     */
    public static boolean containsName(String ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        List<ContextHolder> list = cachedLists;
        if (list != null && !list.isEmpty()) {
            Iterator<ContextHolder> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().name.equals(ad)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds every list but changes only the one whose id equals listId, removing an element
     * with the same type and id or else adding a new one. The changed list's timestamp becomes the
     * current time, so it beats older copies in a later merge. All lists are then saved with
     * notifyDelta true; if no list has listId, they are saved again unchanged.
     */
    public final void toggleItem(Context ctx, long listId, ComponentHost item) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Iterable iterableLists = getLists(ctx);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableLists, 10));
        Iterator it = iterableLists.iterator();
        while (it.hasNext()) {
            ContextHolder contextHolder = (ContextHolder) it.next();
            toggle:
            {
                if (contextHolder.id == listId) {
                    List<ListElement> list = contextHolder.items;
                    if (!list.isEmpty()) {
                        for (ListElement listElement : list) {
                            if (Intrinsics.areEqual(listElement.type, item.type) && listElement.id == item.id) {
                                // Already in the list: remove it.
                                List<ListElement> list2 = contextHolder.items;
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj : list2) {
                                    ListElement listElement2 = (ListElement) obj;
                                    if (!Intrinsics.areEqual(listElement2.type, item.type) || listElement2.id != item.id) {
                                        arrayList2.add(obj);
                                    }
                                }
                                // Removal drops every element with that type and id, not just the
                                // first.
                                contextHolder = ContextHolder.copy$default(contextHolder, null, arrayList2, System.currentTimeMillis(), 3);
                                break toggle;
                            }
                        }
                    }
                    // Not in the list yet: add it at the front, keeping at most 500 items.
                    ListElement listElement3 = new ListElement(item.id, item.type, item.title, item.poster, StringsKt.takeLast(item.year, 4));
                    // The new element goes first, followed by the first 499 existing ones, so the
                    // oldest entries at the end are the ones dropped.
                    contextHolder = ContextHolder.copy$default(contextHolder, null, CollectionsKt.plus(CollectionsKt.listOf(listElement3), CollectionsKt.take(contextHolder.items, 499)), System.currentTimeMillis(), 3);
                }
            }
            arrayList.add(contextHolder);
        }
        saveLists(ctx, arrayList, true);
    }

    /**
     * The cache is set before the write so that getLists returns the new lists at once; apply
     * writes the preference in the background. Both counters are bumped so observers of version
     * and ShelfOrder.revisions refresh.
     */
    public static void saveLists(Context ctx, List<ContextHolder> lists, boolean notifyDelta) {
        cachedLists = lists;
        ctx.getSharedPreferences("listeler", 0).edit().putString("liste", serializeLists(lists)).apply();
        MutableIntState contentPadding = version;
        contentPadding.setValue(contentPadding.getIntValue() + 1);
        MutableIntState contentPadding2 = ShelfOrder.revisions;
        contentPadding2.setValue(contentPadding2.getIntValue() + 1);
        if (notifyDelta) {
            LedgerSync.restartSync(ctx);
        }
    }

    /**
     * Reads the format serializeLists writes; a null input is read as an empty array. Each list
     * needs no and ad, and each item needs tip and id, or the whole parse fails and an empty list
     * is returned. ogeler and ts are optional, a missing ts reading as 0, and a missing item ad,
     * afis or yil reading as an empty string.
     */
    public static List<ContextHolder> parseLists(String json) {
        Object result;
        try {
            JSONArray jSONArray = new JSONArray(json == null ? "[]" : json);
            int count = jSONArray.length();
            ArrayList arrayList = new ArrayList(count);
            result = arrayList;
            for (int index = 0; index < count; index++) {
                JSONObject jSONObject = jSONArray.getJSONObject(index);
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("ogeler");
                if (jSONArrayOptJSONArray == null) {
                    jSONArrayOptJSONArray = new JSONArray();
                }
                long j = jSONObject.getLong("no");
                String string = jSONObject.getString("ad");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int itemCount = jSONArrayOptJSONArray.length();
                ArrayList arrayList2 = new ArrayList(itemCount);
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(itemIndex);
                    String string2 = jSONObject2.getString("tip");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    int i2 = jSONObject2.getInt("id");
                    String strOptString = jSONObject2.optString("ad");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    String strOptString2 = jSONObject2.optString("afis");
                    Intrinsics.checkNotNull(strOptString2);
                    // An empty afis becomes null, the reverse of serializeLists writing a null
                    // poster as an empty string.
                    String str = strOptString2.isEmpty() ? null : strOptString2;
                    String strOptString3 = jSONObject2.optString("yil");
                    Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
                    arrayList2.add(new ListElement(i2, string2, strOptString, str, strOptString3));
                }
                long jOptLong = jSONObject.optLong("ts");
                arrayList.add(new ContextHolder(j, string, arrayList2, jOptLong));
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    /**
     * Produces the stored JSON array and also the form applyRemoteUpdate compares. Any JSON error
     * is rethrown unchecked instead of being swallowed as parseLists does.
     */
    public static String serializeLists(List<ContextHolder> lists) {
        try {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lists, 10));
            Iterator<ContextHolder> it = lists.iterator();
            while (it.hasNext()) {
                ContextHolder contextHolder = it.next();
                JSONObject jSONObjectPut = new JSONObject().put("no", contextHolder.id).put("ad", contextHolder.name).put("ts", contextHolder.timestamp);
                Iterable<ListElement> iterable = contextHolder.items;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ListElement listElement : iterable) {
                    arrayList2.add(new JSONObject().put("tip", listElement.type).put("id", listElement.id).put("ad", listElement.name).put("afis", listElement.poster != null ? listElement.poster : "").put("yil", listElement.year));
                }
                arrayList.add(jSONObjectPut.put("ogeler", new JSONArray((Collection) arrayList2)));
            }
            String string = new JSONArray((Collection) arrayList).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the id-to-deletion-time map as a JSON object keyed by each id's decimal string, after
     * pruning old entries. Errors are rethrown unchecked.
     */
    public static void saveDeletedIds(Context ctx, Map<Long, Long> ids) {
        try {
            // Only keep deletions from the last 90 days.
            long jCurrentTimeMillis = System.currentTimeMillis() - 7776000000L;
            SharedPreferences.Editor editorEdit = ctx.getSharedPreferences("listeler", 0).edit();
            JSONObject jSONObject = new JSONObject();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry<Long, Long> entry : ids.entrySet()) {
                // Only entries strictly after the cutoff are kept; one exactly at the cutoff is
                // dropped.
                if (entry.getValue().longValue() > jCurrentTimeMillis) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                jSONObject.put(String.valueOf(((Number) entry2.getKey()).longValue()), ((Number) entry2.getValue()).longValue());
            }
            editorEdit.putString("silinen", jSONObject.toString()).apply();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reverse of saveDeletedIds; a missing key reads as an empty object, and any malformed key or
     * value gives an empty map rather than a partial one.
     */
    public static Map<Long, Long> loadDeletedIds(Context ctx) {
        Object result;
        try {
            String string = ctx.getSharedPreferences("listeler", 0).getString("silinen", "{}");
            JSONObject jSONObject = new JSONObject(string != null ? string : "{}");
            Iterator<String> keys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            Iterator<String> keySequence = keys;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            result = linkedHashMap;
            for (Iterator it = keySequence; it.hasNext();) {
                String str = (String) it.next();
                Intrinsics.checkNotNull(str);
                linkedHashMap.put(Long.parseLong(str), jSONObject.getLong(str));
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Map) (result instanceof Result.Failure ? MapsKt.emptyMap() : result);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
