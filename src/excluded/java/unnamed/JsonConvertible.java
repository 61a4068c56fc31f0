/*
 * Contract for objects that render themselves as a JSON string.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConvertible {
    String toJsonString() throws JSONException;
}
