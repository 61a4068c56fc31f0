/*
 * Creates platform Magnifier instances wrapped in MagnifierWrapper. Each one is built either with
 * platform defaults or from a density-converted size, corner radius and elevation, together with
 * the initial zoom and clipping flag.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public MagnifierHandle createMagnifier(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityScope density, float initialZoom) {
        // When useDefault is set, every other argument, density included, is ignored.
        if (useDefault) {
            final Magnifier magnifier = new Magnifier(view);
            return new MagnifierWrapper(magnifier);
        }

        // The converted size packs two floats into one long: the high 32 bits hold the width and
        // the low 32 bits the height. Each is rounded to a whole pixel count below.
        final long sizePx = density.toDpSize(size);
        final float cornerRadius_density = density.toDpRaw(cornerRadius);
        final float elevation_density = density.toDpRaw(elevation);

        final Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (sizePx != 9205357640488583168L) {
            final float intBitsToFloat_magnifier_width = Float.intBitsToFloat((int) (sizePx >> 32));
            final float intBitsToFloat_magnifier_height = Float.intBitsToFloat((int) (sizePx & 4294967295L));
            final int intNearestAway_magnifier_width = MathUtil.roundToInt(intBitsToFloat_magnifier_width);
            final int intNearestAway_magnifier_height = MathUtil.roundToInt(intBitsToFloat_magnifier_height);
            builder.setSize(intNearestAway_magnifier_width, intNearestAway_magnifier_height);
        }
        // A NaN value means the property is unspecified, so the builder keeps its own default for
        // it. The elevation and initialZoom checks below work the same way.
        if (!Float.isNaN(cornerRadius_density)) {
            builder.setCornerRadius(cornerRadius_density);
        }
        if (!Float.isNaN(elevation_density)) {
            builder.setElevation(elevation_density);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is the only option that is always set.
        builder.setClippingEnabled(clippingEnabled);

        final Magnifier magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }
}
