/*
 * Value object describing one typeface lookup by font family, weight, style, synthesis setting and
 * resource loader cache key. equals checks these five fields in order and returns false at the
 * first mismatch, hashCode folds the same five, and toString prints them with style and synthesis
 * shown as readable labels.
 */
package unnamed;

public final class TypefaceRequest {

    public final wT0 fontFamily;

    public final TextStyleDefaults fontWeight;

    public final int fontStyle;

    public final int fontSynthesis;

    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(wT0 fontFamily, TextStyleDefaults fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        if (!vZ.j(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!vZ.j(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (!SO.a(this.fontStyle, typefaceRequest.fontStyle)) {
            return false;
        }
        if (!TextAlignment.matches(this.fontSynthesis, typefaceRequest.fontSynthesis)) {
            return false;
        }
        Object ownKey = this.resourceLoaderCacheKey;
        Object otherKey = typefaceRequest.resourceLoaderCacheKey;
        // A null cache key matches only a null key on the other side; a non-null key goes through
        // vZ.j.
        if (ownKey == null) {
            if (ownKey != otherKey) {
                return false;
            }
            return true;
        } else if (!vZ.j(ownKey, otherKey)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        wT0 family = this.fontFamily;
        int i = 0;
        // fontWeight must be non-null, since its weight is read directly. Example with a null
        // family, weight 400, style 0, synthesis 1 and a null key: ((400*31 + 0)*31 + 1)*31 =
        // 11916431.
        int hashCode = ((((((family == null ? 0 : family.hashCode()) * 31) + this.fontWeight.weight) * 31) + this.fontStyle) * 31 + this.fontSynthesis) * 31;
        Object obj = this.resourceLoaderCacheKey;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        // Checked through SO.a against 0, then 1; any other style prints "Invalid".
        String Invalid = SO.a(i, 0) ? "Normal" : SO.a(i, 1) ? "Italic" : "Invalid";
        sb.append(Invalid);
        sb.append(", fontSynthesis=");
        sb.append(TextAlignment.describe(this.fontSynthesis));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
