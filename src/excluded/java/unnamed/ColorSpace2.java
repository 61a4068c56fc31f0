/*
 * Abstract base for color spaces identified by a name, a packed long model and an id, where
 * subclasses supply component ranges, packing, component computation and conversion toward another
 * space. Two instances are equal only when their runtime class, id, name and model (compared
 * through ColorModel.isSame) all match.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long model;
    public final int id;

    /**
     * Fields are assigned before the checks run. An empty name, or an id outside -1..63, throws
     * IllegalArgumentException, so -1 and 63 pass while 64 fails.
     */
    public ColorSpace2(String str, long j, int i) {
        this.name = str;
        this.model = j;
        this.id = i;
        if (str.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (i < -1 || i > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public abstract long packComponents(float f2, float f3, float f4);

    public abstract float componentMin(int i);

    public abstract float componentMax(int i);

    public abstract float computeComponent(float f2, float f3, float f4);

    public abstract long toColor(float f2, float f3, float f4, float f5, ColorSpace2 colorSpace2);

    public boolean isReference() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        if (this.id != colorSpace2.id) {
            return false;
        }
        return ValueChecks.areEqual(this.name, colorSpace2.name) && ColorModel.isSame(this.model, colorSpace2.model);
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        long j = this.model;
        int modelBase = ColorModel.defaultModel;
        // Folds the 64-bit model into 32 bits by XORing its high and low halves, then chains the
        // name hash, model and id with multiplier 31 over the same fields equals compares.
        return ((nameHash + ((int) (j ^ (j >>> 32)))) * 31) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ColorModel.describe(this.model) + ")";
    }
}
