/*
 * Exposes a layout's first and last item index, offset, count and reversed flag.
 */
package unnamed;

public interface ItemLayoutInfo {
    public int getFirstIndex();

    public int getOffset();

    public int getCount();

    public boolean isReversed();

    public int getLastIndex();
}
