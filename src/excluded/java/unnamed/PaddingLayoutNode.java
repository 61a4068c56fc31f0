/*
 * Layout modifier node that insets its child by a PaddingSpec. measure reads the four sides,
 * resolving start and end with the layout direction, and rejects negatives. It then turns the
 * sides into ints with density.d0, measures the child against reduced constraints, sizes itself to
 * the child plus padding, and places the child at start and top. All four intrinsic sizes are
 * delegated to StringUtils2.
 */
package unnamed;

public final class PaddingLayoutNode extends ModifierNode implements LayoutModifier {
   public PaddingSpec padding;

@Override
public final int minIntrinsicWidth(IntrinsicScope density, Measurable measurable, int height) {
    return StringUtils2.e(this, density, measurable, height);
}

@Override
public final LayoutResult measure(Density density, Measurable measurable, long constraints) {
    float start = padding.b(density.getLayoutDirection());
    float top = padding.d();
    float end = padding.c(density.getLayoutDirection());
    float bottom = padding.a();
    
    boolean isValid = (Dp.a(start, 0) >= 0) &&
                      (Dp.a(top, 0) >= 0) &&
                      (Dp.a(end, 0) >= 0) &&
                      (Dp.a(bottom, 0) >= 0);
    
    if (!isValid) {
        Requirements.a("Padding must be non-negative");
    }

    int paddingStart = density.d0(start);
    int paddingEnd = density.d0(end);
    int paddingHorizontal = paddingStart + paddingEnd;

    int paddingTop = density.d0(top);
    int paddingBottom = density.d0(bottom);
    int paddingVertical = paddingTop + paddingBottom;

    // The child is measured against constraints offset by minus the horizontal and vertical
    // totals, e.g. -16 when start and end are 8 each.
    Placeable placeable = measurable.t(
        ConstraintsFactory.i(
            -paddingHorizontal, 
            -paddingVertical, 
            constraints
        )
    );

    // The node's width is the child's width plus the horizontal padding, e.g. 100 + 16 = 116,
    // passed with the original constraints through ConstraintsFactory.g.
    int width = ConstraintsFactory.g(
        placeable.a + paddingHorizontal, 
        constraints
    );
    
    int height = ConstraintsFactory.f(
        placeable.b + paddingVertical, 
        constraints
    );

    return density.q0(
        width, 
        height, 
        DefaultSortMarker.a, 
        new PlacementLambda(paddingStart, paddingTop, 2, placeable)
    );
}

@Override
public final int minIntrinsicHeight(IntrinsicScope density, Measurable measurable, int width) {
    return StringUtils2.b(this, density, measurable, width);
}

@Override
public final int maxIntrinsicWidth(IntrinsicScope density, Measurable measurable, int height) {
    return StringUtils2.h(this, density, measurable, height);
}

@Override
public final int maxIntrinsicHeight(IntrinsicScope density, Measurable measurable, int width) {
    return StringUtils2.k(this, density, measurable, width);
}
}
