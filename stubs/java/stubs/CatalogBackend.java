package stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * STAND-IN for the app's own backend, its catalogue endpoints (browse lists, platform / local / curated shelves,
 * genres, countries, studios, title detail with its TMDB extras, ratings, title logos, search, person pages) and for the image
 * host (every /img/ path answers a plain placeholder PNG). It serves and computes its answers from the catalogue in
 * stubs/data/catalog.json and the seasons of stubs/data/tmdb.json (whose episodes TmdbProxyStandIn serves): lists
 * are filtered and sorted from the titles, 20 a page, in TMDB's shapes ("results", "title"/"name", "poster_path").
 */
public final class CatalogBackend {
    private static final int PAGE = 20;
    /** A 1x1 grey PNG. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    private final JSONObject data;
    private final JSONObject tmdb;
    /** Requests seen, as "path?query", for the tests that check what the app asked for. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private CatalogBackend(JSONObject data, JSONObject tmdb) {
        this.data = data;
        this.tmdb = tmdb;
    }

    /** Registers the catalogue routes on the shared server, serving stubs/data/catalog.json. */
    public static CatalogBackend start() throws IOException {
        Path file = Paths.get("stubs", "data", "catalog.json");
        Path seasons = Paths.get("stubs", "data", "tmdb.json");
        return start(new String(Files.readAllBytes(file), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(seasons), StandardCharsets.UTF_8));
    }

    /** Registers the catalogue routes on the shared server, serving the given catalogue and TMDB seasons. */
    public static CatalogBackend start(String catalogJson, String tmdbJson) throws IOException {
        StandInServer server = StandInServer.get();
        CatalogBackend backend;
        try {
            backend = new CatalogBackend(new JSONObject(catalogJson.replace("{base}", server.url())), new JSONObject(tmdbJson));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StandInServer.Route route = (method, path, query, body, headers) -> {
            backend.requests.add(query == null ? path : path + "?" + query);
            try {
                return backend.answer(path, params(query));
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, String.valueOf(e));
            }
        };
        // "Sana Özel": POST {"tohumlar": [{"type", "id"}, ...]}, the titles that share a genre with a seed.
        server.route("/api/sana-ozel", (method, path, query, body, headers) -> {
            backend.requests.add(path);
            try {
                return backend.forYou(new JSONObject(body).optJSONArray("tohumlar"));
            } catch (JSONException e) {
                return StandInServer.Reply.text(400, String.valueOf(e));
            }
        });
        for (String prefix : new String[]{"/api/browse/", "/api/platform/", "/api/yerli/", "/api/secki/", "/api/genres/",
                "/api/detail/", "/api/search", "/api/kisi/", "/api/ulkeler", "/api/studyolar", "/api/studyo/", "/api/puanlar/", "/api/logo/", "/api/seri/", "/img/"}) {
            server.route(prefix, route);
        }
        return backend;
    }

