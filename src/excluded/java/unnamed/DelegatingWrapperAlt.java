/*
 * Wraps a GeneratedMessageBase by handing it to ViewWrapperBase, adding no behavior.
 */
package unnamed;

public final class DelegatingWrapperAlt extends ViewWrapperBase {
    public DelegatingWrapperAlt(GeneratedMessageBase inner) {
        super(inner);
    }
}
