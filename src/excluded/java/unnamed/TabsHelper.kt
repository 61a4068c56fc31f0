package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.StrictMode

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

var cachedSearchIcon: Owner2? = null

fun createTitledCategory(baslik: String, first: String, second: String, third: String): Pair3<String, Any, Any> =
    Pair3(baslik, TitledCategoryLoader(first, second, third, null), CategoryAction(28))

/**
 * Returns how far [jn] moved since the previous event.
 *
 * Unless [reset] is true, a consumed change reports zero movement.
 */
fun positionDelta(
    jn: PointerInputChange,
    reset: Boolean,
): Long {
    val previous = jn.previousPosition
    val elapsed = PackedOffset2.minus(jn.position, previous)
    return if (!reset && jn.isConsumed()) 0L else elapsed
}

/**
 * Appends [playableCards] to the section named [targetKey], then drops cards whose
 * mediaType + ":" + id was already seen in that section. Other sections are kept as they are.
 */
fun withDedupedGroup(
    mediaGroups: List<Pair2<String, List<MediaCard>>>,
    targetKey: String,
    playableCards: List<MediaCard>,
): ArrayList<Pair2<String, List<MediaCard>>> {
    val mapped = ArrayList<Pair2<String, List<MediaCard>>>(CollectionExt.sizeOrDefault(mediaGroups, 10))
    // If no section matches targetKey, playableCards are dropped. If several sections share the
    // name, each one gets them.
    for (pair in mediaGroups) {
        val sectionName = pair.first
        val sectionItems = pair.second
        val updatedSectionItems =
            if (sectionName == targetKey) {
                // Existing items come before the new ones, so on a duplicate key the existing card
                // is kept. Duplicates already inside the section are removed too.
                val deduped = CollectionOps.plus(sectionItems, playableCards)
                val seen = HashSet<String>()
                val uniques = ArrayList<MediaCard>()
                for (item in deduped) {
                    val mediaCard = item as MediaCard
                    // Keys include mediaType, so "movie:12" and "tv:12" are both kept.
                    if (seen.add(mediaCard.mediaType + ":" + mediaCard.id)) {
                        uniques.add(mediaCard)
                    }
                }
                uniques
            } else {
                sectionItems
            }
        mapped.add(Pair2(sectionName, updatedSectionItems))
    }
    return mapped
}

fun copyAnimationState(
    a: AnimationFrameScope,
    c: AnimationStateHolder,
) {
    c.valueState.setValue(a.valueState.getValue())
    val target = c.velocityVector
    val source = a.velocityVector
    val size = target.size()
    for (i in 0 until size) {
        // Copies element by element into the existing vector, using the target's size. The source
        // must be at least that long.
        target.set(source.get(i), i)
    }
    c.finishedTime = a.finishedTime
    c.lastFrameTime = a.lastFrameTime
    c.isRunning = a.runningState.getValue() as Boolean
}

fun createPlatformCategory(name: String, networkId: String, mediaType: String): Pair3<String, Any, Any> {
    return Pair3(name, PlatformCategoryLoader(networkId, mediaType, null), CategoryAction(29))
}

fun isSameTime(a: Long, b: Long): Boolean {
    return a == b
}

@Throws(Exception::class)
fun <T> callWithLaxStrictMode(callable: Callable<T>): T {
    // The previous policy is captured before relaxing. The finally block restores it even if
    // callable throws.
    val threadPolicy = StrictMode.getThreadPolicy()
    try {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        return callable.call()
    } finally {
        StrictMode.setThreadPolicy(threadPolicy)
    }
}

fun getSystemProperty(key: String): String? {
    try {
        val value =
            Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                .invoke(null, key)
        if (value is String) {
            return value
        }
    } catch (e: Exception) {
        // Reflection failures fall through to null.
    }
    return null
}

