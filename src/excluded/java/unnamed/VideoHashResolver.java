/*
 * A suspending task that turns a video page URL into a stream URL. It takes a hex hash from the
 * /video/ path and requests the page with the caller's referer. It then POSTs the hash and the
 * encoded referer to the site's getVideo endpoint, first through the primary OkHttp client from
 * EmbedClientHolder and then through the fallback client. An exception at any step ends the task
 * with null instead of moving on.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * {@code /video/<hash>} adresinden hash'i alır, sayfayı bir kez açtıktan sonra
 * getVideo çağrısını Referer ile yapar; 200 dönmezse yedek istemci denenir.
 */
public final class VideoHashResolver extends SuspendLambda implements Function2 {

    /**
     * Sent as the Referer of the page request and encoded into the form body; the page URL itself
     * becomes the Referer of the POST.
     */
    public final String $referer;
    public final String $videoUrl;

    public VideoHashResolver(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$videoUrl = str;
        this.$referer = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance carrying both captured strings; invoke runs it at
        // once with Unit.
        return new VideoHashResolver(this.$videoUrl, this.$referer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoHashResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        Response execute;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(obj);
        String str3 = this.$referer;
        String str4 = this.$videoUrl;
        try {
            Intrinsics.checkNotNullParameter(str4, "input");
            // The hash must be at least 16 characters from 0-9 and a-f, so /video/0123456789abcdef
            // matches and a 15-character run does not; the pattern flags come from
            // IntArgFactory.flags(2).
            Matcher matcher = Pattern.compile("/video/([a-f0-9]{16,})", IntArgFactory.flags(2)).matcher(str4);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            RegexMatch findMatch = DataStoreUtils.findMatch(matcher, 0, str4);
            // With no match or no group 1, null is returned before any network call.
            if (findMatch == null) {
                return null;
            }
            str2 = (String) findMatch.groups().get(1);
            if (str2 == null) {
                return null;
            }
            // The page request uses the primary client and the caller's referer.
            execute = ((OkHttpClient) EmbedClientHolder.clientLazy.getValue()).newCall(new Request.Builder().url(str4).header("Referer", str3).header("Accept-Language", "").build()).execute();
        } catch (Exception e) {
            EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
            e.getMessage();
            int d = LogDefaults.errorCode;
            // Failures in matching or in the page request end the task with null; the exception
            // message is read but not returned.
            return null;
        }
        String str5;
        String baseUrl;
        try {
            // the page is only opened once before the getVideo call; its body is not read
            try {
                execute.code();
                int d2 = LogDefaults.errorCode;
            } catch (Throwable th) {
                // The response goes to closeFinally on both paths, with the throwable on failure;
                // that throwable is rethrown and caught below, which returns null.
                Base64Decoder.closeFinally(execute, th);
                throw th;
            }
            Base64Decoder.closeFinally(execute, null);
            // The form body joins the hash with the referer URL-encoded as UTF-8.
            str5 = "hash=" + str2 + "" + URLEncoder.encode(str3, "UTF-8");
            // The POST host comes from resolveBaseUrl applied to the page URL, not from the
            // referer.
            baseUrl = EmbedClientHolder.resolveBaseUrl(str4);
        } catch (Exception e2) {
            EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
            e2.getMessage();
            int d3 = LogDefaults.errorCode;
            return null;
        }
        // At most two attempts: i = 0 uses clientLazy and i = 1 fallbackClientLazy. Only a non-200
        // status moves on to the second attempt; an exception in either returns null at once.
        for (int i = 0; i < 2; i++) {
            Response execute2;
            try {
                OkHttpClient okHttpClient = (OkHttpClient) (i == 0 ? EmbedClientHolder.clientLazy.getValue() : EmbedClientHolder.fallbackClientLazy.getValue());
                RequestBody create = RequestBody.Companion.create(str5, MediaType.Companion.get("application/x-www-form-urlencoded"));
                StringBuilder sb = new StringBuilder();
                sb.append(baseUrl);
                sb.append("/player/index.php?data=");
                sb.append(str2);
                sb.append("&do=getVideo");
                // The hash is sent both as the data query parameter and in the body; the page URL
                // is the Referer and the call is marked as an XMLHttpRequest.
                execute2 = okHttpClient.newCall(new Request.Builder().url(sb.toString()).post(create).header("Referer", str4).header("X-Requested-With", "XMLHttpRequest").build()).execute();
            } catch (Exception e3) {
                EmbedClientHolder embedClientHolder2 = EmbedClientHolder.INSTANCE;
                e3.getMessage();
                int d5 = LogDefaults.errorCode;
                return null;
            }
            boolean ok;
            String streamUrl = null;
            try {
                try {
                    ResponseBody body = execute2.body();
                    // A missing body is treated as an empty string so the status check still runs.
                    if (body == null || (str = body.string()) == null) {
                        str = "";
                    }
                    EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
                    int code = execute2.code();
                    String truncate = StringUtils.truncate(60, str);
                    int d4 = LogDefaults.errorCode;
                    ok = code == 200;
                    if (ok) {
                        // The stream URL is parsed only from a 200 body; other statuses leave it
                        // null.
                        streamUrl = EmbedClientHolder.extractStreamUrl(str);
                    }
                } catch (Throwable th) {
                    Base64Decoder.closeFinally(execute2, th);
                    throw th;
                }
                Base64Decoder.closeFinally(execute2, null);
            } catch (Exception e4) {
                EmbedClientHolder embedClientHolder2 = EmbedClientHolder.INSTANCE;
                e4.getMessage();
                int d6 = LogDefaults.errorCode;
                return null;
            }
            // a 200 answer ends the attempts, even when no stream URL was found in it
            if (ok) {
                return streamUrl;
            }
        }
        // Reached only when both attempts answered with a status other than 200.
        return null;
    }
}
