/*
 * Creates a Typeface from a style and flags, with a second form that also takes font variations.
 */
package unnamed;

import android.graphics.Typeface;

public abstract interface TypefaceLoader {
 public abstract Typeface createTypeface(TypefaceStyle style, int flags);
 public abstract Typeface createTypefaceWithAxes(FontVariations variations, TypefaceStyle style, int flags);
}
