/*
 * Keeps a fixed set of seven string keys and tells whether a string is one of them; null never is.
 */
package unnamed;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class KnownKeys {

    public static final Set KNOWN_KEYS = SetsKt.setOf(new String[]{"tt", "tt-arama", "sure", "oynadi", "bolum-basligi", "afis", "indeks"});

    public static boolean isKnownKey(String str) {
        return str != null && KNOWN_KEYS.contains(str);
    }
}
