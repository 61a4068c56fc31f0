/*
 * Holds three static aliases: a is UO.f, b is UO.d and c is UO.c.
 */
package unnamed;

public abstract class t21 {
    public static final UO a = UO.f;
    public static final UO b = UO.d;
    public static final UO c = UO.c;
}
