/*
 * Coroutine body that posts a form request to an embedded video player endpoint and pulls a
 * secured link out of the reply. The data token goes into the query, the form body and the Referer
 * header, and the payload is URL-encoded into the r form field. The shared client from
 * EmbedClientHolder runs the call synchronously on the calling thread, and a 200 reply's body goes
 * through extractSecuredLink. An exception while sending, reading or closing, a non-200 status or
 * a missing body all yield null instead of throwing, and every path that got a response closes it.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HdPlayerUrlFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String dataToken;
    public final String encodedPayload;

    public HdPlayerUrlFetcher(String dataToken, String encodedPayload, Continuation completion) {
        super(2, completion);
        this.dataToken = dataToken;
        this.encodedPayload = encodedPayload;
    }

    /**
     * Builds a fresh instance with the same token and payload for each start; the scope value is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HdPlayerUrlFetcher(dataToken, encodedPayload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly with Unit, since all its input comes from the captured fields.
        return ((HdPlayerUrlFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String data = dataToken;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body never suspends, so this only checks the
        // initial Unit.
        ResultKt.throwOnFailure(result);
        String fallback = null;
        Response response;
        Throwable error;
        try {
            // Only the payload is encoded and the token is sent as given, so token abc with
            // payload "a b" gives hash=abc&r=a+b.
            String postData = "hash=" + data + "&r=" + URLEncoder.encode(encodedPayload, "UTF-8");
            EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
            // Posts as an XMLHttpRequest with the player page for the same token as Referer and a
            // fixed Accept-Language; execute blocks until the reply arrives.
            response = EmbedClientHolder.INSTANCE.httpClient()
                    .newCall(new Request.Builder()
                    .url("https://hdplayersystem.com/player/index.php?data=" + data + "&do=getVideo")
                    .post(RequestBody.Companion.create(postData,
                    MediaType.Companion.get("application/x-www-form-urlencoded")))
                    .header("X-Requested-With", "XMLHttpRequest")
                    .header("Referer", "https://hdplayersystem.com/player/index.php?data=".concat(data))
                    .header("Accept-Language", "tr-TR,tr;q=0.9").build()).execute();
        } catch (Exception e) {
            // A failure while building or sending the request gives null, with nothing open yet to
            // close.
            error = e;
            EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
            error.getMessage();
            int logLevel = 0;
            return fallback;
        }
        // The labeled blocks route each outcome to its own close step: a non-200 status exits l1,
        // a missing body exits l2, and a parsed link falls through to the close that returns it.
        l1: {
            l2: {
                String url;
                try {
                    response.code();
                    int logLevel = 0;
                    // Only status 200 is read; a 302 or 404, for example, closes the response and
                    // returns null.
                    if (response.code() != 200) {
                        break l1;
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        break l2;
                    }
                    String bodyText = body.string();
                    if (bodyText == null) {
                        break l2;
                    }
                    // extractSecuredLink decides the result, and a null from it is returned as
                    // null.
                    url = EmbedClientHolder.INSTANCE.extractSecuredLink(bodyText);
                    if (url != null) {
                    } else {
                        url = null;
                    }
                } catch (Throwable bodyError) {
                    // Yanıt hata nedeniyle kapatılır, hata yeniden fırlatılır
                    try {
                        // closeFinally closes the response and attaches any close error to
                        // bodyError as suppressed. bodyError is then rethrown, and if it is an
                        // Exception the catch just below turns it into null.
                        CloseableKt.closeFinally(response, bodyError);
                        throw rethrow(bodyError);
                    } catch (Exception closeError) {
                        error = closeError;
                        EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
                        error.getMessage();
                        int logLevel = 0;
                        return fallback;
                    }
                }
                try {
                    // Closing a successful response can still throw, and then the found link is
                    // dropped and null is returned.
                    CloseableKt.closeFinally(response, null);
                    return url;
                } catch (Exception e) {
                    error = e;
                    EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
                    error.getMessage();
                    int logLevel = 0;
                    return fallback;
                }
            }
            try {
                // Path for a missing body, which closes the response and returns null.
                CloseableKt.closeFinally(response, null);
                return null;
            } catch (Exception e) {
                error = e;
                EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
                error.getMessage();
                int logLevel = 0;
                return fallback;
            }
        }
        try {
            // Path for a non-200 status; a failure while closing falls through to the same null
            // result below.
            CloseableKt.closeFinally(response, null);
            return null;
        } catch (Exception e) {
            error = e;
        }
        EmbedClientHolder holder = EmbedClientHolder.INSTANCE;
        error.getMessage();
        int logLevel = 0;
        return fallback;
    }

    /**
     * Throws any Throwable without a checked declaration, through generic erasure. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
