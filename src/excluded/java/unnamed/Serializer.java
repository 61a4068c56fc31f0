/*
 * One-method contract: write takes a value and a schema and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Serializer {


    void write(Object value, Object schema) throws IOException;
}
