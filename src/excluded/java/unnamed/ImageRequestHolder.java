/*
 * Immutable ImageResult value that holds a drawable, its source request, a DataOrigin, an optional
 * CacheKey, an optional string key and two flags. equals and hashCode both cover all seven fields,
 * so two holders match only when every field matches.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageRequestHolder extends ImageResult {
    public final Drawable drawable;
    public final boolean isCircular;
    public final boolean isDither;
    public final String key;
    public final CacheKey listener;
    public final DataOrigin options;
    public final ImageSource request;

    @Override
    public final ImageSource getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // options is compared by identity with ==, drawable, request, listener and key go through
        // areEqual, and the two flags are compared directly.
        return (obj instanceof ImageRequestHolder) && Intrinsics.areEqual(this.drawable, ((ImageRequestHolder) obj).drawable) && Intrinsics.areEqual(this.request, ((ImageRequestHolder) obj).request) && this.options == ((ImageRequestHolder) obj).options && Intrinsics.areEqual(this.listener, ((ImageRequestHolder) obj).listener) && Intrinsics.areEqual(this.key, ((ImageRequestHolder) obj).key) && this.isCircular == ((ImageRequestHolder) obj).isCircular && this.isDither == ((ImageRequestHolder) obj).isDither;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order drawable, request, options, listener,
        // key, then the two flags. listener and key add 0 when null, but drawable, request and
        // options are dereferenced directly, so they must be non-null. Each flag adds 1231 when
        // true and 1237 when false.
        int hash = (this.request.hashCode() + ((this.drawable.hashCode() + 0) * 31)) * 31;
        int hash2 = (this.options.hashCode() + hash) * 31;
        CacheKey cacheKey = this.listener;
        int hash3 = (hash2 + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
        String str = this.key;
        return ((((hash3 + (str != null ? str.hashCode() : 0)) * 31) + (this.isCircular ? 1231 : 1237)) * 31) + (this.isDither ? 1231 : 1237);
    }

    public ImageRequestHolder(Drawable drawable, ImageSource request, DataOrigin options, CacheKey listener, String key, boolean isCircular, boolean isDither) {
        this.drawable = drawable;
        this.request = request;
        this.options = options;
        this.listener = listener;
        this.key = key;
        this.isCircular = isCircular;
        this.isDither = isDither;
    }
}
