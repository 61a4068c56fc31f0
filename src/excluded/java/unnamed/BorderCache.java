/*
 * Holds four nullable drawing objects (an image bitmap, a canvas, its draw scope and a border
 * path) as mutable public fields, all null after construction. Equality, hashing and the text form
 * are all built from those four fields. Callers fill and replace the fields directly; nothing here
 * creates them.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmapRef imageBitmap;
    public Gn canvas;
    public DrawScopeRef canvasDrawScope;
    public PathRef borderPath;

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when all four fields match pairwise through vZ.j, so replacing
        // any one object makes them unequal.
        return vZ.j(this.imageBitmap, borderCache.imageBitmap) && vZ.j(this.canvas, borderCache.canvas) && vZ.j(this.canvasDrawScope, borderCache.canvasDrawScope) && vZ.j(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        ImageBitmapRef imageBitmapRef = this.imageBitmap;
        // Combines the field hashes in declaration order, multiplying by 31 between steps and
        // treating null as 0, so an all-null cache hashes to 0.
        int hashCode = (imageBitmapRef == null ? 0 : imageBitmapRef.hashCode()) * 31;
        Gn canvasRef = this.canvas;
        int hashCode2 = (hashCode + (canvasRef == null ? 0 : canvasRef.hashCode())) * 31;
        DrawScopeRef drawScopeRef = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (drawScopeRef == null ? 0 : drawScopeRef.hashCode())) * 31;
        PathRef pathRef = this.borderPath;
        return hashCode3 + (pathRef != null ? pathRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
