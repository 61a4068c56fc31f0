/*
 * Coroutine body that pulls a playable address out of a quoted URL and hands the result to a
 * WebPageFetcher's handler. It first looks for an embedded link and, if that decodes to something
 * starting with "http", posts an embed request and stops. Otherwise it decodes the text after a
 * second match and, if that text is not empty, posts a media load carrying a subtitle flag, the
 * first media URL found and the referer. Each invocation works on a fresh copy made by create, and
 * invoke runs the body straight through, returning Unit.
 */
package unnamed;

import java.net.URLDecoder;

public final class MediaUrlExtractionLambda extends SuspendLambda implements Function2 {
    public Object receiver;
    public final String url;
    public final WebPageFetcher fetcher;
    public final String referer;

    public MediaUrlExtractionLambda(Continuation continuation, WebPageFetcher webPageFetcher, String str, String str2) {
        super(2, continuation);
        this.url = str;
        this.fetcher = webPageFetcher;
        this.referer = str2;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        WebPageFetcher webPageFetcher = this.fetcher;
        String str = this.referer;
        // The copy keeps the same fetcher, url and referer and only gains the new receiver, so one
        // template can be launched many times.
        MediaUrlExtractionLambda mediaUrlExtractionLambda = new MediaUrlExtractionLambda(continuation, webPageFetcher, this.url, str);
        mediaUrlExtractionLambda.receiver = obj;
        return mediaUrlExtractionLambda;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        MediaUrlExtractionLambda mediaUrlExtractionLambda = (MediaUrlExtractionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaUrlExtractionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerSettings.throwOnFailure(obj);
        MediaPattern pattern = MediaSourceExtractor.DEFAULT_PATTERN;
        String surroundingElement = MediaSourceExtractor.unquoteSafely(this.url);
        int defaults = Defaults3.DEFAULT;
        int index = StringUtils.indexOf(surroundingElement, "", 0, false, 6);
        Unit unit = Unit.INSTANCE;
        WebPageFetcher webPageFetcher = this.fetcher;
        String referer = this.referer;
        Object str = "";
        if (index >= 0) {
            // Start 5 characters past the match; an offset beyond the end of the string makes
            // substring throw, which the catch below turns into a failure.
            index += 5;
            Object objWrapError;
            try {
                String strSubstring = surroundingElement.substring(index);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                // Only the part before the first '|' is URL-decoded as UTF-8.
                objWrapError = URLDecoder.decode(StringUtils.substringBefore(strSubstring, '|'), "UTF-8");
            } catch (Throwable th) {
                objWrapError = PlayerSettings.wrapError(th);
            }
            // Any failure, from substring or decoding, becomes an empty string, so the "http"
            // check fails and control moves on to the second search.
            String decoded = (String) (objWrapError instanceof Failure ? "" : objWrapError);
            Intrinsics.checkNotNull(decoded);
            if (NumberParser.startsWith(decoded, "http", false)) {
                // Success is handed off through the fetcher's handler, and the method returns
                // without trying the second search.
                webPageFetcher.handler.post(new EmbedWebviewRunnable(webPageFetcher, decoded, referer, 1));
                return unit;
            }
        }
        int iQ = StringUtils.indexOf(surroundingElement, "", 0, false, 6);
        if (iQ < 0) {
            return unit;
        }
        // Here the skip is 4 characters, and the rest of the string is decoded whole, with no cut
        // at '|'.
        iQ += 4;
        Object objUnquoteSafely;
        try {
            String strSubstring2 = surroundingElement.substring(iQ);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            objUnquoteSafely = URLDecoder.decode(strSubstring2, "UTF-8");
        } catch (Throwable th2) {
            objUnquoteSafely = PlayerSettings.wrapError(th2);
        }
        String str3 = (String) (!(objUnquoteSafely instanceof Failure) ? objUnquoteSafely : str);
        Intrinsics.checkNotNull(str3);
        // An empty result, from a failed decode or from nothing after the match, ends the work
        // without posting anything.
        if (str3.length() == 0) {
            return unit;
        }
        // The flag is true when a best subtitle URL can be picked from the decoded text.
        boolean z = MediaSourceExtractor.selectBestSubtitleUrl(str3) != null;
        // Only the first media URL found for the decoded text and referer is passed on.
        String str4 = (String) ListUtils.firstOrNull(MediaSourceExtractor.findMediaUrls(str3, referer));
        webPageFetcher.handler.post(new MediaLoadRunnable(webPageFetcher, str3, z, str4, this.referer));
        return unit;
    }
}
