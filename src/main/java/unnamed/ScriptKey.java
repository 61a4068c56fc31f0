package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import kotlin.jvm.functions.Function0;

/** The EC public key that resolver scripts are signed for (moved out of the R8-merged ClientInitializer, kind 27). */
public final class ScriptKey implements Function0<PublicKey> {
    @Override
    public PublicKey invoke() {
        Object key;
        try {
            // Any failure while loading the key, such as a missing algorithm or a
            // malformed encoding, is caught and stored as a failure result instead of
            // being thrown.
            key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEGCb0+/SGHONfOZrLqQaH10uAitb4+hB5bYnVVZeJegzQRKdYMAtMhxjBKdc6r5uENYcwdhDQFDgCLSgW23UwFg==")));
        }
        catch (Throwable e) {
            key = kotlin.ResultKt.createFailure(e);
        }
        // A key that fails to load yields null
        Object publicKey = null;
        if (!(key instanceof kotlin.Result.Failure)) {
            publicKey = key;
        }
        return (PublicKey)publicKey;
    }
}
