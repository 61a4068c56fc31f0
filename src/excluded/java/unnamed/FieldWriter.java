/*
 * Operations an encoder offers: writing ints, ranges, messages, object fields and lists, group
 * markers, and flushing.
 */
package unnamed;

public interface FieldWriter {
    void endGroup();

    void flush();

    void startGroup();

    void writeInt(int i, int i2);

    void writeMessage(Object obj);

    void writeMessageWithSchema(Object obj, FieldSchema schema);

    void writeObjectField(int i, Object obj);

    void writeObjectList(int i, Object obj);

    void writeRange(int i, int i2, int i3);
}
