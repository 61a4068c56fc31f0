/*
 * Holds shared static templates. Field initializers run in textual order, so the two gk1 templates
 * exist before the static block calls uo1.s() and builds the HmacKey template, ag1 and Zf1.
 */
package unnamed;

public abstract class Tk1 {


    public static final gk1 primaryTemplate = new gk1(Sk1.class, pl1.class, new Ei1(4));
    public static final gk1 secondaryTemplate = new gk1(Sk1.class, xf1.class, new Ai1(4));
    public static final yj1 hmacKeyTemplate;
    public static final ag1 keyFormat;
    public static final Zf1 outputPrefixTemplate;
    public static final int version = 2;

    static {
        uo1.s();
        hmacKeyTemplate = new yj1("type.googleapis.com/google.crypto.tink.HmacKey", xf1.class, 2);
        keyFormat = new ag1();
        outputPrefixTemplate = new Zf1(14);
    }
}
