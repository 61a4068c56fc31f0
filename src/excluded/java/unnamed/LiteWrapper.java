/*
 * A ViewWrapperBase subclass that only forwards a generated message to its base.
 */
package unnamed;

public final class LiteWrapper extends ViewWrapperBase {

    public LiteWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
