package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the video embed hosts that resolvers and remote scripts read (stubs/data/embeds.json names
 * them): /embed/ID answers a player page whose script carries the video's stream
 * (`sources: [{file: "..."}]`), a POST to /video/ID?do=getVideo answers the player's JSON (videoSources, with a
 * takedown file first for a video marked "takedown", securedLink, videoSource, hls), and the stream URL itself
 * answers a small HLS playlist, or for an MP4 a playable file of the video's "seconds" (VideoHostStandIn's tone).
 * Reached through NetworkDefaults.standInUrl, under /HOST/.
 */
public final class EmbedHostStandIn {
    private EmbedHostStandIn() {
    }

    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        JSONObject catalogue;
        try {
            catalogue = new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8));
            JSONArray hosts = catalogue.getJSONArray("hosts");
            for (int i = 0; i < hosts.length(); i++) {
                JSONObject host = hosts.getJSONObject(i);
                String name = host.getString("host");
                JSONArray videos = host.getJSONArray("videos");
                server.route("/" + name + "/", (method, path, query, body, headers) -> {
                    String rest = path.substring(name.length() + 1);
                    try {
                        for (int v = 0; v < videos.length(); v++) {
                            JSONObject video = videos.getJSONObject(v);
                            String id = video.getString("id");
                            String stream = streamUrl(name, video);
                            if (rest.equals("/video/" + id) && "POST".equals(method) && "do=getVideo".equals(query)) {
                                org.json.JSONArray files = new org.json.JSONArray();
                                if (video.optBoolean("takedown")) {
                                    files.put(new JSONObject().put("file", "https://" + name + "/files/telif-ihlali.mp4").put("label", "HD"));
                                }
                                files.put(new JSONObject().put("file", stream).put("label", "HD"));
                                JSONObject answer = new JSONObject().put("hls", video.getString("format").equals("hls"))
                                        .put("videoSources", files).put("videoSource", stream);
                                return StandInServer.Reply.json(answer.toString());
                            }
                            if (rest.equals("/embed/" + id)) {
                                String page = "<html><head><title>" + video.getString("title") + "</title></head><body>"
                                        + "<div id=\"player\"></div><script>var player = jwplayer(\"player\").setup({"
                                        + "sources: [{file: \"" + stream + "\"}], title: \"" + video.getString("title")
                                        + "\"});</script></body></html>";
                                return new StandInServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                            }
                            if (stream.endsWith(rest)) {
                                return rest.endsWith(".m3u8")
                                        ? new StandInServer.Reply(200, "application/vnd.apple.mpegurl",
                                        ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720\n" + id + "/720.m3u8\n")
                                                .getBytes(StandardCharsets.UTF_8))
                                        : new StandInServer.Reply(200, "audio/wav", VideoHostStandIn.wav(video.optInt("seconds", 2)));
                            }
                        }
                    } catch (JSONException e) {
                        return StandInServer.Reply.text(500, e.toString());
                    }
                    return StandInServer.Reply.text(404, "no video: " + rest);
                });
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The stream URL of a video: an HLS master or an MP4 file on the host. */
    static String streamUrl(String host, JSONObject video) throws JSONException {
        String id = video.getString("id");
        return "https://" + host + "/stream/" + id + (video.getString("format").equals("hls") ? "/master.m3u8" : "/video.mp4");
    }
}
