/*
 * Pairs a theme with a resource id for use as a key. Two keys are equal when both parts match, and
 * the hash is theme hash * 31 + id, so a theme hashing to 7 with id 2 gives 219.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeResourceKey {
    public final Resources.Theme theme;

    public final int resourceId;

    public ThemeResourceKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.resourceId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeResourceKey)) {
            return false;
        }
        ThemeResourceKey themeResourceKey = (ThemeResourceKey) obj;
        return Intrinsics.areEqual(this.theme, themeResourceKey.theme) && this.resourceId == themeResourceKey.resourceId;
    }

    /**
     * Unlike equals, which accepts a null theme through Intrinsics.areEqual, this throws
     * NullPointerException when theme is null.
     */
    @Override
    public final int hashCode() {
        return this.theme.hashCode() * 31 + this.resourceId;
    }

    /**
     * Builds Key(theme=..., id=...), passing the id and the closing parenthesis to
     * UrlBuilder.appendAndClose.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        return UrlBuilder.appendAndClose(sb, this.resourceId, ')');
    }
}
