/*
 * Base64Decoder subclass that adds two ChunkBuffers, created fresh for each instance.
 */
package unnamed;

public final class DualBufferHolder extends Base64Decoder {
    public final ChunkBuffer leftBuffer = new ChunkBuffer();
    public final ChunkBuffer rightBuffer = new ChunkBuffer();
}
