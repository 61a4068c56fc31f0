/*
 * Modifier element carrying a Key: create builds a fresh PaddingLayoutNode with the key in its
 * padding field, and update writes the key into an existing node's field instead.
 */
package unnamed;

/**
 * Element that creates and updates a {@link PaddingLayoutNode} holding the key.
 */
final class KeyedEntry extends ModifierNodeElement {
    public final Key key;

    public KeyedEntry(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        KeyedEntry other;
        if (o instanceof KeyedEntry) {
            other = (KeyedEntry) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Null or any other type is unequal; otherwise only the keys decide, matching hashCode,
        // which also uses only key.
        return VerifyPhoneNumberState.areEqual(key, other.key);
    }

    @Override
    public final ActionDispatcherBase create() {
        PaddingLayoutNode node = new PaddingLayoutNode();
        node.padding = key;
        return node;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final void update(ActionDispatcherBase node) {
        ((PaddingLayoutNode) node).padding = key;
    }
}
