package stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the backend's short-series catalogue (/kisa.json: the sites' roots "kokler" and the series "diziler")
 * and for the "as" short-series site (https://kisa-as.example, reached through the shared client's stand-in setting):
 * its episode page /dizi/SLUG/sezon-1/bolum-N carries the episode's HLS address in the page's escaped JSON, for the
 * catalogue's "as:" series and their episode counts; other pages answer 404. Served from stubs/data/kisa.json.
 */
public final class ShortSeriesStandIn {
    private static final Pattern EPISODE_PAGE = Pattern.compile("^/kisa-as\\.example/dizi/([^/]+)/sezon-1/bolum-(\\d+)$");

    private final JSONObject catalog;

    private ShortSeriesStandIn(JSONObject catalog) {
        this.catalog = catalog;
    }

    /** Registers the catalogue and the site on the shared server, from the given file ({base}: the server's URL). */
    public static ShortSeriesStandIn register(StandInServer server, Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", server.url());
        ShortSeriesStandIn standIn;
        try {
            standIn = new ShortSeriesStandIn(new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/kisa.json", (method, path, query, body, headers) -> StandInServer.Reply.json(standIn.catalog.toString()));
        server.route("/kisa-as.example/", (method, path, query, body, headers) -> standIn.episodePage(server, path));
        return standIn;
    }

    private StandInServer.Reply episodePage(StandInServer server, String path) {
        Matcher m = EPISODE_PAGE.matcher(path);
        if (!m.find()) return StandInServer.Reply.text(404, "yok");
        JSONArray series = catalog.optJSONArray("diziler");
        int episode = Integer.parseInt(m.group(2));
        for (int i = 0; series != null && i < series.length(); i++) {
            JSONObject item = series.optJSONObject(i);
            if (item == null || !item.optString("id").equals("as:" + m.group(1))) continue;
            if (episode < 1 || episode > item.optInt("bolum")) break;
            // The address as the site's page embeds it: JSON inside a string, its '&' written \u0026.
            String hls = server.url() + "/video/" + m.group(1) + "-" + episode + ".wav?sn=2&bolum=" + episode;
            String page = "<html><script>self.__next_f.push([1,\"{\\\"hls\\\":\\\""
                    + hls.replace("&", "\\u0026") + "\\\",\\\"bolum\\\":" + episode + "}\"])</script></html>";
            return new StandInServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return StandInServer.Reply.text(404, "yok");
    }
}
