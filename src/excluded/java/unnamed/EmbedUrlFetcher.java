/*
 * Runs as a suspend block: invoke uses create to build a fresh copy bound to the continuation,
 * then starts invokeSuspend, which does the whole exchange with blocking OkHttp execute calls. The
 * URL is cut down to a scheme-plus-host base, and both requests append their path to it. Each
 * request sends the full URL as its Referer, and cookies set by the token response are forwarded
 * on the view request. Each parse step sends its Throwable through PlayerSettings.wrapError and
 * treats the resulting FailureResult as null.
 */
package unnamed;

import java.net.URI;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

// Requests a token from the URL's host, posts it to the view endpoint and
// returns the embed URL from the answer, or null on any failure.
public final class EmbedUrlFetcher extends SuspendBlock implements TwoArgFunction {

    public final String url;
    public final ViewParams viewParams;

    public EmbedUrlFetcher(String url, ViewParams viewParams, ResumeHandle continuation) {
        super(2, continuation);
        this.url = url;
        this.viewParams = viewParams;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // Copies the URL and view parameters into a new instance tied to the given continuation;
        // the first argument is not used.
        return new EmbedUrlFetcher(this.url, this.viewParams, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EmbedUrlFetcher) create((TaskScope) coroutineScope, (ResumeHandle) continuation)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        ViewParams viewParams = this.viewParams;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        TextPattern regex = UrlPatterns.pattern;
        String str = this.url;
        RuntimeChecks.checkParamNotNull(str, "");
        try {
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || StringUtils.isBlank(scheme) || host == null || StringUtils.isBlank(host)) {
                obj2 = null;
            } else {
                obj2 = scheme + "://" + host + "/";
            }
        } catch (Throwable th) {
            // URI syntax errors end here as a failure value, which the next check turns into null.
            obj2 = PlayerSettings.wrapError(th);
        }
        if (obj2 instanceof FailureResult) {
          obj2 = null;
        }
        String str2 = (String) obj2;
        if (str2 == null) {
            return null;
        }
        String viewBody = "";
        try {
            SearchService searchService = SearchService.INSTANCE;
            // Blocking GET on the base plus "api/token", run on the calling thread.
            Response tokenResponse = SearchService.httpClient().newCall(new Request.Builder().url(str2.concat("api/token")).header("X-Requested-With", "XMLHttpRequest").header("Referer", str).build()).execute();
            String cookies;
            String tokenBody = null;
            try {
                // The Set-Cookie values are gathered before the body is read; each one passes
                // through VariantFunction(7), and the results are joined with "; ".
                cookies = CollectionJoins.joinToString(tokenResponse.headers("Set-Cookie"), "; ", null, null, new VariantFunction(7), 30);
                if (tokenResponse.code() == 200) {
                    ResponseBody body = tokenResponse.body();
                    if (body != null) {
                        tokenBody = body.string();
                    }
                }
                // A non-200 status or a missing body leaves the body empty. new JSONObject then
                // throws on the empty text, so no token is found and the method returns null.
                if (tokenBody == null) {
                    tokenBody = "";
                }
            } catch (Throwable th) {
                // The response is closed before the exception propagates; the call after the try
                // closes it on the normal path.
                ResourceCloser.closeFinally(tokenResponse, th);
                throw th;
            }
            ResourceCloser.closeFinally(tokenResponse, null);
            TextPattern regex2 = UrlPatterns.pattern;
            Object tokenResult;
            try {
                // optString returns an empty string for an absent key, and the isBlank check then
                // turns that into null.
                String parsedToken = new JSONObject(tokenBody).optString("token");
                tokenResult = parsedToken;
                if (StringUtils.isBlank(parsedToken)) {
                    tokenResult = null;
                }
            } catch (Throwable th) {
                tokenResult = PlayerSettings.wrapError(th);
            }
            String token = (String) (tokenResult instanceof FailureResult ? null : tokenResult);
            if (token == null) {
                return null;
            }
            // Sends four form fields in this order: the three view parameters, then the token.
            FormBody formBody = new FormBody.Builder().add("", viewParams.firstValue).add("", viewParams.secondValue).add("", viewParams.thirdValue).add("", token).build();
            SearchService searchService2 = SearchService.INSTANCE;
            OkHttpClient client = SearchService.httpClient();
            Request.Builder builder = new Request.Builder().url(str2.concat("api/view")).post(formBody).header("X-Requested-With", "XMLHttpRequest").header("Referer", str);
            // A Cookie header is sent only when the joined cookie text is not blank.
            if (!StringUtils.isBlank(cookies)) {
                builder.header("Cookie", cookies);
            }
            Response viewResponse = client.newCall(builder.build()).execute();
            try {
                // As with the token call, a non-200 status or a missing body leaves viewBody
                // empty, so the parse below fails and the result is null.
                if (viewResponse.code() == 200) {
                    ResponseBody body = viewResponse.body();
                    if (body != null) {
                        String text = body.string();
                        if (text != null) {
                            viewBody = text;
                        }
                    }
                }
            } catch (Throwable th) {
                ResourceCloser.closeFinally(viewResponse, th);
                throw th;
            }
            ResourceCloser.closeFinally(viewResponse, null);
            TextPattern regex3 = UrlPatterns.pattern;
            Object embedResult;
            try {
                JSONObject json = new JSONObject(viewBody);
                // The embed value is kept only when the boolean read here is true and the value
                // starts with "http"; otherwise the result is null.
                if (json.optBoolean("")) {
                    String embed = json.optString("embed");
                    embedResult = embed;
                    if (!StringPrefixes.startsWith(embed, "http", false)) {
                        embedResult = null;
                    }
                } else {
                    embedResult = null;
                }
            } catch (Throwable th) {
                embedResult = PlayerSettings.wrapError(th);
            }
            return (String) (embedResult instanceof FailureResult ? null : embedResult);
        } catch (Exception e) {
            int constant = Defaults3.value;
            return null;
        }
    }
}
