/*
 * Coroutine body that searches the OpenSubtitles REST API for subtitles matching an IMDb id and an
 * optional season and episode. It returns a ranked list of SubtitleTrack objects, or an empty list
 * on invalid input or any failure. Results are reused from, and stored in, the shared
 * SubtitleCache.entries map under a key built from id, season and episode, together with a
 * timestamp. On a cache miss it builds the URL, makes a blocking HTTP call, parses and filters the
 * JSON, maps entries to tracks, drops repeated ids, sorts them and keeps the first twelve.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubtitleSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $imdbId;
    public final Integer $season;
    public final Integer $episode;
    public Object L$0;

    public SubtitleSearchTask(String imdbId, Integer season, Integer episode, Continuation continuation) {
        super(2, continuation);
        this.$imdbId = imdbId;
        this.$season = season;
        this.$episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured arguments and stores the CoroutineScope
        // receiver in L$0 for invokeSuspend to read.
        SubtitleSearchTask subtitleSearchTask = new SubtitleSearchTask(this.$imdbId, this.$season, this.$episode, continuation);
        subtitleSearchTask.L$0 = obj;
        return subtitleSearchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubtitleSearchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope taskScope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EmptyList emptyList = EmptyList.INSTANCE;
        String str = this.$imdbId;
        if (str == null) {
            return emptyList;
        }
        // Only ids starting with "tt" are accepted; any other id, like a null one, ends the search
        // with an empty list.
        String imdbId = !NumberParser.startsWith(str, "tt", false) ? null : str;
        if (imdbId == null) {
            return emptyList;
        }
        ConcurrentHashMap concurrentHashMap = SubtitleCache.entries;
        Integer num = this.$season;
        int intValue = num != null ? num.intValue() : 0;
        Integer num2 = this.$episode;
        // A missing season or episode counts as 0, so a movie gives a key like tt1234567|0|0, and
        // season 1 episode 2 gives tt1234567|1|2.
        String cacheKey = imdbId + "|" + intValue + "|" + (num2 != null ? num2.intValue() : 0);
        Pair cached = (Pair) SubtitleCache.entries.get(cacheKey);
        if (cached != null) {
            long longValue = ((Number) cached.getFirst()).longValue();
            List list = (List) cached.getSecond();
            // cached results stay valid for six hours
            if (System.currentTimeMillis() - longValue < 21600000) {
                return list;
            }
        }
        // imdbDigits drops the prefix and leading zeros for comparison with response fields, so
        // tt0012345 gives 12345. paddedId left-pads the digits to seven for the URL, so tt12345
        // gives 0012345, while longer ids stay unchanged.
        String imdbDigits = StringsKt.trimStart(StringsKt.removePrefix(imdbId, "tt"), '0');
        String paddedId = StringsKt.padStart(StringsKt.removePrefix(imdbId, "tt"), 7, '0');
        Integer season = this.$season;
        int seasonValue = season != null ? season.intValue() : 0;
        Integer episode = this.$episode;
        // Episode mode needs both season and episode above zero; season 1 with a missing or 0
        // episode falls back to a search by id alone.
        boolean isEpisode = seasonValue > 0 && (episode != null ? episode.intValue() : 0) > 0;
        // For season 1 episode 2 of tt1234567 the path is
        // episode-2/imdbid-1234567/season-1/sublanguageid-tur.
        String searchPath = (isEpisode ? "episode-" + this.$episode + "/imdbid-" + paddedId + "/season-" + this.$season : "imdbid-" + paddedId) + "/sublanguageid-tur";
        Object responseText = null;
        try {
            // Derives a client from the shared ApiClient.httpClient with a 10-second total call
            // timeout. execute() blocks the running thread until the call completes or times out.
            OkHttpClient okHttpClient = ApiClient.httpClient.newBuilder().callTimeout(10L, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url("https://rest.opensubtitles.org/search/" + searchPath).header("User-Agent", "TemporaryUserAgent").header("X-User-Agent", "TemporaryUserAgent").build();
            Response response = okHttpClient.newCall(request).execute();
            Throwable th = null;
            try {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        responseText = responseBody.string();
                    }
                } else {
                    responseText = null;
                }
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseableKt.closeFinally(response, th);
            }
        } catch (Throwable th3) {
            // Any exception from building, sending or reading the request becomes a Result failure
            // instead of propagating, and it is mapped to null below.
            responseText = ResultKt.createFailure(th3);
        }
        String body = (String) (responseText instanceof kotlin.Result.Failure ? null : responseText);
        if (body == null) {
            // Failed, unsuccessful or bodyless responses return here, before the cache write, so
            // they are not cached and the next call tries the network again.
            return emptyList;
        }
        Object failure = null;
        try {
            // Malformed JSON, or a top-level object instead of an array, yields a failure and an
            // empty result, which is also left uncached.
            failure = new JSONArray(body);
        } catch (Throwable th4) {
            failure = ResultKt.createFailure(th4);
        }
        JSONArray jsonArray = (JSONArray) ((failure instanceof kotlin.Result.Failure) ? null : failure);
        if (jsonArray == null) {
            return emptyList;
        }
        IntRange indexRange = RangesKt.until(0, jsonArray.length());
        ArrayList jsonObjects = new ArrayList();
        Iterator iterator = indexRange.iterator();
        while (iterator.hasNext()) {
            // optJSONObject returns null for elements that are not objects, so those elements are
            // skipped.
            JSONObject item = jsonArray.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
            if (item != null) {
                jsonObjects.add(item);
            }
        }
        ArrayList matches = new ArrayList();
        for (Object candidate : jsonObjects) {
            if (Intrinsics.areEqual(((JSONObject) candidate).optString("SubSumCD"), "1")) {
                JSONObject jSONObject = (JSONObject) candidate;
                if (StringsKt.equals(jSONObject.optString("SubFormat"), "srt", true) && !Intrinsics.areEqual(jSONObject.optString("SubHearingImpaired"), "1")) {
                    String downloadLink = jSONObject.optString("SubDownloadLink");
                    if (NumberParser.startsWith(downloadLink, "https://", false)) {
                        if (isEpisode) {
                            String parentId = jSONObject.optString("SeriesIMDBParent");
                            String parentDigits = StringsKt.trimStart(parentId, '0');
                            // In episode mode, the parent id (compared without leading zeros), the
                            // season string and the episode string must all match. A value like
                            // "01" in SeriesSeason does not equal "1".
                            if (!Intrinsics.areEqual(parentDigits, imdbDigits) || !Intrinsics.areEqual(jSONObject.optString("SeriesSeason"), String.valueOf(this.$season)) || !Intrinsics.areEqual(jSONObject.optString("SeriesEpisode"), String.valueOf(this.$episode))) {
                                parentDigits = null;
                            }
                            if (parentDigits == null) {
                                continue;
                            }
                        } else {
                            String movieId = jSONObject.optString("IDMovieImdb");
                            // For movies only IDMovieImdb is checked, so both 0012345 and 12345
                            // match tt0012345.
                            if (!Intrinsics.areEqual(StringsKt.trimStart(movieId, '0'), imdbDigits)) {
                                continue;
                            }
                        }
                        matches.add(candidate);
                    }
                }
            }
        }
        ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (JSONObject match : (ArrayList<JSONObject>) matches) {
            String fileId = match.optString("IDSubtitleFile");
            String fileName = match.optString("SubFileName");
            String downloadsText = match.optString("SubDownloadsCnt");
            // A missing or non-numeric download count becomes 0.
            Integer downloadCount = StringsKt.toIntOrNull(downloadsText);
            int downloads = downloadCount != null ? downloadCount.intValue() : 0;
            String downloadLink = match.optString("SubDownloadLink");
            String encoding = match.optString("SubEncoding");
            if (StringsKt.isBlank(encoding)) {
                encoding = null;
            }
            tracks.add(new SubtitleTrack(downloads, fileId, fileName, downloadLink, encoding));
        }
        HashSet hashSet = new HashSet();
        ArrayList uniqueTracks = new ArrayList();
        for (Object track : tracks) {
            // HashSet.add returns false for a repeated id, so only the first track with each id is
            // kept.
            if (hashSet.add(((SubtitleTrack) track).id)) {
                uniqueTracks.add(track);
            }
        }
        // Sorts by priority from highest to lowest. sortedWith is stable, so ties keep their
        // response order, and at most 12 tracks remain.
        List topTracks = CollectionsKt.take(CollectionsKt.sortedWith(uniqueTracks, (a, b) -> Integer.compare(((SubtitleTrack) b).priority, ((SubtitleTrack) a).priority)), 12);
        ConcurrentHashMap concurrentHashMap2 = SubtitleCache.entries;
        Long l = new Long(System.currentTimeMillis());
        // A successful search that matched nothing is still cached as an empty list, together with
        // the current time.
        concurrentHashMap2.put(cacheKey, new Pair(l, topTracks));
        return topTracks;
    }
}
