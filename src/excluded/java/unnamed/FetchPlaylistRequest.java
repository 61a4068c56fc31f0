/*
 * Coroutine body that makes one blocking HTTP call with OkHttp and returns an HttpResponse holding
 * the final URL and the body text. It sends a GET, or a POST with a form-encoded body when body is
 * non-null. It returns null for a non-success status, or when a throwable is turned into a
 * Failure. create copies the url, headers and body and keeps the scope value, and invoke runs
 * invokeSuspend at once and returns its result.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchPlaylistRequest extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final String url;
    public final Map headers;
    public final String body;

    public FetchPlaylistRequest(String url, Map headerParams, String body, Continuation2 continuation) {
        super(2, continuation);
        this.url = url;
        this.headers = headerParams;
        this.body = body;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        FetchPlaylistRequest fetchPlaylistRequest = new FetchPlaylistRequest(this.url, this.headers, this.body, continuation);
        fetchPlaylistRequest.scope = value;
        return fetchPlaylistRequest;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FetchPlaylistRequest fetchPlaylistRequest = (FetchPlaylistRequest) create((CoroutineScope) value, (Continuation2) continuation);
        return fetchPlaylistRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure($result);
        String requestUrl = this.url;
        Map headerMap = this.headers;
        try {
            // A fixed browser-style User-Agent is set first; header replaces by name, so a caller
            // entry named User-Agent overrides it.
            Request.Builder builder = new Request.Builder().url(requestUrl).header("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0 Mobile Safari/537.36");
            // Keys and values must be Strings or the cast throws, and that throwable goes to the
            // outer catch.
            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                builder.header((String) entry.getKey(), (String) entry.getValue());
            }
            String formBody = this.body;
            if (formBody != null) {
                MediaType mediaType = MediaType.Companion.get("application/x-www-form-urlencoded");
                final RequestBody requestBody = RequestBody.Companion.create(formBody, mediaType);
                builder.post(requestBody);
            }
            // execute blocks the calling thread until the response headers arrive; the client
            // comes from SeriesScraper.sourceRegistry.
            final Response response = ((OkHttpClient) SeriesScraper.sourceRegistry.getValue()).newCall(builder.build()).execute();
            HttpResponse result;
            try {
                result = null;
                if (response.isSuccessful()) {
                    // This is the URL of the request that produced this response, after any
                    // redirects the client followed.
                    HttpUrl url = response.request().url();
                    ResponseBody responseBody = response.body();
                    // A missing body gives an empty string rather than null.
                    String text = responseBody == null ? null : responseBody.string();
                    result = new HttpResponse(url.toString(), text != null ? text : "");
                }
            } catch (Throwable throwable) {
                // The response is closed both on the success path and when reading fails.
                ComposeUtils3.closeQuietly(response, throwable);
                throw throwable;
            }
            ComposeUtils3.closeQuietly(response, null);
            return result;
        } catch (Throwable throwable2) {
            Object failure = AppHelpers.toFailure(throwable2);
            if (failure instanceof Failure) {
                return null;
            }
            return failure;
        }
    }
}
