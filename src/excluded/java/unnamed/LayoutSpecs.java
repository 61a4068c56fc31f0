/*
 * Holds three LayoutSpec constants, built once when the class initializes, each pairing a fixed
 * number with its own LayoutMode and a false flag.
 */
package unnamed;

public abstract class LayoutSpecs {

    public static final LayoutSpec primary;
    public static final LayoutSpec secondary;
    public static final LayoutSpec tertiary;

    static {
        // this instance is created but not stored
        new LayoutSpec(-39202156, LayoutMode.base, false);
        // The numbers are passed through as given; nothing here derives them.
        LayoutSpec layoutSpec2 = new LayoutSpec(1582488484, LayoutMode.primary, false);
        primary = layoutSpec2;
        LayoutSpec layoutSpec3 = new LayoutSpec(414328099, LayoutMode.secondary, false);
        secondary = layoutSpec3;
        LayoutSpec layoutSpec4 = new LayoutSpec(-1514016380, LayoutMode.tertiary, false);
        tertiary = layoutSpec4;
    }
}
