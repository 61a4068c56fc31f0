/*
 * Pairs a Class with a Uj1 handler, both fixed at construction.
 */
package unnamed;

public final class TypedHandler {
    public final Uj1 handler;
    public final Class type;

    public TypedHandler(Class type, Uj1 handler) {
        this.handler = handler;
        this.type = type;
    }
}
