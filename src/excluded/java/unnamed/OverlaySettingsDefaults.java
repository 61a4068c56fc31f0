/*
 * Supplies fixed overlay defaults as static methods that ignore their OverlaySettings argument.
 * Both alphas are 1.0 and rotation is 0.0. The two frame anchors and the scale come from the
 * DEFAULT constants on OverlaySettings.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.OverlaySettings;

public abstract class OverlaySettingsDefaults {
    public static float getBackgroundAlpha(OverlaySettings overlaySettings) {
        return 1.0f;
    }

    public static Pair getBackgroundFrameAnchor(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_BACKGROUND_FRAME_ANCHOR;
    }

    public static float getOverlayAlpha(OverlaySettings overlaySettings) {
        return 1.0f;
    }

    public static Pair getOverlayFrameAnchor(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_OVERLAY_FRAME_ANCHOR;
    }

    public static float getOverlayRotation(OverlaySettings overlaySettings) {
        return 0.0f;
    }

    public static Pair getOverlayScale(OverlaySettings overlaySettings) {
        return OverlaySettings.DEFAULT_SCALE;
    }
}
