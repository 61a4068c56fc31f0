/*
 * OkHttp interceptor that signs requests to hosts that have an SpSession in sessionsByHost. It
 * estimates the server's current time in seconds, appends a random base-36 nonce, hashes
 * sp|time|nonce, and sends time.nonce.hash in the X-Sp header. Requests to hosts without a session
 * pass through unchanged. The shared ConcurrentHashMap is keyed by host name.
 */
package unnamed;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SpHeaderInterceptor implements Interceptor {
    public static final SpHeaderInterceptor INSTANCE;
    public static final ConcurrentHashMap<String, SpSession> sessionsByHost;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    static {
        INSTANCE = new SpHeaderInterceptor();
        sessionsByHost = new ConcurrentHashMap<>();
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final SpSession value = SpHeaderInterceptor.sessionsByHost.get(chain.request().url().host());
        if (value == null) {
            return chain.proceed(chain.request());
        }
        // Adds the whole seconds elapsed locally since the sync to the server time at the sync.
        // For example, syncedAt 1,000,000 ms, server time 500 and now 1,007,500 ms give 7 + 500 =
        // 507.
        final long b = (System.currentTimeMillis() - value.syncedAtMillis) / 1000L + value.serverTimeSeconds;
        final Request.Builder builder = chain.request().newBuilder();
        final String sp = value.sp;
        Intrinsics.checkNotNullParameter(sp, "sp");
        // random base-36 nonce of up to six characters
        final String nonce = Long.toString((long) (NONCE_RANDOM.nextDouble() * 2.176782336E09), 36);
        // sp goes into the hash but is not sent, so the header carries only the time, the nonce
        // and the hash.
        final String payload = sp + "|" + b + "|" + nonce;
        final int length = payload.length();
        // 32-bit FNV-1a hash of the payload
        long hash = 2166136261L;
        for (int i = 0; i < length; i++) {
            // The mask keeps the hash to 32 bits on every step, so the hex part of the header has
            // at most eight digits.
            hash = (hash ^ payload.charAt(i)) * 16777619L & 0xffffffffL;
        }
        final Request.Builder header = builder.header("X-Sp", b + "." + nonce + "." + Long.toHexString(hash));
        return chain.proceed(header.build());
    }
}
