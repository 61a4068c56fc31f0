/*
 * Encodes a file item for a ValueWriter by writing its filename, then its contents, under the keys
 * "filename" and "contents". The INSTANCE singleton holds no state.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final ValueSink CONTENTS_KEY = ValueSink.of("contents");
    public static final ValueSink FILENAME_KEY = ValueSink.of("filename");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts require obj to be a FileContents and context to be a ValueWriter; anything
        // else raises ClassCastException before any value is written.
        FileItem fileItem = (FileItem) obj;
        ValueWriter valueEncoderContext = (ValueWriter) context;
        FileContents fileContents = (FileContents) fileItem;
        valueEncoderContext.writeValue(FILENAME_KEY, fileContents.filename);
        valueEncoderContext.writeValue(CONTENTS_KEY, fileContents.contents);
    }
}
