/*
 * Starts an animation on an AnimatableValue and turns its end into an AnimationOutcome, as a
 * two-step coroutine state machine. The first step sets the velocity from initialValue and marks
 * the animatable as running toward the animation's target. It then snapshots the internal state
 * into a new AnimationStateData and passes that snapshot, a BooleanFlag and block to
 * Animations.runAnimation through a FrameCallback. If that call suspends, the resumed step
 * restores the snapshot and flag from fields. Both paths read the flag to choose BoundReached or
 * Finished, and any CancellationException calls AnimatableValue.endAnimation before it is
 * rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Runs an animation from the animatable's current state and reports whether it stopped at a bound or finished. */
class BoundReachedContinuation(
    @JvmField val animatable: AnimatableValue,
    @JvmField val initialValue: Any?,
    @JvmField val animation: TargetAnimation,
    @JvmField val startTime: Long,
    @JvmField val block: SuspendFunction1<Any?, Any?>,
    completion: ContinuationHandle
) : SuspendLambdaBase(1, completion), SuspendFunction1<Any?, Any?> {

    /**
     * Snapshot given to runAnimation, kept in a field so the resumed step can return it in the
     * outcome.
     */
    @JvmField
    var state: AnimationStateData? = null

    /**
     * Flag shared with the FrameCallback; after the run, true selects BoundReached and false
     * selects Finished.
     */
    @JvmField
    var boundFlag: BooleanFlag? = null

    /**
     * Resume point: 0 before the animation starts, 1 once runAnimation has been called; any other
     * value throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(rs: ContinuationHandle): ContinuationHandle {
        val animation = this.animation
        // Each call gets a new instance with the same captured arguments, so label and saved
        // fields start empty.
        return BoundReachedContinuation(animatable, initialValue, animation, startTime, block, rs)
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as ContinuationHandle) as BoundReachedContinuation).invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val animatable = this.animatable
        val flag: BooleanFlag?
        val state: AnimationStateData?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            flag = this.boundFlag
            state = this.state
            try {
                Results.throwOnFailure(result)
            } catch (e: CancellationException) {
                AnimatableValue.endAnimation(animatable)
                throw e
            }
        } else {
            Results.throwOnFailure(result)
            try {
                animatable.internalState.velocity =
                    animatable.converter.toVector.invoke(this.initialValue) as AnimationVector
            } catch (e: CancellationException) {
                AnimatableValue.endAnimation(animatable)
                throw e
            }
            val animation = this.animation
            try {
                val target = animation.targetValue
                animatable.targetState.value = target
                val running = true
                animatable.runningState.value = running
                val current = animatable.internalState
                val value = current.valueState.value
                val velocity = Vectors.copy(current.velocity)
                val lastFrameTime = current.lastFrameTime
                val isRunning = current.running
                state = AnimationStateData(current.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, isRunning)
                flag = BooleanFlag()
                val startTime = this.startTime
                val block = this.block
                val callback = FrameCallback(animatable, state, block, flag, 0)
                this.state = state
                this.boundFlag = flag
                // Label and fields are set before the call, so a suspension resumes in the label-1
                // branch with state and flag restored.
                this.label = 1
                if (Animations.runAnimation(state, animation, startTime, callback, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                AnimatableValue.endAnimation(animatable)
                throw e
            }
        }
        try {
            val reason = if (flag!!.value) EndReason.BoundReached else EndReason.Finished
            AnimatableValue.endAnimation(animatable)
            return AnimationOutcome(state, reason)
        } catch (e: CancellationException) {
            AnimatableValue.endAnimation(animatable)
            throw e
        }
    }
}
