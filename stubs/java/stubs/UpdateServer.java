package stubs;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the app backend's self-update endpoints: "/surum.json" (the offered version: kod, surum, notlar,
 * url) and the APK it names under "/guncelleme/", served from the bytes it is given, with byte ranges
 * ("Range: bytes=N-") answered 206 from offset N.
 */
public final class UpdateServer {
    private final int code;
    private final String name;
    private final String notes;
    private final byte[] apk;
    /** The Range headers the APK route was asked with, in order ("" for none). */
    public final List<String> ranges = new CopyOnWriteArrayList<>();

    public UpdateServer(int code, String name, String notes, byte[] apk) {
        this.code = code;
        this.name = name;
        this.notes = notes;
        this.apk = apk;
    }

    /** The offered version from dir/surum.json (kod, surum, notlar) and its APK, the one the build linked from it. */
    public static UpdateServer fromData(java.nio.file.Path dir, java.nio.file.Path apk) throws IOException {
        try {
            org.json.JSONObject json = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(dir.resolve("surum.json")), java.nio.charset.StandardCharsets.UTF_8));
            return new UpdateServer(json.getInt("kod"), json.getString("surum"), json.optString("notlar"),
                    java.nio.file.Files.readAllBytes(apk));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** Registers the routes on the shared server; returns it. */
    public StandInServer register() throws IOException {
        StandInServer server = StandInServer.get();
        String apkPath = "/guncelleme/syvatia-" + code + ".apk";
        server.route("/surum.json", (method, path, query, body, headers) -> StandInServer.Reply.json(
                "{\"kod\":" + code + ",\"surum\":\"" + name + "\",\"notlar\":\"" + notes + "\",\"url\":\"" + apkPath + "\"}"));
        server.route("/guncelleme/", (method, path, query, body, headers) -> {
            if (!path.equals(apkPath)) return StandInServer.Reply.text(404, "no such file");
            String range = headers.getOrDefault("range", "");
            ranges.add(range);
            if (range.startsWith("bytes=") && range.endsWith("-")) {
                int from = Integer.parseInt(range.substring(6, range.length() - 1));
                if (from >= apk.length) return StandInServer.Reply.text(416, "range not satisfiable");
                return new StandInServer.Reply(206, "application/vnd.android.package-archive", Arrays.copyOfRange(apk, from, apk.length));
            }
            return new StandInServer.Reply(200, "application/vnd.android.package-archive", apk);
        });
        return server;
    }
}
