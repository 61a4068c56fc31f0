package unnamed;

import java.security.PublicKey;
import java.security.Signature;

public abstract class ScriptSignatureVerifier {
    public static final SafeLazy publicKey = ComposeUtils3.createLazyInitializer(new LazyProvider(27));

    // The first line carries the signature, everything after it is the signed script.
    public static boolean verifyScript(String js) {
        if (!StringReplaceKt.startsWith(js, "// @imza ", false)) {
            return false;
        }
        int iIndexOf$default = JR0.b0(js, '\n', 0, false, 6);
        // Without a newline there is no body to check.
        if (iIndexOf$default < 0) {
            return false;
        }
        String strSubstring = js.substring(iIndexOf$default + 1);
        byte[] bytes = strSubstring.getBytes(Po.a);
        // The prefix "// @imza " is 9 characters long, so this is the signature text. For example,
        // "// @imza SIG\nrun()" signs the bytes of "run()".
        String strSubstring2 = js.substring(9, iIndexOf$default);
        return verifySignature(JR0.D0(strSubstring2).toString(), bytes);
    }

    /**
     * A blank signature, a missing key or any exception during verification gives false.
     */
    public static boolean verifySignature(String str, byte[] bArr) {
        if (str == null || JR0.e0(str)) {
            return false;
        }
        PublicKey publicKey2 = (PublicKey) publicKey.getValue();
        if (publicKey2 == null) {
            return false;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(publicKey2);
            signature.update(bArr);
            return signature.verify(Base64Decoder.decode(str));
        } catch (Throwable e) {
            wp0.n(e);
            return false;
        }
    }
}
