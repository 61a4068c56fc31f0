/*
 * Packs renderer capability fields into one int with bitwise OR and reads each back with a mask.
 * The create overloads fill missing fields with 0, except that the three- and four-argument forms
 * put 128 in the fifth slot.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

public abstract class RendererCapabilityFlags {

    public static void clearListener(RendererCapabilities rendererCapabilities) {
    }

    public static void setListener(RendererCapabilities rendererCapabilities, RendererCapabilities.Listener listener) {
    }

    public static int create(int i) {
        return create(i, 0, 0, 0);
    }

    public static int create(int i, int i2, int i3) {
        return create(i, i2, i3, 0, 128, 0);
    }

    public static int create(int i, int i2, int i3, int i4) {
        return create(i, i2, i3, 0, 128, i4);
    }

    public static int create(int i, int i2, int i3, int i4, int i5) {
        return create(i, i2, i3, i4, i5, 0);
    }

    public static int create(int i, int i2, int i3, int i4, int i5, int i6) {
        // OR only combines cleanly when each argument stays inside its own mask; overlapping bits
        // would show up in another field's getter.
        return i | i2 | i3 | i4 | i5 | i6;
    }

    public static int getAdaptiveSupport(int i) {
        return i & 24;
    }

    public static int getAudioOffloadSupport(int i) {
        return i & 3584;
    }

    public static int getDecoderSupport(int i) {
        return i & 384;
    }

    public static int getFormatSupport(int i) {
        return i & 7;
    }

    public static int getHardwareAccelerationSupport(int i) {
        return i & 64;
    }

    public static int getTunnelingSupport(int i) {
        return i & 32;
    }

    public static boolean isFormatSupported(int i, boolean z) {
        int support = getFormatSupport(i);
        // Example: a value whose low three bits are 4 passes; bits equal to 3 pass only when z is
        // true; any other value fails.
        return support == 4 || (z && support == 3);
    }
}
