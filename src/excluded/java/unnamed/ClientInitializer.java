/*
 * Returns a value chosen by the `kind` fixed at construction, with no other state read from this
 * object. Some branches give fallback or provider values, and some return `null` or throw. Others
 * build HTTP clients from a shared `ApiClient` or `SourceResolver2` client, each with its own
 * timeouts. Some reset store state and return `Unit`, and one turns a 15-entry integer table into
 * a string. Client branches build a new object on each call. With OkHttp, `newBuilder()` clients
 * share the base client's connection pool and dispatcher, while a plain `new OkHttpClient()` gets
 * its own.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class ClientInitializer implements Function0 {
    public final int kind;

    public ClientInitializer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // Every value from 0 to 28 has its own case, so only a `kind` outside that range reaches
        // `default`.
        switch (this.kind) {
            default: {
                // Reading this static field initializes its class if needed; the branch still
                // returns `null`.
                final uR0 local = ItemLocal.local;
                return null;
            }
            case 28: {
                final ProvidedValue value = ProvidedValues.value;
                return FallbackValue.INSTANCE;
            }
            case 27: {
                // Builds a new `ScriptKey` on every call and returns what its `invoke()` gives.
                return new ScriptKey().invoke();
            }
            case 26: {
                return null;
            }
            case 25: {
                // Unlike the derived clients below, this one shares no pool or dispatcher with
                // `ApiClient.httpClient`.
                return new OkHttpClient();
            }
            case 24: {
                // Unconditional: any caller that reaches this `kind` gets the exception.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 23: {
                return AppUtils.createFilter("hepsi");
            }
            case 22: {
                return AppUtils.createFilter(null);
            }
            case 21: {
                // Returns `Unit`, so callers use this case only for its effect on `GenreStore`.
                GenreStore.reset();
                return unit;
            }
            case 20: {
                final ToastHelper helper = ToastHelper.INSTANCE;
                // Cases 19 and 20 do the same thing: both clear `ToastHelper.current`.
                ToastHelper.current.update(null);
                return unit;
            }
            case 19: {
                final ToastHelper helper = ToastHelper.INSTANCE;
                ToastHelper.current.update(null);
                return unit;
            }
            case 18: {
                final float value = SpacingDefaults.value;
                return Boolean.TRUE;
            }
            case 17: {
                final float value = SpacingDefaults.value;
                return unit;
            }
            case 16: {
                ErrorUtils.raise("Unexpected call to default provider");
                // The explicit throw ends the branch with an `AppError` even if `raise` returns
                // normally.
                throw new AppError(0);
            }
            case 15: {
                final uR0 local = ContentLocal.local;
                return null;
            }
            case 14: {
                GenreStore.reset();
                // Setting the sort order after `reset()` means "populer" is what remains, whatever
                // `reset()` did to it.
                GenreStore.sortOrder.setValue("populer");
                return unit;
            }
            case 13: {
                // Clears only the genre and sub-genre, leaving the rest of `GenreStore` as it was.
                GenreStore.setGenre(null);
                GenreStore.setSubGenre(null);
                return unit;
            }
            case 12: {
                final uR0 local = MediaRouterLocal.local;
                return Boolean.TRUE;
            }
            case 11: {
                // Arguments are positional; `Ar.z` is passed in both the 1st and the 20th of the
                // 48 slots.
                return new Er(Ar.z, Ar.j, Ar.A, Ar.k, Ar.e, Ar.E, Ar.n, Ar.F, Ar.o, Ar.R, Ar.t, Ar.S, Ar.u, Ar.a, Ar.g, Ar.I, Ar.r, Ar.Q, Ar.s, Ar.z, Ar.f, Ar.d, Ar.b, Ar.h, Ar.c, Ar.i, Ar.x, Ar.y, Ar.D, Ar.J, Ar.P, Ar.K, Ar.L, Ar.M, Ar.N, Ar.O, Ar.B, Ar.C, Ar.l, Ar.m, Ar.G, Ar.H, Ar.p, Ar.q, Ar.T, Ar.U, Ar.v, Ar.w);
            }
            case 10: {
                // Connect is capped at 2.5 s, while `callTimeout` bounds the whole call, including
                // redirects and reading the body, at 8 s.
                return ApiClient.httpClient.newBuilder().connectTimeout(2500L, TimeUnit.MILLISECONDS).callTimeout(8L, TimeUnit.SECONDS).build();
            }
            case 9: {
                final SourceResolver2 resolver = SourceResolver2.INSTANCE;
                return SourceResolver2.getHttpClient().newBuilder().callTimeout(5L, TimeUnit.SECONDS).build();
            }
            case 8: {
                final uR0 local = BitmapHash.local;
                return null;
            }
            case 7: {
                return new YP0(ho.d(1308617531));
            }
            case 6: {
                // 6000 ms is a 6 s call cap, between the 5 s and 8 s variants.
                return ApiClient.httpClient.newBuilder().callTimeout(6000L, TimeUnit.MILLISECONDS).build();
            }
            case 5: {
                return ApiClient.httpClient.newBuilder().callTimeout(4L, TimeUnit.SECONDS).build();
            }
            case 4: {
                // Cases 3 and 4 build identical clients with a 35 s call cap.
                return ApiClient.httpClient.newBuilder().callTimeout(35000L, TimeUnit.MILLISECONDS).build();
            }
            case 3: {
                return ApiClient.httpClient.newBuilder().callTimeout(35000L, TimeUnit.MILLISECONDS).build();
            }
            case 2: {
                final int[] encoded = new int[15];
                encoded[0] = 5;
                encoded[1] = 139;
                encoded[2] = 185;
                encoded[3] = 81;
                encoded[4] = 251;
                encoded[5] = 179;
                encoded[6] = 124;
                encoded[7] = 50;
                encoded[8] = 196;
                encoded[9] = 195;
                encoded[10] = 100;
                encoded[11] = 245;
                encoded[12] = 187;
                encoded[13] = 103;
                encoded[14] = 54;
                final byte[] decoded = new byte[15];
                // Decode the obfuscated string
                for (int i = 0; i < decoded.length; ++i) {
                    // The key depends only on the index, and `& 0xFF` keeps it in 0..255. For
                    // example, at i = 3 the sum is 219 + 93 = 312, which masks to 56.
                    decoded[i] = (byte)(encoded[i] ^ ((i * 73 + 93) & 0xFF));
                }
                return new String(decoded, Charsets.a);
            }
            case 1: {
                final float value = LayoutDefaults.value;
                return DefaultContent.INSTANCE;
            }
            case 0: {
                return SharedClient.create();
            }
        }
    }
}
