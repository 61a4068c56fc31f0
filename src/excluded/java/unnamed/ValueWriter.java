package unnamed;

import java.io.IOException;

/**
 * Writes values of several types, each for a {@link ValueSink}; every call
 * returns a writer for further calls.
 */
public interface ValueWriter {

    /**
     * Each call returns a writer so calls can chain; the sink is passed on every call, not held.
     */
    ValueWriter writeValue(ValueSink sink, Object value) throws IOException;

    ValueWriter writeBoolean(ValueSink sink, boolean value) throws IOException;

    ValueWriter writeInt(ValueSink sink, int value) throws IOException;

    ValueWriter writeDouble(ValueSink sink, double value) throws IOException;

    ValueWriter writeLong(ValueSink sink, long value) throws IOException;
}
