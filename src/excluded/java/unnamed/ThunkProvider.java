/*
 * Zero-argument factory whose index selects one of many independent values. These include a parsed
 * public key, OkHttp clients with timeouts, shared cookies or a custom DNS resolver, category
 * setters on SelectionSettings, new holder objects, and default values for composition locals, two
 * of which throw. Cases that construct objects build a new one on each call.
 */
package unnamed;

import com.syvatia.app.MainActivity;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class ThunkProvider implements AM {
    public final int index;

    public ThunkProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        RQ0 unit = RQ0.a;
        switch (this.index) {
            case 0: {
                Object result;
                try {
                    // Any exception from key lookup, decoding or key generation is caught and
                    // turned into kl0.p's failure value instead of propagating.
                    result = KeyFactory.getInstance("").generatePublic(new X509EncodedKeySpec(Base64Decoder.decode("")));
                } catch (Throwable th) {
                    result = kl0.p(th);
                }
                // a failed key parse yields null instead of the failure wrapper
                return (PublicKey) (!(result instanceof jv0) ? result : null);
            }
            case 1: {
                tr local = mT.a;
                return Rw.a;
            }
            case 2: {
                qG0 local = SharedConfigHolder.DEFAULT;
                return null;
            }
            case 3: {
                hR local = SharedCaches.primaryCache;
                return Boolean.TRUE;
            }
            case 4: {
                return new PB(48);
            }
            case 5: {
                // Cases 5 and 6 change the selection category and return the unit value.
                SelectionSettings.setCategory("film");
                return unit;
            }
            case 6: {
                SelectionSettings.setCategory("dizi");
                return unit;
            }
            case 7: {
                // Derives a client from the shared search client with a 2500 ms connect timeout
                // and a 20 s limit on the whole call. newBuilder keeps the original's connection
                // pool and dispatcher.
                return SearchRepository.httpClient.newBuilder().connectTimeout(2500L, TimeUnit.MILLISECONDS).callTimeout(20L, TimeUnit.SECONDS).build();
            }
            case 8: {
                // The base embed client gets its own new FlowHolder cookie jar, so its cookies are
                // kept apart from the other clients here.
                FlowHolder flowHolder = new FlowHolder(17);
                EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
                return EmbedClientHolder.baseClient().newBuilder().cookieJar(flowHolder).build();
            }
            case 9: {
                EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
                // Takes the cookie jar of the cookieClient value, so this client shares its
                // cookies, and adds an IntArgFactory DNS resolver.
                Object value = EmbedClientHolder.cookieClient.getValue();
                CookieJar cookieJar = ((OkHttpClient) value).cookieJar();
                return EmbedClientHolder.baseClient().newBuilder().cookieJar(cookieJar).dns(new IntArgFactory(23)).build();
            }
            case 10: {
                // Default for a composition local: reading it with no provider in scope fails
                // here, and case 12 does the same for the saved-state owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 11: {
                qG0 local = V40.a;
                return u31.o;
            }
            case 12: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 13: {
                tr local = X40.a;
                return null;
            }
            case 14: {
                int code = MainActivity.stateCode;
                return SearchRepository.httpClient;
            }
            case 15: {
                qG0 local = AnimatedIconComposables.PROGRESS_STYLE;
                return Boolean.FALSE;
            }
            case 16: {
                return Ua0.a;
            }
            case 17: {
                return new fi0();
            }
            case 18: {
                zx local = iB.a;
                return hx.c;
            }
            case 19: {
                List local = PlayerScreenKt.aspectRatioOptions;
                return unit;
            }
            case 20: {
                // Cases 20 and 21 return the same expression, yk0.r(0).
                return yk0.r(0);
            }
            case 21: {
                return yk0.r(0);
            }
            case 22: {
                return new Gv0(vo.g, null);
            }
            case 23: {
                return new Mw0(new LinkedHashMap());
            }
            case 24: {
                qG0 local = SharedDispatchers.sharedDispatcher;
                return null;
            }
            case 25: {
                // Cases 25 and 26 pass GlobalState.primary and GlobalState.secondary to yk0.r,
                // reading them at call time.
                return yk0.r(GlobalState.primary);
            }
            case 26: {
                return yk0.r(GlobalState.secondary);
            }
            case 27: {
                tr local = Wz0.a;
                return null;
            }
            case 28: {
                return new BC0(yC0.a, yC0.b, yC0.c, yC0.d, yC0.f);
            }
            default: {
                // Index 29 and any other unlisted index return xF0.d, so no index throws here.
                return xF0.d;
            }
        }
    }
}
