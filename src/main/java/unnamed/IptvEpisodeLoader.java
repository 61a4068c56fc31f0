/*
 * Coroutine body that resolves playable IPTV stream links for one provider id and returns them as
 * a list of ResolvedStream. It needs saved credentials, a positive id and the on-disk VOD cache. A
 * missing cache file starts a background refresh and returns empty; a file older than the refresh
 * interval also starts a refresh, but the call still answers from the current cache. Any media
 * type other than tv gives up to four movie links from that category, deduplicated by id. For tv
 * it checks up to two series, loads each one's info from a shared in-memory cache or the player
 * API, and picks the episode matching the selector's season and episode number.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class IptvEpisodeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final Context context;
    /**
     * Key into the movie and series maps; zero or negative gives an empty result.
     */
    public final int providerId;
    /**
     * Only the exact string tv selects the series path; any other value, null included, takes the
     * movie path.
     */
    public final String mediaType;
    /**
     * Season and episode to find on the tv path, where null gives an empty result; the movie path
     * ignores it.
     */
    public final EpisodeRef episodeSelector;

    public IptvEpisodeLoader(int providerId, Continuation completion, EpisodeRef episodeSelector, Context context, String mediaType) {
        super(2, completion);
        this.context = context;
        this.providerId = providerId;
        this.mediaType = mediaType;
        this.episodeSelector = episodeSelector;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String mediaType = this.mediaType;
        EpisodeRef episodeSelector = this.episodeSelector;
        Context context = this.context;
        IptvEpisodeLoader loader = new IptvEpisodeLoader(providerId, completion, episodeSelector, context, mediaType);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly with Unit, since all its input comes from the captured fields.
        return ((IptvEpisodeLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            CoroutineScope scope = (CoroutineScope) this.scope;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            List intervalHours = IptvCache.intervalHours;
            // Without saved credentials no URL can be built, so the result is an empty list.
            IptvCredentials credentials = IptvCache.loadCredentials(context);
            if (credentials == null) {
                return EmptyList.INSTANCE;
            }
            if (providerId <= 0) {
                return EmptyList.INSTANCE;
            }
            // Missing cache file: a refresh is launched on the IO dispatcher in the app-wide
            // scope, and the call returns empty at once without waiting for it.
            boolean exists = IptvCache.getVodFile(context).exists();
            Iterable iterable = null;
            if (!exists) {
                BuildersKt.launch(AppScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshJob(this.context, false, null));
                return EmptyList.INSTANCE;
            }
            // Loads the cached maps before the lookups below read moviesByCategory and
            // seriesByCategory.
            IptvCache.loadCaches(context);
            // Age in milliseconds is compared with the interval in hours times 3600000, so a
            // 6-hour interval allows 21,600,000 ms. A stale cache still answers this call while
            // the refresh runs in the background.
            if (System.currentTimeMillis() - IptvCache.getVodFile(context).lastModified() > IptvCache.getRefreshIntervalHours(context) * 3600000L) {
                BuildersKt.launch(AppScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshJob(this.context, false, null));
            }
            if (!Intrinsics.areEqual(mediaType, "tv")) {
                Map vodByCategory = IptvCache.moviesByCategory;
                // A null map or a missing key both fall back to an empty list.
                if (vodByCategory != null) {
                    int providerId = this.providerId;
                    iterable = (List) vodByCategory.get(new Integer(providerId));
                }
                Iterable iterable1 = iterable == null ? EmptyList.INSTANCE : iterable;
                // Keeps the first entry for each id, in order; ids 5, 7, 5, 9 give 5, 7, 9.
                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                for (Object element : iterable1) {
                    Object item;
                    Object original = item = element;
                    if (set.add(((MediaEntry) item).id)) {
                        list.add(original);
                    }
                }
                // At most four movie links are returned, taken after deduplication.
                Iterable iterable2 = CollectionsKt.take(list, 4);
                int size = CollectionsKt.collectionSizeOrDefault(iterable2, 10);
                ArrayList list1 = new ArrayList<>(size);
                for (MediaEntry vod : (Iterable<MediaEntry>) iterable2) {
                    List intervals = IptvCache.intervalHours;
                    // buildLabel returns a pair, and only its second part goes into the
                    // ResolvedStream.
                    Pair label = IptvCache.buildLabel(vod.label, vod.slot);
                    String labelFirst = (String) label.getFirst();
                    String labelSecond = (String) label.getSecond();
                    String id = "iptv:" + vod.id;
                    String name = vod.label;
                    // Movie URL form is server/movie/username/password/id.extension, so id 42 with
                    // extension mkv ends in /42.mkv.
                    String url = credentials.server + "/movie/" + credentials.username + "/" + credentials.password + "/" + vod.id + "." + vod.extension;
                    // The fixed arguments iptv and mp4 are the same for every entry, whatever the
                    // file's extension.
                    list1.add(new ResolvedStream(url, null, null, false, "iptv", labelSecond, "mp4", null, null, null, null, null, null,
                            EmptyList.INSTANCE));
                }
                return list1;
            }
            EpisodeRef episodeSelector = this.episodeSelector;
            // The series path needs a season and an episode, so without a selector it returns
            // empty.
            if (episodeSelector == null) {
                return EmptyList.INSTANCE;
            }
            Map seriesByCategory = IptvCache.seriesByCategory;
            List list;
            if (seriesByCategory != null) {
                int providerId = this.providerId;
                list = (List) seriesByCategory.get(new Integer(providerId));
            } else {
                list = null;
            }
            // Only the first two series in the category are checked, each costing at most one
            // network fetch.
            Iterable iterable1 = CollectionsKt.take(list == null ? EmptyList.INSTANCE : list, 2);
            ArrayList list1 = new ArrayList<>();
            for (SeriesEntry seriesItem : (Iterable<SeriesEntry>) iterable1) {
                JsonObjectCache cache;
                // recentCache is shared across calls, so each read and write locks on it. The
                // fetch below runs outside the lock, so other callers are not held up while it
                // runs.
                JsonObjectCache cacheRef = cache = IptvCache.recentCache;
                JSONObject object;
                synchronized (cache) {
                    object = (JSONObject) cacheRef.get(seriesItem.seriesId);
                }
                ResolvedStream entry;
                l1: {
                    if (object == null) {
                        Object fetched;
                        try {
                            List intervals = IptvCache.intervalHours;
                            // On a cache miss, fetches get_series_info for this series id and
                            // parses it; a fetch or parse error becomes a Result failure and then
                            // null.
                            String json = IptvCache.fetchText(IptvCache.buildPlayerApiUrl(credentials, "get_series_info", "&series_id=" + seriesItem.seriesId));
                            fetched = new JSONObject(json);
                        } catch (Throwable error) {
                            fetched = ResultKt.createFailure(error);
                        }
                        if (fetched instanceof Result.Failure) {
                            fetched = null;
                        }
                        object = (JSONObject) fetched;
                        // Only a parsed reply is cached, so a failed series is fetched again on
                        // the next call.
                        if (object != null) {
                            HashMap cacheMap;
                            HashMap map = cacheMap = IptvCache.recentCache;
                            synchronized (cacheMap) {
                                map.put(seriesItem.seriesId, object);
                            }
                        } else {
                            object = null;
                        }
                        // A series whose info cannot be loaded adds no entry.
                        if (object == null) {
                            entry = null;
                            break l1;
                        }
                    }
                    // Episodes are keyed by season number as a string, so season 2 reads
                    // episodes["2"]. A missing episodes object or season gives no entry.
                    JSONObject object1 = object.optJSONObject("episodes");
                    JSONArray array;
                    if (object1 != null && (array = object1.optJSONArray(String.valueOf(episodeSelector.seasonNumber))) != null) {
                        // Copies the JSONArray into a list of its objects so it can be scanned in
                        // order.
                        IntProgression progression = RangesKt.until(0, array.length());
                        int size = CollectionsKt.collectionSizeOrDefault(progression, 10);
                        ArrayList list2 = new ArrayList<>(size);
                        Iterator iterator = progression.iterator();
                        while (iterator.hasNext()) {
                            list2.add(array.getJSONObject(((IntIterator) iterator).nextInt()));
                        }
                        Iterator iterator1 = list2.iterator();
                        Object match;
                        Integer parsed;
                        int targetEpisode;
                        // Finds the first episode whose episode_num parses to the wanted number.
                        // Values that do not parse, such as 3a, are skipped, and if the list runs
                        // out match is null.
                        do {
                            if (!iterator1.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator1.next();
                            String episodeNum = ((JSONObject) match).optString("episode_num");
                            Intrinsics.checkNotNullExpressionValue(episodeNum, "optString(...)");
                            parsed = StringsKt.toIntOrNull(episodeNum);
                            targetEpisode = episodeSelector.episodeNumber;
                        } while (parsed == null || parsed.intValue() != targetEpisode);
                        JSONObject object2 = (JSONObject) match;
                        if (object2 == null) {
                            entry = null;
                        } else {
                            List intervals = IptvCache.intervalHours;
                            Pair label = IptvCache.buildLabel(seriesItem.name, seriesItem.category);
                            String labelFirst = (String) label.getFirst();
                            String labelSecond = (String) label.getSecond();
                            // The episode's own id, not the series id, names the stream in the
                            // URL.
                            String id = "iptv:" + object2.optString("id");
                            String title = object2.optString("title");
                            String baseUrl = credentials.server;
                            String username = credentials.username;
                            String password = credentials.password;
                            String streamId = object2.optString("id");
                            String extension = object2.optString("container_extension");
                            // A missing or empty container_extension defaults to mp4.
                            if (StringUtils.isNullOrEmpty(extension)) {
                                extension = "mp4";
                            }
                            // Series URL form is server/series/username/password/id.extension.
                            String url = baseUrl + "/series/" + username + "/" + password + "/" + streamId + "." + extension;
                            entry = new ResolvedStream(url, null, null, false, "iptv", labelSecond, "mp4", null, null, null, null, null, null,
                                    EmptyList.INSTANCE);
                        }
                    } else {
                        entry = null;
                    }
                }
                // Series with no matching episode are dropped, so the list may hold fewer than two
                // entries or none.
                if (entry != null) {
                    list1.add(entry);
                }
            }
            return list1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable without a checked declaration, through generic erasure; the return type
     * only lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
