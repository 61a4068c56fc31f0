/*
 * Wraps a TrackController and forwards scaling, preparation state and suspending work to it. Two
 * of its boolean queries are answered from derived states built over a ScrollStateSource.
 */
package unnamed;

public final class DerivedScrollState implements TrackController {
    public final TrackController delegate;
    public final ComputedState backwardEnabled;
    public final ComputedState forwardEnabled;

    /**
     * Both derived states read source through ScrollFlagLambda, with selector 0 for
     * backwardEnabled and 1 for forwardEnabled; they are built once here and read on each query.
     */
    public DerivedScrollState(TrackController trackController, ScrollStateSource source) {
        this.delegate = trackController;
        this.backwardEnabled = MutableStateFactory.derivedStateOf(new ScrollFlagLambda(source, 0));
        this.forwardEnabled = MutableStateFactory.derivedStateOf(new ScrollFlagLambda(source, 1));
    }

    @Override // unnamed.TrackController
    public final float applyScale(float f) {
        return this.delegate.applyScale(f);
    }

    @Override // unnamed.TrackController
    public final boolean isPrepared() {
        return this.delegate.isPrepared();
    }

    /**
     * Returns backwardEnabled's current value, not the delegate's answer; isReleased likewise
     * returns forwardEnabled's.
     */
    @Override // unnamed.TrackController
    public final boolean isPlaying() {
        return ((Boolean) this.backwardEnabled.getValue()).booleanValue();
    }

    @Override // unnamed.TrackController
    public final boolean isReleased() {
        return ((Boolean) this.forwardEnabled.getValue()).booleanValue();
    }

    @Override // unnamed.TrackController
    public final Object processSuspending(MutatePriority priority, Function2 function2, Continuation2 continuation2) {
        return this.delegate.processSuspending(priority, function2, continuation2);
    }
}
