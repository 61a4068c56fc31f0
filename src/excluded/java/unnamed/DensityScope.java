/*
 * Declares conversions among dp, sp and pixel values, including packed size and sp forms, plus
 * accessors for density and font scale.
 */
package unnamed;

public interface DensityScope {

    float toDp(int i);

    float toDp(float f);

    float toPx(float f);

    int roundToPx(float f);

    int roundSpToPx(long j);

    float spToPxFloat(long j);

    long toDpSize(long j);

    long toSpLong(float f);

    float pxToSpFloat(long j);

    long packSpSize(long j);

    float getDensity();

    float getFontScale();
}
