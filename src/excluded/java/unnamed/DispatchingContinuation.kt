/*
 * Acts as a single FlowCollector whose emit behaviour is picked by the integer mode, with two
 * untyped slots whose meaning depends on that mode. Each branch casts primary, secondary and the
 * emitted value to the types that mode expects, so a wrong pairing fails with a ClassCastException
 * only when a value is emitted. Modes 1 and 2 end collection early by throwing AbortFlowException
 * carrying this instance. The other modes update shared lists, counters or state holders, and some
 * launch coroutines on a scope held in secondary; any unlisted mode falls through to drawing.
 */
package unnamed

class DispatchingContinuation(
    @JvmField val mode: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Mode 1 puts the collector in primary and the predicate in secondary, the reverse of the
     * argument order.
     */
    constructor(predicate: ValuePredicate, collector: FlowCollector<Any?>) : this(1, collector, predicate)

    /**
     * Mode 2 keeps the suspend predicate in primary and the holder that receives the matching
     * value in secondary.
     */
    constructor(predicate: suspend (Any?) -> Any?, result: ObjectHolder) : this(2, predicate, result)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val downstream = primary as FlowCollector<Any?>
                // Stores any failure from downstream in the holder before rethrowing it, so the
                // exception stays readable from the holder after it propagates.
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    (secondary as ObjectHolder).value = e
                    throw e
                }
            }

            1 -> {
                val predicate = secondary as ValuePredicate
                // Values pass through while the predicate holds; the first value that fails stops
                // the flow by throwing AbortFlowException, and that value is not emitted.
                if (predicate.invoke(value) as Boolean) {
                    val single = primary as FlowCollector<Any?>
                    single.emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            2 -> {
                val p = primary as suspend (Any?) -> Any?
                val result = secondary as ObjectHolder
                // Stores the first value that satisfies the predicate and aborts, so later values
                // are never tested; if none match, the holder keeps whatever it held before.
                if (p(value) as Boolean) {
                    result.value = value
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                val interaction = value as DpValue
                // Tracks focus gains that are still active: a gain is added and a loss removes the
                // gain it references. The boolean state is true while at least one gain remains,
                // and it is rewritten on every value, including other interaction types.
                val list = primary as ArrayList<Any?>
                if (interaction is FocusGained) {
                    list.add(interaction as FocusGained)
                } else if (interaction is FocusLost) {
                    list.remove((interaction as FocusLost).focus)
                }
                val java = !list.isEmpty()
                (secondary as MutableState2).setValue(java)
            }

            4 -> {
                var inAddPressed = value as DpValue
                var inRemovePressed = primary as Repository2

                // Presses are handled directly once the node is ready, otherwise queued
                if (inAddPressed is PressEvent) {
                    val entry = inAddPressed as PressEvent
                    if (inRemovePressed.isReady) {
                        inRemovePressed.handlePress(entry)
                    } else {
                        inRemovePressed.pendingInteractions.add(entry)
                    }
                } else {
                    // Creates the highlight layer lazily on the first non-press interaction, with
                    // its alpha starting at 0, and requests a redraw before storing the layer on
                    // the node.
                    var state = inRemovePressed.stateLayer
                    if (state == null) {
                        val inScreenContext = inRemovePressed.alphaSource
                        val inScreenYOffset = inRemovePressed.bounded
                        val initialPressY = 0.0f
                        state = HighlightLayer()
                        state.bounded = inScreenYOffset
                        state.alphaSource = inScreenContext
                        state.alpha = Animatables.create(initialPressY)
                        state.interactions = ArrayList<Any?>()
                        CoroutineLauncher.invalidateDraw(inRemovePressed)
                        inRemovePressed.stateLayer = state
                    }
                    val heldInteractions = state.interactions as ArrayList<Any?>

                    // Start events are added and end or cancel events remove the start they
                    // reference; any unrecognised event returns without touching the layer.
                    if (inAddPressed is HoverEnter) {
                        heldInteractions.add(inAddPressed as HoverEnter)
                    } else if (inAddPressed is HoverExit) {
                        heldInteractions.remove((inAddPressed as HoverExit).enter)
                    } else if (inAddPressed is FocusGained) {
                        heldInteractions.add(inAddPressed as FocusGained)
                    } else if (inAddPressed is FocusLost) {
                        heldInteractions.remove((inAddPressed as FocusLost).focus)
                    } else if (inAddPressed is DragStart) {
                        heldInteractions.add(inAddPressed as DragStart)
                    } else if (inAddPressed is DragStop) {
                        heldInteractions.remove((inAddPressed as DragStop).start)
                    } else if (inAddPressed is DragCancel) {
                        heldInteractions.remove((inAddPressed as DragCancel).start)
                    } else {
                        return
                    }

                    var previousSize: DpValue? = null
                    // The most recently added interaction still held decides what is shown; if it
                    // equals the one already shown, nothing is animated.
                    val type = heldInteractions.lastOrNull()
                    previousSize = type as DpValue?

                    if (state.current == previousSize) {
                        return
                    }

                    val coroutineScope = secondary as CoroutineScope
                    if (previousSize != null) {
                        val durationCurrentSize = (state.alphaSource as () -> AlphaLevels)()
                        // Target alpha depends on the kind: hover gives 0.08, drag gives 0.16,
                        // focus takes its value from the supplied alpha levels, and anything else
                        // gives 0.
                        var durationTargetSize = when {
                            previousSize is HoverEnter -> 0.08f
                            previousSize is FocusGained -> durationCurrentSize.focusAlpha
                            previousSize is DragStart -> 0.16f
                            else -> 0.0f
                        }

                        // Focus and drag use a 45 ms timed spec with standard easing, while hover
                        // keeps the default spec.
                        var durationAnimationSpec = AnimationDefaults.spec
                        if (previousSize !is HoverEnter) {
                            when (previousSize) {
                                is FocusGained -> {
                                    durationAnimationSpec = TimedSpec(duration = 45, easing = Easings.standard)
                                }

                                is DragStart -> {
                                    durationAnimationSpec = TimedSpec(duration = 45, easing = Easings.standard)
                                }
                            }
                        }

                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            null,
                            FadeInTask(state, durationTargetSize, durationAnimationSpec, null),
                            3
                        )
                    } else {
                        // With nothing held the layer fades out; if the interaction shown before
                        // was a drag, the fade uses a 150 ms spec, and otherwise it keeps the
                        // default.
                        var previousInteraction = state.current as DpValue?
                        var durationAnimationSpec = AnimationDefaults.spec
                        when {
                            previousInteraction is HoverEnter -> Unit
                            previousInteraction is FocusGained -> Unit
                            previousInteraction is DragStart -> {
                                durationAnimationSpec = TimedSpec(duration = 150, easing = Easings.standard)
                            }
                        }

                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            null,
                            FadeOutTask(state, durationAnimationSpec, null),
                            3
                        )
                    }

                    // Recorded after launching so the next event compares against the interaction
                    // now being shown.
                    state.current = previousSize
                }
            }

            5 -> {
                var updatedOffsetPacked = value as PackedOffset2
                val updatedOffset = primary as Animatable<Any?, Any?>

                val currentOffsetPacked = updatedOffset.currentValue() as PackedOffset2
                val c1 = currentOffsetPacked.packedValue
                val c2 = updatedOffsetPacked.packedValue

                // Both packed offsets are tested against the same fixed mask and pattern; if
                // either one matches, the animatable jumps straight to the new value instead of
                // animating.
                val isCurrentInvalid = (c1 and 9223372034707292159L) == 9205357640488583168L
                val isUpdatedInvalid = (c2 and 9223372034707292159L) == 9205357640488583168L

                if (isCurrentInvalid || isUpdatedInvalid) {
                    updatedOffset.snapTo(updatedOffsetPacked)
                    return
                }

                // The low 32 bits of each packed value are read as a float; an animation launches
                // only when these differ, and otherwise the new value is snapped, so a change
                // confined to the high bits never animates.
                val currentX = Float.intBitsToFloat((c1 and 4294967295L).toInt())
                val updatedX = Float.intBitsToFloat((c2 and 4294967295L).toInt())
                val xChanged = currentX != updatedX

                if (xChanged) {
                    val coroutineScope = secondary as CoroutineScope
                    val entry = OffsetAnimationTask(updatedOffset, c2, null)
                    CoroutineLauncher.launch(coroutineScope, null, null, entry, 3)
                } else {
                    updatedOffset.snapTo(updatedOffsetPacked)
                }
            }

            6 -> {
                val preferences = value as Preferences
                // Wraps the stored session string, which is null when the key is absent, and
                // forwards it downstream for every preferences snapshot.
                val storedPreference = preferences.get(SessionKeys.key) as String?
                val session = SessionData2(storedPreference)

                val prefs = primary as FlowCollector<Any?>
                prefs.emit(session)
            }

            7 -> {
                val previousPressCount = value as DpValue
                val pressCount = primary as IntHolder
                // Counts presses still down: each down adds one, and each up or cancel subtracts
                // one. The node counts as pressed while the count is above zero and is invalidated
                // only when that flag actually flips.
                if (previousPressCount is PressDown) {
                    pressCount.value++
                } else if (previousPressCount is PressUp) {
                    pressCount.value--
                } else if (previousPressCount is PressCancel) {
                    pressCount.value--
                }

                val isCurrentlyPressed = pressCount.value > 0
                val long = secondary as PressableNode
                if (long.pressed != isCurrentlyPressed) {
                    long.pressed = isCurrentlyPressed
                    ContextUtils.invalidate(long)
                }
            }

            else -> {
                // Any other mode draws: primary draws into the emitted draw scope, using the scale
                // info held in secondary.
                val drawScope = value as DrawContentScope
                val autoScaleInfo = secondary as ScaleInfo
                (primary as ScaledDrawer).draw(autoScaleInfo, drawScope)
            }
        }
    }
}
