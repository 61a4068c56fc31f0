package stubs;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for OpenAnime as the anime lookup reads it (stubs/data/openanime.json: its CDN address and animes): the
 * API's /anime/search?q= (animes whose title or slug holds the query) and /anime/SLUG (TMDB id and seasons), the
 * site's episode data /anime/SLUG/S/E/__data.json (SvelteKit nodes whose data is a flattened value table: the CDN
 * link and the episode's files), and the files on the CDN (a short WAV tone). Reached through
 * NetworkDefaults.standInUrl, under /api.openani.me/, /openani.me/ and the CDN's host.
 */
public final class OpenAnimeStandIn {
    private OpenAnimeStandIn() {
    }

    public static void register(StandInServer server, Path dataFile) throws IOException {
        String cdn;
        JSONArray animes;
        try {
            JSONObject data = new JSONObject(Files.readString(dataFile, StandardCharsets.UTF_8));
            cdn = data.getString("cdn");
            animes = data.getJSONArray("animes");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api.openani.me/anime/", (method, path, query, body, headers) -> {
            String rest = path.substring("/api.openani.me/anime/".length());
            try {
                if (rest.equals("search")) {
                    String q = "";
                    for (String pair : (query == null ? "" : query).split("&")) {
                        if (pair.startsWith("q=")) q = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
                    }
                    JSONArray found = new JSONArray();
                    for (int i = 0; i < animes.length(); i++) {
                        JSONObject anime = animes.getJSONObject(i);
                        if (!q.isBlank() && (anime.getString("title").toLowerCase(Locale.ROOT).contains(q) || anime.getString("slug").contains(q))) {
                            found.put(new JSONObject().put("slug", anime.getString("slug")).put("name", anime.getString("title"))
                                    .put("type", anime.getString("type")));
                        }
                    }
                    return StandInServer.Reply.json(found.toString());
                }
                for (int i = 0; i < animes.length(); i++) {
                    JSONObject anime = animes.getJSONObject(i);
                    if (!anime.getString("slug").equals(rest)) continue;
                    JSONArray seasons = new JSONArray();
                    JSONArray numbers = anime.getJSONArray("seasons");
                    for (int s = 0; s < numbers.length(); s++) {
                        seasons.put(new JSONObject().put("season_number", numbers.getInt(s)).put("hasEpisode", true));
                    }
                    return StandInServer.Reply.json(new JSONObject().put("slug", rest).put("tmdbID", anime.getInt("tmdbID"))
                            .put("seasons", seasons).toString());
                }
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
            return StandInServer.Reply.text(404, "yok");
        });
        server.route("/openani.me/anime/", (method, path, query, body, headers) -> {
            String[] parts = path.substring("/openani.me/anime/".length()).split("/");
            try {
                if (parts.length == 4 && parts[3].equals("__data.json")) {
                    for (int i = 0; i < animes.length(); i++) {
                        JSONObject anime = animes.getJSONObject(i);
                        if (!anime.getString("slug").equals(parts[0])) continue;
                        JSONArray files = anime.getJSONObject("episodes").optJSONArray(parts[1] + "/" + parts[2]);
                        if (files == null) break;
                        JSONArray nodes = new JSONArray()
                                .put(new JSONObject().put("type", "data").put("data", flatten(new JSONObject().put("random_cdn_host", cdn))))
                                .put(new JSONObject().put("type", "data").put("data", flatten(new JSONObject().put("CDN_LINK", cdn)
                                        .put("requestResponse", new JSONObject().put("episodeData", new JSONObject().put("files", files))))));
                        return StandInServer.Reply.json(new JSONObject().put("type", "data").put("nodes", nodes).toString());
                    }
                }
                return StandInServer.Reply.json(new JSONObject().put("type", "data").put("nodes", new JSONArray()
                        .put(new JSONObject().put("type", "error").put("error", new JSONObject().put("message", "Not Found")))).toString());
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
        });
        String cdnPath = "/" + cdn.replaceFirst("^https?://", "");
        server.route(cdnPath, (method, path, query, body, headers) ->
                path.endsWith(".mp4") ? new StandInServer.Reply(200, "audio/wav", VideoHostStandIn.wav(2))
                        : StandInServer.Reply.text(404, "yok"));
    }

    /** A value as SvelteKit's flattened table: entry 0 the root, objects and arrays holding indexes of entries. */
    static JSONArray flatten(Object root) throws JSONException {
        List<Object> table = new ArrayList<>();
        add(root, table);
        return new JSONArray(table);
    }

    private static int add(Object value, List<Object> table) throws JSONException {
        int index = table.size();
        table.add(null);
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONObject flat = new JSONObject();
            for (String key : object.keySet()) flat.put(key, add(object.get(key), table));
            table.set(index, flat);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray flat = new JSONArray();
            for (int i = 0; i < array.length(); i++) flat.put(add(array.get(i), table));
            table.set(index, flat);
        } else {
            table.set(index, value);
        }
        return index;
    }
}
