/*
 * Holds a single immutable int index on top of bC0.
 */
package unnamed;

public final class IndexedItem extends bC0 {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }
}
