/*
 * Interface for a cursor that reports its key, position, size, count and flags, reads values by
 * index, and offers hasNext and advance for stepping.
 */
package unnamed;

public interface KeyedCursor {
    int getCount();

    int getFlags();

    int getIndex();

    Object getKey();

    long getLong(int i);

    int getPosition();

    int getSize();

    Object getValue(int i);

    boolean hasNext();

    void setRange(int i, int i2, int i3, int i4);

    void advance();
}
