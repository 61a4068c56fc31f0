/*
 * Immutable pair of a row count and a column count, compared and hashed by both values and printed
 * as CollectionInfo(rowCount=..., columnCount=...).
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) that;
        return this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Row count times 31 plus column count: 2 rows and 3 columns give 65, and so do 0 rows and
        // 65 columns.
        return (this.rowCount * 31) + this.columnCount;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }
}
