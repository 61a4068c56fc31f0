package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton. The series list and the roots map live in static volatile fields, so
 * every caller shares one loaded copy.
 */
public final class SeriesRepository {
    public static final SeriesRepository INSTANCE = new SeriesRepository();

    /**
     * Null until the first loadSeries call finishes. After that it holds the loaded list, or an
     * empty list when loading failed, and it is never reloaded.
     */
    public static volatile List cachedSeries;

    // Base URL per source key, read from the "kokler" object of kisa.json
    public static volatile Object roots = Collections.emptyMap();

    /**
     * Reads kisa.json from the app's files directory once and caches the result, using
     * double-checked locking on this instance. A missing file, malformed JSON, or a missing
     * required field yields an empty list. That empty result is cached too, so later calls never
     * retry.
     */
    public final List loadSeries(Context ctx) {
        List r1 = cachedSeries;
        if (r1 == null) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have finished loading while
                // this one waited.
                r1 = cachedSeries;
                if (r1 == null) {
                    Object loaded;
                    try {
                        File f = new File(ctx.getFilesDir(), "kisa.json");
                        if (!f.exists()) {
                            loaded = Collections.emptyList();
                        } else {
                            JSONObject r7 = new JSONObject(FilesKt.readText(f, Charsets.UTF_8));
                            JSONObject r3 = r7.optJSONObject("kokler");
                            if (r3 != null) {
                                Iterator<String> keys = r3.keys();
                                Map map = new LinkedHashMap<>();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    map.put(key, r3.optString(key));
                                }
                                // Replaced only when "kokler" is present. It is written before
                                // cachedSeries, so a reader that sees the list also sees this map.
                                roots = map;
                            }
                            // getJSONArray and getString throw when "diziler", "id" or "ad" is
                            // missing, which drops the whole file to an empty list. The opt fields
                            // default to "" or 0 instead.
                            JSONArray r8 = r7.getJSONArray("diziler");
                            int length = r8.length();
                            ArrayList list = new ArrayList<>(length);
                            for (int r2 = 0; r2 < length; r2++) {
                                JSONObject item = r8.getJSONObject(r2);
                                JSONArray genresArray = item.optJSONArray("turler");
                                String id = item.getString("id");
                                String name = item.getString("ad");
                                String poster = item.optString("afis");
                                int episodeCount = item.optInt("bolum");
                                String language = item.optString("dil");
                                List genres;
                                // A series without "turler" gets an empty genre list, so no genre
                                // filter ever matches it.
                                if (genresArray == null) {
                                    genres = Collections.emptyList();
                                } else {
                                    int genreCount = genresArray.length();
                                    ArrayList genreList = new ArrayList<>(genreCount);
                                    for (int g = 0; g < genreCount; g++) {
                                        genreList.add(genresArray.getString(g));
                                    }
                                    genres = genreList;
                                }
                                JSONArray fallbackArray = item.optJSONArray("yedek");
                                List fallbacks;
                                if (fallbackArray != null) {
                                    int fallbackCount = fallbackArray.length();
                                    ArrayList fallbackList = new ArrayList<>(fallbackCount);
                                    for (int k = 0; k < fallbackCount; k++) {
                                        fallbackList.add(fallbackArray.getString(k));
                                    }
                                    fallbacks = fallbackList;
                                } else {
                                    fallbacks = Collections.emptyList();
                                }
                                list.add(new PlaybackConfig(id, name, poster, episodeCount, language, genres, fallbacks));
                            }
                            loaded = list;
                        }
                    } catch (Throwable r10) {
                        loaded = Collections.emptyList();
                    }
                    cachedSeries = (List) loaded;
                    r1 = (List) loaded;
                }
            }
        }
        return r1;
    }

    /**
     * Keeps series matching both filters, in file order; a null language or genre disables that
     * filter. Language must match exactly, and the genre must appear verbatim in the series' genre
     * list.
     */
    public final List filterSeries(Context ctx, String language, int limit, String genre) {
        Collection r1 = new ArrayList();
        for (Object o : loadSeries(ctx)) {
            PlaybackConfig series = (PlaybackConfig) o;
            if (language != null && !Objects.equals(series.type, language)
                    || genre != null && !series.genres.contains(genre)) {
                continue;
            }
            r1.add(o);
        }
        return CollectionsKt.take(r1, limit);
    }

    /**
     * Linear scan that returns the first series whose id equals the argument, or null when none
     * does.
     */
    public final PlaybackConfig findSeries(Context ctx, String id) {
        Iterator iterator = loadSeries(ctx).iterator();
        while (iterator.hasNext()) {
            PlaybackConfig series = (PlaybackConfig) iterator.next();
            if (Objects.equals(series.id, id)) {
                return series;
            }
        }
        return null;
    }

    public static String findBaseUrl(String key) {
        String baseUrl = (String) ((Map) roots).get(key);
        if (baseUrl == null) return null;

        // Strip trailing slashes
        baseUrl = StringsKt.trimEnd(baseUrl, '/');

        boolean isHttps = baseUrl != null && baseUrl.startsWith("https://");
        return isHttps ? baseUrl : null;
    }

    // Folds Turkish letters to ASCII and turns every other non-alphanumeric character into a space.
    public static String toSlug(String str) {
        // The Turkish locale lowercases 'I' to 'ı' and 'İ' to 'i', and the switch below folds both
        // to 'i'. Example: "Çiçek Ağı 2" becomes "cicek agi 2". Spaces are kept as they are, and
        // other non-ASCII letters pass through unchanged.
        String lower = str.toLowerCase(new Locale("tr"));
        StringBuilder sb = new StringBuilder(lower.length());
        for (char ch : lower.toCharArray()) {
            switch (ch) {
                case 'ç':
                    ch = 'c';
                    break;
                case 'ö':
                    ch = 'o';
                    break;
                case 'ğ':
                    ch = 'g';
                    break;
                case 'ı':
                    ch = 'i';
                    break;
                case 'ş':
                    ch = 's';
                    break;
                case 'ü':
                    ch = 'u';
                    break;
                case 'â':
                    ch = 'a';
                    break;
                case 'û':
                    ch = 'u';
                    break;
                case 'î':
                    ch = 'i';
                    break;
                default:
                    if (!Character.isLetterOrDigit(ch)) {
                        ch = ' ';
                    }
                    break;
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    // The id prefix selects the source site; its base URL comes from the roots map.
    public static final VideoSource loadEpisodeSource(PlaybackConfig s, int episode) throws UnsupportedEncodingException {
        // Returns null on any failed fetch, unmatched pattern or unusable response. Ids with none
        // of the listed prefixes use the "df" root. Page and API URLs are built from s.slug() with
        // the season fixed at 1.
        String videoUrl = null;
        String subUrl = null;

        boolean isAs = s.id.startsWith("as:");
        if (isAs) {
            String base = findBaseUrl("as");
            if (base == null) return null;

            String pUrl = base + "/dizi/" + s.slug() + "/sezon-1/bolum-" + episode;
            String html = fetchText(pUrl, null);
            if (html == null) return null;

            Pattern pattern = Pattern.compile("hls\\\\\":\\\\\"([^\"\\\\]+(?:\\\\u0026[^\"\\\\]+)*)");
            Matcher hMatcher = pattern.matcher(html);
            if (!hMatcher.find()) return null;

            String rawHls = hMatcher.group(1);
            if (rawHls == null) return null;

            videoUrl = rawHls.replace("\\u0026", "&");

            return new VideoSource(16, videoUrl, null, base + "/", null, true);
        } else if (s.id.startsWith("dd:")) {
            String base = findBaseUrl("dd");
            if (base == null) return null;

            String refer = base + "/izle/" + s.slug() + "?s=1&e=" + episode;
            String html = fetchText(refer, null);
            if (html == null) return null;

            // Same escaped-JSON form as the "hls" match, capturing episodeId up to the next quote
            // or backslash.
            Pattern pattern = Pattern.compile("episodeId\\\\\":\\\\\"([^\"\\\\]+)");
            Matcher idMatcher = pattern.matcher(html);
            if (!idMatcher.find()) return null;
            String episodeId = idMatcher.group(1);
            if (episodeId == null) return null;

            // The id comes from page text, so it is URL-encoded; the watch page is sent as
            // Referer.
            String pbUrl = base + "/api/playback?episodeId=" + URLEncoder.encode(episodeId, "UTF-8");
            String pbJson = fetchText(pbUrl, refer);
            if (pbJson == null) return null;

            JSONObject rObj;
            try {
                rObj = new JSONObject(pbJson);
            } catch (Throwable e) {
                rObj = null;
            }
            if (rObj != null && rObj.optBoolean("success")) {
                videoUrl = rObj.optString("url");
                // Only absolute URLs are accepted. A relative or empty "url" makes this branch
                // fall through to the final null.
                videoUrl = videoUrl.startsWith("http") ? videoUrl : null;
                if (videoUrl != null) {
                    String captionUrl = null;
                    JSONArray captions = rObj.optJSONArray("captions");
                    if (captions != null) {
                        int i = 0;
                        while (i < captions.length()) {
                            JSONObject cap = captions.optJSONObject(i);
                            // The first caption whose language starts with "tr", ignoring case,
                            // wins. A caption URL starting with "/" is joined to base.
                            boolean valid = cap != null && cap.optString("language").toLowerCase(Locale.ROOT).startsWith("tr");

                            if (valid) {
                                captionUrl = cap.optString("url");
                                if (captionUrl.startsWith("/")) {
                                    captionUrl = base + captionUrl;
                                }
                                break;
                            }
                            i++;
                        }
                    }

                    // Treated as HLS when the API says so, or else when the URL ends in ".m3u8".
                    boolean isHls = rObj.optString("kind").equals("hls") ||
                            videoUrl.endsWith(".m3u8");
                    return new VideoSource(16, videoUrl, captionUrl, null, null, isHls);
                }
            }
        } else if (s.id.startsWith("tr:")) {
            String base = findBaseUrl("tr");
            if (base == null) return null;

            String playUrl = base + "/api/play?series=" + s.slug() + "&ep=" + episode + "&subtitle_layout=2";
            String playJson = fetchText(playUrl, base + "/dramaizle/" + s.slug() + "-bolum-" + episode);
            if (playJson == null) return null;

            JSONObject pJson;
            try {
                pJson = new JSONObject(playJson);
            } catch (Throwable e) {
                pJson = null;
            }
            if (pJson != null && pJson.optBoolean("ok")) {
                JSONArray sources = pJson.optJSONArray("sources");
                if (sources != null) {
                    // Only the first source is used, and "src" is read when "url" is blank.
                    JSONObject firstSource = sources.optJSONObject(0);
                    if (firstSource != null) {
                        videoUrl = firstSource.optString("url");
                        if (StringsKt.isBlank(videoUrl)) {
                            videoUrl = firstSource.optString("src");
                        }

                        if (videoUrl.startsWith("http")) {
                            JSONArray subtitles = pJson.optJSONArray("subtitles");
                            if (subtitles != null) {
                                int j = 0;
                                while (j < subtitles.length()) {
                                    JSONObject sub = subtitles.optJSONObject(j);
                                    // The language match here is case-sensitive, and a
                                    // non-absolute subtitle URL is dropped rather than joined to
                                    // base.
                                    boolean validSub = sub != null && sub.optString("lang").startsWith("tr");

                                    if (validSub) {
                                        subUrl = sub.optString("url");
                                        if (!subUrl.startsWith("http")) subUrl = null;
                                        break;
                                    }
                                    j++;
                                }
                            }
                            return new VideoSource(24, videoUrl, subUrl, base + "/", null, false);
                        }
                    }
                }
            }
        } else if (s.id.startsWith("dv:")) {
            String base = findBaseUrl("dv");
            if (base == null) return null;

            String watchUrl = base + "/api/series/" + s.slug() + "/watch";
            String wJsonText = fetchText(watchUrl, null);
            if (wJsonText == null) return null;

            JSONObject wObj;
            try {
                wObj = new JSONObject(wJsonText);
            } catch (Throwable e) {
                wObj = null;
            }
            if (wObj == null) return null;

            JSONArray epsArray = wObj.optJSONArray("episodes");
            if (epsArray == null) return null;

            // Non-object entries and entries with a blank "src" are removed before sorting, so
            // episode numbers count only playable entries.
            List<JSONObject> epsList = new ArrayList<>();
            for (int xx = 0; xx < epsArray.length(); xx++) {
                JSONObject e = epsArray.optJSONObject(xx);
                if (e != null) epsList.add(e);
            }

            List<JSONObject> validEps = new ArrayList<>();
            for (JSONObject it : epsList) {
                String src = it.optString("src");
                if (!StringsKt.isBlank(src)) validEps.add(it);
            }

            // Episodes are ordered by two keys before picking the requested number
            Function1[] selectors = {new EpisodeSortKey(5), new EpisodeSortKey(6)};
            // episode is 1-based, so episode 1 picks index 0 of the sorted list.
            JSONObject ep = (JSONObject) CollectionsKt.getOrNull(
                    CollectionsKt.sortedWith(validEps, ComparisonsKt.compareBy(selectors)), episode - 1);

            if (ep != null) {
                videoUrl = ep.optString("src");
                if (videoUrl.startsWith("/")) {
                    videoUrl = base + videoUrl;
                }

                JSONArray sArray = ep.optJSONArray("subs");
                String trSub = null;
                if (sArray != null) {
                    List<String> tSubsList = new ArrayList<>();
                    for (int xx = 0; xx < sArray.length(); xx++) {
                        // Entries are subtitle names matched by a "tr" prefix. The chosen name is
                        // appended to subBase, so a subtitle exists only when subBase is
                        // non-blank. Example: subBase "/subs/" with name "tr.vtt" gives base +
                        // "/subs/tr.vtt".
                        tSubsList.add(sArray.optString(xx));
                    }

                    for (String it : tSubsList) {
                        boolean validSub = it != null && it.toLowerCase(Locale.ROOT).startsWith("tr");

                        if (validSub) {
                            trSub = it;
                            break;
                        }
                    }
                }

                if (trSub != null) {
                    String subBase = ep.optString("subBase");
                    if (!StringsKt.isBlank(subBase)) {
                        // resolve url from sub base
                        if (subBase.startsWith("/")) subBase = base + subBase;
                        subUrl = subBase + trSub;
                    }
                }

                boolean isHls = ep.optString("type").equals("hls");
                return new VideoSource(videoUrl, subUrl, base + "/", "vtt", isHls);
            }
        } else if (s.id.startsWith("bb:")) {
            String base = findBaseUrl("bb");
            if (base == null) return null;

            String bUrl = base + "/api/fetch-episode.php?slug=" + URLEncoder.encode(s.slug(), "UTF-8") + "&s=1&e=" + episode;
            String bJson = fetchText(bUrl, base + "/");
            if (bJson == null) return null;

            JSONObject bObj;
            try {
                bObj = new JSONObject(bJson);
            } catch (Throwable e) {
                bObj = null;
            }
            // A response without "available" counts as available; only an explicit false rejects
            // it.
            if (bObj == null || (bObj.has("available") && !bObj.optBoolean("available"))) return null;

            videoUrl = bObj.optString("url");
            if (StringsKt.isBlank(videoUrl)) return null;

            if (videoUrl.startsWith("/")) videoUrl = base + videoUrl;
            if (videoUrl == null) return null;

            JSONArray subs = bObj.optJSONArray("subtitles");
            String trUrl = null;
            if (subs != null) {
                for (int i = 0; i < subs.length(); i++) {
                    JSONObject subObj = subs.optJSONObject(i);
                    boolean trValid = subObj != null
                            && subObj.optString("lang").toLowerCase(Locale.ROOT).startsWith("tr");
                    if (trValid) {
                        trUrl = subObj.optString("url");
                        break;
                    }
                }
            }

            // Falls back to the top-level "subtitle_url" when no "tr" entry was found or its URL
            // was blank.
            if (trUrl == null || StringsKt.isBlank(trUrl)) {
                trUrl = bObj.optString("subtitle_url");
                if (StringsKt.isBlank(trUrl)) trUrl = null;
            }

            if (trUrl != null) {
                if (trUrl.startsWith("/")) trUrl = base + trUrl;
            }

            // HLS defaults to true when the response has no "hls" field.
            return new VideoSource(videoUrl, trUrl, base + "/", "vtt", bObj.optBoolean("hls", true));
        } else if (s.id.startsWith("sd:")) {
            String base = findBaseUrl("sd");
            if (base == null) return null;

            // "sd" and the default branch share fetchFromApi; only the default branch sends the
            // embed page as Referer.
            return fetchFromApi(s, episode, base, "/api/video", false);
        } else {
            String base = findBaseUrl("df");
            if (base == null) return null;

            return fetchFromApi(s, episode, base, "/api/video.php", true);
        }

        return null;
    }

    /**
     * Unlike fetchText, this reads the body even for non-2xx statuses. Returns null on network or
     * JSON failure, on a blank "url", or when the URL does not resolve to an "http" address.
     */
    public static VideoSource fetchFromApi(PlaybackConfig s, int episode, String base, String endpoint, boolean isEmbedRef) throws UnsupportedEncodingException {
        String videoUrl = null;

        // Example: with slug "abc" and episode 3, the embed form is base + "/embed/abc?ep=3" and
        // the other form is base + "/dizi/abc".
        String referer = isEmbedRef
                ? base + "/embed/" + s.slug() + "?ep=" + episode
                : base + "/dizi/" + s.slug();

        Request vReq = new Request.Builder()
                .url(base + endpoint + "?slug=" + URLEncoder.encode(s.slug(), "UTF-8") + "&ep=" + episode)
                .header("Referer", referer)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
                .build();

        String vResText;
        try (Response rsp = NetworkClients.httpClient.newCall(vReq).execute()) {
            ResponseBody body = rsp.body();
            vResText = body != null ? body.string() : null;
        } catch (Throwable e) {
            vResText = null;
        }
        if (vResText == null) return null;

        JSONObject obj;
        try {
            obj = new JSONObject(vResText);
        } catch (Throwable e) {
            obj = null;
        }
        if (obj == null) return null;

        videoUrl = obj.optString("url");
        if (StringsKt.isBlank(videoUrl)) return null;

        String subUrl = null;
        String subFmt = null;
        JSONArray subs = obj.optJSONArray("subs");
        if (subs != null) {
            for (int i = 0; i < subs.length(); i++) {
                JSONObject sub = subs.optJSONObject(i);
                boolean validSub = sub != null && sub.optString("lang").toLowerCase(Locale.ROOT).startsWith("tr");
                if (validSub) {
                    subUrl = sub.optString("url");
                    String fmt = sub.optString("format");
                    // Lowercased; a missing "format" gives "".
                    subFmt = fmt.toLowerCase(Locale.ROOT);
                    break;
                }
            }
        }

        // The API escapes slashes in the URL
        String cleanedUrl = videoUrl.replace("\\/", "/");

        String ContentUrl = resolveUrl(cleanedUrl, base);
        if (!ContentUrl.startsWith("http")) return null;

        String cleanSubUrl = null;
        if (subUrl != null) {
            cleanSubUrl = resolveUrl(subUrl, base);
            if (!cleanSubUrl.startsWith("http")) cleanSubUrl = null;
        }

        // ref is read from the unresolved relative URL and decoded the same way as "url". Absolute
        // URLs leave it null.
        String refParam = null;
        if (cleanedUrl.startsWith("/")) {
            refParam = extractBase64Param(cleanedUrl, "ref");
        }

        return new VideoSource(8, ContentUrl, cleanSubUrl, refParam, subFmt, false);
    }

    /**
     * GET with a browser User-Agent and optional Referer. Returns the body only for a 2xx status,
     * and null for other statuses, a missing body or any exception. The response is closed by
     * try-with-resources.
     */
    public static String fetchText(String url, String referer) {
        String text;
        try {
            OkHttpClient client = NetworkClients.httpClient;
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
            if (referer != null) {
                builder.header("Referer", referer);
            }
            try (Response rsp = client.newCall(builder.build()).execute()) {
                if (rsp.isSuccessful()) {
                    ResponseBody body = rsp.body();
                    text = body != null ? body.string() : null;
                } else {
                    text = null;
                }
            }
        } catch (Throwable e) {
            text = null;
        }
        return text;
    }

    // Relative URLs carry the real target Base64-encoded in their "url" parameter.
    public static String resolveUrl(String u, String base) {
        // When "url" is absent or fails to decode, a relative path is joined to base. Absolute
        // URLs are returned unchanged.
        String decoded = u.startsWith("/") ? extractBase64Param(u, "url") : null;
        if (decoded == null) {
            return u.startsWith("/") ? base + u : u;
        } else {
            return decoded;
        }
    }

    /**
     * Takes the first "?name=" or "&name=" value, URL-decodes it, then Base64-decodes it with
     * default flags into UTF-8 text. Returns null when the parameter is absent or decoding throws.
     * paramName goes into the regex unescaped, so it must not contain metacharacters.
     */
    public static String extractBase64Param(String urlPath, String paramName) {
        Pattern p = Pattern.compile("[?&]" + paramName + "=([^&]+)");
        Matcher m = p.matcher(urlPath);
        if (!m.find()) return null;

        String encoded = m.group(1);
        if (encoded == null) return null;

        try {
            return new String(Base64.decode(URLDecoder.decode(encoded, "UTF-8"), 0), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }
}
