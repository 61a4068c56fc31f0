package unnamed;

import android.content.ContentValues;
import android.graphics.Bitmap;

public final class PreviewChannel {

    /**
     * Equality and hashing use only values, so logo, loaded and cancelled are ignored; values must
     * be non-null before comparing.
     */
    public ContentValues values;

    public volatile Bitmap logo;

    public boolean loaded;

    public volatile boolean cancelled;

    /** İki kanal, taşıdıkları anahtar-değerler eşitse eşittir. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PreviewChannel)) return false;
        return values.equals(((PreviewChannel) other).values);
    }

    /** Eşitlik bunun üstüne kurulu; ikisi de aynı içeriği göstermeli. */
    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Channel{" + values.toString() + "}";
    }
}
