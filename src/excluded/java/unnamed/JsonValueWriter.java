/*
 * Writes booleans and strings, each returning a JsonValueWriter so calls can chain; both may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter writeBoolean(boolean bool) throws IOException;

    JsonValueWriter writeString(String str) throws IOException;
}
