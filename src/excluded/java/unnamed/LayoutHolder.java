/*
 * Immutable wrapper that carries one LayoutInfo, fixed at construction.
 */
package unnamed;

public final class LayoutHolder {
    public final LayoutInfo layoutInfo;

    public LayoutHolder(LayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
