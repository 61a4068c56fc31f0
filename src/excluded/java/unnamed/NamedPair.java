/*
 * TextPair subclass that passes both strings unchanged to the parent constructor.
 */
package unnamed;

public final class NamedPair extends TextPair {
    public NamedPair(String first, String second) {
        super(first, second);
    }
}
