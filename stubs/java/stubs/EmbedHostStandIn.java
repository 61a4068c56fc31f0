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
 * (`sources: [{file: "..."}]`, packed as eval(function(h,u,n,t,e,r)...) for a video marked "packed"; with its
 * "tracks" as subtitle tags and its "ad" link; only a frame around its "iframe" player), /+/video/meta/ID
 * Mail.ru's player metadata (the video's files by quality), a POST to /video/ID?do=getVideo answers the player's JSON (videoSources, with a
 * takedown file first for a video marked "takedown", securedLink, videoSource, hls), /assets/js/s.php?s=ID a pilavyer
 * player's source script (its file and its "audios" languages), and the stream URL itself
 * answers a small HLS playlist, or for an MP4 a playable file of the video's "seconds" (VideoHostStandIn's tone); for a
 * video marked "silindi" it answers 404, its file gone.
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
                            if (rest.equals("/+/video/meta/" + id)) {
                                // Mail.ru's player metadata: the video's files by quality, protocol-relative.
                                String best = stream.substring("https:".length());
                                JSONObject meta = new JSONObject().put("videos", new JSONArray()
                                        .put(new JSONObject().put("key", "360p").put("url", best.replace("/video.mp4", "/360.mp4")))
                                        .put(new JSONObject().put("key", "720p").put("url", best)));
                                return StandInServer.Reply.json(meta.toString());
                            }
                            if (rest.equals("/assets/js/s.php") && ("s=" + id).equals(query)) {
                                // A pilavyer player's source script: its file and the languages of its audio tracks.
                                JSONArray audios = new JSONArray();
                                JSONArray langs = video.optJSONArray("audios");
                                for (int t = 0; langs != null && t < langs.length(); t++) {
                                    audios.put(new JSONObject().put("lang", langs.getString(t)));
                                }
                                String config = new JSONObject().put("file", stream).put("audios", audios).toString();
                                return new StandInServer.Reply(200, "application/javascript",
                                        ("var playerConfig = " + config + ";").getBytes(StandardCharsets.UTF_8));
                            }
                            if (rest.equals("/embed/" + id)) {
                                String setup = "var player = jwplayer(\"player\").setup({"
                                        + "sources: [{file: \"" + stream + "\"}], title: \"" + video.getString("title") + "\"});";
                                // A video with "tracks" names its subtitle files as <track> tags, one with "ad" an ad video
                                // link beside the player; one with "iframe" is only a frame around that other player.
                                StringBuilder extras = new StringBuilder();
                                JSONArray tracks = video.optJSONArray("tracks");
                                for (int t = 0; tracks != null && t < tracks.length(); t++) {
                                    String lang = tracks.getString(t);
                                    extras.append("<track kind=\"subtitles\" srclang=\"").append(lang).append("\" src=\"https://")
                                            .append(name).append("/subs/").append(id).append('.').append(lang).append(".vtt\">");
                                }
                                if (video.has("ad")) extras.append("<a class=\"ad\" href=\"").append(video.getString("ad")).append("\"></a>");
                                String page = "<html><head><title>" + video.getString("title") + "</title></head><body>"
                                        + (video.has("iframe") ? "<iframe src=\"" + video.getString("iframe") + "\"></iframe>"
                                        : extras + "<div id=\"player\"></div><script>"
                                        + (video.optBoolean("packed") ? pack(setup) : setup) + "</script>") + "</body></html>";
                                return new StandInServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                            }
                            if (stream.endsWith(rest)) {
                                // A video marked "silindi": its file is gone from the host (the player gets a 404).
                                if (video.optBoolean("silindi")) return StandInServer.Reply.text(404, "silindi");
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

    /**
     * A player script packed as some hosts serve it: eval(function(h,u,n,t,e,r){...}("payload",u,"alphabet",
     * offset,base,r)), each byte plus the offset written in the base with the alphabet's letters as digits and
     * the alphabet's letter at the base index between them.
     */
    static String pack(String script) {
        String alphabet = "xKqZbMpRwT";
        int base = 7;
        int offset = 13;
        StringBuilder payload = new StringBuilder();
        for (byte b : script.getBytes(StandardCharsets.UTF_8)) {
            String digits = Integer.toString((b & 0xff) + offset, base);
            for (char d : digits.toCharArray()) payload.append(alphabet.charAt(d - '0'));
            payload.append(alphabet.charAt(base));
        }
        return "eval(function(h,u,n,t,e,r){r=\"\";for(var i=0,len=h.length;i<len;i++){var s=\"\";"
                + "while(h[i]!==n[e]){s+=h[i];i++}r+=String.fromCharCode(parseInt(s,e)-t)}return decodeURIComponent(escape(r))"
                + "}(\"" + payload + "\",41,\"" + alphabet + "\"," + offset + "," + base + ",22))";
    }

    /** The stream URL of a video: an HLS master or an MP4 file on the host. */
    static String streamUrl(String host, JSONObject video) throws JSONException {
        String id = video.getString("id");
        return "https://" + host + "/stream/" + id + (video.getString("format").equals("hls") ? "/master.m3u8" : "/video.mp4");
    }
}
