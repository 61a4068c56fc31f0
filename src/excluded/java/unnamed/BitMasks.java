/*
 * Defines long masks that clear bits 50–59 or bits 25–49, and one mask that covers bits 0–49.
 */
package unnamed;

public abstract class BitMasks {
    public static final long clearBits50 = ((1023L << 50) ^ 0xFFFFFFFFFFFFFFFFL);
    public static final long clearBits25 = ((33554431L << 25) ^ 0xFFFFFFFFFFFFFFFFL);
    public static final long combinedMask = (((long) Math.min(0, 1023) << 50) | (33554431L << 25) | 33554431L);
}
