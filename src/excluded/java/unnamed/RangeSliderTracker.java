/*
 * Follows a slider's two live values and decides when the first value has moved far enough to
 * commit a neighbouring option of the item's preference. Each change stores both values, then
 * picks the options on either side of the current position, records the gap between them in
 * rangeWidth, and commits the option lying in the direction of motion once the value is at least
 * half that gap away from the preference's value, if canCommit allows it.
 */
package unnamed;

public final class RangeSliderTracker {

    public final Item slider;

    public Object lowerValue;

    public Object upperValue;

    public float rangeWidth;

    public RangeSliderTracker(Item item) {
        this.slider = item;
        // NaN rather than zero, because rangeWidth is only written after an update whose previous
        // first value was a number.
        this.rangeWidth = Float.NaN;
    }

    public final void onValuesChanged(float f, float f2) {
        Item item = this.slider;
        // The previous value is read before it is overwritten. If it is NaN, the method returns
        // right after storing the new values, so the first update never commits.
        float fFloatValue = ((MutableFloatStateImpl) item.firstValue).getValue();
        MutableFloatStateImpl current = (MutableFloatStateImpl) item.firstValue;
        current.setValue(f);
        ((MutableFloatStateImpl) item.secondValue).setValue(f2);
        if (Float.isNaN(fFloatValue)) {
            return;
        }
        // True when the value stayed the same or grew; for example, going from 2.0 to 2.4 gives
        // true.
        boolean z = f >= fFloatValue;
        Object objFindNearest = null;
        // When the value sits exactly on the preference, the neighbours are the preference itself
        // and the nearest option one unit further in the direction of motion. A missing option
        // falls back to the preference.
        if (current.getValue() == item.getItem().toFloat(((PreferenceValue) item.preference).getValue())) {
            float value = current.getValue() + (z ? 1.0f : -1.0f);
            Object objFindNearest2 = item.getItem().findNearest(value, z);
            if (objFindNearest2 == null) {
                objFindNearest2 = ((PreferenceValue) item.preference).getValue();
            }
            if (z) {
                this.lowerValue = ((PreferenceValue) item.preference).getValue();
                this.upperValue = objFindNearest2;
            } else {
                this.lowerValue = objFindNearest2;
                this.upperValue = ((PreferenceValue) item.preference).getValue();
            }
        } else {
            // Otherwise the neighbours are findNearest's results with the flag false and true
            // around the current value, each falling back to the preference when absent.
            Object objFindNearest3 = item.getItem().findNearest(current.getValue(), false);
            if (objFindNearest3 == null) {
                objFindNearest3 = ((PreferenceValue) item.preference).getValue();
            }
            Object objFindNearest4 = item.getItem().findNearest(current.getValue(), true);
            if (objFindNearest4 != null) {
                objFindNearest = objFindNearest4;
            } else {
                objFindNearest = ((PreferenceValue) item.preference).getValue();
            }
            this.lowerValue = objFindNearest3;
            this.upperValue = objFindNearest;
        }
        Item item2 = this.slider;
        Object obj = this.lowerValue;
        Intrinsics.checkNotNull(obj);
        float f3 = item2.getItem().toFloat(obj);
        Item item3 = this.slider;
        Object obj2 = this.upperValue;
        Intrinsics.checkNotNull(obj2);
        this.rangeWidth = Math.abs(f3 - item3.getItem().toFloat(obj2));
        // Worked example: the preference is 3 and the value moves up to 4, and findNearest gives 3
        // and 5. The width is 2 and the distance is 1, which is at least 1, so 5 is offered to
        // canCommit.
        if (Math.abs(current.getValue() - item.getItem().toFloat(((PreferenceValue) item.preference).getValue())) >= this.rangeWidth / 2) {
            Object value2 = z ? this.upperValue : this.lowerValue;
            if (value2 == null) {
                value2 = ((PreferenceValue) item.preference).getValue();
            }
            if (((Boolean) ((SingleArgFunction) item.canCommit).invoke(value2)).booleanValue()) {
                item.commit(value2);
            }
        }
    }
}
