/*
 * Immutable result carrying a url, headers, subtitle, mediaType and error. Only mediaType is
 * checked for null at construction. equals compares all five fields with null-tolerant areEqual,
 * and hashCode folds the same five fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MediaResult {
    public final String url;
    public final Map headers;
    public final String subtitle;
    public final String mediaType;
    public final String error;

    public MediaResult(String url, Map headers, String subtitle, String mediaType, String error) {
        // A null mediaType throws here, so every constructed instance has a non-null mediaType.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.url = url;
        this.headers = headers;
        this.subtitle = subtitle;
        this.mediaType = mediaType;
        this.error = error;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaResult)) {
            return false;
        }
        MediaResult mediaResult = (MediaResult) other;
        if (!Intrinsics.areEqual(this.url, mediaResult.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, mediaResult.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, mediaResult.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, mediaResult.mediaType)) {
            return false;
        }
        // error is compared last; two results that differ only in error are not equal.
        return Intrinsics.areEqual(this.error, mediaResult.error);
    }

    @Override
    public final int hashCode() {
        // url and headers contribute 0 when null, matching how equals accepts nulls there.
        int result = (((this.url == null ? 0 : this.url.hashCode()) * 31) + (this.headers == null ? 0 : this.headers.hashCode())) * 31;
        String str = this.subtitle;
        // The running hash including subtitle is multiplied by 31 and handed to
        // HashMixer.mixString together with 31 and mediaType. error is then added with no further
        // multiply, and a null error adds 0.
        int result2 = HashMixer.mixString((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.mediaType);
        String str2 = this.error;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels in the text differ from the field names for error and subtitle.
        StringBuilder m = new StringBuilder("Sonuc(url=").append(this.url).append(", headers=").append(this.headers).append(", sub=").append(this.subtitle).append(", mediaType=").append(this.mediaType).append(", hata=");
        return m.append(this.error).append(")").toString();
    }
}
