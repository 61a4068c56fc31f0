/*
 * Holds two Fo constants, Primary and SecondaryContainer.
 */
package unnamed;

public abstract class Oq0 {

    public static final Fo a = Fo.Primary;

    public static final Fo b;

    static {
        zC0 shapeSize = zC0.CornerExtraLarge;
        b = Fo.SecondaryContainer;
    }
}