    private StandInServer.Reply answer(String path, Map<String, String> q) throws JSONException {
        String[] seg = path.substring(1).split("/");
        int page = Math.max(1, parseInt(q.get("page"), 1));
        switch (seg[1]) {
            case "img":
                return new StandInServer.Reply(200, "image/png", PLACEHOLDER);
            case "browse": {
                // /api/browse/{trending|popular|top}/{movie|tv}, or /api/browse/{movie|tv}/{populer|yeni|puan} narrowed by
                // tur (genre id), yil (a decade "1990s", a year "1994", or "klasik": before 1970) and ulke (country code)
                String a = seg[2], b = seg[3];
                if (a.equals("movie") || a.equals("tv")) {
                    String genre = q.get("tur"), decade = q.get("yil"), country = q.get("ulke");
                    return list(t -> t.optString("tip").equals(a) && (genre == null || has(t.optJSONArray("turler"), genre))
                            && (country == null || country.equals(t.optString("ulke")))
                            && (decade == null || inYears(t.optString("yil"), decade)),
                            order(b), page);
                }
                if (a.equals("trending")) return list(t -> t.optBoolean("trend") && t.optString("tip").equals(b), order("populer"), page);
                return list(t -> t.optString("tip").equals(b), order(a.equals("top") ? "puan" : "populer"), page);
            }
            case "platform": {
                String network = seg[2], type = q.get("alan");
                return list(t -> network.equals(t.optString("platform")) && (type == null || t.optString("tip").equals(type)),
                        order(q.getOrDefault("sirala", "populer")), page);
            }
            case "yerli": {
                String type = seg[2], sort = q.getOrDefault("sirala", "populer");
                return list(t -> t.optString("ulke").equals("TR") && t.optString("tip").equals(type)
                        && (!sort.equals("dijital") || t.optBoolean("dijital")), order(sort), page);
            }
            case "secki":
                return list(t -> has(t.optJSONArray("secki"), seg[2]), order("populer"), page);
            case "studyo":
                return list(t -> seg[2].equals(t.optString("platform")) && t.optString("tip").equals(q.getOrDefault("alan", "movie")),
                        order(q.getOrDefault("sirala", "populer")), page);
            case "genres":
                return json(new JSONObject().put("genres", data.getJSONObject("turler").optJSONObject(seg[2])));
            case "ulkeler":
                return json(new JSONObject().put("ulkeler", data.getJSONObject("ulkeler")));
            case "studyolar":
                return json(new JSONObject().put("studyolar", data.getJSONArray("studyolar")));
            case "detail": {
                JSONObject t = title(parseInt(seg[3], 0));
                if (t == null || !t.optString("tip").equals(seg[2])) return json(new JSONObject());
                return json(detail(t));
            }
            case "search":
                return json(search(q.getOrDefault("q", ""), "1".equals(q.get("kisi"))));
            case "seri": {
                // /api/seri/{id}: a film series (its name in "seriler") with its films (titles of that seriId), oldest first
                String name = data.optJSONObject("seriler") == null ? null : data.getJSONObject("seriler").optString(seg[2], null);
                if (name == null) return new StandInServer.Reply(404, "application/json", "{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
                int id = parseInt(seg[2], 0);
                java.util.List<JSONObject> films = new java.util.ArrayList<>();
                JSONArray all = data.getJSONArray("icerikler");
                for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optInt("seriId", -1) == id) films.add(all.getJSONObject(i));
                films.sort(java.util.Comparator.comparing(t -> t.optString("tarih")));
                JSONArray out = new JSONArray();
                for (JSONObject t : films) out.put(card(t));
                return json(new JSONObject().put("id", id).put("ad", name).put("filmler", out));
            }
            case "kisi": {
                JSONObject person = person(parseInt(seg[2], 0));
                if (person == null) return json(new JSONObject());
                if (seg.length > 3 && seg[3].equals("bio")) return json(new JSONObject().put("bio", person.optString("bio")));
                JSONObject out = new JSONObject(person.toString());
                JSONArray works = new JSONArray();
                for (JSONObject t : titles()) {
                    if (castIds(t).contains(person.getInt("id"))) works.put(card(t));
                }
                return json(out.put("isler", works).put("bioBekliyor", person.optString("bio").isEmpty()));
            }
            case "puanlar": {
                // /api/puanlar/{imdbId}: the title's outside ratings.
                for (JSONObject t : titles()) {
                    if (seg[2].equals(t.optString("imdbId"))) {
                        // The IMDb score goes under the key the app reads it by (FetchRatingsJob).
                        return json(new JSONObject().put("", t.opt("imdb")).put("rottenTomatoes", t.opt("rt"))
                                .put("metacritic", t.opt("mc")));
                    }
                }
                return json(new JSONObject());
            }
            case "logo": {
                // /api/logo/{movie|tv}/{imdbId}: the title's logo image, when the catalogue has one.
                for (JSONObject t : titles()) {
                    if (seg[3].equals(t.optString("imdbId")) && seg[2].equals(t.optString("tip")) && t.has("logo")) {
                        return json(new JSONObject().put("logo", t.getString("logo")));
                    }
                }
                return json(new JSONObject());
            }
            default:
                return StandInServer.Reply.text(404, "no such endpoint: " + path);
        }
    }

