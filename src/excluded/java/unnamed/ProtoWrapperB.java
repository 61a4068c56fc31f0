/*
 * Final subclass that only forwards its ProtoBase message to ProtoWrapperBase.
 */
package unnamed;

public final class ProtoWrapperB extends ProtoWrapperBase {
    public ProtoWrapperB(ProtoBase protoBase) {
        super(protoBase);
    }
}
