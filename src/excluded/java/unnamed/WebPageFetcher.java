package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WebPageFetcher {
    public final DevicePair headers;
    public final String referer;
    public final String url;

    public final ArrayList cookies = new ArrayList();
    public final ArrayList candidates = new ArrayList();
    public String primaryUrl;
    public String secondaryUrl;
    public String fallbackUrl;
    public int errorCode;
    public int requestCount = 0;
    public int retryCount = 6;

    public boolean done;
    public boolean loading;
    public String lastUrl;
    public boolean finished;
    public WebView webView;
    public String userAgent = "";
    public CancellableContinuationImpl continuation;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimeoutTask timeoutTask;


    public WebPageFetcher(String url, String referer, String headers, DevicePair defaultHeaders) {
        Intrinsics.checkNotNullParameter(url, "adres");
        this.url = url;
        this.referer = referer;
        this.headers = defaultHeaders;

        this.requestCount = referer != null ? 1 : 0;
    }

    // Keeps the scheme and host of a URL and drops the path
    public static String getOrigin(String url) {
        int q = StringUtils.indexOf(url, "://", 0, false, 6);
        if (q < 0) return url;
        String substring = StringUtils.take(q + 3, url);
        String substring2 = url.substring(substring.length());
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return substring.concat(StringUtils.substringBefore(substring2, '/'));
    }

    public final String selectBestUrl() {
        String c;
        synchronized (candidates) {
            Iterator it = candidates.iterator();
            Object next;
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    String raw = (String) next;
                    int score = MediaSourceExtractor.rankSubtitleUrl(raw);
                    do {
                        Object next2 = it.next();
                        String candidate = (String) next2;
                        int otherScore = MediaSourceExtractor.rankSubtitleUrl(candidate);
                        if (score < otherScore) {
                            next = next2;
                            score = otherScore;
                        }
                    } while (it.hasNext());

                }
            }
            c = (String) next;
        }
        if (c == null) {
            String s = this.primaryUrl;
            c = s != null ? MediaSourceExtractor.selectBestSubtitleUrl(s) : null;
            if (c == null) {
                String s2 = this.secondaryUrl;
                c = s2 != null ? MediaSourceExtractor.selectBestSubtitleUrl(s2) : null;
                if (c == null) {
                    String s3 = this.fallbackUrl;
                    c = s3 != null ? MediaSourceExtractor.selectBestSubtitleUrl(s3) : null;
                }
            }
        }
        if (c != null) {
            int level = LogConfig.level;
        }
        return c;
    }

    public final void complete(Resolution result) {
        if (this.done) return;
        this.done = true;

        TimeoutTask timeoutTask = this.timeoutTask;

        Handler handler = this.handler;
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        FinishAction finishAction = new FinishAction(this, 22);
        handler.post(finishAction);

        CancellableContinuationImpl cancellableContinuation = this.continuation;
        if (cancellableContinuation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devam");
            throw null;
        }

        if (cancellableContinuation.isActive()) {
            CancellableContinuationImpl cancellableContinuation2 = this.continuation;
            if (cancellableContinuation2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("devam");
                throw null;
            }
            cancellableContinuation2.resumeWith(result);
        }
    }

    public final Object loadPage(FetchContinuation continuation) {
        boolean enabled;
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, ContinuationIntercepts.intercepted(continuation));
        cancellableContinuation.initCancellability();
        this.continuation = cancellableContinuation;
        ApiClient apiClient = ApiClient.INSTANCE;
        Context context = ApiClient.context;
        Map referer = null;
        if (context == null) {
            cancellableContinuation.resumeWith(null);
        } else {
            this.webView = new WebView(context);
            cancellableContinuation.invokeOnCancellation(new CancelAction(this, 2));
            // Give up after 35 seconds
            this.handler.postDelayed(new TimeoutAction(9, this, cancellableContinuation), 35000L);
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setDomStorageEnabled(true);
            getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
            getWebView().getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.6390.114 Safari/537.36");
            enabled = FeatureFlags.blockImages;
            if (enabled) {
                getWebView().getSettings().setBlockNetworkImage(true);
                getWebView().getSettings().setLoadsImagesAutomatically(false);
            }
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true);
            DevicePair headers = this.headers;
            if (headers != null) {
                String str = (String) headers.first;
                String str2 = (String) headers.second;
                try {
                    CookieManager.getInstance().setCookie(str, str2);
                } catch (Exception ignored) {
                }
            }
            getWebView().setWebViewClient(new StreamWebViewClient(this, cancellableContinuation));
            if (this.referer != null) {
                String s = getOrigin(this.referer);
                referer = Defaults3.mapOf(new DevicePair("Referer", s));
            }
            WebView webView = getWebView();
            if (referer != null) {
                webView.loadUrl(this.url, referer);
            } else {
                webView.loadUrl(this.url);
            }
        }
        Object r = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return r;
    }

    public final DevicePair pickHeaderCandidate() {
        DevicePair match = null;


        synchronized (this.cookies) {
            Iterable list = this.cookies;
            ArrayList arrayList = new ArrayList();
            for (Object element : list) {
                DevicePair pair = (DevicePair) element;
                UrlPattern pattern = MediaSourceExtractor.adPattern;
                boolean isAdUrl = MediaSourceExtractor.isAdUrl((String) pair.first);
                if (!isAdUrl) {
                    arrayList.add(element);
                }
            }
            Iterator iterator = arrayList.iterator();
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object element = iterator.next();
                DevicePair pair = (DevicePair) element;
                String s = (String) pair.first;
                if (StringUtils.contains(s, "", true)) {
                    match = (DevicePair) element;
                    break;
                }
            } while (true);
            if (match == null) {
                iterator = arrayList.iterator();
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object element = iterator.next();
                    DevicePair pair = (DevicePair) element;
                    String s2 = (String) pair.first;
                    if (StringUtils.contains(s2, "", true)) {
                        match = (DevicePair) element;
                        break;
                    }
                } while (true);
                if (match == null) {
                    iterator = arrayList.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object element = iterator.next();
                        DevicePair pair = (DevicePair) element;
                        String key = (String) pair.first;
                        if (StringUtils.contains(key, "", true) || StringUtils.contains(key, "master", true) || StringExtensions.endsWith(StringUtils.substringBefore(key, '?'), ".txt", true)) {
                            match = (DevicePair) element;
                            break;
                        }
                    } while (true);
                    if (match == null) {
                        return (DevicePair) CollectionsKt.g0(arrayList);
                    }
                }
            }
            return match;
        }
    }

    public final Resolution buildResult(String requestUrl, String userAgent) {
        String url = this.selectBestUrl();

        List arrayList;

        synchronized (candidates) {
            int i;
            Iterator it = candidates.iterator();
            Integer num;

            // Highest rank among the candidates
            if (!it.hasNext()) {
                num = null;
            } else {
                Integer best = MediaSourceExtractor.rankSubtitleUrl((String) it.next());
                while (it.hasNext()) {
                    Integer other = MediaSourceExtractor.rankSubtitleUrl((String) it.next());
                    if (((Comparable) best).compareTo(other) < 0) {
                        best = other;
                    }
                }
                num = best;
            }
            if (num != null) {
                i = num.intValue();
                ArrayList sameRank = new ArrayList();
                for (Object element : candidates) {
                    String candidate = (String) element;
                    if (MediaSourceExtractor.rankSubtitleUrl(candidate) == i) {
                        sameRank.add(element);
                    }
                }
                arrayList = CollectionsKt.a0(sameRank);
            } else {
                arrayList = EmptyList.INSTANCE;
            }
        }

        List list = arrayList;

        if (!CollectionsKt.Z(list, url)) {
            list = null;
        }

        List alternates = list != null ? CollectionsKt.p0(list, url != null ? url : "") : EmptyList.INSTANCE;
        return new Resolution(requestUrl, userAgent, url, false, "", null, null, null, alternates, 920);
    }

    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        throw null;
    }
}
