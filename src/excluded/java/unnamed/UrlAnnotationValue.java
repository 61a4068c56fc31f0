/*
 * Text annotation carrying one URL string, compared and hashed by that string alone.
 */
package unnamed;

public final class UrlAnnotationValue implements TextAnnotation {
    public final String url;

    public UrlAnnotationValue(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotationValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((UrlAnnotationValue) obj).url);
    }

    /**
     * Throws on a null url, although equals treats two null urls as equal.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
