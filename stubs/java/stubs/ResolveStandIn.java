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
 * last path segment = video id; a site page of stubs/data/sites.json through the player it names) and answers its stream ({url, tur, source, headers.Referer}),
 * an answer without a url when it knows no such video, and {"hata": ...} for a request it cannot read (an error answer,
 * after which the app asks it no more in that search: MediaApi.apiDisabledFlag).
 */
public final class ResolveStandIn {
    private ResolveStandIn() {
    }

    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        register(server, catalogueFile, null);
    }

    /** As above; a site page of [sitesFile] (stubs/data/sites.json) is resolved through the player it names. */
    public static void register(StandInServer server, Path catalogueFile, Path sitesFile) throws IOException {
        JSONArray hosts;
        JSONArray sites;
        try {
            hosts = new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8)).getJSONArray("hosts");
            sites = sitesFile == null ? new JSONArray()
                    : new JSONObject(Files.readString(sitesFile, StandardCharsets.UTF_8)).getJSONArray("sites");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api/resolve", (method, path, query, body, headers) -> {
            try {
                String url = embedOf(new JSONObject(body).optString("url"), sites);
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
                return StandInServer.Reply.json("{}");
            } catch (JSONException | IllegalArgumentException e) {
                return StandInServer.Reply.json("{\"hata\":\"istek\"}");
            }
        });
    }

    /** The player a site page names (its embed in the sites' data), or the URL itself. */
    static String embedOf(String url, JSONArray sites) throws JSONException {
        for (int i = 0; i < sites.length(); i++) {
            JSONObject site = sites.getJSONObject(i);
            JSONArray films = site.getJSONArray("films");
            for (int f = 0; f < films.length(); f++) {
                JSONObject film = films.getJSONObject(f);
                String page = "https://" + site.getString("host") + "/" + film.getString("slug");
                if (url.equals(page) || url.equals(page + "/")) return film.getString("embed");
            }
        }
        return url;
    }
}
