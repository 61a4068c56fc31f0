/*
 * Node that runs a press handler inside a coroutine scope and, once attached and placed, converts
 * a press point from another node's coordinates into its own. onPlaced sets hasMeasured, which
 * computeOffset checks before doing any coordinate work.
 */
package unnamed;

public final class MeasureNode extends ActionDispatcherBase implements ActionHandler, LayoutAwareNode {
    public LayoutState layoutState;

    @Override
    public Object handle(
            ViewEvent event, BoundsProvider onPress, Continuation2 continuation) {
        MeasureNode thisElement = this;
        YearCallback boundaryOverlapCompensator =
                new YearCallback(this, event, onPress, 1);
        Object pressEvent =
                Coroutines.coroutineScope(
                        new HandleBlock(
                                thisElement,
                                event,
                                onPress,
                                boundaryOverlapCompensator,
                                null),
                        continuation);
        // COROUTINE_SUSPENDED is passed through so the caller's continuation resumes later; any
        // other result finishes the call with Unit.
        return pressEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? pressEvent : Unit.INSTANCE;
    }

    @Override
    public void onRemeasured(long parentSize) {

    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    public boolean hasMeasured = false;

    @Override
    public void onPlaced(LineMetrics layoutCoordinates) {
        hasMeasured = true;
    }

    public static Offset computeOffset(
            MeasureNode element, ViewEvent pointerEvent, BoundsProvider onPress) {
        // Returns null instead of throwing when this node is detached or not yet placed, when the
        // event's node is detached, or when onPress gives no point.
        if (!element.isAttached) return null;
        if (!element.hasMeasured) return null;

        ViewEvent layoutCoordinates = FeatureFlags.requireCoordinates(element);
        ViewEvent pointerCoords =
                pointerEvent.getNode().isAttached ? pointerEvent : null;
        if (pointerCoords == null) return null;

        Offset pressPoint = (Offset) onPress.invoke();
        if (pressPoint == null) return null;

        // The top-left of the pointer node's bounds in this layout's space is the shift between
        // the two coordinate systems.
        long localPressPoint = layoutCoordinates.localBoundsOf(pointerCoords, false).getTopLeft();
        return pressPoint.translate(localPressPoint);
    }
}
