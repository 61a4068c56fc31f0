package stubs;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the backend's last-resort resolver (POST /api/resolve {url, lang, isTv, provider, imdbId,
 * sureDk}): finds the posted page's video in the embed-host catalogue (stubs/data/embeds.json: same host,
 * last path segment = video id) and answers its stream ({url, tur, source, headers.Referer}), or
 * {"hata": ...} when it knows no such video.
 */
public final class ResolveStandIn {
    private ResolveStandIn() {
    }

    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        JSONArray hosts;
        try {
            hosts = new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8)).getJSONArray("hosts");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api/resolve", (method, path, query, body, headers) -> {
            try {
                String url = new JSONObject(body).optString("url");
                URI uri = URI.create(url);
                String id = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
                for (int i = 0; i < hosts.length(); i++) {
                    JSONObject host = hosts.getJSONObject(i);
                    if (!host.getString("host").equals(uri.getHost())) continue;
                    JSONArray videos = host.getJSONArray("videos");
                    for (int v = 0; v < videos.length(); v++) {
                        JSONObject video = videos.getJSONObject(v);
                        if (!video.getString("id").equals(id)) continue;
                        String stream = EmbedHostStandIn.streamUrl(uri.getHost(), video);
                        return StandInServer.Reply.json(new JSONObject().put("url", stream)
                                .put("tur", video.getString("format")).put("source", "sunucu")
                                .put("headers", new JSONObject().put("Referer", url)).toString());
                    }
                }
                return StandInServer.Reply.json(new JSONObject().put("hata", "cozulemedi").toString());
            } catch (JSONException | IllegalArgumentException e) {
                return StandInServer.Reply.json("{\"hata\":\"istek\"}");
            }
        });
    }
}
