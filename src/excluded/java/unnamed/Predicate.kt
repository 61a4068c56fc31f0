/*
 * Packs many unrelated one-argument callbacks into one class: kind picks a branch of invoke, and
 * obj holds the captured object that branch casts and uses. Each branch also casts value to the
 * type it expects, so a Predicate must only be invoked with arguments that match its kind, or a
 * ClassCastException follows. The branches cover collection and map rendering, network
 * diagnostics, call cancellation, border drawing with bitmap caching, list and grid drag
 * scrolling, recomposer shutdown and snapshot read tracking, among others. Instances hold nothing
 * beyond kind and obj; all mutable state lives in the captured objects.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CancellationException
import okhttp3.Call

class Predicate : UnaryFunction {
    /**
     * Selects the branch of invoke; 0 through 28 have their own branch, and any other value falls
     * to the snapshot-tracking branch.
     */
    @JvmField
    val kind: Int

    /**
     * Captured object for the chosen branch; its expected type depends on kind, and kind 19 is the
     * only branch that tolerates null here.
     */
    @JvmField
    val obj: Any?

    constructor(scope: WorkScope, call: Call) {
        // This constructor always selects the call-cancelling branch and stores only the call.
        kind = 5
        obj = call
    }

    /**
     * kind and obj must agree, since invoke casts obj unchecked to the type its branch expects.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        this.obj = obj
    }

    /**
     * The result type depends on kind: Unit for side-effect branches, and a String, Boolean, Float
     * or other object for the rest.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Substitutes a marker when the element is the collection itself, so rendering a
            // self-containing collection does not recurse without end.
            0 -> if (value === obj as BaseCollection) "(this Collection)" else value.toString()

            // Renders one entry as key=value, using a marker where the key or value is the map
            // itself; an entry from 1 to the map renders as 1=(this Map).
            1 -> {
                val entry = value as Map.Entry<*, *>
                val map = obj as BaseMap
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }

            2 -> {
                val receiver = value as CallbackReceiver
                val node = obj as LocalAwareNode
                // Passes the receiver and a composition local read through the node to the node's
                // own callback.
                node.callback.invoke(receiver, MutexFactory.readCompositionLocal(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }

            // Publishes selection handle info for a cursor handle at the provider's current
            // position, with a middle anchor and a true flag.
            3 -> {
                (value as SemanticsReceiver).set(
                    SemanticsKeys.selectionHandleInfo,
                    HandleInfo(HandleType.Cursor, (obj as PositionProvider).position(), HandleAnchor.Middle, true)
                )
                Unit
            }

            4 -> {
                val network = value as Network
                val connectivityManager = obj as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                val linkProperties: LinkProperties? = connectivityManager.getLinkProperties(network)
                val dnsServers: List<InetAddress>? = linkProperties?.dnsServers
                // -1 marks missing link properties, so that case stays distinct from a network
                // with zero DNS servers.
                val size = dnsServers?.size ?: -1
                // Both checks stay null when the network has no capabilities and then print as
                // null; a validated internet network with two DNS servers gives
                // net:inet=true,val=true,dns=2.
                val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val isValidated = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                "net:inet=" + hasInternet + ",val=" + isValidated + ",dns=" + size
            }

            5 -> {
                val call = obj as Call
                // Only a non-null throwable triggers cancellation, and runCatching discards any
                // exception that cancel throws.
                if (value as Throwable? != null) {
                    runCatching { call.cancel() }
                }
                Unit
            }

            6 -> {
                value as EffectScope
                // Returns a disposal handle bound to the owner with code 4; the effect scope
                // argument is only type-checked.
                EffectDisposer(obj as EffectOwner, 4)
            }

            7 -> {
                val scope = value as DrawCacheScope
                val node = obj as BorderNode
                val width = node.width
                // A border is drawn only when the scaled width is not negative and the smaller
                // side of the area is positive; otherwise a fixed fallback action is queued.
                if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.cacheParams.size()) > 0.0f) {
                    // A width equal to zero gets a one-pixel stroke; any other width is scaled by
                    // density and rounded up, so 1.5 at density 2.5 gives 3.75, then 4.
                    val strokeWidthPx = if (DpMath.isSame(node.width, 0.0f)) {
                        1.0f
                    } else {
                        val widthDp = node.width
                        Math.ceil((scope.density() * widthDp).toDouble()).toFloat()
                    }
                    val minDimension = SizeMath.minDimension(scope.cacheParams.size())
                    val two = 2f
                    // Caps the stroke at half the smaller side, rounded up: for a 100 by 6 area
                    // the cap is 3, so a 4 pixel stroke becomes 3.
                    val strokeWidth = Math.min(strokeWidthPx, Math.ceil((minDimension / two).toDouble()).toFloat())
                    // A stroke is centred on its edge, so insetting by half of it keeps the stroke
                    // inside the bounds; in the example this inset is 1.5.
                    val halfStroke = strokeWidth / two
                    // Two floats packed into one long: high bits x, low bits y
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The size shrinks by one stroke width to pair with the half-stroke inset, so
                    // the outer edge of the stroke meets the edge of the area; 100 by 6 with
                    // stroke 3 gives 97 by 3.
                    val insetWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    // Twice the stroke is both the fill test and the stroke width for path
                    // outlines; in the example 6 is not larger than 6, so the border is stroked.
                    val doubleStroke = strokeWidth * two
                    // The stroke covers the whole shape, so it is filled instead
                    val fillArea = doubleStroke > SizeMath.minDimension(scope.cacheParams.size())
                    // The outline is built for the current size, layout direction and density, and
                    // its subtype picks one of three drawing strategies below.
                    val outline: ShapeOutline = node.shape.createOutline(
                        scope.cacheParams.size(),
                        scope.cacheParams.layoutDirection,
                        scope
                    )
                    when (outline) {
                        is PathOutline -> {
                            val brush = node.brush
                            if (fillArea) {
                                // A path outline that the stroke would cover completely is handed
                                // whole to OutlineDrawer with code 3.
                                scope.onDraw(OutlineDrawer(3, outline, brush))
                            } else {
                                val colorFilter: TintFilter?
                                val config: Int
                                // A solid brush gets a tint filter of its colour at full alpha and
                                // config 1; any other brush gets config 0 and no filter.
                                if (brush is SolidBrush) {
                                    val tint = ColorMath.withAlpha(brush.color, 1.0f)
                                    colorFilter = TintFilter(tint, 5)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val path = outline.path
                                // The bounds of the path fix both the offscreen bitmap size and
                                // the translation used when drawing into it.
                                val pathBounds = path.bounds()
                                // BorderCache is created lazily on the node and then reused across
                                // draws, together with its path, bitmap, canvas and draw scope.
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                val cache = node.borderCache!!
                                var borderPath = cache.borderPath
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    cache.borderPath = borderPath
                                }
                                // The path is reset before reuse so no figure from an earlier draw
                                // remains, then becomes the bounds rectangle combined with the
                                // outline using operation 0.
                                borderPath.reset()
                                PathOps.addRect(borderPath, pathBounds)
                                borderPath.combine(borderPath, path, 0)
                                val imageRef = ValueRef(0)
                                val right = pathBounds.right
                                val left = pathBounds.left
                                // The bitmap sides are the bounds' width and height rounded up,
                                // packed with width high and height low; bounds 10.2 wide give 11.
                                val bitmapWidth = Math.ceil((right - left).toDouble()).toFloat().toInt()
                                val bottom = pathBounds.bottom
                                val top = pathBounds.top
                                val bitmapSize = (bitmapWidth.toLong() shl 32) or
                                    (Math.ceil((bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                                val borderCache = node.borderCache!!
                                var image = borderCache.image
                                var canvas = borderCache.canvas
                                // A cached bitmap whose config equals 0 always counts as matching;
                                // otherwise its config must equal the one chosen above, and a
                                // missing bitmap never matches.
                                val currentConfig = if (image != null) BitmapConfig(image.config()) else null
                                val configMatches: Boolean
                                if (if (currentConfig == null) true else !BitmapConfig.same(currentConfig.value, 0)) {
                                    val imageConfig = if (image != null) BitmapConfig(image.config()) else null
                                    configMatches = imageConfig is BitmapConfig && config == imageConfig.value
                                } else {
                                    configMatches = true
                                }
                                // The cached bitmap is reused while it is large enough and of a matching config
                                if (image == null || canvas == null ||
                                    Float.fromBits((scope.cacheParams.size() shr 32).toInt()) > image.bitmap.width ||
                                    Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) > image.bitmap.height ||
                                    !configMatches
                                ) {
                                    // A fresh bitmap and canvas replace the cached pair and are
                                    // stored back into the cache for the next draw.
                                    image = ShapeOutline.createImage(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        config
                                    )
                                    borderCache.image = image
                                    canvas = MutexFactory.canvasFor(image)
                                    borderCache.canvas = canvas
                                }
                                var drawScope = borderCache.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasScope()
                                    borderCache.drawScope = drawScope
                                }
                                val drawSize = SizeConvert.toSize(bitmapSize)
                                val layoutDirection = scope.cacheParams.layoutDirection
                                // The draw scope's parameters are saved, pointed at the offscreen
                                // canvas and bitmap size, and restored after drawing, so the
                                // shared scope returns to its previous target.
                                val params = drawScope.params
                                val previousDensity = params.density
                                val previousDirection = params.layoutDirection
                                val previousCanvas = params.canvas
                                val previousSize = params.size
                                params.density = scope
                                params.layoutDirection = layoutDirection
                                params.canvas = canvas
                                params.size = drawSize
                                // The canvas state is saved around the offscreen drawing and
                                // restored after both paths are drawn.
                                canvas.save()
                                // Clears the reused bitmap so pixels from an earlier border don't
                                // show through.
                                DrawCalls.drawRect(drawScope, ColorMath.clearColor, 0L, drawSize, 0.0f, 58)
                                // Translating by minus the bounds' origin maps the path's top-left
                                // corner to the bitmap origin; the outer finally block undoes this
                                // even if drawing throws.
                                val translateX = -left
                                val translateY = -top
                                val context = drawScope.context
                                (context.transform as DrawTransform).translate(translateX, translateY)
                                try {
                                    // A stroke twice the border width is centred on the outline,
                                    // so the part inside the shape is one border width wide.
                                    DrawCalls.drawPath(
                                        drawScope,
                                        outline.path,
                                        brush,
                                        0.0f,
                                        StrokeStyle(doubleStroke, 0.0f, 0, 0, 30),
                                        52
                                    )
                                    val contextWidth = Float.fromBits((context.size() shr 32).toInt())
                                    val one = 1f
                                    // Scales each axis by one extra pixel about the centre, so a
                                    // 100 wide area gives 1.01, then draws the bounds-combined
                                    // path with the same brush; the canvas and size are restored
                                    // in finally.
                                    val scaleX = (contextWidth + one) / Float.fromBits((context.size() shr 32).toInt())
                                    val scaleY = (Float.fromBits((context.size() and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((context.size() and 0xffffffffL).toInt())
                                    val center = drawScope.center()
                                    val savedSize = context.size()
                                    context.canvas().save()
                                    try {
                                        (context.transform as DrawTransform).scale(scaleX, scaleY, center)
                                        DrawCalls.drawPath(drawScope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        context.canvas().restore()
                                        context.setSize(savedSize)
                                    }
                                } finally {
                                    (context.transform as DrawTransform).translate(-translateX, -translateY)
                                }
                                canvas.restore()
                                params.density = previousDensity
                                params.layoutDirection = previousDirection
                                params.canvas = previousCanvas
                                params.size = previousSize
                                // The finished bitmap is prepared for drawing and handed through
                                // imageRef to the queued draw, together with the bounds, the size
                                // and the optional tint filter.
                                image.bitmap.prepareToDraw()
                                imageRef.value = image
                                scope.onDraw(CachedBorderDraw(pathBounds, imageRef, bitmapSize, colorFilter))
                            }
                        }

                        is RoundedOutline -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            // Equal corners let RoundBorderDraw work directly from the precomputed
                            // inset, size and stroke; unequal corners build a path instead.
                            if (RoundedRectChecks.isUniform(roundRect)) {
                                val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                                scope.onDraw(
                                    RoundBorderDraw(
                                        fillArea,
                                        brush,
                                        roundRect.topLeftRadius,
                                        halfStroke,
                                        strokeWidth,
                                        topLeft,
                                        borderSize,
                                        stroke
                                    )
                                )
                            } else {
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                val cache = node.borderCache!!
                                var borderPath = cache.borderPath
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    cache.borderPath = borderPath
                                }
                                borderPath.reset()
                                PathOps.addRoundRect(borderPath, roundRect)
                                // Unless the stroke fills the whole shape, an inner rounded rect
                                // inset by the stroke width, with each corner passed through
                                // CornerMath.shrink, is combined with the outer one using
                                // operation 0.
                                if (!fillArea) {
                                    val innerPath = PathFactory.create()
                                    val innerRight = roundRect.width() - strokeWidth
                                    val innerBottom = roundRect.height() - strokeWidth
                                    val topLeftCorner = CornerMath.shrink(roundRect.topLeftRadius, strokeWidth)
                                    val topRightCorner = CornerMath.shrink(roundRect.topRightRadius, strokeWidth)
                                    val bottomLeftCorner = CornerMath.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                    val bottomRightCorner = CornerMath.shrink(roundRect.bottomRightRadius, strokeWidth)
                                    PathOps.addRoundRect(
                                        innerPath,
                                        RoundedRect(
                                            strokeWidth,
                                            strokeWidth,
                                            innerRight,
                                            innerBottom,
                                            topLeftCorner,
                                            topRightCorner,
                                            bottomRightCorner,
                                            bottomLeftCorner
                                        )
                                    )
                                    borderPath.combine(borderPath, innerPath, 0)
                                }
                                // The path, which is the outer shape alone when filling, goes to
                                // OutlineDrawer with code 2.
                                scope.onDraw(OutlineDrawer(2, borderPath, brush))
                            }
                        }

                        is RectOutline -> {
                            val brush = node.brush
                            // When filling, the whole area is drawn from the origin with a fill
                            // style; otherwise the inset rectangle is stroked, for example at
                            // 1.5,1.5 with size 97 by 3 and stroke 3.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) scope.cacheParams.size() else borderSize
                            val style: DrawStyle = if (fillArea) FillStyle else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            scope.onDraw(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                        }
                    }
                } else {
                    // Fallback for an empty area or a negative scaled width.
                    scope.onDraw(SimpleDrawAction(25))
                }
            }

            8 -> {
                // Any IOException only marks the writer as having write errors; it is not
                // rethrown.
                value as IOException
                (obj as TableWriter).hasWriteErrors = true
                Unit
            }

            9 -> {
                // Any pointer change simply runs the callback; the change is neither read nor
                // consumed.
                value as PointerChange
                (obj as NoArgCallback).invoke()
                Unit
            }

            10 -> {
                val request = value as FontRequest
                val weight = request.weight
                // Resolves a copy whose first field is null, keeping the weight, style, synthesis
                // and loader key, and returns the resolved value.
                val copy = FontRequest(null, weight, request.style, request.synthesis, request.loaderKey)
                (obj as FontResolver).resolve(copy).value
            }

            11 -> {
                val item = value as KeyedItem
                val gameEntry = obj as GameEntry
                val id = gameEntry.id
                // An item matches the entry only when both id and key are equal.
                item.id == id && item.key == gameEntry.key
            }

            12 -> {
                val list = value as List<*>
                val state = obj as MutableFlowState
                // Only the first list is published, as a final snapshot; once the current snapshot
                // is final, later lists are ignored.
                if (!(state.value as ListSnapshot).isFinal) {
                    state.updateState(null, ListSnapshot(list, true, false))
                }
                Unit
            }

            13 -> (obj as SpanLookup).lookup(value as Int)

            14 -> {
                // The incoming delta is negated into the state's direction and the result is
                // negated back, so the caller sees consumption in its own sign.
                var delta = -(value as Float)
                val state = obj as ListScrollState
                var consumed = 0.0f
                // Scrolling is skipped, with zero consumed, when the direction is blocked: a
                // negative delta needs canScrollForward and a positive one canScrollBackward.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Precondition: no more than half a pixel may still be pending from earlier
                    // drags.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    // Sub-pixel amounts accumulate here; a drag of 0.4 stays pending without any
                    // remeasure and is still reported as consumed.
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        // Whole pixels are first tried as a shift of the last measure result; when
                        // an approach result exists it must shift as well, or neither result is
                        // applied.
                        val scrollDelta = MathUtils.roundToInt(pending)
                        var applied: ListMeasureResult? = null
                        val scrolled = (state.resultState.value as ListMeasureResult)
                            .copyWithScroll(scrollDelta, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val approachScrolled = approach.copyWithScroll(scrollDelta, true)
                                if (approachScrolled != null) {
                                    state.approachResult = approachScrolled
                                    applied = scrolled
                                }
                            } else {
                                applied = scrolled
                            }
                        }
                        // On success the shifted result is applied and the invalidator is written;
                        // the amount notified is whatever left pendingScroll.
                        if (applied != null) {
                            state.applyResult(applied, state.hasLookahead, true)
                            state.invalidator.value = Unit
                            state.notifyScroll(pending - state.pendingScroll, applied)
                        } else {
                            // When shifting is not possible, a full remeasure is requested if a
                            // remeasurement is attached, and the current result is notified.
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // Anything still pending beyond half a pixel counts as unconsumed, is removed
                    // from delta and cleared; if a drag of 3.7 left all -3.7 pending, the branch
                    // returns 0.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            15 -> {
                value as EffectScope
                EffectDisposer(obj as ListItemOwner, 7)
            }

            16 -> {
                value as EffectScope
                EffectDisposer(obj as GridItemOwner, 9)
            }

            17 -> {
                val index = value as Int
                val source = obj as GridLayoutSource
                source.resolveLine(index, source.slots)
            }

            18 -> {
                // Same drag handling as the list branch above, applied to the grid state.
                var delta = -(value as Float)
                val state = obj as GridScrollState
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    // A started scroll is recorded before any amount is added, even if no result
                    // ends up applied.
                    state.scrollStarted = true
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        // Math.round on a Float yields an Int, with halves rounded up.
                        val scrollDelta = Math.round(pending)
                        var applied: GridMeasureResult? = null
                        val scrolled = (state.resultState.value as GridMeasureResult)
                            .copyWithScroll(scrollDelta, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val approachScrolled = approach.copyWithScroll(scrollDelta, true)
                                if (approachScrolled != null) {
                                    state.approachResult = approachScrolled
                                    applied = scrolled
                                }
                            } else {
                                applied = scrolled
                            }
                        }
                        if (applied != null) {
                            state.applyResult(applied, state.hasLookahead, true)
                            state.invalidator.value = Unit
                            state.notifyScroll(pending - state.pendingScroll, applied)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            19 -> {
                // A missing validator accepts every value.
                val validator = obj as ValueValidator?
                validator?.accepts(value) ?: true
            }

            20 -> {
                value as TriggerEvent
                (obj as Invalidatable).invalidate()
                Unit
            }

            21 -> {
                val density = value as DensityScope
                val state = (obj as DrawerNode).state
                // A non-NaN offset is rounded to pixels; for NaN the target position decides,
                // giving 0 when Open and otherwise minus the hidden offset in pixels.
                val offset = (state.offsetState as FloatStateHolder).floatValue()
                val x = if (!offset.isNaN()) {
                    MathUtils.roundToInt(offset)
                } else if ((state.targetState as ValueStateHolder).value as DrawerPosition == DrawerPosition.Open) {
                    0
                } else {
                    -density.roundToPx(DrawerDefaults.hiddenOffset)
                }
                // Packs x into the high 32 bits and 0 into the low bits, so the offset is
                // horizontal only.
                PackedOffset((x.toLong() shl 32) or (0xffffffffL and 0L))
            }

            22 -> {
                // Collects the prefetch state of each visited node into the list held in ref,
                // creating that list at the first node.
                val node = value as TraversablePrefetchStateNode
                val prefetchState = node.prefetchState
                val ref = obj as ValueRef
                @Suppress("UNCHECKED_CAST")
                var list = ref.value as MutableList<Any?>?
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = Lists.mutableListOf(prefetchState)
                }
                ref.value = list
                // The descendants of a visited node are skipped, while traversal continues past
                // them.
                TraversalAction.SkipSubtreeAndContinueTraversal
            }

            23 -> {
                (obj as ValueSink).accept(value)
                Unit
            }

            24 -> {
                val recomposer = obj as RecomposerCore
                // The completion cause, possibly null, becomes the cause of the
                // CancellationException used for shutdown.
                val cause = value as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                // The runner job check and the phase update happen together under stateLock.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a runner job, the phase moves to ShuttingDown, the job is cancelled,
                    // the continuation is cleared, and a callback is registered to run with the
                    // original cause when the job completes.
                    if (job != null) {
                        recomposer.stateFlow.updateState(null, RecomposerPhase.ShuttingDown)
                        job.cancel(exception)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(RecomposerCallback(1, recomposer, cause))
                    } else {
                        // Without a runner job, shutdown completes at once: the exception is kept
                        // as the close cause and the phase is set to ShutDown.
                        recomposer.closeCause = exception
                        recomposer.stateFlow.updateState(null, RecomposerPhase.ShutDown)
                    }
                }
                Unit
            }

            25 -> {
                val entry = value as StateEntry
                (obj as SavedStateProvider).register(entry)
                Unit
            }

            26 -> {
                // The holder's validator is read at call time, and a null validator accepts every
                // value.
                val validator = (obj as ValidatorHolder).validator
                validator?.accepts(value) ?: true
            }

            27 -> {
                val offset = value as Unqueueable
                val mapper = obj as OffsetMapper
                // Maps the packed offset from the source rectangle into the target rectangle and
                // wraps the result again.
                val mapped = mapper.map(mapper.sourceRect, offset.packed, mapper.targetRect)
                Unqueueable(mapped)
            }

            28 -> {
                val change = value as PointerChange
                val position = change.position
                val observer = obj as TextDragObserver
                val selection = observer.selectionManager as TextFieldSelection
                var handled = false
                // The selection is updated only for an editable field with non-empty text and an
                // available layout result.
                if (selection.editable() && selection.value().annotatedText.text.length != 0) {
                    val layoutState = selection.layoutState
                    if (layoutState != null && layoutState.layoutResult() != null) {
                        observer.updateSelection(selection.value(), position, false, SelectionModes.defaultMode)
                        handled = true
                    }
                }
                // The change is consumed only when the selection was updated.
                if (handled) {
                    change.consume()
                }
                Unit
            }

            else -> {
                val tracker = obj as SnapshotFlowTracker
                // owner must already be set; the !! throws otherwise.
                val owner = tracker.owner!!
                if (tracker.owner != owner) {
                    Errors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = tracker.watchSet
                val soleWatched = tracker.soleWatched
                // The first read object is kept alone in soleWatched; a second promotes both into
                // a WatchedSet, and later objects go into that set.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.soleWatched = value
                    } else {
                        val set = WatchedSet()
                        set.add(soleWatched)
                        set.add(value)
                        tracker.watchSet = set
                        tracker.soleWatched = null
                    }
                } else {
                    // Invariant: soleWatched is null whenever watchSet exists, and breaking it
                    // raises an illegal state error.
                    if (soleWatched != null) {
                        Errors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(value)
                }
                Unit
            }
        }
    }
}
