/*
 * Wraps a GeneratedMessageBase by passing it to the ViewWrapperBase constructor.
 */
package unnamed;

public final class ProtoBuilder extends ViewWrapperBase {

    public ProtoBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

}
