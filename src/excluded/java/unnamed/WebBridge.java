package unnamed;

import android.webkit.JavascriptInterface;

/**
 * Methods exposed to page script. They may run off the main thread, so each one posts its work to
 * the web view.
 */
public final class WebBridge {
    public final BridgeWebView handler;
    public final Function2 progressCallback;
    public final MutableState2 errorSink;
    public final Action finishCallback;
    public final String errorTag;
    public final SuspendFunction1 sessionData;
    public final MutableState2 infoSink;

    public WebBridge(BridgeWebView handler, Function2 progressCallback, MutableState2 errorSink, Action finishCallback, String errorTag, SuspendFunction1 sessionData, MutableState2 infoSink) {
        this.handler = handler;
        this.progressCallback = progressCallback;
        this.errorSink = errorSink;
        this.finishCallback = finishCallback;
        this.errorTag = errorTag;
        this.sessionData = sessionData;
        this.infoSink = infoSink;
    }

    @JavascriptInterface
    public final void hata(String kod) {
        Intrinsics.checkNotNullParameter(kod, "kod");
        BridgeWebView webView = this.handler;
        webView.post(new ErrorRunnable(webView, kod, this.errorTag, this.sessionData, this.errorSink));
    }

    @JavascriptInterface
    public final void bitti() {
        this.handler.post(new ActionRunnable(this.finishCallback, 3));
    }

    @JavascriptInterface
    public final void bilgi(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
        this.handler.post(new ResetSeekRunnable(21, m, this.infoSink));
    }

    @JavascriptInterface
    public final void kalite(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
    }

    @JavascriptInterface
    public final void ilerleme(double sn, double dur) {
        this.handler.post(new ProgressRunnable(sn, dur, this.progressCallback, this.errorSink));
    }
}