@Throws(GeneralSecurityException::class)
fun createPrimitiveWrapper(
    keyset: KeysetMessage,
    factory: PrimitiveFactory,
): WrappedPrimitive {
    // Checked first, so the factory never sees a keyset without a valid primary key.
    if (!KeysetChecks.hasValidPrimary(keyset)) {
        throw GeneralSecurityException("keyset doesn't contain a valid primary key")
    }
    keyset.primaryKeyId()
    factory.create(keyset.keyData()) as KeysetPrimitive
    return WrappedPrimitive()
}

/**
 * Keeps a flag derived from [durum] and relaunches the banner effect whenever that flag or [i] changes.
 */
fun StatusBanner(
    durum: StatusState,
    i: Int,
    uzat: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val startedComposer = composer as ComposerImpl
    startedComposer.startRestartGroup(-1887769280)
    // Each parameter has a 3-bit field in changed. For durum these are bits 1–2, and 0 means the
    // caller did not know, so it is compared here: 4 means changed and 2 means unchanged.
    var changedDuration =
        if ((changed and 6) == 0) {
            (if (startedComposer.changed(durum)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 48) == 0) {
        changedDuration = changedDuration or (if (startedComposer.changedInt(i)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        changedDuration = changedDuration or (if (startedComposer.changedInstance(uzat)) 256 else 128)
    }
    // Skipping is allowed only when bit 0 is clear and every parameter field reads "unchanged":
    // 146 is 2 + 16 + 128, and 147 adds bit 0.
    if (startedComposer.shouldExecute(changedDuration and 1, (changedDuration and 147) != 146)) {
        val durumChanged = (changedDuration and 14) == 4
        var stateSlot = startedComposer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        if (durumChanged || stateSlot === empty) {
            stateSlot = StateFactory.derived(StatusFlagReader(durum, 1))
            startedComposer.updateRememberedValue(stateSlot)
        }
        val flagState = stateSlot as ObservedState
        val flag = flagState.getValue() as Boolean
        // The effect lambda is rebuilt when i's field reads 32 (changed), uzat's field reads 256,
        // or the derived state instance differs from the last composition.
        val effectInvalid =
            ((changedDuration and 112) == 32) or startedComposer.changed(flagState) or
                ((changedDuration and 896) == 256)
        var effectSlot = startedComposer.rememberedValue()
        if (effectInvalid || effectSlot === empty) {
            effectSlot = StatusBannerEffect(i, uzat, flagState, null)
            startedComposer.updateRememberedValue(effectSlot)
        }
        @Suppress("UNCHECKED_CAST")
        EffectHelpers.launchedEffect(flag, i, effectSlot as Function2<Any?, Any?, Any?>, startedComposer)
    } else {
        startedComposer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed alone, so it gets a block that reruns
    // with the same arguments.
    val ds = startedComposer.endRestartGroup()
    if (ds != null) {
        ds.updateBlock = StatusBannerRestart(durum, i, uzat, changed)
    }
}

/**
 * Waits for an event whose type matches mask 0x42 and whose changes are all newly pressed,
 * and returns its first change.
 */
suspend fun awaitFirstPress(scope: SessionInfo): Any? {
    while (true) {
        val event = PatternFactory.awaitEvent(scope) as InputEvent
        // Events whose type shares no bit with 0x42 are ignored. If any change is not newly
        // pressed, the whole event is discarded and the next one awaited.
        if ((event.type and 0x42) != 0) {
            val changes = event.changes as List<*>
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    return changes[0]
                }
                if (!isActive(changes[index] as PointerInputChange)) {
                    break
                }
                index += 1
            }
        }
    }
}

/**
 * Returns a copy of [originalArray] with [column] and [row] inserted at [i] and [i] + 1.
 */
fun insertTwo(
    originalArray: Array<Any?>,
    i: Int,
    column: Any?,
    row: Any?,
): Array<Any?> {
    // The result is two slots longer. For example, with size 4 and i = 1, element 0 stays,
    // elements 1..3 move to 3..5, and slots 1 and 2 receive column and row.
    val result = arrayOfNulls<Any>(originalArray.size + 2)
    ArrayCopy.copyWithDefaults(0, i, 6, originalArray, result)
    // The tail from i onward is shifted right by two. This opens the gap that the next two lines
    // fill.
    ArrayCopy.copyRange(i + 2, i, originalArray.size, originalArray, result)
    result[i] = column
    result[i + 1] = row
    return result
}

fun removeTwo(
    i: Int,
    originalArray: Array<Any?>,
): Array<Any?> {
    // Requires size >= 2 and i + 2 <= size. The tail after the removed pair slides left onto i.
    val result = arrayOfNulls<Any>(originalArray.size - 2)
    ArrayCopy.copyWithDefaults(0, i, 6, originalArray, result)
    ArrayCopy.copyRange(i, i + 2, originalArray.size, originalArray, result)
    return result
}

fun removeOne(
    i: Int,
    originalArray: Array<Any?>,
): Array<Any?> {
    val originalArray2 = originalArray
    // Requires size >= 1 and i < size. Elements after i slide left by one.
    val result = arrayOfNulls<Any>(originalArray2.size - 1)
    ArrayCopy.copyWithDefaults(0, i, 6, originalArray2, result)
    ArrayCopy.copyRange(i, i + 1, originalArray2.size, originalArray2, result)
    return result
}

/**
 * Preloads up to 120 distinct poster URLs (at most 8 cards per group) unless the device is low on RAM.
 */
fun withMediaPool(
    context: Context,
    list: ArrayList<Pair2<String, List<MediaCard>>>,
) {
    val activityManager: ActivityManager?

    val service = context.getSystemService("activity")
    activityManager = if (service is ActivityManager) service else null
    // Preloading goes ahead when the ActivityManager is unavailable. Only a confirmed low-RAM
    // device skips it.
    if ((activityManager != null) && activityManager.isLowRamDevice) {
        return
    }
    val imageLoader = SharedInstances.imageLoader(context)
    val arrayList = ArrayList<MediaCard>()
    for (pair in list) {
        // The 8-per-group cap applies before deduplication, so fewer than 120 URLs can result.
        MutableCollectionOps.addAll(arrayList, CollectionOps.take(pair.second as Iterable<*>, 8))
    }
    val arrayList2 = ArrayList<String>()
    for (media in arrayList) {
        val posterUrl = media.posterUrl
        if (posterUrl != null) {
            arrayList2.add(posterUrl)
        }
    }
    for (posterUrl2 in CollectionOps.take(CollectionOps.distinct(arrayList2), 120) as List<String>) {
        val builder = ImageRequestBuilder(context)
        builder.data = posterUrl2
        builder.cachePolicy = CachePolicy.DISABLED
        // A fixed 1×1 target keeps each decode minimal.
        val size = ImageSize(ImageDimension(1), ImageDimension(1))
        builder.sizeResolver = FixedSizeResolver(size)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = null
        val request = builder.build()
        val loaderImpl = imageLoader as PosterLoaderImpl
        val task = EnqueueTask(loaderImpl, request, null)
        // Each request is launched on the loader's scope and not awaited, so this function returns
        // before any poster loads.
        Launcher.launch(loaderImpl.scope, null, task, 3)
    }
}

suspend fun animateToValue(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimSpec?,
    block: (Float, Float) -> Unit,
) {
    val converter = CoreHelpers.floatConverter
    val start: Any = initialValue
    val target: Any = targetValue
    val velocity: Any = initialVelocity
    val toVector = converter.toVector
    val velocityVector = toVector.invoke(velocity) as AnimVector?
    val startVelocity = velocityVector ?: (toVector.invoke(start) as AnimVector).newVector()
    val animation = TargetAnimation(animationSpec, converter, start, target, startVelocity)
    runAnimation(
        AnimationStateHolder(converter, start, startVelocity, 56),
        animation,
        Long.MIN_VALUE,
        FrameBlockAdapter(block, 1),
    )
}

/**
 * Runs [animation] on [state] frame by frame, calling [bm] after each frame, until it stops running.
 * [l] of Long.MIN_VALUE starts on the next frame; any other value is used as the start time.
 */
suspend fun runAnimation(
    c: AnimationStateHolder,
    v: AnimationModel,
    l: Long,
    bm: (AnimationFrameScope) -> Unit,
) {
    val initialValue = v.valueAt(0L)
    val initialVelocity = v.velocityAt(0L)
    val scopeRef = ValueHolder(0)
    try {
        if (l == Long.MIN_VALUE) {
            val scale = getScaleFactor(coroutineContext)
            val firstFrame = FirstFrameCallback(scopeRef, initialValue, v, initialVelocity, c, scale, bm)
            if (v.isInfinite()) {
                if (coroutineContext[SharedInstances.frameMarkerKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.forContext(coroutineContext).awaitFrame(firstFrame)
            } else {
                FrameClocks.forContext(coroutineContext).awaitFrame(FrameCallbackWrapper(3, firstFrame))
            }
        } else {
            val converter = v.converter()
            val target = v.targetValue()
            val scope =
                AnimationFrameScope(initialValue, converter, initialVelocity, l, target, l, CancelCallback(c, 1))
            updateLoadingState(scope, l, getScaleFactor(coroutineContext), v, c, bm)
            scopeRef.value = scope
        }
        // Both branches must leave a scope in scopeRef before this loop, or the !! throws.
        while ((scopeRef.value!! as AnimationFrameScope).runningState.getValue() as Boolean) {
            val scale = getScaleFactor(coroutineContext)
            val nextFrame = NextFrameCallback(scopeRef, scale, v, c, bm)
            if (v.isInfinite()) {
                if (coroutineContext[SharedInstances.frameMarkerKey] != null) {
                    throw ClassCastException()
                }
                FrameClocks.forContext(coroutineContext).awaitFrame(nextFrame)
            } else {
                FrameClocks.forContext(coroutineContext).awaitFrame(FrameCallbackWrapper(3, nextFrame))
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the frame scope is marked stopped. The holder is marked stopped only if
        // its lastFrameTime still matches this scope's last frame, so a holder updated since by
        // another run keeps its own state.
        val scope = scopeRef.value as AnimationFrameScope?
        if (scope != null) {
            scope.runningState.setValue(false)
        }
        val lastScope = scopeRef.value as AnimationFrameScope?
        if (lastScope != null && lastScope.lastFrameTime == c.lastFrameTime) {
            c.isRunning = false
        }
        // Rethrown so cancellation still reaches the caller.
        throw e
    }
}

/**
 * Animates from [from] to [to]; bit 8 of [mask] selects the default spring spec instead of [spec].
 */
suspend fun animateWithDefaultSpec(
    from: Float,
    to: Float,
    spec: SpringAnimSpec?,
    block: (Float, Float) -> Unit,
    mask: Int,
) {
    // If mask has the value 8 set, spec is ignored.
    val monitoringSpec: AnimSpec? =
        if ((mask and 8) != 0) {
            CoreHelpers.spring(0.0f, 0.0f, null, 7)
        } else {
            spec
        }
    animateToValue(from, to, 0.0f, monitoringSpec, block)
}

suspend fun applyDelta(
    c: AnimationStateHolder,
    hw: DecayModel,
    z: Boolean,
    bm: (AnimationFrameScope) -> Unit,
) {
    val b = c.valueState.getValue()
    val a = c.velocityVector
    val snapshot = AnimationPreset(hw, c.converter, b, a)
    // With z, the animation continues from the holder's last frame time without waiting a frame.
    // Otherwise Long.MIN_VALUE starts it on the next frame.
    val initial = if (z) c.lastFrameTime else Long.MIN_VALUE
    runAnimation(c, snapshot, initial, bm)
}

suspend fun animateStateTo(
    c: AnimationStateHolder,
    target: Float?,
    spec: AnimSpec,
    z: Boolean,
    bm: (AnimationFrameScope) -> Unit,
) {
    val b = c.valueState.getValue()
    val a = c.velocityVector
    val animation = TargetAnimation(spec, c.converter, b, target, a)
    // Same start rule as applyDelta: z resumes at c.lastFrameTime, and otherwise it starts on the
    // next frame.
    val initial = if (z) c.lastFrameTime else Long.MIN_VALUE
    runAnimation(c, animation, initial, bm)
}

/**
 * Suspends until [jq] is closed, then runs [a]; [a] also runs if the wait fails or is cancelled.
 */
suspend fun awaitClose(
    jq: ProducerChannel,
    a: () -> Unit,
) {
    // Compared by identity. A call from any other context throws before suspending, so a is not
    // run.
    if (coroutineContext[ContextKeys.producerKey] !== jq) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val waiter = CancellableWaiter(1, CoreHelpers.intercepted(continuation))
            waiter.initCancellability()
            (jq as ProducerChannelImpl).invokeOnClose(CloseResumer(waiter, 1))
            waiter.getResult()
        }
    } finally {
        a.invoke()
    }
}

fun isActive(jn: PointerInputChange): Boolean {
    // True only for an unconsumed change that went from up to down in this event.
    return !jn.isConsumed() && !jn.previousPressed && jn.pressed
}

fun isActiveIgnoringConsumed(jn: PointerInputChange): Boolean {
    return !jn.previousPressed && jn.pressed
}

fun isQueued(jn: PointerInputChange): Boolean {
    // True only for an unconsumed change that went from down to up in this event.
    return !jn.isConsumed() && jn.previousPressed && !jn.pressed
}

fun isQueuedIgnoringConsumed(jn: PointerInputChange): Boolean {
    return jn.previousPressed && !jn.pressed
}

fun updateLoadingState(
    a: AnimationFrameScope,
    g: Long,
    f: Float,
    v: AnimationModel,
    c: AnimationStateHolder,
    bm: (AnimationFrameScope) -> Unit,
) {
    // A scale of 0 jumps straight to the end (duration). Otherwise elapsed time is divided by the
    // scale: 32_000_000 ns elapsed at scale 2.0 gives a play time of 16_000_000.
    val currentAnimationTimeNanos: Long =
        if (f == 0.0f) {
            v.duration()
        } else {
            ((g - a.startTime) / f).toLong()
        }
    a.lastFrameTime = g
    a.valueState.setValue(v.valueAt(currentAnimationTimeNanos))
    a.velocityVector = v.velocityAt(currentAnimationTimeNanos)
    if (v.isFinishedAt(currentAnimationTimeNanos)) {
        a.finishedTime = a.lastFrameTime
        a.runningState.setValue(false)
    }
    // The holder is updated before bm runs, so the callback and the holder agree on this frame.
    copyAnimationState(a, c)
    bm.invoke(a)
}

/**
 * Retrieves the current scale factor from the coroutine context.
 * If the scale factor is not found, returns 1.0f as the default value.
 * A negative (or NaN) factor is reported as "negative scale factor".
 *
 * @param context The coroutine context to extract the scale factor from.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    val durationScale = context.get(ContextKeys.durationScaleKey) as DurationScale?
    val factor =
        if (durationScale != null) {
            durationScale.scaleFactor()
        } else {
            1.0f
        }
    if (!(factor >= 0.0f)) {
        Preconditions.fail("negative scale factor")
    }
    return factor
}

fun createSearchIcon(): Owner2 {
    // The icon is built once and then reused through cachedSearchIcon.
    val cached = cachedSearchIcon
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = FillTypes.defaultFill
    val fill = SolidFill(ColorPalette.defaultColor)
    val path = PathDataBuilder()
    path.moveTo(15.5f, 14.0f)
    path.horizontalLineToRelative(-0.79f)
    path.lineToRelative(-0.28f, -0.27f)
    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
    path.lineToRelative(0.27f, 0.28f)
    path.verticalLineToRelative(0.79f)
    path.lineToRelative(5.0f, 4.99f)
    path.lineTo(20.49f, 19.0f)
    path.lineToRelative(-4.99f, -5.0f)
    path.close()
    path.moveTo(9.5f, 14.0f)
    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    cachedSearchIcon = icon
    return icon
}

/**
 * Returns the 5-bit group of [bits] that starts at bit [shift].
 */
fun extractBits(bits: Int, shift: Int): Int {
    // For example, bits = 0b1100000 with shift 5 gives 3.
    return (bits shr shift) and 0x1f
}

/**
 * Tests whether a point lies inside a path or on its edges.
 *
 * @param path the path to test against
 * @param x the x-coordinate of the point to test
 * @param y the y-coordinate of the point to test
 * @param rectPath if non-null, reused to hold the small square around the point
 * @param resultPath if non-null, reused to hold the result of the path operation
 * @return true if the point's x,y coordinates lie on the path or inside it
 */
fun pathContainsPoint(
    path: PathHandle,
    x: Float,
    y: Float,
    rectPath: PathHandle?,
    resultPath: PathHandle?,
): Boolean {
    // The probe is a 0.01 × 0.01 square centred on the point. A non-empty result of the path op
    // counts as containment.
    val area = FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val probe = rectPath ?: Paths.create()
    PathHelpers.addRect(probe, area)
    val result = resultPath ?: Paths.create()
    result.op(path, probe, 1)
    val empty = result.path.isEmpty()
    // Both paths are reset, including ones the caller passed in, so reused paths come back empty.
    result.reset()
    probe.reset()
    return !empty
}

/**
 * Checks if the given [jn] is outside the bounds of [size].
 * For touch pointers, [padding] extends the bounds on every side.
 */
fun isOutsideBounds(
    jn: PointerInputChange,
    size: Long,
    padding: Long,
): Boolean {
    // Only pointer type 1 gets the padding. For every other type the factor is 0 and the bounds
    // are exact.
    val touchFactor = if (PointerTypes.matches(jn.type, 1)) 1 else 0
    val position = jn.position
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
    val paddingX = Float.fromBits((padding shr 32).toInt())
    val factor = touchFactor.toFloat()
    val extraX = paddingX * factor
    val extraY = Float.fromBits((padding and 0xFFFFFFFFL).toInt()) * factor
    // size holds integer width and height, while position and padding hold float bits. For
    // example, a width of 100 with an x padding of 10 means x = 105 is inside for type 1 and
    // outside for the others.
    return (x > (size shr 32).toInt() + extraX) or (x < -extraX) or (y < -extraY) or
        (y > (size and 0xFFFFFFFFL).toInt() + extraY)
}

/**
 * Checks whether the point that [source] reports for [which] lies within the bounds of its layout.
 * Returns false when there is no layout or no coordinates yet.
 */
fun isPointInsideClip(
    source: SourceRepository,
    which: Boolean,
): Boolean {
    val layoutState = source.layoutState
    var inside = false
    if (layoutState != null) {
        val coordinates = layoutState.coordinates()
        if (coordinates != null) {
            val bounds = CoordinateHelpers.bounds(coordinates)
            val point = source.pointFor(which)
            val x = Float.fromBits((point shr 32).toInt())
            // Edges are inclusive on both axes.
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    inside = true
                }
            }
        }
    }
    return inside
}

/**
 * Checks if the point ([x], [y]) falls within the ellipse centred at ([centerX], [centerY]).
 * @param radii The packed x and y radii of the ellipse.
 */
fun isInsideEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radii: Long,
): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xFFFFFFFFL).toInt())
    // Points on the boundary count as inside. For example, radii (2, 1) and offset (1, 0.5) give
    // 0.25 + 0.25 = 0.5, which is inside.
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}
