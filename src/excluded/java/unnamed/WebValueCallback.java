/*
 * Takes a string value delivered through the WebView callback and, when still relevant, hands it
 * to a background PageContentTask.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class WebValueCallback implements ValueCallback {
    public final WebPageFetcher owner;
    public final int requestId;

    public WebValueCallback(WebPageFetcher adBlocker, int requestId) {
        this.owner = adBlocker;
        this.requestId = requestId;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String content = (String) result;
        // Values are dropped once the owner is done or when this callback's requestId differs from
        // owner.errorCode; the page URL falls back to owner.url when the WebView reports none.
        if (!owner.done && requestId == owner.errorCode) {
            String currentUrl = owner.getWebView().getUrl();
            if (currentUrl == null) {
                currentUrl = owner.url;
            }
            CoroutineLauncher.launch(FetchScope.scope, null, null, new PageContentTask(owner, content, currentUrl, owner.requestCount, requestId, null), 3);
        }
    }
}
