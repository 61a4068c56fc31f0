/*
 * Passes the given default message to BuilderBase as the builder's starting point.
 */
package unnamed;

/**
 * Builder for {@link DefaultInstanceHolder}.
 */
public final class DefaultInstanceBuilder extends BuilderBase {
    public DefaultInstanceBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
