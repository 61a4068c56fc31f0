/*
 * Holds one instance, created once when the class is initialized.
 */
package unnamed;

import java.util.Collections;

public final class EmptyMapHolder {
    public static final EmptyMapHolder INSTANCE;

    static {
        EmptyMapHolder holder = new EmptyMapHolder();
        Collections.emptyMap();
        INSTANCE = holder;
    }
}
