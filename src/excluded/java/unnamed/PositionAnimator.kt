/*
 * Animates a lazy scrolling container toward an item index in stages. smoothScrollToPosition first
 * checks whether the target is already visible and, if so, throws TargetFoundException to go
 * straight to a final animation. Otherwise it keeps animating toward a clamped distance while
 * keepGoing stays true. keepGoing, stepCount and animState are mutable holders shared with
 * ScrollStepBlock. isBeyondTarget and isWithinRange compare the visible window against the target.
 */
package unnamed

object PositionAnimator {
    const val MAX_DISTANCE = 2500f
    const val MID_DISTANCE = 1500f
    const val MIN_DISTANCE = 50f

    suspend fun smoothScrollToPosition(
        scope: LazyScrollAdapter,
        index: Int,
        offset: Int,
        jumpThreshold: Int,
        density: DensityScope,
    ) {
        // A negative index is reported through Debug2.fail.
        if (!(index >= 0)) {
            Debug2.fail("Index should be non-negative")
        }
        val maxDistance = density.toDpRaw(MAX_DISTANCE)
        val midDistance = density.toDpRaw(MID_DISTANCE)
        val minDistance = density.toDpRaw(MIN_DISTANCE)
        val keepGoing = ResolveState(0)
        keepGoing.value = true
        val animState = ResultRef(0)
        animState.value = FragmentBase.newState(0f, 0f, 30)
        try {
            // If the target already lies between the first and last visible index, the loop is
            // skipped and the catch block animates the exact remaining distance.
            if (isWithinRange(scope, index)) {
                val distance = scope.distanceTo(index, 0)
                throw TargetFoundException(distance, animState.value as ScrollAnimState)
            }
            val forward = index > scope.firstVisibleIndex()
            val stepCount = CueStats()
            stepCount.value = 1
            while (keepGoing.value) {
                val itemCount = when (scope.kind) {
                    0 -> (scope.state as ListStateHolder).layoutInfo().totalItemsCount
                    else -> (scope.state as NodeState).layoutInfo().totalItemsCount
                }
                // With no items there is nothing to scroll to, so the loop exits without running
                // the final snap.
                if (itemCount <= 0) {
                    break
                }
                val target = scope.distanceTo(index, 0) + offset
                // The step target is the remaining distance clamped to between minDistance and
                // maxDistance in magnitude, with its sign taken from the direction; with
                // thresholds of 50 and 2500, a remaining 30 going backward gives -50, and 4000
                // going forward gives 2500.
                val max: Float = if (Math.abs(target) < maxDistance) {
                    var v = Math.max(Math.abs(target.toFloat()), minDistance)
                    if (!forward) {
                        v = -v
                    }
                    v
                } else if (forward) {
                    maxDistance
                } else {
                    -maxDistance
                }
                // Each pass copies the previous animation state and stores the copy in animState,
                // so ScrollStepBlock and the next pass see the latest state.
                val nextState = FragmentBase.copyState(animState.value as ScrollAnimState, 0f, 0f, 30)
                animState.value = nextState
                val previous = FloatBox()
                val targetValue = max
                // Sequential animation is requested only when the copied state's current value is
                // non-zero.
                val sequential = (nextState.currentValue() as Number).toFloat() != 0.0f
                val step = ScrollStepBlock(
                    scope,
                    index,
                    max,
                    previous,
                    keepGoing,
                    forward,
                    midDistance,
                    stepCount,
                    jumpThreshold,
                    offset,
                    animState,
                )
                AnimationRunner.animateTo(nextState, targetValue, sequentialAnimation = sequential, block = step)
                // Counts the passes, starting at 1; the counter is shared with the step block.
                stepCount.value++
            }
        } catch (found: TargetFoundException) {
            // The final phase animates to the found distance plus offset, then snapTo sets the
            // exact index and offset.
            val foundState = FragmentBase.copyState(found.state, 0f, 0f, 30)
            val targetValue = (found.distance + offset).toFloat()
            val previous = FloatBox()
            val sequential = (foundState.currentValue() as Number).toFloat() != 0.0f
            val snap = FinalSnapBlock(targetValue, previous, scope, 1)
            AnimationRunner.animateTo(foundState, targetValue, sequentialAnimation = sequential, block = snap)
            scope.snapTo(index, offset)
        }
    }

    /**
     * True once the visible window has passed the target in the scroll direction. Going forward,
     * this means the first visible item is after index, or at index with a larger offset; going
     * backward mirrors this.
     */
    fun isBeyondTarget(forward: Boolean, scope: LazyScrollAdapter, index: Int, offset: Int): Boolean {
        return if (forward) {
            scope.firstVisibleIndex() > index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() > offset
        } else {
            scope.firstVisibleIndex() < index || scope.firstVisibleIndex() == index && scope.firstVisibleOffset() < offset
        }
    }

    /**
     * The check is inclusive at both ends, so index 5 with visible items 3 to 5 counts as in
     * range.
     */
    fun isWithinRange(scope: LazyScrollAdapter, index: Int): Boolean {
        val first = scope.firstVisibleIndex()
        return index <= scope.lastVisibleIndex() && first <= index
    }
}
