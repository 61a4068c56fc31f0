/*
 * Static holder of shared state: a HashMap cache, two flags, and the current movie detail,
 * settings entry and primary card, all mutable. getCurrent returns whatever current holds, and
 * that may be null.
 */
package unnamed;

import java.util.HashMap;

public abstract class DetailCache {

    public static final HashMap cache = new HashMap<>();
    public static boolean enabled;
    public static boolean ready;
    public static MovieDetail current;
    public static BankEntry settings;
    public static MediaCard primary;

    public static MovieDetail getCurrent() {
        return current;
    }
}
