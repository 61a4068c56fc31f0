/*
 * Keeps entries in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends m51 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
