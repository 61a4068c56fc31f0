/*
 * A node element that keys a SeekableSliderLayout on three references. create builds a node from
 * them and resets its measured size. update copies the same three onto an existing node and leaves
 * the size as is. equals and hashCode compare the same three fields.
 */
package unnamed;

final class StateFactoryKey<S> extends NodeElement {

    public final SliderPositionSource positionSource;
    public final MutableState2 layoutState;
    public final ScrollStateHolder scrollStateHolder;

    public StateFactoryKey(SliderPositionSource source, MutableState2 layoutState, ScrollStateHolder scrollableState) {
        this.positionSource = source;
        this.layoutState = layoutState;
        this.scrollStateHolder = scrollableState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StateFactoryKey) {
            StateFactoryKey other = (StateFactoryKey) obj;
            // positionSource may be null and is compared null-safely, while layoutState and
            // scrollStateHolder must be non-null here.
            if (Equality.areEqual(other.positionSource, this.positionSource) && other.layoutState.equals(this.layoutState) && other.scrollStateHolder.equals(this.scrollStateHolder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ActionDispatcherBase create() {
        SeekableSliderLayout seekableSliderLayout = new SeekableSliderLayout();
        seekableSliderLayout.positionSource = this.positionSource;
        seekableSliderLayout.layoutState = this.layoutState;
        seekableSliderLayout.scrollStateHolder = this.scrollStateHolder;
        // Only newly created nodes start from this size; update never resets it.
        seekableSliderLayout.lastMeasuredSize = MeasureDefaults.initialSize;
        return seekableSliderLayout;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.scrollStateHolder.hashCode() * 31;
        SliderPositionSource source = this.positionSource;
        // Example: scroll hash 1, null source, layout hash 2 gives (1*31 + 0)*31 + 2 = 963.
        return this.layoutState.hashCode() + ((hashCode + (source != null ? source.hashCode() : 0)) * 31);
    }

    @Override
    public final void update(ActionDispatcherBase node) {
        // The node passed in must be a SeekableSliderLayout, or the cast throws.
        SeekableSliderLayout node2 = (SeekableSliderLayout) node;
        node2.positionSource = this.positionSource;
        node2.layoutState = this.layoutState;
        node2.scrollStateHolder = this.scrollStateHolder;
    }
}
