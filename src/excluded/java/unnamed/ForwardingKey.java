/*
 * Exposes source.a through f() and hashCode(), while equals holds only for the very same instance,
 * so two wrappers of one source share a hash yet never compare equal.
 */
package unnamed;

public final class ForwardingKey extends li0 {
    public final u6 source;

    public ForwardingKey(u6 source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final gi0 f() {
        return this.source.a;
    }

    @Override
    public final int hashCode() {
        return this.source.a.hashCode();
    }

    // Only checks the node's type; there is nothing to update.
    @Override
    public final void j(gi0 node) {
        qF typed = (qF) node;
    }
}
