/*
 * Suspend lambda that looks for a playable iframe address. For each source option it POSTs
 * film_id, source_index and player_type to the request URL as an XMLHttpRequest with the given
 * Referer. It then pulls the first iframe src out of the reply and stops at the first usable one.
 * create and invoke only rebuild the lambda for a new continuation and run invokeSuspend.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IframeSourceResolver extends SuspendLambda implements Function2 {
    public final SourceRequest request;
    public final String referer;

    public IframeSourceResolver(SourceRequest request, String referer, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.referer = referer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IframeSourceResolver(this.request, this.referer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IframeSourceResolver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Tries the first three sources and returns the first iframe URL that is not an ad, or null.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwIfFailure(result);
        SourceRequest sourceRequest = this.request;
        // take yields at most three options, or fewer if the list is shorter; with an empty list
        // the method returns null on the first pass.
        Iterator iterator = CollectionsKt.take(sourceRequest.sources, 3).iterator();
        String url;
        SourceOption sourceOption;
        while (true) {
            url = null;
            if (!iterator.hasNext()) {
                return url;
            }
            sourceOption = (SourceOption) iterator.next();
            String html;
            try {
                SearchService searchService = SearchService.INSTANCE;
                // execute is a blocking OkHttp call, so it runs on whatever thread drives this
                // coroutine.
                Response response = SearchService.getClient().newCall(new Request.Builder().url(sourceRequest.url).post(new FormBody.Builder(null, 1, null).add("film_id", sourceRequest.filmId).add("source_index", sourceOption.sourceIndex).add("player_type", sourceOption.playerType).build()).header("X-Requested-With", "XMLHttpRequest").header("Referer", this.referer).build()).execute();
                try {
                    // A non-200 status or a null body becomes an empty page, which the blank check
                    // below skips.
                    if (response.code() == 200) {
                        ResponseBody body = response.body();
                        html = body != null ? body.string() : null;
                        if (html == null) {
                            html = "";
                        }
                    } else {
                        html = "";
                    }
                } catch (Throwable th) {
                    Base64Decoder.closeFinally(response, th);
                    throw th;
                }
                Base64Decoder.closeFinally(response, null);
            } catch (Exception e) {
                // Any exception from the request or from reading the body also becomes an empty
                // page, so one failing source just moves the loop on to the next.
                html = "";
            }
            if (StringUtils.isBlank(html)) {
                continue;
            }
            // Group 1 captures the src value between single or double quotes. Only the first
            // iframe in the page is checked, so an ad there rejects the whole source.
            Pattern pattern = Pattern.compile("<iframe[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']", RegexFlags.withUnicodeCase(2));
            Matcher matcher = pattern.matcher(html);
            RegexMatch match = RegexMatching.findNext(matcher, 0, html);
            if (match != null) {
                String src = StringUtils.trim((String) match.getGroupValues().get(1)).toString();
                if (StringExtensions.startsWith(src, "//", false)) {
                    src = "https:".concat(src);
                }
                // Only absolute http or https addresses that isAdUrl does not flag are kept. A
                // relative path like /embed/1 leaves url null, and the loop goes on to the next
                // option.
                if (StringExtensions.startsWith(src, "http", false) && !MediaSourceExtractor.isAdUrl(src)) {
                    url = src;
                }
            }
            if (url != null) {
                break;
            }
        }
        StringUtils.isBlank(sourceOption.tag);
        return url;
    }
}
