/*
 * Final subclass that passes its ProtoBase message to ProtoWrapperBase and adds nothing else.
 */
package unnamed;

public final class ProtoWrapperA extends ProtoWrapperBase {
    public ProtoWrapperA(ProtoBase protoBase) {
        super(protoBase);
    }
}
