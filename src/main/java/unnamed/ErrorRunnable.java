package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The YouTube player's error code (WebBridge.hata), on the web view's thread: moved unchanged out of the
 * R8-merged BackgroundRunnable (its state 1).
 */
public final class ErrorRunnable implements Runnable {
	public final Object receiver;
	public final Object secondary;
	public final String text;
	public final Object callback;
	public final Object context;

	public ErrorRunnable(final PlayerWebView webView, final String errorCode, final String videoId, final Function1 onError, final MutableState position) {
		this.receiver = webView;
		this.text = errorCode;
		this.secondary = videoId;
		this.callback = onError;
		this.context = position;
	}

	@Override
	public final void run() {
				final PlayerWebView webView = (PlayerWebView) this.receiver;
				final boolean mobil = webView.getMobil();
				final String errorCode = this.text;
				// For these error codes the video is reopened once on the mobile site at the stored second.
				if (!mobil && CollectionsKt.listOf(new String[]{"101", "150", "152", "153"}).contains(errorCode)) {
					// The flag is set before reloading, so a second listed error on the mobile
					// page goes to the callback instead of reloading again.
					webView.setMobil(true);
					// The stored value must be a Number and is truncated to whole seconds, e.g.
					// 12.9 gives "&t=12s".
					final int seconds = ((Number) ((MutableState) this.context).getValue()).intValue();
					webView.loadUrl("https://m.youtube.com/watch?v=" + (String) this.secondary + "&t=" + seconds + "s");
				} else {
					((Function1) this.callback).invoke(errorCode);
				}
	}
}
