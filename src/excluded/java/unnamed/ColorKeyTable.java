/*
 * Builds, once when the class loads, a shared map from packed pairs of color-space ids to
 * conversion handlers: an identity handler from one space to itself, and one handler each way
 * between that space and a second one.
 */
package unnamed;

public abstract class ColorKeyTable {

    public static final HandlerMap handlers;

    static {
        ColorSpace2 intrinsicColorSpace = ColorSpaces.e;
        int intrinsicId = intrinsicColorSpace.id;
        IdentityTimeMapping identityConverter = new IdentityTimeMapping(intrinsicColorSpace, intrinsicColorSpace, 1);
        ColorSpace2 oklabColorSpace = ColorSpaces.x;

        // Keys are packed as target << 6 | source, so ids below 64 keep keys distinct; for example
        // target 5 and source 3 give 320 | 3 = 323.
        int oklabShift = oklabColorSpace.id << 6;
        int sourceId = intrinsicColorSpace.id;

        AbstractTimeMapping intrinsicToOklab = new AbstractTimeMapping(intrinsicColorSpace, oklabColorSpace, 0);
        int reverseKey = sourceId << 6 | oklabColorSpace.id;

        AbstractTimeMapping oklabToIntrinsic = new AbstractTimeMapping(oklabColorSpace, intrinsicColorSpace, 0);

        HandlerMap fallback = DefaultHandlers.handler;
        HandlerMap map = new HandlerMap();

        // Keys combine the source id with the target id shifted by 6 bits.
        map.put(intrinsicId | intrinsicId << 6, identityConverter);
        map.put(oklabShift | sourceId, intrinsicToOklab);
        map.put(reverseKey, oklabToIntrinsic);

        handlers = map;
    }
}
