/*
 * Defines a zero constant; the static block also touches TypographyStyle.BodyLarge, which loads
 * that class.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int ZERO;

    static {
        ZERO = 0;
        TypographyStyle style = TypographyStyle.BodyLarge;
    }
}