    /** The detail answer: the title's own fields, and TMDB's data for it under "ekstra". */
    private JSONObject detail(JSONObject t) throws JSONException {
        boolean tv = t.getString("tip").equals("tv");
        JSONObject out = new JSONObject().put("id", t.getInt("id"))
                .put(tv ? "name" : "title", t.getString("baslik"))
                .put(tv ? "original_name" : "original_title", t.optString("orijinalBaslik"))
                .put("poster_path", poster(t)).put("backdrop_path", base() + "/img/arka" + t.getInt("id") + ".png")
                .put("overview", t.optString("ozet")).put(tv ? "first_air_date" : "release_date", t.optString("tarih"))
                .put("imdb_id", t.optString("imdbId")).put("runtime", t.optInt("sure"));
        JSONObject extra = new JSONObject().put("english_title", t.optString("ingilizceBaslik"))
                .put("original_language", t.optString("dil")).put("vote_average", t.opt("puan")).put("imdb_rating", t.opt("imdb"))
                .put("genres", genres(t));
        JSONArray cast = new JSONArray();
        JSONArray refs = t.optJSONArray("oyuncular");
        for (int i = 0; refs != null && i < refs.length(); i++) {
            JSONObject ref = refs.getJSONObject(i);
            JSONObject person = person(ref.getInt("id"));
            if (person == null) continue;
            cast.put(new JSONObject().put("id", person.getInt("id")).put("name", person.getString("ad"))
                    .put("profile_path", person.opt("foto")).put("character", ref.opt("karakter"))
                    .put("job", ref.has("rol") ? ref.getString("rol") : person.optString("meslek")));
        }
        extra.put("credits", new JSONObject().put("cast", cast));
        JSONObject show = show(t.getInt("id"));
        if (tv && show != null) {
            JSONArray seasons = new JSONArray();
            JSONArray given = show.getJSONArray("seasons");
            for (int i = 0; i < given.length(); i++) {
                JSONObject s = given.getJSONObject(i);
                seasons.put(new JSONObject().put("season_number", s.getInt("season_number")).put("name", s.optString("name"))
                        .put("episode_count", s.getJSONArray("episodes").length()));
            }
            extra.put("seasons", seasons);
        }
        JSONArray videos = new JSONArray();
        if (t.has("fragman")) {
            JSONObject f = t.getJSONObject("fragman");
            videos.put(new JSONObject().put("key", f.getString("key")).put("name", f.optString("ad", "Fragman"))
                    .put("site", "YouTube").put("type", "Trailer"));
        }
        extra.put("videos", new JSONObject().put("results", videos));
        JSONArray similar = new JSONArray();
        JSONArray ids = t.optJSONArray("benzer");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject other = title(ids.getInt(i));
            if (other != null) similar.put(card(other));
        }
        extra.put("similar", new JSONObject().put("results", similar));
        if (t.has("seriId")) extra.put("seri_id", t.getInt("seriId"));
        return out.put("ekstra", extra);
    }

    private JSONObject show(int id) throws JSONException {
        JSONArray shows = tmdb.getJSONArray("tv");
        for (int i = 0; i < shows.length(); i++) {
            if (shows.getJSONObject(i).getInt("id") == id) return shows.getJSONObject(i);
        }
        return null;
    }

    private JSONObject search(String query, boolean people) throws JSONException {
        String needle = fold(query.trim());
        JSONArray results = new JSONArray();
        JSONArray persons = new JSONArray();
        if (!needle.isEmpty()) {
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject t : titles()) {
                if (fold(t.optString("baslik")).contains(needle) || fold(t.optString("orijinalBaslik")).contains(needle)) hits.add(t);
            }
            hits.sort(order("populer"));
            for (JSONObject t : hits) results.put(card(t));
            JSONArray all = data.getJSONArray("kisiler");
            for (int i = 0; people && i < all.length(); i++) {
                JSONObject p = all.getJSONObject(i);
                if (fold(p.getString("ad")).contains(needle)) {
                    persons.put(new JSONObject().put("id", p.getInt("id")).put("ad", p.getString("ad"))
                            .put("foto", p.opt("foto")).put("rol", p.optString("meslek")));
                }
            }
        }
        return new JSONObject().put("results", results).put("kisiler", persons);
    }

    private StandInServer.Reply list(Predicate<JSONObject> filter, Comparator<JSONObject> order, int page) throws JSONException {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject t : titles()) {
            if (filter.test(t)) hits.add(t);
        }
        hits.sort(order);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(hits.size(), page * PAGE); i++) out.put(card(hits.get(i)));
        int pages = Math.max(1, (hits.size() + PAGE - 1) / PAGE);
        return json(new JSONObject().put("results", out).put("page", page).put("total_pages", pages));
    }

    /** The titles sharing a genre with one of the seeds (the seeds themselves left out), most popular first. */
    private StandInServer.Reply forYou(JSONArray seeds) throws JSONException {
        List<String> seedKeys = new ArrayList<>();
        java.util.Set<String> seedGenres = new java.util.HashSet<>();
        for (int i = 0; seeds != null && i < seeds.length(); i++) {
            JSONObject seed = seeds.getJSONObject(i);
            seedKeys.add(seed.optString("type") + ":" + seed.optInt("id"));
            JSONObject t = title(seed.optInt("id"));
            JSONArray genres = t == null || !t.optString("tip").equals(seed.optString("type")) ? null : t.optJSONArray("turler");
            for (int g = 0; genres != null && g < genres.length(); g++) seedGenres.add(genres.getString(g));
        }
        return list(t -> {
            if (seedKeys.contains(t.optString("tip") + ":" + t.optInt("id"))) return false;
            JSONArray genres = t.optJSONArray("turler");
            for (int g = 0; genres != null && g < genres.length(); g++) {
                if (seedGenres.contains(genres.optString(g))) return true;
            }
            return false;
        }, order("populer"), 1);
    }

    /** "populer": most popular first; "yeni": newest first; "puan": best rated first. */
    private static Comparator<JSONObject> order(String sort) {
        switch (sort) {
            case "yeni":
                return Comparator.comparing((JSONObject t) -> t.optString("tarih")).reversed();
            case "puan":
                return Comparator.comparingDouble((JSONObject t) -> t.optDouble("puan", 0)).reversed();
            default:
                return Comparator.comparingInt((JSONObject t) -> t.optInt("populerlik")).reversed();
        }
    }

    private JSONObject card(JSONObject t) throws JSONException {
        boolean tv = t.getString("tip").equals("tv");
        return new JSONObject().put("id", t.getInt("id")).put("media_type", t.getString("tip"))
                .put(tv ? "name" : "title", t.getString("baslik")).put("poster_path", poster(t))
                .put(tv ? "first_air_date" : "release_date", t.optString("tarih")).put("vote_average", t.opt("puan"))
                .put("genre_ids", t.optJSONArray("turler"));
    }

    private JSONArray genres(JSONObject t) throws JSONException {
        JSONObject names = data.getJSONObject("turler").optJSONObject(t.getString("tip"));
        JSONArray ids = t.optJSONArray("turler");
        JSONArray out = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String name = names == null ? null : names.optString(ids.getString(i), null);
            if (name != null) out.put(new JSONObject().put("id", Integer.parseInt(ids.getString(i))).put("name", name));
        }
        return out;
    }

    private String poster(JSONObject t) throws JSONException {
        // A title marked "afis": false has no poster (TMDB's poster_path null).
        if (!t.optBoolean("afis", true)) return null;
        return base() + "/img/poster" + t.getInt("id") + ".png";
    }

    private static String base() {
        try {
            return StandInServer.get().url();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<JSONObject> titles() throws JSONException {
        JSONArray all = data.getJSONArray("icerikler");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) out.add(all.getJSONObject(i));
        return out;
    }

    private JSONObject title(int id) throws JSONException {
        for (JSONObject t : titles()) {
            if (t.getInt("id") == id) return t;
        }
        return null;
    }

    private JSONObject person(int id) throws JSONException {
        JSONArray all = data.getJSONArray("kisiler");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("id") == id) return all.getJSONObject(i);
        }
        return null;
    }

    private static List<Integer> castIds(JSONObject t) throws JSONException {
        List<Integer> out = new ArrayList<>();
        JSONArray refs = t.optJSONArray("oyuncular");
        for (int i = 0; refs != null && i < refs.length(); i++) out.add(refs.getJSONObject(i).getInt("id"));
        return out;
    }

    /** A title's year against the year filter: a decade ("1990s") by its first three digits, "klasik" before 1970, else the year. */
    private static boolean inYears(String year, String filter) {
        if (filter.equals("klasik")) return year.compareTo("1970") < 0;
        return filter.endsWith("s") ? year.startsWith(filter.substring(0, 3)) : year.equals(filter);
    }

    private static boolean has(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    /** Lower case with Turkish letters folded, so "boğaz" finds "Boğaz" and "BOGAZ". */
    private static String fold(String text) {
        String lower = text.toLowerCase(new Locale("tr"));
        StringBuilder out = new StringBuilder();
        for (char c : lower.toCharArray()) {
            int i = "çğıöşüâî".indexOf(c);
            out.append(i < 0 ? c : "cgiosuai".charAt(i));
        }
        return out.toString();
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> out = new HashMap<>();
        if (query == null) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static StandInServer.Reply json(JSONObject body) {
        return StandInServer.Reply.json(body.toString());
    }
}
