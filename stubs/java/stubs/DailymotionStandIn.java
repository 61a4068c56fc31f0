package stubs;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for Dailymotion as the Yeşilçam channel lookup reads it (stubs/data/dailymotion.json: the channel and
 * its uploads): the API's /user/CHANNEL/videos?search=... (the uploads whose title holds every word searched,
 * with the fields asked for), the player's /player/metadata/video/ID (its "auto" quality's HLS master) and that
 * master playlist. Reached through NetworkDefaults.standInUrl, under /api.dailymotion.com/ and
 * /www.dailymotion.com/.
 */
public final class DailymotionStandIn {
    private DailymotionStandIn() {
    }

    public static void register(StandInServer server, Path dataFile) throws IOException {
        String channel;
        JSONArray videos;
        try {
            JSONObject data = new JSONObject(Files.readString(dataFile, StandardCharsets.UTF_8));
            channel = data.getString("channel");
            videos = data.getJSONArray("videos");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api.dailymotion.com/user/", (method, path, query, body, headers) -> {
            if (!path.equals("/api.dailymotion.com/user/" + channel + "/videos")) return StandInServer.Reply.text(404, "no user");
            String search = "";
            for (String pair : (query == null ? "" : query).split("&")) {
                if (pair.startsWith("search=")) search = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
            try {
                JSONArray list = new JSONArray();
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    String title = video.getString("title").toLowerCase(Locale.ROOT);
                    boolean all = !search.isBlank();
                    for (String word : search.toLowerCase(Locale.ROOT).split("\\s+")) all &= title.contains(word);
                    if (all) {
                        list.put(new JSONObject().put("id", video.getString("id")).put("title", video.getString("title"))
                                .put("duration", video.getInt("duration")));
                    }
                }
                return StandInServer.Reply.json(new JSONObject().put("page", 1).put("list", list).toString());
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
        });
        server.route("/www.dailymotion.com/", (method, path, query, body, headers) -> {
            try {
                for (int i = 0; i < videos.length(); i++) {
                    String id = videos.getJSONObject(i).getString("id");
                    String master = "https://www.dailymotion.com/cdn/" + id + "/master.m3u8";
                    if (path.equals("/www.dailymotion.com/player/metadata/video/" + id)) {
                        JSONObject auto = new JSONObject().put("type", "application/x-mpegURL").put("url", master);
                        return StandInServer.Reply.json(new JSONObject().put("id", id)
                                .put("qualities", new JSONObject().put("auto", new JSONArray().put(auto))).toString());
                    }
                    if (path.equals("/www.dailymotion.com/cdn/" + id + "/master.m3u8")) {
                        return new StandInServer.Reply(200, "application/vnd.apple.mpegurl",
                                ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720\n720.m3u8\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
            } catch (JSONException e) {
                return StandInServer.Reply.text(500, e.toString());
            }
            return StandInServer.Reply.text(404, "no video");
        });
    }
}
