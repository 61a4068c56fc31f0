package stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for an IPTV (Xtream Codes) panel: "/player_api.php" answers from the account and lists it is given -
 * without an action the account's "user_info" (auth 1 only for the right user name and password), with an action
 * the film and series categories and streams (get_vod_categories, get_vod_streams, get_series_categories,
 * get_series) and a series' episodes (get_series_info&series_id=N). A wrong password gets auth 0 and no lists.
 * The streams the lists name (/movie/... and /series/...) are served as a generated media file.
 */
public final class IptvPanelStandIn {
    private final String username;
    private final String password;
    private final long expiresAt;
    private final JSONObject lists;

    /** lists: {"vod_categories": [...], "vod_streams": [...], "series_categories": [...], "series": [...], "series_info": {"ID": {...}}} */
    public IptvPanelStandIn(String username, String password, long expiresAt, JSONObject lists) {
        this.username = username;
        this.password = password;
        this.expiresAt = expiresAt;
        this.lists = lists;
    }

    /** The account and lists of a data file: {"username", "password", "exp_date", "lists"}. */
    public static IptvPanelStandIn fromData(java.nio.file.Path file) throws IOException {
        try {
            JSONObject json = new JSONObject(new String(java.nio.file.Files.readAllBytes(file), StandardCharsets.UTF_8));
            return new IptvPanelStandIn(json.getString("username"), json.getString("password"), json.getLong("exp_date"), json.getJSONObject("lists"));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Registers the panel under "/panel/" on the shared server; returns the panel's address. */
    public String register() throws IOException {
        return register("/panel");
    }

    /**
     * Registers the panel under [base] on the shared server; returns the panel's address. With the stand-in network
     * setting a panel host's address reaches it when base is "/" + that host (e.g. http://iptv.example).
     */
    public String register(String base) throws IOException {
        StandInServer server = StandInServer.get();
        server.route(base + "/player_api.php", (method, path, query, body, headers) -> {
            try {
                return answer(params(query));
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        });
        // The streams: /panel/movie/USER/PASSWORD/STREAM_ID.EXT and /panel/series/USER/PASSWORD/EPISODE_ID.EXT, a media
        // file (VideoHostStandIn's tone) for a stream or episode the lists name, 404 for any other.
        StandInServer.Route stream = (method, path, query, body, headers) -> {
            String[] parts = path.split("/");
            if (parts.length != 6 || !username.equals(parts[3]) || !password.equals(parts[4])) return StandInServer.Reply.text(404, "yok");
            String id = parts[5].contains(".") ? parts[5].substring(0, parts[5].lastIndexOf('.')) : parts[5];
            return streamIds(parts[2]).contains(id) ? new StandInServer.Reply(200, "audio/wav", VideoHostStandIn.wav(420)) : StandInServer.Reply.text(404, "yok");
        };
        server.route(base + "/movie/", stream);
        server.route(base + "/series/", stream);
        return server.url() + base;
    }

    /** The stream ids of the films ("movie") or the episode ids of the series ("series") in the lists. */
    private java.util.Set<String> streamIds(String kind) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        if (kind.equals("movie")) {
            JSONArray films = lists.optJSONArray("vod_streams");
            for (int i = 0; films != null && i < films.length(); i++) ids.add(films.optJSONObject(i).optString("stream_id"));
        } else {
            JSONObject infos = lists.optJSONObject("series_info");
            for (java.util.Iterator<String> it = infos == null ? java.util.Collections.emptyIterator() : infos.keys(); it.hasNext(); ) {
                JSONObject seasons = infos.optJSONObject(it.next()).optJSONObject("episodes");
                for (java.util.Iterator<String> s = seasons == null ? java.util.Collections.emptyIterator() : seasons.keys(); s.hasNext(); ) {
                    JSONArray episodes = seasons.optJSONArray(s.next());
                    for (int i = 0; episodes != null && i < episodes.length(); i++) ids.add(episodes.optJSONObject(i).optString("id"));
                }
            }
        }
        return ids;
    }

    private StandInServer.Reply answer(Map<String, String> p) throws org.json.JSONException {
        {
            boolean ok = username.equals(p.get("username")) && password.equals(p.get("password"));
            String action = p.get("action");
            if (action == null) {
                JSONObject info = new JSONObject().put("auth", ok ? 1 : 0);
                if (ok) info.put("status", "Active").put("exp_date", String.valueOf(expiresAt));
                return StandInServer.Reply.json(new JSONObject().put("user_info", info).toString());
            }
            if (!ok) return StandInServer.Reply.json("[]");
            switch (action) {
                case "get_vod_categories": return StandInServer.Reply.json(lists.optJSONArray("vod_categories").toString());
                case "get_vod_streams": return StandInServer.Reply.json(lists.optJSONArray("vod_streams").toString());
                case "get_series_categories": return StandInServer.Reply.json(lists.optJSONArray("series_categories").toString());
                case "get_series": return StandInServer.Reply.json(lists.optJSONArray("series").toString());
                case "get_series_info": {
                    JSONObject info = lists.optJSONObject("series_info").optJSONObject(String.valueOf(p.get("series_id")));
                    return StandInServer.Reply.json(info == null ? "{}" : info.toString());
                }
                default: return StandInServer.Reply.json(new JSONArray().toString());
            }
        }
    }
}
