package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * STAND-IN: the subtitle service the app searches (rest.opensubtitles.org, its REST search by IMDb id, season, episode
 * and language) and downloads from (dl.opensubtitles.org, gzipped files). Answers from a data folder: index.tsv (one
 * subtitle file a line) and the subtitle files it names (stubs/data/subtitles).
 */
public final class SubtitleServiceStandIn {
    public static final String SEARCH_HOST = "rest.opensubtitles.org";
    public static final String DOWNLOAD_HOST = "dl.opensubtitles.org";

    private final List<String[]> rows = new ArrayList<>();
    private final Path dir;
    /** Requests answered so far, by kind ("search", "download"). */
    public final Map<String, AtomicInteger> hits = new HashMap<>();
    /** When set, every answer is this status (a rate limit: 429). */
    public volatile int forcedStatus = 0;

    public SubtitleServiceStandIn(Path dir) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(dir.resolve("index.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            rows.add(line.split("\t"));
        }
        hits.put("search", new AtomicInteger());
        hits.put("download", new AtomicInteger());
    }

    /** Registers the search and download routes on the server. */
    public SubtitleServiceStandIn register(StandInServer server) {
        server.route("/" + SEARCH_HOST + "/search/", (m, path, q, b, h) -> {
            try {
                return search(path);
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        });
        server.route("/" + DOWNLOAD_HOST + "/", (m, path, q, b, h) -> download(path));
        return this;
    }

    private StandInServer.Reply search(String path) throws org.json.JSONException {
        hits.get("search").incrementAndGet();
        if (forcedStatus != 0) return StandInServer.Reply.text(forcedStatus, "limit");
        Map<String, String> criteria = new HashMap<>();
        for (String segment : path.substring(("/" + SEARCH_HOST + "/search/").length()).split("/")) {
            int dash = segment.lastIndexOf('-');
            if (dash > 0) criteria.put(segment.substring(0, dash), segment.substring(dash + 1));
        }
        String imdb = criteria.getOrDefault("imdbid", "");
        String season = criteria.get("season");
        String episode = criteria.get("episode");
        JSONArray out = new JSONArray();
        for (String[] r : rows) {
            String digits = r[0].substring(2).replaceFirst("^0+", "");
            if (!digits.equals(imdb.replaceFirst("^0+", ""))) continue;
            if (season != null && !r[1].equals(season)) continue;
            if (episode != null && !r[2].equals(episode)) continue;
            if (!"tur".equals(criteria.get("sublanguageid"))) continue;
            boolean isEpisode = !"0".equals(r[1]);
            JSONObject o = new JSONObject();
            o.put("IDSubtitleFile", r[3]).put("SubFileName", r[4]).put("SubDownloadsCnt", r[5]).put("SubFormat", r[6])
                    .put("SubSumCD", r[7]).put("SubHearingImpaired", r[8]).put("SubEncoding", r[9])
                    .put("SubLanguageID", "tur")
                    .put("SubDownloadLink", "https://" + DOWNLOAD_HOST + "/en/download/src-api/vrf-0/filead/" + r[3] + ".gz")
                    .put("IDMovieImdb", isEpisode ? "" : digits)
                    .put("SeriesIMDBParent", isEpisode ? digits : "0")
                    .put("SeriesSeason", r[1]).put("SeriesEpisode", r[2]);
            out.put(o);
        }
        return StandInServer.Reply.json(out.toString());
    }

    private StandInServer.Reply download(String path) throws IOException {
        hits.get("download").incrementAndGet();
        if (forcedStatus != 0) return StandInServer.Reply.text(forcedStatus, "limit");
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".gz", "");
        for (String[] r : rows) {
            if (!r[3].equals(name)) continue;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(Files.readAllBytes(dir.resolve(r[10])));
            }
            return new StandInServer.Reply(200, "application/x-gzip", bytes.toByteArray());
        }
        return StandInServer.Reply.text(404, "no file " + name);
    }
}
