/*
 * Value key that pairs Resources with an optional Theme. Equality needs the same exact class,
 * equal resources and equal or both-null themes, and hashCode is derived from the same two fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey
{
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme)
    {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The exact-class comparison keeps equals symmetric, because only another
        // ResourcesThemeKey can ever match.
        if (obj == null || ResourcesThemeKey.class != obj.getClass())
        {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;

        // resources is dereferenced directly, so a null resources value throws
        // NullPointerException here; theme may be null.
        return this.resources.equals(resourcesThemeKey.resources)
                && Objects.equals(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(resources, theme);
    }
}
