/*
 * Layout modifier node that measures one child with bounds stretched along one axis, then sizes
 * itself from the child's size and the incoming constraints. The measure override c builds child
 * constraints from orientation and fill, measures through t, derives width and height with sn0.k,
 * and passes them with a Z71 placement block to the scope's q0. The intrinsic overrides a, d, e
 * and g each delegate to bu with this node.
 */
package unnamed;

public final class FillLayoutModifier extends gi0 implements C60 {
    public rE orientation;
    public boolean fill;
    public nQ content;

    @Override
    public final int a(tc0 scope, Td0 measurable, int size) {
        return bu.d(this, scope, measurable, size);
    }

    @Override
    public final Zd0 c(ae0 scope, Td0 measurable, long constraints) {
        rE orientation = this.orientation;
        rE vertical = rE.Vertical;
        // The first lower bound comes from the constraints only for Vertical and is 0 otherwise;
        // the third bound below is read from the constraints only for Horizontal.
        int minWidth = orientation != vertical ? 0 : ev.j(constraints);
        rE currentOrientation = this.orientation;
        rE horizontal = rE.Horizontal;
        int minHeight = currentOrientation == horizontal ? ev.i(constraints) : 0;
        // With fill set, the second bound becomes Integer.MAX_VALUE for Horizontal and the fourth
        // becomes Integer.MAX_VALUE for Vertical; without fill, both keep the values read from the
        // constraints.
        xs0 placeable = measurable.t(gv.a(minWidth,
                this.orientation != vertical && fill ? Integer.MAX_VALUE : ev.h(constraints), minHeight,
                this.orientation == horizontal || !fill ? ev.g(constraints) : Integer.MAX_VALUE));
        // Each output dimension comes from passing the child's measured a or b through sn0.k
        // together with two values read from the constraints.
        int width = sn0.k(placeable.a, ev.j(constraints), ev.h(constraints));
        int height = sn0.k(placeable.b, ev.i(constraints), ev.g(constraints));
        Z71 placement = new Z71(this, width, placeable, height, scope);
        return scope.q0(width, height, gI.a, placement);
    }

    @Override
    public final int d(tc0 scope, Td0 measurable, int size) {
        return bu.b(this, scope, measurable, size);
    }

    @Override
    public final int e(tc0 scope, Td0 measurable, int size) {
        return bu.f(this, scope, measurable, size);
    }

    @Override
    public final int g(tc0 scope, Td0 measurable, int size) {
        return bu.h(this, scope, measurable, size);
    }
}
