/*
 * Holds buffer-related counts and derived flags and forwards control calls to a FlowController.
 * isPlaying reports the derived readyState and isReleased reports bufferingState, both computed by
 * StateCondition over this instance. Preparation, suspending processing and scaling all go to
 * flowController.
 */
package unnamed;

public final class PlaybackBuffer implements TrackController {

    public static final StateSaver DEFAULT_SPEC = new StateSaver(12, new SaverLambda(20),
            new RestoreLambda(17));
    public final FlowController flowController;
    public final ComputedState readyState;
    public final ComputedState bufferingState;
    public final ParcelableIntState limit;
    public final ParcelableIntState minCount;
    public final ParcelableIntState maxCount;
    public final ParcelableIntState pendingCount;
    public final InteractionTracker timeline;

    public float currentValue;

    public PlaybackBuffer(int minBufferDurationMs) {
        this.minCount = new ParcelableIntState(minBufferDurationMs);
        this.maxCount = new ParcelableIntState(0);
        this.pendingCount = new ParcelableIntState(0);
        this.timeline = new InteractionTracker();
        this.limit = new ParcelableIntState(Integer.MAX_VALUE);
        // This object is handed to DeltaHandler and to both StateCondition objects only after
        // every int state and the timeline are assigned, so reads through that reference find them
        // set.
        DeltaHandler startFlow = new DeltaHandler(this, 1);
        this.flowController = new FlowController(startFlow);
        this.readyState = MutableStateFactory.derived(new StateCondition(this, 0));
        this.bufferingState = MutableStateFactory.derived(new StateCondition(this, 1));
    }

    @Override
    public final boolean isPrepared() {
        return this.flowController.isPrepared();
    }

    @Override
    public final boolean isReleased() {
        return ((Boolean) this.bufferingState.getValue()).booleanValue();
    }

    @Override
    public final boolean isPlaying() {
        return ((Boolean) this.readyState.getValue()).booleanValue();
    }

    @Override
    public final Object processSuspending(Priority priority, SuspendFunction2 playerCommandReceiver, Continuation2 track) {
        Object obj = this.flowController.processSuspending(priority, playerCommandReceiver, track);
        // A suspended flow controller's COROUTINE_SUSPENDED is passed straight back so the caller
        // suspends; a completed result is dropped in favour of Unit.INSTANCE.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float applyScale(float scale) {
        return this.flowController.applyScale(scale);
    }
}
