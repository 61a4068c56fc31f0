package stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the backend's parser update (/p-surum.json, /p.bin): the version file names the SHA-256 of the
 * parser script it is given and signs that hash (SHA256withECDSA) with a key of its own; /p.bin serves the
 * script's bytes. The app checks the signature against the key built into the code, which is not a setting,
 * so this signature does not pass: the check stays in force. It counts the requests for each.
 */
public final class ParserUpdateStandIn {
    public static final AtomicInteger versionRequests = new AtomicInteger();
    public static final AtomicInteger downloads = new AtomicInteger();

    private ParserUpdateStandIn() {
    }

    public static void register(StandInServer server, Path scriptFile, String version) throws IOException {
        byte[] script = Files.readAllBytes(scriptFile);
        String meta;
        try {
            String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(script));
            meta = new JSONObject().put("surum", version).put("sha256", sha)
                    .put("imza", ResolverScriptStandIn.signWithOwnKey(sha.getBytes(StandardCharsets.UTF_8))).toString();
        } catch (GeneralSecurityException | JSONException e) {
            throw new IOException(e);
        }
        server.route("/p-surum.json", (method, path, query, body, headers) -> {
            versionRequests.incrementAndGet();
            return StandInServer.Reply.json(meta);
        });
        server.route("/p.bin", (method, path, query, body, headers) -> {
            downloads.incrementAndGet();
            return new StandInServer.Reply(200, "application/octet-stream", script);
        });
    }
}
