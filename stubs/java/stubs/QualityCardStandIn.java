package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the backend's quality card of the sources (/api/kalite): GET ?tip=movie&id=77 answers
 * {"k": {provider: quality}} for the title, from stubs/data/kalite.json ("tip:id" -> provider -> height, -2
 * for a provider marked broken) together with the qualities the app reported; a POST {tip, id, saglayici,
 * kalite} records a report (the highest height a provider gave is kept).
 */
public final class QualityCardStandIn {
    private QualityCardStandIn() {
    }

    public static void register(StandInServer server, Path dataFile) throws IOException {
        Map<String, Map<String, Integer>> card = new ConcurrentHashMap<>();
        try {
            JSONObject data = new JSONObject(Files.readString(dataFile, StandardCharsets.UTF_8));
            for (Iterator<String> titles = data.keys(); titles.hasNext(); ) {
                String title = titles.next();
                JSONObject providers = data.getJSONObject(title);
                Map<String, Integer> row = card.computeIfAbsent(title, t -> new ConcurrentHashMap<>());
                for (Iterator<String> names = providers.keys(); names.hasNext(); ) {
                    String name = names.next();
                    row.put(name, providers.getInt(name));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/api/kalite", (method, path, query, body, headers) -> {
            try {
                if ("POST".equals(method)) {
                    JSONObject report = new JSONObject(body);
                    String title = report.getString("tip") + ":" + report.getInt("id");
                    card.computeIfAbsent(title, t -> new ConcurrentHashMap<>())
                            .merge(report.getString("saglayici"), report.getInt("kalite"), Math::max);
                    return StandInServer.Reply.json("{\"ok\":true}");
                }
                String tip = null;
                String id = null;
                for (String pair : (query == null ? "" : query).split("&")) {
                    if (pair.startsWith("tip=")) tip = pair.substring(4);
                    if (pair.startsWith("id=")) id = pair.substring(3);
                }
                if (tip == null || id == null) return StandInServer.Reply.text(400, "tip ve id gerekli");
                JSONObject k = new JSONObject();
                for (Map.Entry<String, Integer> e : card.getOrDefault(tip + ":" + id, Map.of()).entrySet()) {
                    k.put(e.getKey(), e.getValue());
                }
                return StandInServer.Reply.json(new JSONObject().put("k", k).toString());
            } catch (JSONException e) {
                return StandInServer.Reply.text(400, e.toString());
            }
        });
    }
}
