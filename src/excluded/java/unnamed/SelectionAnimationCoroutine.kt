/*
 * Restarts a selection animation toward ch. It cancels running work, resets timing and progress,
 * then retargets both owner and animation; for a state that is neither current nor target, it
 * waits for a target change before finishing.
 */
package unnamed

// -4 marks the current state, -5 the pending target state, -3 any other state.
suspend fun selectionAnimationCoroutine(owner: TransitionStateHolder, ch: Any, animation: StateTransition) {
    owner.cancelRunning()
    owner.lastFrameTime = Long.MIN_VALUE
    owner.setProgress(0f)
    // f is computed before targetState is overwritten below, so it compares ch against the old
    // states.
    val f = if (ch == owner.currentState.value) -4f
    else if (ch == owner.targetState.value) -5f
    else -3f
    animation.updateTarget(ch)
    animation.setPlayTime(0L)
    owner.targetState.value = ch
    owner.setProgress(0f)
    owner.setCurrent(ch)
    animation.resetFraction(f)
    if (f == -3f) {
        owner.awaitTargetChange()
    }
    animation.finish()
}
