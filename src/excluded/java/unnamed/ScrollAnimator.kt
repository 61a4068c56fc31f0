/*
 * Drives scrolling toward the target in initSet, repeating while loopVar is set. When scrolling is
 * not instant and the gap is at least one step, it scrolls one step at once and then tweens the
 * rest over a duration tied to distance and capped at 100. Otherwise it scrolls the whole gap at
 * once. Each pass then waits for a retarget.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

private suspend fun ScrollAnimator(
    initSet: FloatRef,
    firstScope: ObjectHolder,
    secondScope: ObjectHolder,
    thirdScope: Float,
    fourthScope: DragHandler,
    fifthScope: Float,
    sixthScope: PlaybackTimeline,
    secondStore: ScrollReceiver
) {
    val loopVar = BooleanHolder();
    loopVar.value = true;
    while (loopVar.value) {
        // Cleared each pass, so the loop ends unless a later call sets it back to true.
        loopVar.value = false;
        val delta = initSet.value - (firstScope.value as ScrollAnimState).valueState.value;
        val current = (secondScope.value as ScrollMode).instant;
        if (!current && !(abs(delta) < thirdScope)) {
            // Move one step right away, then animate the remaining distance
            val direction = sign(delta) * thirdScope;
            fourthScope.dispatchScroll(secondStore, direction);
            val holder2 = firstScope.value as ScrollAnimState;
            val newValue = holder2.valueState.value + direction;
            val temp = AnimationStates.copyWithValue(holder2, newValue, 0f, 30);
            firstScope.value = temp;
            val distance = abs(initSet.value - (firstScope.value as ScrollAnimState).valueState.value);
            // Duration is the distance divided by fifthScope, rounded; a remaining distance of 250
            // with fifthScope 5 gives 50, and the cap below keeps it at most 100.
            val count = ComposeHelpers.roundToInt(distance / fifthScope);
            val maxLoops = Easings.defaultEasing;
            val limited = min(count, 100);
            val holderNew = firstScope.value as ScrollAnimState;
            val props = ComposeHelpers.tween(limited, 0, maxLoops, 2);
            val state = FloatRef();
            state.value = holderNew.valueState.value;
            val step = ScrollStep(fourthScope, secondScope, initSet, sixthScope, loopVar, 2);
            val onFin = AnimFrameCallback(state, fourthScope, secondStore, step, 9);
            Animations.animateTo(holderNew, initSet.value, props, true, onFin);
            if (!loopVar.value) {
                // The wait shrinks as the tween lengthens: a duration of 30 leaves a wait of 20.
                loopVar.value = fourthScope.awaitRetarget(secondScope, initSet, sixthScope, firstScope, 50L - limited);
            }
            continue;
        }
        fourthScope.dispatchScroll(secondStore, delta);
        loopVar.value = fourthScope.awaitRetarget(secondScope, initSet, sixthScope, firstScope, 50L);
    }
}
