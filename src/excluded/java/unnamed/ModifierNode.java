/*
 * Node that holds a radius, shape and brush, and delegates to an Xm built in its constructor. It
 * applies its brush to the NK0 it is given, and its four boolean queries all return false.
 */
package unnamed;

public final class ModifierNode extends jC implements CK0 {
    public ml pathState;
    public final Xm delegate;
    public float radius;
    public YP0 shape;
    public iN0 brush;

    public ModifierNode(float f, YP0 shape, iN0 brush2) {
        this.radius = f;
        this.shape = shape;
        this.brush = brush2;
        F f2 = new F(this, 8);
        Xm xm = new Xm(new Zm(), f2);
        // F0 receives the delegate before it is stored in the field; F(this, 8) gives the delegate
        // a reference back to this node.
        F0(xm);
        this.delegate = xm;
    }

    @Override
    public final boolean F() {
        return false;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final void l0(NK0 nk0) {
        LK0.f(nk0, this.brush);
    }

    @Override
    public final boolean n0() {
        return false;
    }

    @Override
    public final boolean s0() {
        return false;
    }
}
