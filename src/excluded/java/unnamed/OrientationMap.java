/*
 * Builds a table at class load that is indexed by LayoutOrientation ordinal and holds switch case
 * labels; slots that are never set stay 0. Each assignment sits in its own try block, so a
 * NoSuchFieldError leaves the other label in place.
 */
package unnamed;

public abstract class OrientationMap {
    // Maps orientation ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$LayoutOrientation;

    static {
        int[] labels = new int[LayoutOrientation.values().length];
        try {
            LayoutOrientation orientation = LayoutOrientation.Vertical;
            labels[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutOrientation orientation = LayoutOrientation.Vertical;
            labels[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutOrientation = labels;
    }
}
