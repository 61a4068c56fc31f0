/*
 * Checks signed scripts whose first line holds a Base64 signature after a fixed prefix and whose
 * remaining text is the signed content. The text after the first newline is encoded as UTF-8 and
 * verified with SHA256withECDSA against a lazily created public key. Any missing part or failure
 * yields false, never an exception.
 */
package unnamed;

import java.security.PublicKey;
import java.security.Signature;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class ScriptSignatureVerifier {
    public static final Lazy publicKey = LazyKt.lazy(new ScriptKey());

    // The first line carries the signature, everything after it is the signed script.
    public static boolean verifyScript(String js) {
        if (!StringsKt.startsWith(js, "// @imza ", false)) {
            return false;
        }
        int iIndexOf$default = js.indexOf('\n');
        if (iIndexOf$default < 0) {
            return false;
        }
        // For "// @imza SIG\nbody", the signed bytes are those of "body", and the newline itself
        // is excluded.
        String strSubstring = js.substring(iIndexOf$default + 1);
        byte[] bytes = strSubstring.getBytes(StandardCharsets.UTF_8);
        // Index 9 is the length of the "// @imza " prefix; trim strips surrounding whitespace,
        // including a carriage return before the newline.
        String strSubstring2 = js.substring(9, iIndexOf$default);
        return verifySignature(strSubstring2.trim(), bytes);
    }

    public static boolean verifySignature(String str, byte[] bArr) {
        if (str == null || StringsKt.isBlank(str)) {
            return false;
        }
        // A null key from the lazy value makes every script fail verification.
        PublicKey publicKey2 = (PublicKey) publicKey.getValue();
        if (publicKey2 == null) {
            return false;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(publicKey2);
            signature.update(bArr);
            return signature.verify(Base64.getDecoder().decode(str));
        } catch (Throwable e) {
            return false;
        }
    }
}
