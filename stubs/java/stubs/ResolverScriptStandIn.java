package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

/**
 * STAND-IN for the backend's resolver script endpoint (/vz/cozucu.js): serves the script file it is given,
 * signed ("// @imza SIG" first line, SHA256withECDSA over the rest) with a key of its own. The app checks
 * the signature against the key built into the code, which is not a setting, so this signature does not
 * pass: the check stays in force. It counts the requests for the script.
 */
public final class ResolverScriptStandIn {
    /** How often the script was asked for. */
    public static final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    private ResolverScriptStandIn() {
    }

    public static void register(StandInServer server, Path scriptFile) throws IOException {
        String script = Files.readString(scriptFile, StandardCharsets.UTF_8);
        String signed = "// @imza " + signWithOwnKey(script.getBytes(StandardCharsets.UTF_8)) + "\n" + script;
        server.route("/vz/cozucu.js", (method, path, query, body, headers) -> {
            requests.incrementAndGet();
            return new StandInServer.Reply(200, "application/javascript; charset=utf-8", signed.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A SHA256withECDSA signature of [data] (Base64) with a fresh key of the stand-in's own, never the app's. */
    static String signWithOwnKey(byte[] data) throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keys = generator.generateKeyPair();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keys.getPrivate());
            signature.update(data);
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
