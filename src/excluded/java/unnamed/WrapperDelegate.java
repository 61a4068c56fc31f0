/*
 * Subclass of ViewWrapperBase that only passes its base to the superclass constructor.
 */
package unnamed;

public final class WrapperDelegate extends ViewWrapperBase {

    public WrapperDelegate(GeneratedMessageBase base) {
        super(base);
    }
}
