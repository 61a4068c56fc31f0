/*
 * Drives a WebPageFetcher session from WebView callbacks to find a page's media streams. Each page
 * start injects fetch and XHR hooks, each new finished URL triggers a read of the page HTML, and
 * main-frame 404 or 410 errors lead to a delayed status retry or a reload of a rewritten URL.
 * Every intercepted request is screened: ad URLs get a canned response, matching media URLs are
 * collected once, and matching requests are logged with a referer and start analysis or a timeout.
 * The session's lists are shared across threads and touched only under their own locks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * WebViewClient that injects capture scripts, answers filtered requests itself and
 * collects media request URLs together with their referers.
 */
public final class StreamWebViewClient extends WebViewClient {

    /**
     * Shared state for one extraction; every callback reads and updates it, and its done flag
     * stops further work.
     */
    public final WebPageFetcher session;
    /**
     * Pending caller; requests are recorded only while it is still active.
     */
    public final CancellableContinuation callback;

    public StreamWebViewClient(WebPageFetcher session, CancellableContinuation callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebPageFetcher s = this.session;
        if (s.done) {
            return;
        }
        // Repeated finishes for the same URL are ignored, so the HTML is read once per distinct
        // page.
        if (url.equals(s.lastRequestedUrl)) {
            return;
        }

        int a = Defaults3.DEFAULT;
        s.lastRequestedUrl = url;
        // A new URL resets retryCount to 6, clears suspended and bumps errorCode; the bumped value
        // goes to WebValueCallback as the id of this particular evaluation.
        s.retryCount = 6;
        s.suspended = false;
        int id = ++s.errorCode;

        if (!s.done) {
            WebView webView = s.webView();
            // Reads the page HTML, dropping styles, SVGs and large data URIs when it is too long
            String jsCommand = "(function(){var h='<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>';\nif(h.length>1500000){h=h.replace(/<style[\\s\\S]*?<\\/style>/gi,'').replace(/<svg[\\s\\S]*?<\\/svg>/gi,'').replace(/data:[a-z]+\\/[a-z0-9.+-]+;base64,[A-Za-z0-9+\\/=]{200,}/gi,'data:,');\nif(h.length>1500000)h=h.substring(0,1500000);}return h;})();";
            WebValueCallback callback = new WebValueCallback(s, id);

            webView.evaluateJavascript(jsCommand, callback);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (view == null) {
            return;
        }
        try {
            // Hooks fetch and XHR to record HLS manifest URLs and response bodies on the page
            String jsKur = "(function(){try{if(!window.__vzKur){window.__vzKur=1;" +
                "var of=window.fetch;window.fetch=function(){var a=arguments;" +
                "var p=of.apply(this,a);try{p.then(function(r){try{r.clone().text().then(function(t){" +
                "if(t&&t.trim().substring(0,7)==='#EXTM3U'&&!window.__vzMfst){window.__vzMfst=(typeof a[0]==='string')?a[0]:(a[0]&&a[0].url)||'';}" +
                "window.__vzHam=(window.__vzHam||'')+String(t).substring(0,150000);" +
                "}).catch(function(){});}catch(e){}}).catch(function(){});}catch(e){}return p;};" +
                "var ox=XMLHttpRequest.prototype.open,os=XMLHttpRequest.prototype.send;" +
                "XMLHttpRequest.prototype.open=function(m,u){this.__vzU=String(u);return ox.apply(this,arguments);};" +
                "XMLHttpRequest.prototype.send=function(){var x=this;x.addEventListener('load',function(){" +
                "try{if(x.__vzU&&x.responseText&&x.responseText.length>30){" +
                "if(x.responseText.trim().substring(0,7)==='#EXTM3U'&&!window.__vzMfst){window.__vzMfst=x.__vzU;}" +
                "if(!/\\.(ts|m3u8|mpd|mp4|jpg|png|css|js|vtt|key)(\\?|$)/.test(x.__vzU)){window.__vzHam=(window.__vzHam||'')+x.responseText.substring(0,150000);}" +
                "}}catch(e){}});return os.apply(this,arguments);};" +
                "}}catch(e){}})();";
            // No result callback is needed; the window flag set by the script keeps later page
            // starts on the same document from wrapping fetch and XHR twice, and each captured
            // body adds at most 150000 characters.
            view.evaluateJavascript(jsKur, null);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebPageFetcher s = this.session;
        if (s.done || !request.isForMainFrame()) {
            return;
        }

        int status = errorResponse.getStatusCode();
        if (status != 404 && status != 410) {
            return;
        }

        String originalUrl = request.getUrl().toString();
        String originalUrlNoFragment = StringUtils.stripFragment(originalUrl, '#');
        int flags = Defaults3.DEFAULT;
        String fixedNoHash = new Regex("").replace(originalUrlNoFragment, MultiFunction.TAG_PARSER);
        String fixedUrl = StringUtils.replaceChars(fixedNoHash, '?', '&');

        boolean urlChanged = !Intrinsics.areEqual(fixedUrl, originalUrlNoFragment);
        boolean fetcherBusy = s.fetchJob;

        Handler handler = s.timeoutRunner;
        // An unchanged URL, or fetchJob already set, falls back to a status retry 3 seconds later;
        // otherwise fetchJob is set before posting so a second error cannot start another reload.
        if (!urlChanged || fetcherBusy) {
            StatusRetryTask retryTask = new StatusRetryTask(s, originalUrlNoFragment, status);
            handler.postDelayed(retryTask, 3000L);
        } else {
            s.fetchJob = true;
            PendingTask reloadTask = new PendingTask(s, view, fixedUrl, 1);
            handler.post(reloadTask);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();

        boolean isAd = MediaSourceExtractor.isAdUrl(url);
        // flags of a case-insensitive pattern
        int regexFlags = IntArgFactory.create(2);
        // Ad URLs never reach the network: those also matching the pattern get a 200 video/mp4
        // reply carrying the HandlerKey body, the rest an empty 404, both marked no-store.
        if (isAd) {
            int defaults = Defaults3.DEFAULT;
            Pattern javaPattern = Pattern.compile("", regexFlags);

            if (javaPattern.matcher(url).find()) {
                Pair2 cacheHeader = new Pair2("Cache-Control", "no-store");

                HandlerKey payload = HandlerKey.INSTANCE;
                String length = String.valueOf(payload.getBody().length);

                Map responseHeaders = HeaderMaps.headersOf(cacheHeader, new Pair2("Content-Length", length));
                byte[] body = payload.getBody();
                ByteArrayInputStream stream = new ByteArrayInputStream(body);

                return new WebResourceResponse("video/mp4", null, 200, "", responseHeaders, stream);
            }

            Map headerMap = HeaderMaps.headerOf(new Pair2("Cache-Control", "no-store"));

            byte[] emptyArray = new byte[0];
            ByteArrayInputStream emptyStream = new ByteArrayInputStream(emptyArray);

            return new WebResourceResponse("text/plain", "utf-8", 404, "Blocked", headerMap, emptyStream);
        }

        Pattern pattern = Pattern.compile("", regexFlags);
        // Matching non-ad URLs join mediaCandidates once; the linear scan under the list's lock
        // keeps duplicates out even with concurrent requests.
        if (pattern.matcher(url).find() && !MediaSourceExtractor.isAdUrl(url)) {
            WebPageFetcher s = this.session;
            synchronized (s.mediaCandidates) {
                ArrayList streamCandidates = s.mediaCandidates;
                boolean exists = false;

                if (!streamCandidates.isEmpty()) {
                    Iterator iter = streamCandidates.iterator();

                    while (iter.hasNext()) {
                        Object element = iter.next();
                        if (Intrinsics.areEqual(element, url)) {
                            exists = true;
                            break;
                        }
                    }
                }

                if (!exists) {
                    s.mediaCandidates.add(url);
                }
            }

            int flags = Defaults3.DEFAULT;
        }

        pattern = Pattern.compile("", regexFlags);

        // Request logging runs only while the session is not done and the caller is still waiting;
        // main-frame requests pass through unlogged.
        if (pattern.matcher(url).find() && !this.session.done && this.callback.isActive()) {
            if (request.isForMainFrame()) {
                return null;
            }

            // The first header whose name equals Referer ignoring case supplies the referer;
            // without one the origin of the session page URL is used, and it stays null if that
            // URL is null too.
            Iterator iterator = request.getRequestHeaders().entrySet().iterator();

            Map.Entry matchedHeader = null;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Map.Entry entry = (Map.Entry) element;
                String key = (String) entry.getKey();
                if (NumberParser.equalsIgnoreCase(key, "Referer", true)) {
                    matchedHeader = (Map.Entry) element;
                    break;
                }
            }

            String referer = matchedHeader != null ? (String) matchedHeader.getValue() : null;
            if (referer == null) {
                String pageUrl = this.session.pageUrl;
                referer = pageUrl != null ? WebPageFetcher.getOrigin(pageUrl) : null;
            }

            WebPageFetcher s = this.session;
            synchronized (s.urlHeaderCaches) {
                // Each URL is stored with its referer under the list's lock; repeats are not
                // filtered here.
                Pair2 cookie = new Pair2(url, referer);
                s.urlHeaderCaches.add(cookie);
            }

            int mask = Defaults3.DEFAULT;
            // When the URL contains either marker, analysis runs at once if candidates already
            // exist, otherwise it is handed to PendingTask after 2.5 seconds.
            if (StringUtils.contains(url, "", true) || StringUtils.contains(url, "", true)) {
                WebPageFetcher fetcher = this.session;
                SwitchingTask analyzeTask = new SwitchingTask(fetcher, 1);

                boolean isEmpty;
                // Emptiness is read under the lock but acted on after the lock is released.
                synchronized (fetcher.mediaCandidates) {
                    isEmpty = fetcher.mediaCandidates.isEmpty();
                }

                if (isEmpty) {
                    WebPageFetcher extractorFetcher = this.session;
                    Handler handler = extractorFetcher.timeoutRunner;
                    CancellableContinuation callback = this.callback;
                    PendingTask pendingTask = new PendingTask(extractorFetcher, callback, analyzeTask, 2);

                    handler.postDelayed(pendingTask, 2500L);
                } else {
                    analyzeTask.invoke();
                }
            } else {
                WebPageFetcher t = this.session;
                // Other URLs arm one 5 second TimeoutTask; the non-null timeoutTask field keeps
                // later requests from posting another.
                if (t.timeoutTask == null) {
                    TimeoutTask newTask = new TimeoutTask(t, 5);
                    t.timeoutTask = newTask;

                    Handler handler = t.timeoutRunner;
                    handler.postDelayed(newTask, 5000L);
                }
            }
        }

        // Non-ad requests always load from the network; this client only observes them.
        return null;
    }
}
