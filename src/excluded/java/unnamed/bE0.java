/*
 * Holds slider state: the current value within a range, optional evenly spaced steps, measured
 * track and thumb sizes, and drag bookkeeping. Drags arrive as pixel deltas in onDragDelta, which
 * moves thumbOffset, snaps it to a step and converts the position back into a value. That value
 * goes to changeListener if one is set, or to setValue otherwise. getFraction maps the value back
 * to the 0 to 1 range.
 */
package unnamed;

public final class bE0 {
    public BM changeListener;
    public boolean isDragging;
    public final int steps;
    public Action onValueChangeFinished;
    public final ValueRange valueRange;
    public final ParcelableFloatState currentValue;
    public final boolean snapToSteps;
    public final float[] stepFractions;
    public final ParcelableIntState horizontalTrackSize;
    public final ParcelableIntState verticalTrackSize;
    public final ParcelableIntState horizontalThumbSize;
    public final ParcelableIntState verticalThumbSize;
    public final Jh0 orientation;
    public final Ti0 draggingState;
    public final IA0 dragHandler;
    public final ParcelableFloatState thumbOffset;
    public final ParcelableFloatState dragDelta;
    public final aE0 dragStateTracker;
    public final vc0 flingHelper;

    public bE0(float f, int i, Action action, ValueRange valueRange) {
        this.steps = i;
        this.onValueChangeFinished = action;
        this.valueRange = valueRange;
        this.currentValue = new ParcelableFloatState(f);
        this.snapToSteps = true;
        float[] fractions;
        // Zero steps gives an empty fraction array. Otherwise there are steps + 2 evenly spaced
        // stops that include both ends, so 3 steps give 0, 0.25, 0.5, 0.75 and 1.
        if (i == 0) {
            fractions = new float[0];
        } else {
            int count = i + 2;
            fractions = new float[count];
            for (int index = 0; index < count; index++) {
                fractions[index] = (float) index / (i + 1);
            }
        }
        this.stepFractions = fractions;
        this.horizontalTrackSize = new ParcelableIntState(0);
        this.verticalTrackSize = new ParcelableIntState(0);
        this.horizontalThumbSize = new ParcelableIntState(0);
        this.verticalThumbSize = new ParcelableIntState(0);
        this.orientation = Jh0.Horizontal;
        this.draggingState = MutableStateFactory.r(Boolean.FALSE);
        this.dragHandler = new IA0(this, 3);
        ValueRange range = this.valueRange;
        float start = range.a;
        float span = range.b - start;
        // The starting fraction is (f - start) / span, passed through MathUtils.x with bounds 0
        // and 1. A zero-width range gives 0 rather than dividing by zero.
        this.thumbOffset = new ParcelableFloatState(EventRunner.Q(0.0f, 0.0f, MathUtils.x(span == 0.0f ? 0.0f : (f - start) / span, 0.0f, 1.0f)));
        this.dragDelta = new ParcelableFloatState(0.0f);
        this.dragStateTracker = new aE0(this);
        this.flingHelper = new vc0();
    }

    public final void onDragDelta(float f) {
        float minPx;
        float maxPx;
        if (this.orientation == Jh0.Vertical) {
            // The usable track runs from half a thumb in from one end to half a thumb in from the
            // other. A 200 px track with a 20 px thumb gives minPx 10 and maxPx 190, and an
            // oversized thumb collapses both to one point.
            maxPx = Math.max(this.verticalTrackSize.getIntValue() - ((float) this.verticalThumbSize.getIntValue()) / 2.0f, 0.0f);
            minPx = Math.min(this.verticalThumbSize.getIntValue() / 2.0f, maxPx);
        } else {
            maxPx = Math.max(this.horizontalTrackSize.getIntValue() - ((float) this.horizontalThumbSize.getIntValue()) / 2.0f, 0.0f);
            minPx = Math.min(this.horizontalThumbSize.getIntValue() / 2.0f, maxPx);
        }
        float offset = this.thumbOffset.getFloatValue() + f;
        // A pending dragDelta is folded into the offset once and then cleared, so it is never
        // applied twice.
        this.thumbOffset.setFloatValue(this.dragDelta.getFloatValue() + offset);
        this.dragDelta.setFloatValue(0.0f);
        float snapped = YD0.e(this.thumbOffset.getFloatValue(), minPx, maxPx, this.stepFractions);
        ValueRange range = this.valueRange;
        float span = maxPx - minPx;
        // The snapped pixel is normalized over the usable span: with minPx 10 and span 180, pixel
        // 100 gives fraction 0.5 before Q maps it into the value range.
        float newValue = EventRunner.Q(range.a, range.b, MathUtils.x(span == 0.0f ? 0.0f : (snapped - minPx) / span, 0.0f, 1.0f));
        if (newValue != this.currentValue.getFloatValue()) {
            BM listener = this.changeListener;
            // When a listener is set, this method does not store the new value. The current value
            // changes only if something, such as the listener, calls setValue.
            if (listener != null) {
                listener.invoke(Float.valueOf(newValue));
            } else {
                setValue(newValue);
            }
        }
    }

    public final float getFraction() {
        ValueRange range = this.valueRange;
        float start = range.a;
        float coerced = MathUtils.x(this.currentValue.getFloatValue(), range.a, range.b);
        float span = range.b - start;
        // For a range of 0 to 10 with value 2.5 the result is 0.25; the value is first limited to
        // the range, so 12 gives 1.
        return MathUtils.x(span == 0.0f ? 0.0f : (coerced - start) / span, 0.0f, 1.0f);
    }

    public final void setValue(float f) {
        // snapToSteps is fixed to true by the constructor, so every stored value is first limited
        // to the range and then snapped to the nearest step.
        if (this.snapToSteps) {
            ValueRange range = this.valueRange;
            f = YD0.e(MathUtils.x(f, range.a, range.b), range.a, range.b, this.stepFractions);
        }
        this.currentValue.setFloatValue(f);
    }
}
