package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN: the app's backend endpoint /api/a/t.vtt, which gives the subtitle synced to a title: i = the title's
 * id, s/e = season and episode (left out for a movie), t = seconds to shift every cue by. Answers WebVTT built from
 * the SRT files that synced.tsv names (stubs/data/subtitles), with the x-vz-kaynak (source) and x-vz-senkron
 * ("kayabilir" when the timing may drift) headers; 404 when it has none.
 */
public final class SyncedSubtitleStandIn {
    private static final Pattern TIMING = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d{2}):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private final Path dir;
    /** Rows by "id|season|episode" (0|0 for a movie). */
    private final Map<String, String[]> rows = new HashMap<>();

    public SyncedSubtitleStandIn(Path dir) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(dir.resolve("synced.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] r = line.split("\t");
            rows.put(r[0] + "|" + r[1] + "|" + r[2], r);
        }
    }

    public SyncedSubtitleStandIn register(StandInServer server) {
        server.route("/api/a/t.vtt", (m, path, query, b, h) -> answer(query));
        return this;
    }

    private StandInServer.Reply answer(String query) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String[] row = rows.get(q.get("i") + "|" + q.getOrDefault("s", "0") + "|" + q.getOrDefault("e", "0"));
        if (row == null) return StandInServer.Reply.text(404, "no subtitle");
        long shift = Long.parseLong(q.getOrDefault("t", "0")) * 1000;
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        String srt = Files.readString(dir.resolve(row[5]), StandardCharsets.UTF_8).replace("\r\n", "\n");
        for (String block : srt.split("\n\\s*\n")) {
            Matcher t = TIMING.matcher(block);
            if (!t.find()) continue;
            long start = millis(t, 1), end = millis(t, 5);
            vtt.append(format(Math.max(0, start + shift))).append(" --> ").append(format(Math.max(0, end + shift))).append('\n');
            vtt.append(block.substring(t.end()).trim()).append("\n\n");
        }
        StandInServer.Reply reply = new StandInServer.Reply(200, "text/vtt; charset=utf-8", vtt.toString().getBytes(StandardCharsets.UTF_8));
        return reply.withHeader("x-vz-kaynak", row[3]).withHeader("x-vz-senkron", row[4]);
    }

    private static long millis(Matcher m, int g) {
        return ((Long.parseLong(m.group(g)) * 60 + Long.parseLong(m.group(g + 1))) * 60 + Long.parseLong(m.group(g + 2))) * 1000
                + Long.parseLong(m.group(g + 3));
    }

    private static String format(long ms) {
        return String.format("%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
