/*
 * Runs ComposeDimens.checkSizes(16, 8) at class load, then fixes defaultSize at 200.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final float defaultSize;

    static {
        ComposeDimens.checkSizes(16, 8);
        defaultSize = 200;
    }
}
