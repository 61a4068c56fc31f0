/*
 * Exposes callbacks to JavaScript running in a PlayerWebView. Each exposed method posts a Runnable
 * on the web view, so the Compose state and Kotlin callbacks run on the view's UI thread instead
 * of the thread WebView uses for JavaScript calls. Errors go to errorSink with errorTag and
 * sessionData, info strings go to infoSink, progress goes to progressCallback with errorSink, and
 * completion goes to finishCallback.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WebBridge {
    public final PlayerWebView handler;
    public final Function2 progressCallback;
    public final MutableState errorSink;
    public final Function0 finishCallback;
    public final String errorTag;
    public final Function1 sessionData;
    public final MutableState infoSink;

    public WebBridge(PlayerWebView handler, Function2 progressCallback, MutableState errorSink, Function0 finishCallback, String errorTag, Function1 sessionData, MutableState infoSink) {
        this.handler = handler;
        this.progressCallback = progressCallback;
        this.errorSink = errorSink;
        this.finishCallback = finishCallback;
        this.errorTag = errorTag;
        this.sessionData = sessionData;
        this.infoSink = infoSink;
    }

    /**
     * A null kod from JavaScript throws here, before anything is posted.
     */
    @JavascriptInterface
    public final void hata(String kod) {
        Intrinsics.checkNotNullParameter(kod, "kod");
        PlayerWebView webView = this.handler;
        webView.post(new ErrorRunnable(webView, kod, this.errorTag, this.sessionData, this.errorSink));
    }

    @JavascriptInterface
    public final void bitti() {
        this.handler.post(new CallbackRunnable(this.finishCallback, 3));
    }

    /**
     * The string is posted with infoSink, so the state is written on the UI thread.
     */
    @JavascriptInterface
    public final void bilgi(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
        this.handler.post(new ResetSeekRunnable(21, m, this.infoSink));
    }

    /**
     * Only checks that m is not null; the value is otherwise dropped.
     */
    @JavascriptInterface
    public final void kalite(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
    }

    /**
     * Takes primitive doubles, so no null check is needed before posting.
     */
    @JavascriptInterface
    public final void ilerleme(double sn, double dur) {
        this.handler.post(new ProgressRunnable(sn, dur, this.progressCallback, this.errorSink));
    }
}
