/*
 * Coroutine body that looks up VK Video matches for a list of titles and returns stream sources
 * for the best ones. It keeps titles with Latin letters, turns them into distinct search phrases
 * and runs at most six of them against the catalog search API, stopping once
 * VkVideoParser.filterResults keeps two or more videos. The final filtered videos are resolved to
 * stream URLs through an embed page and then a legacy page, and each success becomes a Bundle2.
 * The anonymous token and the last token failure time live in VkSession statics shared across
 * runs. Every HTTP call is a blocking OkHttp execute, so the calling thread waits on the network
 * and invokeSuspend never returns the suspended marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VkVideoSearchSource extends SuspendLambdaBase implements Function2 {
    /**
     * A value of zero or less ends the search at once with an empty list; otherwise it is passed
     * to every filterResults call.
     */
    public final int limit;
    public final List queries;
    /**
     * When non-null, its season and episode shape the search phrases and are passed to filtering.
     * When null, both are passed as 0.
     */
    public final ActionTarget season;
    /**
     * Only the short prefix that take(4, query) returns goes into search phrases; the full value
     * goes to filtering.
     */
    public final String query;

    public VkVideoSearchSource(int limit, List queries, ActionTarget season, String query, Continuation2 completion) {
        super(2, completion);
        this.limit = limit;
        this.queries = queries;
        this.season = season;
        this.query = query;
    }

    /**
     * Builds a fresh instance with the same captured values and the new completion; the value
     * argument is not used.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        int limit = this.limit;
        List queries = this.queries;
        ActionTarget season = this.season;
        String query = this.query;
        return new VkVideoSearchSource(limit, queries, season, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance created for the given completion, started with Unit as its
        // result.
        return ((VkVideoSearchSource) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwIfFailure(result);
        if (this.limit <= 0) {
            return EmptyList.INSTANCE;
        }
        // Keep only titles whose normalized form contains a letter a-z
        ArrayList latinTitles = new ArrayList();
        for (Object item : this.queries) {
            String title = (String) item;
            Pattern latinPattern = Pattern.compile("[a-z]");
            Intrinsics.checkNotNullExpressionValue(latinPattern, "compile(...)");
            Regex regex = VkVideoParser.regex;
            String normalized = VkVideoParser.normalize(title);
            Intrinsics.checkNotNullParameter(normalized, "input");
            // The match runs on the normalized form, but the original title is kept. The pattern
            // [a-z] is case-sensitive, so normalized text with no lowercase Latin letter is
            // dropped.
            if (latinPattern.matcher(normalized).find()) {
                latinTitles.add(item);
            }
        }
        List titles = Collections2.toList(latinTitles);
        // Returning here avoids every network request when no title qualifies.
        if (titles.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // A LinkedHashSet keeps the order in which phrases are added and drops repeats, so the
        // six-phrase cap below counts distinct phrases in title order.
        LinkedHashSet searchQueries = new LinkedHashSet();
        Iterator it = ((Iterable) titles).iterator();
        while (it.hasNext()) {
            String title = (String) it.next();
            ActionTarget target = this.season;
            if (target != null) {
                // For title Dizi with season 2 and episode 5, this gives "Dizi 2. sezon 5. bölüm".
                // The format call then adds "Dizi s02e05", with %02d padding to two digits.
                StringBuilder sb = new StringBuilder();
                sb.append((Object) title);
                sb.append(' ');
                sb.append(target.season);
                sb.append(". sezon ");
                sb.append(target.episode);
                sb.append(". bölüm");
                searchQueries.add(sb.toString());
                searchQueries.add(String.format("%s s%02de%02d", Arrays.copyOf(new Object[]{title, new Integer(this.season.season), new Integer(this.season.episode)}, 3)));
            } else {
                // With prefix 2023 and title Dizi, this branch adds four phrases, ending in the
                // bare title. A blank prefix leaves only the bare title.
                String queryPrefix = StringUtils.take(4, this.query);
                if (!StringUtils.isBlank(queryPrefix)) {
                    searchQueries.add(title + ' ' + queryPrefix + " türkçe altyazılı");
                    searchQueries.add(title + ' ' + queryPrefix + " izle");
                    searchQueries.add(title + ' ' + queryPrefix);
                }
                searchQueries.add(title);
            }
        }
        ArrayList found = new ArrayList();
        // Only the first six phrases are tried: for example, three titles with a season, or the
        // first title's four phrases and two of the second's.
        Iterator queryIterator = ((Iterable) Collections2.take(searchQueries, 6)).iterator();
        while (true) {
            if (queryIterator.hasNext()) {
                String searchQuery = (String) queryIterator.next();

                // Reuse the cached anonymous token, or request a new one unless a request failed recently
                String token;
                Pair cached = VkSession.cachedToken;
                // The cached pair holds the token and its retirement time in epoch milliseconds;
                // it is used only while the current time is before that.
                if (cached != null && System.currentTimeMillis() < ((Number) cached.second).longValue()) {
                    token = (String) cached.first;
                } else if (System.currentTimeMillis() - VkSession.lastFailureTime < 600000L) {
                    token = null;
                } else {
                    // Form fields for an anonymous token request, posted with the Origin and
                    // Referer headers below.
                    Map params = MapUtils.mapOf(new Pair("client_id", "YOUR_VK_APP_ID"), new Pair("client_secret", "YOUR_VK_CLIENT_SECRET"),
                            new Pair("app_id", "YOUR_VK_APP_ID"),
                            new Pair("scopes", "audio_anonymous,video_anonymous,photos_anonymous,profile_anonymous"),
                            new Pair("isApiOauthAnonymEnabled", "false"), new Pair("version", "1"));
                    String tokenBody;
                    try {
                        FormBody.Builder builder = new FormBody.Builder();
                        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                            builder.add((String) entry.getKey(), (String) entry.getValue());
                        }
                        FormBody body = builder.build();
                        Response response = HttpClients.client.newCall(new Request.Builder()
                                .url("https://login.vk.com/?act=get_anonym_token").post(body)
                                .header("Origin", "https://vk.com").header("Referer", "https://vk.com/").build())
                                .execute();
                        // The response is closed through closeFinally on both the normal path and
                        // the throwing path.
                        try {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                tokenBody = responseBody.string();
                                if (tokenBody == null) {
                                    tokenBody = "";
                                }
                            } else {
                                tokenBody = "";
                            }
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(response, t);
                            throw t;
                        }
                        CloseableUtils.closeFinally(response, null);
                    } catch (Exception e) {
                        tokenBody = "";
                    }
                    Object parsed;
                    try {
                        parsed = new JSONObject(tokenBody).optJSONObject("data");
                    } catch (Throwable e) {
                        // Parse errors become a failure value, which the next step turns into
                        // null.
                        parsed = ResultKt.createFailure(e);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    JSONObject data = (JSONObject) parsed;
                    // org.json's optString gives an empty string for a missing key, so an absent
                    // access_token and a blank one both yield no token.
                    if (data == null || (token = data.optString("access_token")) == null || StringUtils.isBlank(token)) {
                        token = null;
                    }
                    if (token == null) {
                        // Recording the time starts the ten-minute back-off checked above.
                        VkSession.lastFailureTime = System.currentTimeMillis();
                        StringUtils.take(80, tokenBody);
                        int retryCount = RetryLimits.count;
                        token = null;
                    } else {
                        long expiredAt = data.optLong("expired_at", 0L);
                        // expired_at is read as seconds and turned into milliseconds, so 5000
                        // gives 5000000; one minute is then taken off so the token is retired
                        // early. If expired_at is missing or zero, the token is kept for one hour
                        // minus that minute.
                        Long expiry = (expiredAt > 0L ? expiredAt * 1000 : System.currentTimeMillis() + 3600000) - 60000;
                        VkSession.cachedToken = new Pair(token, expiry);
                    }
                }

                Iterable results;
                if (token != null) {
                    String searchBody;
                    try {
                        // Search request carrying the phrase, the token, a fixed API version and a
                        // client id.
                        FormBody body = new FormBody.Builder().add("q", searchQuery).add("access_token", token)
                                .add("v", "5.274").add("client_id", "YOUR_VK_VIDEO_CLIENT_ID").build();
                        Response response = HttpClients.client.newCall(new Request.Builder()
                                .url("https://api.vkvideo.ru/method/catalog.getVideoSearchWeb2").post(body)
                                .header("Origin", "https://vkvideo.ru").header("Referer", "https://vkvideo.ru/")
                                .build()).execute();
                        try {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                searchBody = responseBody.string();
                                if (searchBody == null) {
                                    searchBody = "";
                                }
                            } else {
                                searchBody = "";
                            }
                        } catch (Throwable t) {
                            CloseableUtils.closeFinally(response, t);
                            throw t;
                        }
                        CloseableUtils.closeFinally(response, null);
                    } catch (Exception e) {
                        searchBody = "";
                    }
                    // Any body containing the quoted word error is treated as an error response.
                    // An empty body from a failed request passes this check, then fails JSON
                    // parsing below and gives no results.
                    if (!StringUtils.contains(searchBody, "\"error\"", false)) {
                        Regex regex = VkVideoParser.regex;
                        try {
                            // Items are gathered from three arrays in this order: items,
                            // catalog_videos and videos.
                            JSONObject response = new JSONObject(searchBody).optJSONObject("response");
                            ArrayList items = new ArrayList();
                            if (response != null) {
                                JSONArray array = response.optJSONArray("items");
                                if (array != null) {
                                    int length = array.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject item = array.optJSONObject(i);
                                        if (item != null) {
                                            items.add(item);
                                        }
                                    }
                                }
                            }
                            if (response != null) {
                                JSONArray array = response.optJSONArray("catalog_videos");
                                if (array != null) {
                                    int length = array.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject item = array.optJSONObject(i);
                                        if (item != null) {
                                            // A catalog entry may wrap its video in a nested video
                                            // object; the inner object is used when present.
                                            JSONObject video = item.optJSONObject("video");
                                            if (video != null) {
                                                item = video;
                                            }
                                            items.add(item);
                                        }
                                    }
                                }
                            }
                            if (response != null) {
                                JSONArray array = response.optJSONArray("videos");
                                if (array != null) {
                                    int length = array.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject item = array.optJSONObject(i);
                                        if (item != null) {
                                            items.add(item);
                                        }
                                    }
                                }
                            }
                            ArrayList videos = new ArrayList();
                            Iterator itemIterator = items.iterator();
                            while (itemIterator.hasNext()) {
                                JSONObject object = (JSONObject) itemIterator.next();
                                VkVideo video;
                                // Live and content-restricted entries are skipped.
                                if (object.optInt("live", 0) == 1 || object.optBoolean("content_restricted", false)) {
                                    video = null;
                                } else {
                                    long ownerId = object.optLong("owner_id");
                                    long videoId = object.optLong("id");
                                    String title = object.optString("title", "");
                                    Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                                    int duration = object.optInt("duration", 0);
                                    String player = object.optString("player", "");
                                    // A blank player field is replaced with an embed URL built
                                    // from the owner id and the video id.
                                    if (StringUtils.isBlank(player)) {
                                        long playerOwnerId = object.optLong("owner_id");
                                        long playerVideoId = object.optLong("id");
                                        player = "https://vk.com/video_ext.php?oid=" + playerOwnerId + "&id=" + playerVideoId;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(player, "ifBlank(...)");
                                    long views = object.optLong("views", 0L);
                                    video = new VkVideo(ownerId, videoId, title, duration, player, views);
                                }
                                if (video != null) {
                                    videos.add(video);
                                }
                            }
                            // Drop duplicates by owner and video id
                            HashSet seen = new HashSet();
                            ArrayList unique = new ArrayList();
                            Iterator videoIterator = videos.iterator();
                            while (videoIterator.hasNext()) {
                                Object item = videoIterator.next();
                                VkVideo video = (VkVideo) item;
                                // A key made of owner id, underscore and video id keeps only the
                                // first copy seen in this response, for example a video listed
                                // under both items and videos. The same video can still reach
                                // found from two different phrases.
                                if (seen.add(video.ownerId + "_" + video.videoId)) {
                                    unique.add(item);
                                }
                            }
                            results = unique;
                        } catch (Exception e) {
                            results = EmptyList.INSTANCE;
                        }
                    } else {
                        // An error body containing error_code 5 clears the cached token, so the
                        // next phrase requests a new one. Other errors keep the cached token.
                        if (StringUtils.contains(searchBody, "\"error_code\":5", false)) {
                            VkSession.cachedToken = null;
                        }
                        StringUtils.take(100, searchBody);
                        int retryCount = RetryLimits.count;
                        results = EmptyList.INSTANCE;
                    }
                } else {
                    results = EmptyList.INSTANCE;
                }

                // found accumulates across phrases, so each check below filters everything seen so
                // far.
                MutableCollectionUtils.addAll(found, results);
                Regex regex = VkVideoParser.regex;
                String query = this.query;
                int limit = this.limit;
                ActionTarget target = this.season;
                // Stops early once filtering keeps at least two videos, which saves the remaining
                // requests.
                if (VkVideoParser.filterResults(found, titles, query, limit, target != null ? target.season : 0, target != null ? target.episode : 0).size() >= 2) {
                    break;
                }
            } else {
                break;
            }
        }
        Regex regex = VkVideoParser.regex;
        String query = this.query;
        ActionTarget target = this.season;
        // The final list is filtered again from all results, so its order and size come from
        // filterResults.
        List filtered = VkVideoParser.filterResults(found, titles, query, this.limit, target != null ? target.season : 0, target != null ? target.episode : 0);
        int size = found.size();
        ArrayList summaries = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(filtered, 10));
        for (VkVideo video : (List<VkVideo>) filtered) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.take(40, video.title));
            sb.append("/");
            // Integer division gives whole minutes: 2759 seconds gives 45.
            sb.append(video.durationSeconds / 60);
            sb.append("dk");
            summaries.add(sb.toString());
        }
        summaries.toString();
        int retryCount = RetryLimits.count;
        filtered.isEmpty();
        ArrayList sources = new ArrayList();
        for (VkVideo video : (List<VkVideo>) filtered) {
            Regex videoRegex = VkVideoParser.regex;
            Intrinsics.checkNotNullParameter(video, "v");
            // Captures the lowercase hex value of a hash query parameter in the player URL.
            Pattern hashPattern = Pattern.compile("[?&]hash=([0-9a-f]+)");
            Intrinsics.checkNotNullExpressionValue(hashPattern, "compile(...)");
            String player = video.player;
            MatchResult2 match = RegexUtils.find(hashPattern, player, "matcher(...)", 0, player);
            String hash = match != null ? (String) ((MatchGroups) match.getGroupValues()).get(1) : null;
            // A player URL ending in &hash=ab12 gives &hash=ab12. No match gives an empty string,
            // and the embed URL is then built without a hash.
            String hashParam = hash != null ? "&hash=".concat(hash) : "";
            String embedPage = VkSession.fetchPage("https://vk.com/video_ext.php?oid=" + video.ownerId + "&id=" + video.videoId + hashParam, false);
            Pair embedStream = VkVideoParser.extractUrlPair(embedPage);
            IndexData stream;
            if (embedStream != null) {
                stream = new IndexData((String) embedStream.first, (String) embedStream.second, VkVideoParser.extractMetadata(embedPage));
            } else {
                // Fall back to the legacy video page
                String showPage = VkSession.fetchPage(StringBuilders.concat(video.ownerId, "https://vk.com/al_video.php?act=show&al=1&video=", "_").append(video.videoId)
                        .toString(), true);
                Pair showStream = VkVideoParser.extractUrlPair(showPage);
                if (showStream != null) {
                    stream = new IndexData((String) showStream.first, (String) showStream.second, VkVideoParser.extractMetadata(showPage));
                } else {
                    stream = null;
                }
            }
            Bundle2 source;
            // Videos with no stream on either page are left out of the result.
            if (stream == null) {
                source = null;
            } else {
                String streamUrl = (String) stream.first;
                String streamSecond = (String) stream.second;
                String streamThird = (String) stream.third;
                String title;
                // The language tag depends on whether dubbingRegex matches the title. The stream
                // is given the vk.com referer and a desktop browser user agent.
                source = new Bundle2("vk", "VK Video", video.player, title = video.title, null, null, VkVideoParser.dubbingRegex.containsMatchIn(title) ? "tr-dublaj" : "orijinal", null,
                        null, streamUrl, "https://vk.com/", streamSecond,
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36",
                        streamThird, null, "sure", 33712);
            }
            if (source != null) {
                sources.add(source);
            }
        }
        // The list may be empty and keeps the order of the filtered list.
        return sources;
    }
}
