/*
 * Tracks, per composed key, the set of tokens registered under it, so callers can tell whether
 * more than one token has claimed a key. Keys get the current namespace appended, and both
 * namespace and token are shared volatile statics.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DuplicateKeyGuard {

  public static final ConcurrentHashMap groups = new ConcurrentHashMap<>();
  public static volatile String token = "?";

  public static boolean hasMultiple(String anahtar) {
    Intrinsics.checkNotNullParameter(anahtar, "anahtar");

    Set s = (Set) groups.get(composeKey(anahtar));
    // A key that has no group counts as size zero, so an unregistered key gives false.
    return (s != null ? s.size() : 0) >= 2;
  }

  public static void register(String anahtar) {
    Intrinsics.checkNotNullParameter(anahtar, "anahtar");

    ConcurrentHashMap groups = DuplicateKeyGuard.groups;
    String key = composeKey(anahtar);

    ClearEvent clearEvent = new ClearEvent(13);
    Set set = (Set) groups.computeIfAbsent(key, new ComputeFunction(clearEvent));
    set.add(token);
  }

  public static String composeKey(String key) {
    return UrlBuilder.join(key, "|", namespace);
  }

  public static volatile String namespace = "?";
}
