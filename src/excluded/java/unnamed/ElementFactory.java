/*
 * Factory for lG nodes that carry onChange; two factories are equal only when they hold the same
 * onChange instance.
 */
package unnamed;

final class ElementFactory extends li0 {
    public final jQ onChange;

    public ElementFactory(jQ onChange) {
        this.onChange = onChange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementFactory)) return false;
        ElementFactory that = (ElementFactory) other;
        return onChange == that.onChange;
    }

    @Override
    public gi0 f() {
        lG node = new lG();
        node.u = onChange;
        return node;
    }

    @Override
    public int hashCode() {
        return onChange.hashCode();
    }

    /**
     * Writes onChange into an existing lG, the in-place counterpart to f().
     */
    @Override
    public void j(gi0 node) {
        ((lG) node).u = onChange;
    }
}
