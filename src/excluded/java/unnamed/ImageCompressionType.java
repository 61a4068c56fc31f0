/*
 * Named string constants that are compared by reference; toString returns the name. The
 * constructor is public, so other instances with equal names are distinct objects.
 */
package unnamed;

public final class ImageCompressionType {
    public static final ImageCompressionType COMPRESSED = new ImageCompressionType("COMPRESSED");
    public static final ImageCompressionType UNCOMPRESSED = new ImageCompressionType("UNCOMPRESSED");
    public static final ImageCompressionType LEGACY_UNCOMPRESSED = new ImageCompressionType("LEGACY_UNCOMPRESSED");
    public final String name;

    public ImageCompressionType(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
