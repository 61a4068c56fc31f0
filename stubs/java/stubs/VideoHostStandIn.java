package stubs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the video hosts a source points at: /video/NAME.wav?sn=SECONDS serves a media file it generates,
 * a WAV (8 kHz, 8-bit mono) tone of the given length (2 s when not given), which ExoPlayer loads and plays under
 * Robolectric without a decoder. /video/yok/... answers 404, a dead host; /video/bozuk/... a file no player can read.
 */
public final class VideoHostStandIn {
    private static final Pattern SECONDS = Pattern.compile("(?:^|&)sn=(\\d+)");
    private static final int RATE = 8000;
    /** The paths asked for, in order (a test reads which video was fetched how often). */
    public static final java.util.List<String> asked = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private VideoHostStandIn() {}

    /** Registers the routes and returns the base URL of the videos, e.g. http://127.0.0.1:PORT/video/. */
    public static String start(StandInServer server) {
        server.route("/video/", (method, path, query, body, headers) -> {
            asked.add(path);
            if (path.startsWith("/video/yok/")) return StandInServer.Reply.text(404, "yok");
            if (path.startsWith("/video/bozuk/")) return new StandInServer.Reply(200, "audio/wav", "bozuk dosya".getBytes());
            int seconds = 2;
            Matcher m = SECONDS.matcher(query == null ? "" : query);
            if (m.find()) seconds = Integer.parseInt(m.group(1));
            return new StandInServer.Reply(200, "audio/wav", wav(seconds));
        });
        return server.url() + "/video/";
    }

    /** A RIFF/WAVE file holding a 440 Hz tone of the given length. */
    public static byte[] wav(int seconds) {
        int samples = RATE * seconds;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes()).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.write(header.array(), 0, 44);
        for (int i = 0; i < samples; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / RATE)));
        }
        return out.toByteArray();
    }
}
