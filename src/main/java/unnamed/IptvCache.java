/*
 * Keeps a local cache of an IPTV panel's film and series lists. Credentials live in the "iptv"
 * shared preferences. refreshCacheSuspend downloads category names and stream lists through
 * player_api.php, streaming the JSON into tab-separated .part files that are renamed over
 * iptv-vod.tsv and iptv-dizi.tsv. loadCaches parses those files lazily into the volatile
 * moviesByCategory and seriesByCategory maps, which are set back to null whenever the files or
 * credentials change so the next read reloads them. Each panel fetch tries several User-Agent
 * values and remembers, per server, the one that worked.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IptvCache {

    /**
     * Hour choices for the refresh interval; getRefreshIntervalHours falls back to 12 when none is
     * saved.
     */
    public static final List intervalHours = CollectionsKt.listOf(new Integer[]{6, 12, 24, 48});

    public static File getVodFile(Context ctx) {
        return new File(ctx.getFilesDir(), "iptv-vod.tsv");
    }

    /**
     * Returns null unless server, user and password are all non-blank; each key is read with an
     * empty default, and a null is turned into an empty string before the check.
     */
    public static IptvCredentials loadCredentials(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        SharedPreferences p = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE);
        String srv = p.getString("sunucu", "");
        if (srv == null) srv = "";
        String usr = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).getString("kullanici", "");
        if (usr == null) usr = "";
        String pw = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).getString("sifre", "");
        if (pw == null) pw = "";
        return (StringsKt.isBlank(srv) || StringsKt.isBlank(usr) || StringsKt.isBlank(pw)) ? null : new IptvCredentials(srv, usr, pw);
    }

    /**
     * The credentials are read back before and after the write, so the comparison sees the trimmed
     * and normalized values that were actually stored. A null creds removes all three keys, and ts
     * is written in both cases.
     */
    public static void saveCredentials(Context ctx, IptvCredentials creds, long ts) {
        IptvCredentials old = loadCredentials(ctx);
        SharedPreferences.Editor ed = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).edit();
        if (creds == null) {
            ed.remove("sunucu").remove("kullanici").remove("sifre");
        } else {
            ed.putString("sunucu", encodeServer(creds.server))
              .putString("kullanici", StringsKt.trim((CharSequence) creds.username).toString())
              .putString("sifre", StringsKt.trim((CharSequence) creds.password).toString());
        }
        ed.putLong("ts", ts);
        ed.apply();
        // apply writes to disk later, but the in-memory preferences already hold the new values,
        // so this read sees them.
        IptvCredentials now = loadCredentials(ctx);
        if (!Intrinsics.areEqual(now, old)) {
            // abonelik değişti → önbellekteki içerik artık geçerli değil
            IptvCache.moviesByCategory = null;
            IptvCache.seriesByCategory = null;
            // The clear runs while holding the cache's own monitor, so it cannot interleave with
            // other code that synchronizes on it.
            synchronized (IptvCache.recentCache) {
                recentCache.clear();
            }
            // With iptv-vod.tsv gone, refreshCacheSuspend skips its age check and downloads on the
            // next call even without force.
            getVodFile(ctx).delete();
            new File(ctx.getFilesDir(), "iptv-dizi.tsv").delete();
        }
    }

    public static String encodeServer(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return UrlNormalizer.normalizeUrl(s);
    }

    // ── cache durumu ────────────────────────────────────────────────────────

    public static String getCacheSummary(Context ctx) {
        // Returns null when iptv-vod.tsv is absent, even if a series file exists; otherwise the
        // text reads like "1200 film · 300 dizi · 5 sa önce güncellendi".
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        File f = getVodFile(ctx);
        if (!f.exists()) return null;

        loadCaches(ctx);

        // Whole hours, rounded down: 5,400,000 ms is 1 hour. A negative age from a file stamped in
        // the future is clamped to 0, which prints "az önce".
        long ageH = RangesKt.coerceAtLeast((System.currentTimeMillis() - f.lastModified()) / 3_600_000L, 0L);
        int movies = 0;
        Map movieMap = IptvCache.moviesByCategory;
        if (movieMap != null) {
            Collection movieLists = movieMap.values();
            if (movieLists != null) {
                Iterator movieIterator = movieLists.iterator();

                while (movieIterator.hasNext()) {
                    movies += ((List) movieIterator.next()).size();
                }
            }
        }

        int series = 0;
        Map seriesMap = IptvCache.seriesByCategory;
        if (seriesMap != null) {
            Collection seriesLists = seriesMap.values();
            if (seriesLists != null) {
                Iterator seriesIterator = seriesLists.iterator();

                while (seriesIterator.hasNext()) {
                    series += ((List) seriesIterator.next()).size();
                }
            }
        }

        return movies + " film · " + series + " dizi · " + (ageH == 0L ? "az önce" : ageH + " sa önce") + " güncellendi";
    }

    public static Object refreshInBackground(Context ctx, boolean force, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // RefreshJob runs on the IO dispatcher; the COROUTINE_SUSPENDED marker is passed back when
        // withContext suspends, and Unit is returned once it has finished.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new RefreshJob(ctx, force, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each map is loaded only while it is null. A missing file leaves it null. Any read or parse
     * error, such as a non-numeric first field, is caught and also leaves it null, so the next
     * call tries again. Film rows need at least 5 fields and series rows 4, and rows are grouped
     * under the int in their first field. The LinkedHashMap keeps keys in first-seen order and
     * rows in file order.
     */
    public static void loadCaches(Context ctx) {
        Map movies = IptvCache.moviesByCategory;
        if (movies == null) {
            Object loaded;
            try {
                File f = getVodFile(ctx);
                if (!f.exists()) {
                    f = null;
                }
                if (f == null) {
                    loaded = null;
                } else {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader input = new InputStreamReader(new FileInputStream(f), charset);
                    BufferedReader reader = new BufferedReader(input, 8192);
                    try {
                        Iterable rows = tsvRows(reader, 5, 4, false);
                        LinkedHashMap map = new LinkedHashMap<>();
                        loaded = map;
                        Iterator iterator = rows.iterator();
                        while (iterator.hasNext()) {
                            List row = (List) iterator.next();
                            // Integer.parseInt throws on a non-numeric first field, which abandons
                            // the whole file rather than just that row.
                            Integer categoryId = Integer.parseInt((String) row.get(0));
                            Object bucket = map.get(categoryId);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                map.put(categoryId, bucket);
                            }
                            ((List) bucket).add(new MediaEntry((String) row.get(1), (String) row.get(2), (String) row.get(3), (String) row.get(4)));
                        }
                    } catch (Throwable error) {
                        // closeFinally closes the reader and attaches any close failure to the
                        // original error before it reaches the outer catch.
                        CloseableKt.closeFinally(reader, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(reader, null);
                }
            } catch (Throwable error) {
                loaded = ResultKt.createFailure(error);
            }

            // Only a successfully built map is published; a failure result becomes null.
            IptvCache.moviesByCategory = (Map) (!(loaded instanceof Result.Failure) ? loaded : null);
        }

        if (IptvCache.seriesByCategory == null) {
            Object loaded;
            try {
                File f = new File(ctx.getFilesDir(), "iptv-dizi.tsv");
                if (!f.exists()) {
                    f = null;
                }
                if (f == null) {
                    loaded = null;
                } else {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader input = new InputStreamReader(new FileInputStream(f), charset);
                    BufferedReader reader = new BufferedReader(input, 8192);
                    try {
                        // The series file has one field fewer, so its category text sits in field
                        // 3 instead of 4.
                        Iterable rows = tsvRows(reader, 4, 3, true);
                        LinkedHashMap map = new LinkedHashMap<>();
                        loaded = map;
                        Iterator iterator = rows.iterator();
                        while (iterator.hasNext()) {
                            List row = (List) iterator.next();
                            Integer categoryId = Integer.parseInt((String) row.get(0));
                            Object bucket = map.get(categoryId);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                map.put(categoryId, bucket);
                            }
                            ((List) bucket).add(new SeriesEntry((String) row.get(1), (String) row.get(2), (String) row.get(3)));
                        }
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(reader, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(reader, null);
                }
            } catch (Throwable error) {
                loaded = ResultKt.createFailure(error);
            }

            IptvCache.seriesByCategory = (Map) (!(loaded instanceof Result.Failure) ? loaded : null);
        }
    }

    /**
     * Reads the whole body into a string, with a missing body giving "". The response is closed on
     * both paths, and errors are rethrown unchecked through sneakyThrow.
     */
    public static final String fetchBody(Context ctx, String server, String url) {
        Response resp = fetchWithFallbackAgents(ctx, server, url);

        String text;
        try {
            ResponseBody body = resp.body();
            text = body == null ? null : body.string();
        } catch (Throwable error) {
            CloseableKt.closeFinally(resp, error);
            throw sneakyThrow(error);
        }

        String result = text == null ? "" : text;
        CloseableKt.closeFinally(resp, null);
        return result;
    }

    /**
     * Only username and password are form-encoded (a space becomes "+"). action and extra are
     * appended as given, so extra must already be encoded and start with "&", or be empty.
     */
    public static String buildPlayerApiUrl(IptvCredentials creds, String action, String extra) throws UnsupportedEncodingException {
        String user = URLEncoder.encode(creds.username, "UTF-8");
        String pass = URLEncoder.encode(creds.password, "UTF-8");
        return creds.server + "/player_api.php?username=" + user + "&password=" + pass + "&action=" + action + extra;
    }

    public static int getRefreshIntervalHours(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Returns 12 when "aralik_saat" was never saved.
        return ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE).getInt("aralik_saat", 12);
    }

    /**
     * The first getValue reads ApiClient.httpClient, and later calls return that same client.
     */
    public static final Lazy httpClientLazy = LazyKt.lazy(() -> ApiClient.httpClient);

    public static final List userAgents = CollectionsKt.listOf(new String[]{
            "VLC/3.0.20 LibVLC/3.0.20",
            "okhttp/4.12.0",
            "IPTVSmartersPlayer"
    });

    public static final JsonObjectCache recentCache = new JsonObjectCache(16, 0.75F, true);

    /**
     * Tries the agent saved for this server first, then the remaining agents in list order, so
     * none is tried twice. The first successful response is returned unclosed and the caller must
     * close it. If the winning agent is not the saved one, the server and agent are stored so
     * later calls start with it. firstErr is overwritten on each failure, so the thrown error
     * belongs to the last attempt. Example: with "okhttp/4.12.0" saved, a 500 from it ends the
     * loop at once.
     */
    public static Response fetchWithFallbackAgents(Context ctx, String server, String url) {
        try {
            String savedAgent = getSavedUserAgent(ctx, server);
            List tryOrder = CollectionsKt.listOfNotNull(savedAgent);
            ArrayList otherAgents = new ArrayList<>();
            Iterator agentIterator = userAgents.iterator();

            while (agentIterator.hasNext()) {
                Object item = agentIterator.next();
                if (!Intrinsics.areEqual((String) item, savedAgent)) {
                    otherAgents.add(item);
                }
            }

            FetchException firstErr = null;
            for (String ua : (List<String>) CollectionsKt.plus((Collection) tryOrder, (Iterable) otherAgents)) {
                try {
                    Response response = ((OkHttpClient) httpClientLazy.getValue())
                            .newCall(new Request.Builder().url(url).header("User-Agent", ua).build()).execute();
                    if (response.isSuccessful()) {
                        if (!Intrinsics.areEqual(ua, savedAgent)) {
                            ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("ua_sunucu", UrlNormalizer.normalizeUrl(server))
                                    .putString("ua", ua)
                                    .apply();
                        }

                        return response;
                    }

                    int statusCode = response.code();
                    // The failed response is closed before the next attempt so its connection is
                    // released.
                    response.close();
                    firstErr = new FetchException(statusCode, null);
                } catch (IOException e) {
                    firstErr = new FetchException(null, e);
                    String errMsg = e.getMessage();
                    if (errMsg != null) {
                        StringsKt.take(errMsg, 80);
                    }
                }

                Set paths = UrlNormalizer.knownPaths;
                Throwable cause = firstErr.getCause();
                Integer statusCode = firstErr.statusCode;
                // 403/404 and connection errors other than timeout or unknown host try the next agent
                if ((statusCode == null || statusCode.intValue() != 403) && (statusCode == null || statusCode.intValue() != 404)
                        && (statusCode != null || cause == null || cause instanceof SocketTimeoutException
                        || cause instanceof UnknownHostException)) {
                    break;
                }
            }
            // Every iteration either returns or sets firstErr, and the list always has three
            // agents, so firstErr is non-null here.
            Intrinsics.checkNotNull(firstErr);
            throw firstErr;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static String getSavedUserAgent(Context ctx, String server) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(server, "sunucu");
        SharedPreferences prefs = ctx.getSharedPreferences("iptv", Context.MODE_PRIVATE);

        // A saved agent counts only if it was saved for the same normalized server; for any other
        // server this returns null.
        if (!Intrinsics.areEqual(prefs.getString("ua_sunucu", null), UrlNormalizer.normalizeUrl(server))) {
            prefs = null;
        }

        return prefs != null ? prefs.getString("ua", null) : null;
    }

    /**
     * Matches a category whose text begins, after optional spaces, with one of these codes as a
     * whole word, in any case: "DE | Filme" and "fr action" match, but "DENEME" does not because
     * \b needs a break after the code.
     */
    public static final Regex countryPattern = new Regex("^\\s*(DE|FR|NL|PL|AR|RU|ES|IT|AL|PT|RO|HU|CZ|SE|NO|DK|FI|GR|IN|PK)\\b",
            RegexOption.IGNORE_CASE);

    /**
     * Streams the JSON array, so the full list is never held in memory. From each object only five
     * keys are kept, and only when their value is a string or a number; numbers are read as text.
     * A row is written only when tmdb trims to a positive int and the idKey value is non-blank,
     * with a missing category_id passed as "". Returns target when at least one row was written.
     * Returns null when no row was written or the body is absent; in the second case no file is
     * created.
     */
    public static final File exportVodFile(Context ctx, IptvCredentials creds, String url, File target, String idKey, Function2 rowBuilder) throws IOException {
        try {
            Response resp = fetchWithFallbackAgents(ctx, creds.server, url);

            File result;
            try {
                ResponseBody body = resp.body();
                result = null;
                if (body != null) {
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter output = new OutputStreamWriter(new FileOutputStream(target), charset);
                    Writer writer = new BufferedWriter(output, 8192);

                    int count;
                    try {
                        JsonReader reader = new JsonReader(body.charStream());
                        try {
                            reader.beginArray();
                            count = 0;

                            while (reader.hasNext()) {
                                HashMap obj = new HashMap<>(8);
                                reader.beginObject();

                                while (reader.hasNext()) {
                                    String key = reader.nextName();
                                    if (Intrinsics.areEqual(key, "tmdb") || Intrinsics.areEqual(key, idKey) || Intrinsics.areEqual(key, "name") || Intrinsics.areEqual(key, "container_extension") || Intrinsics.areEqual(key, "category_id")) {
                                        JsonToken token = reader.peek();
                                        // Null, boolean, array or object values fall through to
                                        // skipValue.
                                        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                                            obj.put(key, reader.nextString());
                                            continue;
                                        }
                                    }

                                    reader.skipValue();
                                }

                                reader.endObject();

                                String tmdb = (String) obj.get("tmdb");
                                if (tmdb != null) {
                                    String trimmed = StringsKt.trim((CharSequence) tmdb).toString();
                                    if (trimmed != null) {
                                        // E.g. " 603 " is kept as 603, while "0", "-4" or "abc"
                                        // drop the object.
                                        Integer tmdbId = StringsKt.toIntOrNull(trimmed);
                                        if (tmdbId != null && tmdbId.intValue() > 0) {
                                            CharSequence idValue = (CharSequence) obj.get(idKey);
                                            if (idValue != null && !StringsKt.isBlank(idValue)) {
                                                String categoryId = (String) obj.get("category_id");
                                                if (categoryId == null) {
                                                    categoryId = "";
                                                }

                                                // Tabs and newlines inside fields become spaces, so
                                                // each object stays one tab-separated line; -1 means
                                                // no limit on the number of fields.
                                                writer.write(CollectionsKt.joinToString((Iterable) rowBuilder.invoke(obj, categoryId), "\t", "", "", -1, "...", field -> ((String) field).replace('\t', ' ').replace('\n', ' ')));
                                                writer.write("\n");
                                                count++;
                                            }
                                        }
                                    }
                                }
                            }

                            reader.endArray();
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(reader, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(writer, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(writer, null);
                    // A file with no rows gives null, so refreshCacheSuspend does not rename it
                    // over the existing cache.
                    result = count <= 0 ? null : target;
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(resp, error);
                throw error;
            }

            CloseableKt.closeFinally(resp, null);
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // VOD başlığından dil etiketi türetir
    public static final Pair buildLabel(String title, String list) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, and Turkish "ı"
        // still becomes "I". Dubbing markers win over ALTYAZI, e.g. "Film TR Dub" gives ("IPTV ·
        // Dublaj", "tr-dublaj"), "altyazılı" alone gives ("IPTV · Altyazılı", "orijinal"), and no
        // marker gives ("IPTV", "belirsiz").
        String joined = title + " " + list;
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upper = joined.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        int dubbed;
        if (!StringsKt.contains(upper, "DUBLAJ", false) && !StringsKt.contains(upper, "TÜRKÇE DUB", false) && !StringsKt.contains(upper, "TR DUB", false)) {
            dubbed = 0;
        } else {
            dubbed = 1;
        }
        boolean subtitled = StringsKt.contains(upper, "ALTYAZI", false);

        String label = "IPTV".concat(dubbed != 0 ? " · Dublaj" : (subtitled ? " · Altyazılı" : ""));
        String audio = dubbed != 0 ? "tr-dublaj" : (subtitled ? "orijinal" : "belirsiz");
        return new Pair(label, audio);
    }

    /**
     * Null means not loaded or out of date; loadCaches fills it, while saveCredentials and
     * refreshCacheSuspend reset it.
     */
    public static volatile Map moviesByCategory;

    public static volatile Map seriesByCategory;

    public static volatile boolean cacheLoaded;

    /**
     * The TSV rows of a cache file with at least minFields fields, leaving out the panels'
     * foreign-language categories (a country code before the category name in field
     * categoryField).
     */
    static List<List<String>> tsvRows(BufferedReader reader, int minFields, int categoryField, boolean series) throws IOException {
        ArrayList<List<String>> rows = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            // Kotlin's split with limit 0 keeps trailing empty fields, so "a\tb\t" gives three
            // fields and a blank last column still counts toward minFields.
            List<String> fields = StringsKt.split(line, new char[]{'\t'}, false, 0);
            if (fields.size() < minFields) continue;
            // A row whose category text starts with a listed country code is dropped.
            if (countryPattern.containsMatchIn(fields.get(categoryField))) continue;
            rows.add(fields);
        }
        return rows;
    }

    /**
     * Same normalization as encodeServer, so keys compared against it match the stored server.
     */
    public static String normalizeServerUrl(String server) {
        return encodeServer(server);
    }

    /** The body of a GET to the panel; an HTTP error is thrown as FetchException. */
    public static String fetchText(String url) throws IOException {
        // Unlike fetchBody, this sends one request with no User-Agent fallback; the finally block
        // closes the response on every path.
        Response resp = ((OkHttpClient) httpClientLazy.getValue()).newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!resp.isSuccessful()) throw new FetchException(resp.code(), null);
            ResponseBody body = resp.body();
            return body == null ? "" : body.string();
        } finally {
            resp.close();
        }
    }

    /** The panel's category id -> name for an action (get_vod_categories, get_series_categories). */
    static Map<String, String> fetchCategoryNames(Context ctx, IptvCredentials creds, String action) throws IOException {
        // Missing keys come back from optString as "", non-object entries are skipped, and a
        // repeated id keeps its last name. A body that is not a JSON array gives an empty map, but
        // fetch errors still propagate.
        Map<String, String> names = new HashMap<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(fetchBody(ctx, creds.server, buildPlayerApiUrl(creds, action, "")));
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject category = array.optJSONObject(i);
                if (category != null) names.put(category.optString("category_id"), category.optString("category_name"));
            }
        } catch (org.json.JSONException e) {
            // A panel without a category list leaves the category names empty.
        }
        return names;
    }

    /**
     * Downloads the panel's film and series lists into the TSV caches (rows: tmdb id, stream or
     * series id, [extension,] name, category name). Without force, a cache younger than the
     * refresh interval is kept. The loaded maps are dropped so the next read sees the new lists.
     */
    public static void refreshCacheSuspend(Context ctx, boolean force) throws IOException {
        IptvCredentials creds = loadCredentials(ctx);
        if (creds == null) return;
        File vod = getVodFile(ctx);
        // The multiplication is done in long, so large hour values do not overflow. E.g. with a
        // 12-hour interval, an 11-hour-old file is kept unless force is set.
        if (!force && vod.exists() && System.currentTimeMillis() - vod.lastModified() < getRefreshIntervalHours(ctx) * 3_600_000L) return;
        Map<String, String> vodCategories = fetchCategoryNames(ctx, creds, "get_vod_categories");
        // Downloads go to .part files, so an interrupted or failed download never replaces a
        // working cache.
        File vodPart = new File(ctx.getFilesDir(), "iptv-vod.tsv.part");
        File written = exportVodFile(ctx, creds, buildPlayerApiUrl(creds, "get_vod_streams", ""), vodPart, "stream_id",
                new StreamIdFormatter(vodCategories, 0));
        Map<String, String> seriesCategories = fetchCategoryNames(ctx, creds, "get_series_categories");
        File seriesPart = new File(ctx.getFilesDir(), "iptv-dizi.tsv.part");
        File seriesWritten = exportVodFile(ctx, creds, buildPlayerApiUrl(creds, "get_series", ""), seriesPart, "series_id",
                new StreamIdFormatter(seriesCategories, 1));
        // Renaming happens only after both downloads have returned, so an exception in the series
        // download leaves both old files in place.
        if (written != null) written.renameTo(vod);
        if (seriesWritten != null) seriesWritten.renameTo(new File(ctx.getFilesDir(), "iptv-dizi.tsv"));
        // After a rename the .part file no longer exists; these deletes only remove a leftover
        // that got no rows.
        vodPart.delete();
        seriesPart.delete();
        // Dropping the maps makes the next loadCaches read the new files.
        moviesByCategory = null;
        seriesByCategory = null;
    }

    /**
     * The cast to T is erased, so the original checked exception is thrown unchanged without being
     * declared. The return type lets callers write throw sneakyThrow(e) to end a block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
