package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the backend's downloadable source index (/indeks.txt): "#surum" and "#kok sid root" header
 * lines, then one line per title or episode ("tmdbId" or "tmdbId|season|episode", tab, "sid=path" fields),
 * sorted by key in byte order, all built from a catalogue (stubs/data/sources.json). Answers a
 * "Range: bytes=0-N" request with that part of the file.
 */
public final class SourceIndexStandIn {
    private SourceIndexStandIn() {
    }

    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        byte[] index;
        try {
            index = build(new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8)))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server.route("/indeks.txt", (method, path, query, body, headers) -> {
            String range = headers.get("range");
            if (range != null && range.startsWith("bytes=0-")) {
                int end = Math.min(index.length - 1, Integer.parseInt(range.substring(8)));
                byte[] part = java.util.Arrays.copyOf(index, end + 1);
                return new StandInServer.Reply(206, "text/plain; charset=utf-8", part);
            }
            return new StandInServer.Reply(200, "text/plain; charset=utf-8", index);
        });
    }

    static String build(JSONObject catalogue) throws JSONException {
        StringBuilder out = new StringBuilder("#surum ").append(catalogue.getString("version")).append('\n');
        JSONObject roots = catalogue.getJSONObject("roots");
        for (Iterator<String> it = roots.keys(); it.hasNext(); ) {
            String sid = it.next();
            out.append("#kok ").append(sid).append(' ').append(roots.getString(sid)).append('\n');
        }
        TreeMap<String, String> rows = new TreeMap<>();
        JSONArray titles = catalogue.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject title = titles.getJSONObject(i);
            String key = String.valueOf(title.getInt("tmdb"));
            if (title.has("season")) key += "|" + title.getInt("season") + "|" + title.getInt("episode");
            StringBuilder row = new StringBuilder(key);
            JSONObject sources = title.getJSONObject("sources");
            for (Iterator<String> it = sources.keys(); it.hasNext(); ) {
                String sid = it.next();
                row.append('\t').append(sid).append('=').append(sources.getString(sid));
            }
            rows.put(key, row.toString());
        }
        for (String row : rows.values()) out.append(row).append('\n');
        return out.toString();
    }
}
