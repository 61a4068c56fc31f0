/*
 * Wraps a GeneratedMessageBase by handing it to ViewWrapperBase, adding no behavior.
 */
package unnamed;

public final class DelegatingWrapper2 extends ViewWrapperBase{
    public DelegatingWrapper2(GeneratedMessageBase inner) {
        super(inner);
    }
}
