package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the backend's TMDB proxy (/api/tm/...): shows, seasons and episode groups in TMDB's
 * response shapes, computed from a catalogue file (stubs/data/tmdb.json); and the backend's own season rows
 * (/api/season/SHOW/SEASON: season, episode, name, date, overview, still, runtime) from the same file.
 */
public final class TmdbProxyStandIn {
    private final JSONObject catalogue;

    private TmdbProxyStandIn(JSONObject catalogue) {
        this.catalogue = catalogue;
    }

    /** Registers /api/tm/ on the shared server, serving the given catalogue file. */
    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        TmdbProxyStandIn standIn;
        try {
            standIn = new TmdbProxyStandIn(new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api/season/", (method, path, query, body, headers) -> {
            try {
                String[] p = path.substring("/api/season/".length()).split("/");
                JSONObject show = p.length == 2 ? standIn.show(Integer.parseInt(p[0])) : null;
                String answer = show == null ? null : standIn.seasonRows(show, Integer.parseInt(p[1]));
                return answer == null ? StandInServer.Reply.text(404, "not found") : StandInServer.Reply.json(answer);
            } catch (JSONException | NumberFormatException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
        });
        server.route("/api/tm/", (method, path, query, body, headers) -> {
            try {
                String answer = standIn.answer(path.substring("/api/tm/".length()).split("/"));
                return answer == null ? StandInServer.Reply.text(404, "not found") : StandInServer.Reply.json(answer);
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
        });
    }

    private String answer(String[] p) throws JSONException {
        if (p.length >= 3 && p[0].equals("tv") && p[1].equals("episode_group")) return episodeGroup(p[2]);
        if (p.length < 2 || !p[0].equals("tv")) return null;
        JSONObject show = show(Integer.parseInt(p[1]));
        if (show == null) return null;
        if (p.length == 2) return showDetail(show);
        if (p.length == 3 && p[2].equals("episode_groups")) return groupList(show);
        if (p.length == 4 && p[2].equals("season")) return season(show, Integer.parseInt(p[3]));
        return null;
    }

    private JSONObject show(int id) throws JSONException {
        JSONArray shows = catalogue.getJSONArray("tv");
        for (int i = 0; i < shows.length(); i++) {
            if (shows.getJSONObject(i).getInt("id") == id) return shows.getJSONObject(i);
        }
        return null;
    }

    private String showDetail(JSONObject show) throws JSONException {
        JSONArray seasons = new JSONArray();
        JSONArray given = show.getJSONArray("seasons");
        for (int i = 0; i < given.length(); i++) {
            JSONObject s = given.getJSONObject(i);
            seasons.put(new JSONObject().put("season_number", s.getInt("season_number"))
                    .put("episode_count", s.getJSONArray("episodes").length()));
        }
        return new JSONObject().put("id", show.getInt("id")).put("name", show.getString("name"))
                .put("seasons", seasons).toString();
    }

    private String groupList(JSONObject show) throws JSONException {
        JSONArray results = new JSONArray();
        JSONArray groups = show.getJSONArray("episode_groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject g = groups.getJSONObject(i);
            int count = 0;
            JSONArray parts = g.getJSONArray("groups");
            for (int j = 0; j < parts.length(); j++) count += parts.getJSONObject(j).getJSONArray("episodes").length();
            results.put(new JSONObject().put("id", g.getString("id")).put("type", g.getInt("type"))
                    .put("name", g.getString("name")).put("order", g.getInt("order")).put("episode_count", count));
        }
        return new JSONObject().put("results", results).toString();
    }

    private String episodeGroup(String groupId) throws JSONException {
        JSONArray shows = catalogue.getJSONArray("tv");
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            JSONArray groups = show.getJSONArray("episode_groups");
            for (int j = 0; j < groups.length(); j++) {
                JSONObject g = groups.getJSONObject(j);
                if (!g.getString("id").equals(groupId)) continue;
                JSONArray out = new JSONArray();
                JSONArray parts = g.getJSONArray("groups");
                for (int k = 0; k < parts.length(); k++) {
                    JSONObject part = parts.getJSONObject(k);
                    JSONArray eps = new JSONArray();
                    JSONArray refs = part.getJSONArray("episodes");
                    for (int e = 0; e < refs.length(); e++) {
                        JSONArray ref = refs.getJSONArray(e);
                        JSONObject ep = new JSONObject(episode(show, ref.getInt(0), ref.getInt(1)).toString());
                        eps.put(ep.put("season_number", ref.getInt(0)).put("order", e));
                    }
                    out.put(new JSONObject().put("name", part.getString("name")).put("order", part.getInt("order"))
                            .put("episodes", eps));
                }
                return new JSONObject().put("id", groupId).put("groups", out).toString();
            }
        }
        return null;
    }

    private JSONObject episode(JSONObject show, int season, int number) throws JSONException {
        JSONArray seasons = show.getJSONArray("seasons");
        for (int i = 0; i < seasons.length(); i++) {
            if (seasons.getJSONObject(i).getInt("season_number") != season) continue;
            JSONArray eps = seasons.getJSONObject(i).getJSONArray("episodes");
            for (int e = 0; e < eps.length(); e++) {
                if (eps.getJSONObject(e).getInt("episode_number") == number) return eps.getJSONObject(e);
            }
        }
        return new JSONObject().put("episode_number", number);
    }

    /** A season's episodes as the backend lists them, the still as a full image address. */
    private String seasonRows(JSONObject show, int number) throws JSONException {
        String season = season(show, number);
        if (season == null) return null;
        JSONArray eps = new JSONObject(season).getJSONArray("episodes");
        JSONArray rows = new JSONArray();
        for (int e = 0; e < eps.length(); e++) {
            JSONObject ep = eps.getJSONObject(e);
            rows.put(new JSONObject().put("season", number).put("episode", ep.getInt("episode_number"))
                    .put("name", ep.optString("name", null)).put("date", ep.optString("air_date", null))
                    .put("overview", ep.optString("overview", null)).put("runtime", ep.optInt("runtime"))
                    .put("still", ep.has("still_path") ? "https://image.tmdb.org/t/p/w300" + ep.getString("still_path") : null));
        }
        return rows.toString();
    }

    private String season(JSONObject show, int number) throws JSONException {
        JSONArray seasons = show.getJSONArray("seasons");
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject s = seasons.getJSONObject(i);
            if (s.getInt("season_number") == number) {
                return new JSONObject().put("season_number", number).put("episodes", s.getJSONArray("episodes")).toString();
            }
        }
        return null;
    }
}
