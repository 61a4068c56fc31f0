/*
 * Gives each thread its own Mac, created and keyed the first time that thread calls get(). The
 * algorithm name and SecretKeySpec come from the MacKeyInfo passed in.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Per-thread {@link Mac} initialised with the configured algorithm and key.
 */
public final class MacThreadLocal extends ThreadLocal {
    public final MacKeyInfo keyInfo;

    public MacThreadLocal(MacKeyInfo keyInfo) {
        super();
        // A null keyInfo fails here, at construction, not later on some worker thread.
        Objects.requireNonNull(keyInfo);
        this.keyInfo = keyInfo;
    }

    @Override
    public final Object initialValue() {
        MacKeyInfo info = this.keyInfo;
        try {
            Mac mac = (Mac) EngineFactories.c.a.getInstance((String) info.c);
            mac.init((SecretKeySpec) info.d);
            return mac;
        }
        catch (GeneralSecurityException generalSecurityException) {
            // Checked security failures become IllegalStateException, so a bad algorithm or key
            // surfaces on a thread's first get().
            throw new IllegalStateException((Throwable) generalSecurityException);
        }
    }
}
