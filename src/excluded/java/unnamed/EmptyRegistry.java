/*
 * Singleton with no members besides INSTANCE, which the static initializer creates when the class
 * loads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE;

    static {
        EmptyRegistry registry = new EmptyRegistry();
        new LinkedHashMap<>();
        INSTANCE = registry;
    }
}
