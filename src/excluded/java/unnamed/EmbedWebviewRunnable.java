/*
 * Completes a WebPageFetcher with a Resolution tagged "embed-webview" and "hls" that carries the
 * fetcher's selectBestUrl result. Kind 0 completes unconditionally and passes the page URL as
 * given. Any other kind first checks that the fetcher is not done, then passes only the page URL's
 * origin.
 */
package unnamed;

public final class EmbedWebviewRunnable implements Runnable {
    public final int kind;
    public final WebPageFetcher fetcher;
    public final String sourceId;
    public final String pageUrl;

    public EmbedWebviewRunnable(WebPageFetcher webPageFetcher, String str, String str2, int i) {
        this.kind = i;
        this.fetcher = webPageFetcher;
        this.sourceId = str;
        this.pageUrl = str2;
    }

    @Override
    public final void run() {
        WebPageFetcher webPageFetcher = this.fetcher;
        switch (this.kind) {
            case 0:
                webPageFetcher.complete(new Resolution(this.sourceId, this.pageUrl, webPageFetcher.selectBestUrl(), false, "embed-webview", null, "hls", null, null, 1688));
                break;
            default:
                // This guard stops a late run from completing a fetcher that is already done; kind
                // 0 has no such check.
                if (!webPageFetcher.done) {
                    int i = Defaults3.a;
                    String str = this.sourceId;
                    webPageFetcher.complete(new Resolution(str, WebPageFetcher.getOrigin(this.pageUrl), webPageFetcher.selectBestUrl(), false, "embed-webview", null, "hls", null, null, 1688));
                }
                break;
        }
    }
}
