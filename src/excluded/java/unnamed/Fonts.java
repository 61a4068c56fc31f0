/*
 * Exposes one ComposeLambda for FONT_CONTENT; the static block builds a second lambda and discards
 * it.
 */
package unnamed;

public abstract class Fonts {
    public static final ComposeLambda FONT = new ComposeLambda(1121996006, FontWeight.FONT_CONTENT, false);

    static {
        FontWeight fontWeight = FontWeight.SECONDARY_CONTENT;
        new ComposeLambda(1716959002, fontWeight, false);
    }
}
