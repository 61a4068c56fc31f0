/*
 * Groups the state of one labeled transition: two boolean states, float start and end values of 0
 * and 1, a long flow value, source and target labels built from the tag, and four long times.
 */
package unnamed;

public final class ValueTransition {
    public final PreferenceValue enabledState = AppUtils.createMutableState(Boolean.TRUE);
    public final PreferenceValue disabledState = AppUtils.createMutableState(Boolean.FALSE);
    public final MutableFloatStateImpl startValue = new MutableFloatStateImpl(0.0f);
    public final FlowRef startLong = new FlowRef(0L);
    public final MutableFloatStateImpl endValue = new MutableFloatStateImpl(1.0f);
    public final LabeledState sourceLabel;
    public final LabeledState targetLabel;
    public long startTime;
    public long endTime;
    public long firstTime;
    public long lastTime;
    public ValueTransition(String tag) {
        // The tag gets " source" and " target" appended, so the tag "fade" gives "fade source" and
        // "fade target".
        this.sourceLabel = new LabeledState(tag.concat(" source"));
        this.targetLabel = new LabeledState(tag.concat(" target"));
        // All four times start at -1, a value kept apart from any zero or positive time.
        this.startTime = -1L;
        this.endTime = -1L;
        this.firstTime = -1L;
        this.lastTime = -1L;
    }
}
