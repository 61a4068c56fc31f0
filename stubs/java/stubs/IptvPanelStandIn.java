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
        StandInServer server = StandInServer.get();
        server.route("/panel/player_api.php", (method, path, query, body, headers) -> {
            try {
                return answer(params(query));
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        });
        return server.url() + "/panel";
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
