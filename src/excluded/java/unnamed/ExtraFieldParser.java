/*
 * Parses one ZIP extra-field record per call: invoke receives the header id and data length, and
 * the data is read from a shared BufferSource. A zip64 record (id 1) replaces 32-bit marker values
 * in the caller's mutable size and offset holders. An NTFS record (id 10) hands its sub-fields to
 * an NtfsExtraParser built with the three time holders. The zip64 flag belongs to the caller and
 * persists across calls, so a second zip64 record sharing that flag is rejected. Other ids read
 * nothing here.
 */
package unnamed;

import java.io.IOException;

public final class ExtraFieldParser extends ExtraFieldBase implements Function2 {
    public final MutableLong compressedSize;
    public final MutableBoolean zip64Flag;
    public final MutableLong offset;
    public final BufferSource source;
    public final ObjectHolder atime;
    public final ObjectHolder ctime;
    public final ObjectHolder mtime;
    public final long minimumLength;
    public final MutableLong uncompressedSize;

    public ExtraFieldParser(MutableBoolean mutableBoolean, long j, MutableLong mutableLong, BufferSource bufferSource, MutableLong mutableLong2, MutableLong mutableLong3, ObjectHolder objectHolder, ObjectHolder objectHolder2, ObjectHolder objectHolder3) {
        super(2);
        this.zip64Flag = mutableBoolean;
        this.minimumLength = j;
        this.compressedSize = mutableLong;
        this.source = bufferSource;
        this.uncompressedSize = mutableLong2;
        this.offset = mutableLong3;
        this.mtime = objectHolder;
        this.atime = objectHolder2;
        this.ctime = objectHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intValue = ((Number) obj).intValue();
            long longValue = ((Number) obj2).longValue();
            BufferSource bufferSource = this.source;
            if (intValue != 1) {
                if (intValue == 10) {
                    // The NTFS layout opens with 4 reserved bytes, so a shorter record cannot hold
                    // them; the remaining longValue - 4 bytes are walked as tagged sub-fields.
                    if (longValue < 4) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                    bufferSource.skip(4);
                    ObjectHolder objectHolder = this.mtime;
                    ObjectHolder objectHolder2 = this.atime;
                    ObjectHolder objectHolder3 = this.ctime;
                    RangeUtils.forEachField(bufferSource, (int) (longValue - 4), new NtfsExtraParser(objectHolder, bufferSource, objectHolder2, objectHolder3));
                }
            } else if (this.zip64Flag.value) {
                throw new IOException("bad zip: zip64 extra repeated");
            } else {
                // The flag is set before the length check, so even a record rejected as too short
                // counts as seen.
                this.zip64Flag.value = true;
                if (longValue < this.minimumLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                MutableLong mutableLong = this.compressedSize;
                long j = mutableLong.value;
                // 4294967295 is 2^32-1, the ZIP marker meaning the real value is stored in this
                // zip64 record as an 8-byte field; the fields are read in this fixed order, each
                // only when its holder held the marker.
                if (j == 4294967295L) {
                    j = bufferSource.readLong();
                }
                mutableLong.value = j;
                MutableLong mutableLong2 = this.uncompressedSize;
                long j2 = mutableLong2.value;
                mutableLong2.value = j2 == 4294967295L ? bufferSource.readLong() : 0;
                MutableLong mutableLong3 = this.offset;
                long j3 = mutableLong3.value;
                mutableLong3.value = j3 == 4294967295L ? bufferSource.readLong() : 0;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // invoke cannot declare IOException, so checked failures leave through sneakyThrow
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
