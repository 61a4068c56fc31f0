package stubs;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the app's backend, the endpoints the player calls: /api/bildir takes a broken-source report (kept
 * in {@link #reports}, answered {"ok":true} when it has a type and an id), and /api/media/BASE64 is the stream
 * proxy: it decodes the original URL, fetches it (with the ?ref= referer) and relays the answer. /canli.txt is the
 * service's liveness file: it carries the live marker while {@link #live} is set, and counts its reads.
 */
public final class PlayerBackendStandIn {
    /** Reports received, as JSON objects. */
    public final List<JSONObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** Original URLs the proxy was asked for. */
    public final List<String> proxied = Collections.synchronizedList(new ArrayList<>());

    /** Whether the service answers as live (a test may take it down). */
    public volatile boolean live = true;
    /** How often the liveness file was read. */
    public final java.util.concurrent.atomic.AtomicInteger liveChecks = new java.util.concurrent.atomic.AtomicInteger();

    private final String serverUrl;

    private PlayerBackendStandIn(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static PlayerBackendStandIn start(StandInServer server) {
        PlayerBackendStandIn backend = new PlayerBackendStandIn(server.url());
        server.route("/api/bildir", (method, path, query, body, headers) -> {
            try {
                JSONObject report = new JSONObject(body);
                backend.reports.add(report);
                boolean ok = !report.optString("tip").isEmpty() && report.optInt("id", 0) != 0;
                return StandInServer.Reply.json("{\"ok\":" + ok + "}");
            } catch (JSONException e) {
                return StandInServer.Reply.json("{\"ok\":false}");
            }
        });
        server.route("/canli.txt", (method, path, query, body, headers) -> {
            backend.liveChecks.incrementAndGet();
            return backend.live ? StandInServer.Reply.text(200, "syvatia-canli\n") : StandInServer.Reply.text(503, "bakımda\n");
        });
        server.route("/api/media/", (method, path, query, body, headers) -> backend.proxy(path, query));
        return backend;
    }

    private StandInServer.Reply proxy(String path, String query) throws IOException {
        String encoded = URLDecoder.decode(path.substring("/api/media/".length()), "UTF-8");
        String original = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        proxied.add(original);
        // Hosts other than this server are its stand-ins, under their host name as the first path segment.
        URL url = new URL(original);
        URL local = new URL(serverUrl);
        if (!(url.getHost().equals(local.getHost()) && url.getPort() == local.getPort())) {
            url = new URL(serverUrl + "/" + url.getHost() + url.getFile());
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("ref=")) conn.setRequestProperty("Referer", URLDecoder.decode(part.substring(4), "UTF-8"));
            }
        }
        int status = conn.getResponseCode();
        try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            String type = conn.getContentType() == null ? "application/octet-stream" : conn.getContentType();
            return new StandInServer.Reply(status, type, bytes);
        }
    }
}
