/*
 * Three float size constants, with minSize equal to smallSize, which is 4.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float largeSize = 40;
    public static final float smallSize = 4;
    public static final float minSize = smallSize;
}
