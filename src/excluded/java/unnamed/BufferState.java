/*
 * Pairs a DataBuffer with a long position, extending EventRunner.
 */
package unnamed;

public final class BufferState extends EventRunner {
    public DataBuffer buffer;
    public long position;
}
