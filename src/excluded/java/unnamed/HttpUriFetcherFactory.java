/*
 * Turns a Uri into an HttpUriFetcher that shares the factory's lazy disk cache, lazy memory cache
 * and network flag.
 */
package unnamed;

import android.net.Uri;

/**
 * Creates fetchers for http and https URIs; other schemes yield {@code null}.
 */
public final class HttpUriFetcherFactory implements FetcherFactory {
    public final LazyValue2 diskCache;
    public final LazyValue2 memoryCache;
    public final boolean allowNetwork;

    public HttpUriFetcherFactory(LazyValue2 diskCache, LazyValue2 memoryCache, boolean allowNetwork) {
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
        this.allowNetwork = allowNetwork;
    }

    @Override
    public final Fetcher a(Object data, FetchOptions options) {
        // data is cast to Uri without a check, so any other type throws ClassCastException.
        Uri uri = (Uri) data;
        String scheme = uri.getScheme();
        if (Intrinsics.q(scheme, "http") || Intrinsics.q(scheme, "https")) {
            // Each call builds a new fetcher from the URI's string form, the call's options and
            // the factory's three fields.
            return new HttpUriFetcher(uri.toString(), options, this.diskCache, this.memoryCache, this.allowNetwork);
        }
        return null;
    }
}
