/*
 * A single callback with eight arguments; only the String, Boolean and Integer slots are typed.
 */
package unnamed;

public interface ScreenContentFunction extends lQ {
    Object invokeContent(Object p0, String p1, Boolean p2, Object p3, Object p4, Object p5, Object p6, Integer p7);
}
