/*
 * Every method forwards its arguments to a single platform call, keeps no state and returns what
 * that call returns.
 */
package unnamed;

/**
 * Static wrappers around graphics and window-insets platform calls.
 */
public abstract class WindowInsetsHelper {

    /**
     * Passes null as the ColorSpace, leaving that choice to the platform.
     */
    public static android.graphics.Bitmap wrapHardwareBuffer(android.hardware.HardwareBuffer buffer) {
        return android.graphics.Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static android.view.WindowInsets.Builder newInsetsBuilder() {
        return new android.view.WindowInsets.Builder();
    }

    /**
     * The builder starts from the given insets' values, so later setters change only the types
     * they name.
     */
    public static android.view.WindowInsets.Builder newInsetsBuilderFrom(android.view.WindowInsets insets) {
        return new android.view.WindowInsets.Builder(insets);
    }

    /**
     * Places the node at the origin with size w by h, so 100 by 50 gives bounds (0,0) to (100,50).
     */
    public static void setRenderNodeSize(android.graphics.RenderNode node, int w, int h) {
        node.setPosition(0, 0, w, h);
    }

    /**
     * The suppression covers only the deprecated setSystemWindowInsets call.
     */
    @SuppressWarnings("deprecation")
    public static void applySystemWindowInsets(android.view.WindowInsets.Builder builder,
            android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(android.view.WindowInsets.Builder builder,
            android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(android.view.WindowInsets.Builder builder,
            android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(android.view.WindowInsets.Builder builder,
            android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(android.view.WindowInsets.Builder builder,
            android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
