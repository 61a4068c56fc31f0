package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * STAND-IN for the app's own backend, its list of titles that are not to be opened (/acilmaz.json, "gizli"),
 * served from stubs/data/acilmaz.json as read at each request.
 */
public final class HiddenTitlesStandIn {
    private HiddenTitlesStandIn() {
    }

    public static void register(StandInServer server, Path file) {
        server.route("/acilmaz.json", (method, path, query, body, headers) ->
                StandInServer.Reply.json(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
    }

    public static void register(StandInServer server) throws IOException {
        register(server, Paths.get("stubs", "data", "acilmaz.json"));
    }
}
