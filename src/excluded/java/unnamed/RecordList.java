/*
 * A List that also offers copying, indexed lookup, chunk appends and conversion.
 */
package unnamed;

import java.util.List;

public interface RecordList extends List {
    RecordList copyList();

    Object getItem(int index);

    void addItem(ByteChunk item);

    List toPlainList();
}
