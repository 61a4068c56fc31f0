/*
 * Places a measured layout when invoked inside a placement scope, using the width, height,
 * measurable and modifier state captured at construction. It returns Unit.
 */
package unnamed;

public final class LayoutDrawer implements Function1
{
    public final Placeable layout;
    public final Measurable measurable;
    public final MeasureScope scope;
    public final int width;
    public final int height;
    public final ModifierState modifierState;
    
    public LayoutDrawer(final Placeable layout, final Measurable measurable, final MeasureScope scope, final int width, final int height, final ModifierState modifierState) {
        this.layout = layout;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.modifierState = modifierState;
    }
    
    @Override
    public final Object invoke(final Object $this$place) {
        // Layout direction and alignment are read at the moment of placement, so they reflect the
        // scope and modifier state at that time rather than at construction.
        ModifierHelper.place((PlacementScope)$this$place, this.layout, this.measurable, this.scope.getLayoutDirection(), this.width, this.height, this.modifierState.alignment);
        return Unit.INSTANCE;
    }
}
