/*
 * A singleton with one shared WeakHashMap, whose entries disappear once their keys are
 * garbage-collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
   public static final WeakRegistry INSTANCE = new WeakRegistry();
   public static final WeakHashMap cache = new WeakHashMap<>();
}
