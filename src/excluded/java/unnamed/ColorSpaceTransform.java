/*
 * Converts a packed color between color spaces. The color's components are read and turned into x,
 * y and z by targetSpace, then optionally scaled per channel. Those values go with alpha and
 * sourceSpace to connectionSpace, which builds the result. The three-argument constructor derives
 * every field: target goes into sourceSpace, the connectable forms of source and target go into
 * targetSpace and connectionSpace, and whitePointScale comes from the intent.
 */
package unnamed;

public class ColorSpaceTransform {
    public final StateTwo sourceSpace;
    public final StateTwo targetSpace;
    public final StateTwo connectionSpace;
    public final float[] whitePointScale;

    public ColorSpaceTransform(StateTwo source, StateTwo target, StateTwo connection, float[] whitePointScale) {
        this.sourceSpace = source;
        this.targetSpace = target;
        this.connectionSpace = connection;
        this.whitePointScale = whitePointScale;
    }

    public long transformColor(long color) {
        float column = ColorValues.i(color);
        float row = ColorValues.h(color);
        float value = ColorValues.f(color);
        float alpha = ColorValues.e(color);
        StateTwo state = this.targetSpace;
        long xy = state.d(column, row, value);
        // The packed long holds x in its high 32 bits and y in its low 32 bits, each as float
        // bits.
        float x = Float.intBitsToFloat((int)(xy >> 32L));
        float y = Float.intBitsToFloat((int)(xy & 4294967295L));
        float z = state.e(column, row, value);
        float[] scale = this.whitePointScale;
        // A null scale means no white-point adjustment; whitePointScale returns null unless intent
        // is 3 and exactly one space matches.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }

        return this.connectionSpace.f(x, y, z, alpha, this.sourceSpace);
    }

    public ColorSpaceTransform(StateTwo source, StateTwo target, int intent) {
        this(
                target, connectable(source), connectable(target),
                whitePointScale(source, target, intent)
        );
    }

    private static StateTwo connectable(StateTwo colorSpace) {
        // A space whose b matches ColorModels.a is replaced by SectionHost.m of itself; any other
        // passes through unchanged.
        return ColorModels.a(colorSpace.b, ColorModels.a) ? SectionHost.m(colorSpace) : colorSpace;
    }

    private static float[] whitePointScale(StateTwo source, StateTwo target, int intent) {
        if (intent == 3) {
            boolean sourceMatches = ColorModels.a(source.b, ColorModels.a);
            boolean targetMatches = ColorModels.a(target.b, ColorModels.a);
            // If both spaces match, or neither does, no scale is produced.
            if ((sourceMatches && targetMatches) || (!sourceMatches && !targetMatches)) {
                return null;
            }

            // The matching space must be an RgbColorSpace, or this cast throws ClassCastException.
            RgbColorSpace colorSpace = (RgbColorSpace) (sourceMatches ? source : target);
            float[] dstWhite = Rgb.w;
            WhitePoint whitePoint = colorSpace.d;
            float[] srcWhite;
            if (sourceMatches) {
                srcWhite = whitePoint.a();
            } else {
                srcWhite = dstWhite;
            }
            if (targetMatches) {
                dstWhite = whitePoint.a();
            }

            // Each ratio is source white over destination white. When the source matches, that is
            // its white point over Rgb.w; when the target matches, it is Rgb.w over the target's
            // white point.
            return new float[] {
                    srcWhite[0] / dstWhite[0],
                    srcWhite[1] / dstWhite[1],
                    srcWhite[2] / dstWhite[2],
            };
        }

        return null;
    }
}
