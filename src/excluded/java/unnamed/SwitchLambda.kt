/*
 * A single Action2 whose fixed kind selects one of thirty unrelated callbacks, each working on its
 * own captured object. They include self-safe string rendering for collections and maps, network
 * diagnostics, pointer and drag handlers, and scroll consumption for list and grid states. Others
 * draw borders with cached offscreen bitmaps, paint a boolean cell grid, and wrap handles in
 * ChildState. Branches cast value and captured to the types they expect, so a mismatched pair
 * passed at construction fails only when invoke runs. The Call constructor always selects the
 * cancelling branch.
 */
package unnamed

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.Network

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import java.io.IOException

import kotlin.math.ceil
import kotlin.math.min

import okhttp3.Call

class SwitchLambda : Action2 {
    val kind: Int
    val captured: Any?

    constructor(scope: TaskScope, call: Call) {
        // This constructor always selects the branch that cancels the captured Call.
        kind = 5
        captured = call
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val captured = this.captured
        when (kind) {
            // Substituting a marker for the collection itself keeps toString from recursing
            // forever when a collection contains itself.
            0 -> return if (value === captured) "(this Collection)" else value.toString()
            1 -> {
                val entry = value as Map.Entry<*, *>
                val map = captured as ReadOnlyMap
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map itself, so a self-containing map
                // prints "(this Map)" instead of recursing; the output has the form key=value.
                val prefix = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return prefix.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            2 -> {
                val callbackScope = value as CallbackScope
                val node = captured as CallbackNode
                // Reads the node's current value of a composition local and hands it, together
                // with the callback scope, to the node's callback.
                node.callback.invoke(callbackScope, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                return unit
            }
            3 -> {
                // Publishes a cursor handle at the source's current position, anchored in the
                // middle, into the receiver under PropertyKeys.handleInfo.
                val source = captured as HandlePositionSource
                (value as PropertyReceiver).set(
                    PropertyKeys.handleInfo,
                    HandleInfo(HandleKind.Cursor, source.position(), HandleAnchor.Middle, true)
                )
                return unit
            }
            4 -> {
                val network = value as Network
                val cm = captured as ConnectivityManager
                val caps = cm.getNetworkCapabilities(network)
                val props = cm.getLinkProperties(network)
                // -1 marks missing link properties or a missing DNS list, which keeps it apart
                // from an empty DNS list (0).
                val dnsCount = props?.dnsServers?.size ?: -1
                // Both flags are null when the network has no capabilities and then print as
                // "null", e.g. net:inet=null,val=null,dns=-1.
                val inet = caps?.hasCapability(12)
                val validated = caps?.hasCapability(16)
                return "net:inet=${inet},val=${validated},dns=${dnsCount}"
            }
            5 -> {
                val call = captured as Call
                // Only a non-null throwable triggers cancellation. An exception thrown by cancel
                // is wrapped by Results.failure and not rethrown, so this handler returns Unit
                // either way.
                if (value as Throwable? != null) try {
                    call.cancel()
                } catch (e: Throwable) { Results.failure(e) }
                return unit
            }
            // This branch and kinds 7, 19 and 20 wrap the captured handle in a ChildState with a
            // per-kind tag and ignore value.
            6 -> return ChildState(captured as Registration, 4)
            7 -> return ChildState(captured as Subscription, 5)
            8 -> {
                val cacheScope = value as CacheScope
                val node = captured as ModifierNode
                val width = node.width
                // Border drawing happens only when the scaled width is non-negative and the box
                // has a positive smaller side; otherwise a SimpleBlock is drawn. Stroke width is 1
                // px for a zero width, else ceil(density*width), capped at ceil(minDimension/2).
                // For example, width 2, density 2.75 and box 10x40 give ceil(5.5)=6, capped to 5.
                val result = if (cacheScope.density() * width >= 0f && SizeUtils.minDimension(cacheScope.params.size()) > 0f) {
                    val strokeWidth = if (DpUtils.same(node.width, 0f)) 1f else ceil(cacheScope.density() * node.width)
                    val minDimension = SizeUtils.minDimension(cacheScope.params.size())
                    val strokeWidthPx = min(strokeWidth, ceil(minDimension / 2f))
                    val halfStroke = strokeWidthPx / 2f
                    // Offsets and sizes are two floats packed into one long, x in the high bits.
                    val strokeOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // strokeOffset centres the stroke on a rectangle inset by half a stroke, and
                    // borderSize shrinks that rectangle by one full stroke, so the stroke's outer
                    // edge meets the box. A 100x40 box with stroke 4 gives origin (2,2) and size
                    // 96x36.
                    val borderWidth = java.lang.Float.intBitsToFloat((cacheScope.params.size() shr 32).toInt()) - strokeWidthPx
                    val borderHeight = java.lang.Float.intBitsToFloat((cacheScope.params.size() and 0xffffffffL).toInt()) - strokeWidthPx
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubledStroke = strokeWidthPx * 2f
                    // fillArea is set when two strokes would not fit across the smaller side, and
                    // then the shape is filled rather than stroked. Stroke 5 on a 9-wide box gives
                    // 10 > 9.
                    val fillArea = doubledStroke > SizeUtils.minDimension(cacheScope.params.size())
                    // The outline type picks the strategy: arbitrary paths, rounded rectangles and
                    // plain rectangles each take their own branch, and any other outline type
                    // throws.
                    val outline = node.shape.outlineFor(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope)
                    when (outline) {
                        is GenericOutline -> {
                            val brush = node.brush
                            // A filled generic outline is drawn directly from its path, with no
                            // offscreen work.
                            if (fillArea) {
                                cacheScope.onDraw(DrawBlock(8, outline, brush))
                            } else {
                                val config: Int
                                val borderSolidBrush: ColorTint?
                                if (brush is SolidBrush) {
                                    borderSolidBrush = ColorTint(Colors.withAlpha(brush.color, 1.0f), 5)
                                    config = 1
                                } else {
                                    borderSolidBrush = null
                                    config = 0
                                }
                                // A stroked generic outline is rendered into an offscreen bitmap
                                // covering the outline's bounds, which is then drawn as a cached
                                // image.
                                val saveLayerBounds = outline.path.bounds()
                                // BorderCache lives on the node and keeps the path, bitmap, canvas
                                // and draw scope so that later draws reuse them; it is created the
                                // first time it is needed.
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val gc = node.cache!!
                                var contentPath = gc.path
                                if (contentPath == null) {
                                    contentPath = Paths.create()
                                    gc.path = contentPath
                                }
                                // The reused path is reset each time, then rebuilt from the bounds
                                // rectangle and combined with the outline path through op.
                                contentPath.reset()
                                HashMixer.addRect(contentPath, saveLayerBounds)
                                contentPath.op(contentPath, outline.path, 0)

                                val sharedPaint = ValueRef(0)
                                val left = saveLayerBounds.left
                                val pixelWidth = ceil(saveLayerBounds.right - left).toInt()
                                val top = saveLayerBounds.top
                                // pixelSize packs the rounded-up bounds width into the high 32
                                // bits and the height into the low 32 bits; bounds of 10.2 by 20
                                // give width 11 and height 20.
                                val pixelSize = (ceil(saveLayerBounds.bottom - top).toInt().toLong() and 0xffffffffL) or (pixelWidth.toLong() shl 32)
                                val gc2 = node.cache!!
                                var bitmap = gc2.bitmap
                                var canvas = gc2.canvas
                                val currentConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                // An existing bitmap whose config equals value 0 is accepted for
                                // any request; otherwise its config must equal the requested one.
                                val canReuseBitmap = if (currentConfig == null || !BitmapConfig.isSame(currentConfig.value, 0)) {
                                    val existingConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                    existingConfig is BitmapConfig && config == existingConfig.value
                                } else {
                                    true
                                }
                                // The cached bitmap is reused whenever it is at least as large as
                                // needed in both dimensions and its config passes. Otherwise it is
                                // replaced by one of exactly the needed size, together with a
                                // fresh canvas.
                                val bitmapUsable = bitmap != null && canvas != null &&
                                    !((pixelSize shr 32).toInt() > bitmap.bitmap.width) &&
                                    !((pixelSize and 0xffffffffL).toInt() > bitmap.bitmap.height) &&
                                    canReuseBitmap
                                if (!bitmapUsable) {
                                    bitmap = Bitmaps.create((pixelSize shr 32).toInt(), (pixelSize and 0xffffffffL).toInt(), config, 24)
                                    gc2.bitmap = bitmap
                                    canvas = Canvases.forImage(bitmap)
                                    gc2.canvas = canvas
                                }
                                var contentDrawScope = gc2.drawScope
                                if (contentDrawScope == null) {
                                    contentDrawScope = CanvasScope()
                                    gc2.drawScope = contentDrawScope
                                }

                                val drawSize = IntSizes.toSize(pixelSize)
                                val layoutDirection = cacheScope.params.getLayoutDirection()
                                // The cached draw scope's density, direction, canvas and size are
                                // pointed at the offscreen bitmap and put back afterwards, because
                                // the same scope object is reused between draws.
                                val outerScope = contentDrawScope.drawParams
                                val savedDensity = outerScope.density
                                val savedLayoutDirection = outerScope.layoutDirection
                                val savedCanvas = outerScope.canvas
                                val savedSize = outerScope.size
                                outerScope.density = cacheScope
                                outerScope.layoutDirection = layoutDirection
                                outerScope.canvas = canvas!!
                                outerScope.size = drawSize

                                canvas.save()
                                // The offscreen canvas is first covered by a full-size black
                                // rectangle before the outline is drawn.
                                DrawOps.drawRect(contentDrawScope, Colors.black, 0L, drawSize, 0f, 58)

                                // Translating by minus the bounds' origin maps the outline's
                                // bounding box onto the bitmap's (0,0). The outer finally undoes
                                // the translation even if drawing throws.
                                val translateX = -left
                                val translateY = -top
                                val context = contentDrawScope.drawContext
                                (context.transform as ScopeTransform).translate(translateX, translateY)
                                try {
                                    // The outline is stroked at twice the stroke width; a stroke
                                    // centred on the path reaches strokeWidthPx to each side of
                                    // it.
                                    DrawOps.drawPath(contentDrawScope, outline.path, brush, 0f, StrokeStyle(doubledStroke, 0f, 0, 0, null, 30), 52)

                                    // These scale factors enlarge the drawing by one pixel per
                                    // axis about the centre; a width of 50 gives 51/50 = 1.02.
                                    val scaleX = (java.lang.Float.intBitsToFloat((context.size() shr 32).toInt()) + 1f) /
                                            java.lang.Float.intBitsToFloat((context.size() shr 32).toInt())
                                    val scaleY = (java.lang.Float.intBitsToFloat((context.size() and 0xffffffffL).toInt()) + 1f) /
                                            java.lang.Float.intBitsToFloat((context.size() and 0xffffffffL).toInt())
                                    val center = contentDrawScope.center()
                                    val previousSize = context.size()
                                    context.canvas().save()
                                    try {
                                        (context.transform as ScopeTransform).scale(scaleX, scaleY, center)
                                        // contentPath is filled with the same brush under that
                                        // slight scale, and the finally block restores both the
                                        // canvas state and the context size.
                                        DrawOps.drawPath(contentDrawScope, contentPath, brush, 0f, null, 28)
                                    } finally {
                                        context.canvas().restore()
                                        context.setSize(previousSize)
                                    }
                                } finally {
                                    (context.transform as ScopeTransform).translate(-translateX, -translateY)
                                }

                                canvas.restore()
                                outerScope.density = savedDensity
                                outerScope.layoutDirection = savedLayoutDirection
                                outerScope.canvas = savedCanvas
                                outerScope.size = savedSize

                                // After painting, prepareToDraw is called, and the bitmap reaches
                                // the draw block through sharedPaint together with the bounds, the
                                // pixel size and the optional tint.
                                bitmap!!.bitmap.prepareToDraw()
                                sharedPaint.value = bitmap
                                cacheScope.onDraw(CachedBitmapBlock(saveLayerBounds, sharedPaint, pixelSize, borderSolidBrush))
                            }
                        }
                        is RoundedOutline -> {
                            val brush = node.brush
                            // Rounded rectangles that isSimple accepts are stroked directly; all
                            // others are built as a path held in the node's cache.
                            val simple = ShapeOutline.isSimple(outline.roundRect)
                            val rr1 = outline.roundRect
                            if (simple) {
                                val stroke = StrokeStyle(strokeWidthPx, 0f, 0, 0, null, 30)
                                cacheScope.onDraw(RoundRectBorderBlock(fillArea, brush, rr1.topLeft, halfStroke, strokeWidthPx, strokeOffset, borderSize, stroke))
                            } else {
                                if (node.cache == null) {
                                    node.cache = BorderCache()
                                }
                                val gc = node.cache!!
                                var contentPath = gc.path
                                if (contentPath == null) {
                                    contentPath = Paths.create()
                                    gc.path = contentPath
                                }
                                contentPath.reset()
                                HashMixer.addRoundRect(contentPath, rr1)
                                // When not filling, an inner rounded rectangle inset by the stroke
                                // on every side, with each corner radius shrunk by the stroke, is
                                // combined with the outer path through op. Width 100 and stroke 4
                                // place the inner rectangle from 4 to 96.
                                if (!fillArea) {
                                    val innerPath = Paths.create()
                                    val r = rr1.width() - strokeWidthPx
                                    val b = rr1.height() - strokeWidthPx
                                    val tl = CornerRadii.shrink(rr1.topLeft, strokeWidthPx)
                                    val tr = CornerRadii.shrink(rr1.topRight, strokeWidthPx)
                                    val bl = CornerRadii.shrink(rr1.bottomLeft, strokeWidthPx)
                                    val br = CornerRadii.shrink(rr1.bottomRight, strokeWidthPx)
                                    HashMixer.addRoundRect(innerPath, RoundedRect(strokeWidthPx, strokeWidthPx, r, b, tl, tr, br, bl))
                                    contentPath.op(contentPath, innerPath, 0)
                                }
                                cacheScope.onDraw(DrawBlock(7, contentPath, brush))
                            }
                        }
                        is RectOutline -> {
                            val brush = node.brush
                            // Filled rectangles cover the whole box from the origin; stroked ones
                            // use the centred inset origin and size computed above.
                            val topLeft = if (fillArea) 0L else strokeOffset
                            val dstSize = if (fillArea) cacheScope.params.size() else borderSize
                            val style = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidthPx, 0f, 0, 0, null, 30)
                            cacheScope.onDraw(RectBorderBlock(brush, topLeft, dstSize, style))
                        }
                        else -> throw UnmatchedBranchException(0)
                    }
                } else {
                    cacheScope.onDraw(SimpleBlock(6))
                }
                return result
            }
            9 -> {
                val e = value as IOException
                (captured as StreamState).failed = true
                return unit
            }
            10 -> {
                val change = value as PointerChange
                (captured as NoArgAction).invoke()
                return unit
            }
            11 -> {
                val change = value as PointerChange
                // Horizontal drags take x from the packed position change (high 32 bits), and the
                // vertical branch below takes y (low 32 bits). The change is consumed after the
                // handler runs.
                val delta = java.lang.Float.intBitsToFloat((PointerMath.positionChange(change, false) shr 32).toInt())
                (captured as HorizontalDragHandler).invoke(change, delta)
                change.consume()
                return unit
            }
            12 -> {
                val change = value as PointerChange
                val delta = java.lang.Float.intBitsToFloat((PointerMath.positionChange(change, false) and 0xffffffffL).toInt())
                (captured as VerticalDragHandler).invoke(change, delta)
                change.consume()
                return unit
            }
            13 -> {
                val scope = value as EffectScope
                val list = captured as RectList
                // Iterates up to list.size rather than the length of items, releasing each entry
                // in order.
                val items = list.items
                val count = list.size
                for (i in 0 until count) {
                    (items[i] as Releasable).release()
                }
                return unit
            }
            14 -> {
                val query = value as TypefaceQuery
                // The query is copied with its first constructor argument set to null while
                // weight, style, synthesis and cacheKey are kept, and the resolver's value for
                // that copy is returned.
                val copy = TypefaceQuery(null, query.weight, query.style, query.synthesis, query.cacheKey)
                return (captured as TypefaceResolver).resolve(copy).value
            }
            15 -> {
                val entry = value as KeyedEntry
                val pending = captured as PendingKey
                val id = pending.id
                // An entry matches only when both its id and its key equal the pending ones.
                return entry.id == id && entry.key == pending.key
            }
            16 -> {
                val list = value as List<*>
                do {
                    // Compare-and-set loop that retries until no other writer changed state
                    // between the read and the write. A locked state is written back unchanged;
                    // otherwise the list is recorded with the current time and two flags.
                    val state = captured as AtomicState
                    val current = state.value
                    var next = current as LoadState
                    if (!next.locked) {
                        next = LoadState.copyWith(next, list, true, false, System.currentTimeMillis(), 0, 0, 52)
                    }
                } while (!state.compareAndSet(current, next))
                return unit
            }
            17 -> {
                val intValue = value as Int
                return (captured as IndexLookup).keyAt(intValue)
            }
            18 -> {
                var consumed = 0f
                // The delta is negated on entry, and the consumed amount is negated again on
                // return. Nothing is consumed when scrolling toward an edge the state cannot move
                // past.
                var delta = -(value as Float)
                val state = captured as PagerScrollState
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Precondition: the leftover from a previous drag must be at most half a pixel
                    // when a new delta arrives.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Checks.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    // Only more than half a pixel is acted on. The layout is shifted by the
                    // rounded pixel count without remeasuring, and if either the main or the
                    // approach result cannot shift, a remeasure is forced instead.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val steps = MathUtils.roundToInt(pending)
                        var shifted = (state.resultState.value as ListLayoutResult).shiftedBy(steps, !state.lookahead)
                        if (shifted != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(steps, true)
                                if (shiftedApproach != null) state.approachResult = shiftedApproach else shifted = null
                            }
                        }
                        if (shifted != null) {
                            state.applyResult(shifted, state.lookahead, true)
                            state.remeasureTrigger.value = unit
                            // notifyScrolled receives the part of pending that the calls above
                            // took out of pendingScroll.
                            state.notifyScrolled(pending - state.pendingScroll, shifted)
                        } else {
                            val remeasurer = state.remeasurer
                            remeasurer?.forceRemeasure()
                            state.notifyScrolled(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    // A leftover above half a pixel is subtracted from the consumed delta and
                    // cleared. A value of 10 with 4 pixels left over returns 6.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) { delta -= state.pendingScroll; state.pendingScroll = 0.0f }
                    consumed = delta
                }
                return -consumed
            }
            19 -> return ChildState(captured as ListenerHandle, 8)
            20 -> return ChildState(captured as ObserverHandle, 10)
            21 -> return (captured as SpanLayout).lineIndexOf(value as Int, (captured as SpanLayout).slotCount)
            22 -> {
                var consumed = 0f
                var delta = -(value as Float)
                val state = captured as GridScrollState
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Checks.illegalState("entered drag with non-zero pending scroll")
                    }
                    // The algorithm is the same as the list branch above, except that the grid
                    // state also records that a drag happened and rounds with Math.round.
                    state.dragged = true
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val round = Math.round(pending)
                        var shifted = (state.resultState.value as GridLayoutResult).shiftedBy(round, !state.lookahead)
                        if (shifted != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(round, true)
                                if (shiftedApproach != null) state.approachResult = shiftedApproach else shifted = null
                            }
                        }
                        if (shifted != null) {
                            state.applyResult(shifted, state.lookahead, true)
                            state.remeasureTrigger.value = unit
                            state.notifyScrolled(pending - state.pendingScroll, shifted)
                        } else {
                            val remeasurer = state.remeasurer
                            remeasurer?.forceRemeasure()
                            state.notifyScrolled(pending - state.pendingScroll, state.currentResult())
                        }
                    }
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) { delta -= state.pendingScroll; state.pendingScroll = 0.0f }
                    consumed = delta
                }
                return -consumed
            }
            23 -> {
                // A null predicate accepts every value.
                val predicate = captured as ValuePredicate?
                return if (predicate != null) predicate.test(value) else true
            }
            24 -> {
                (captured as FocusControllerImpl).moveFocus(6, true)
                return unit
            }
            25 -> {
                (captured as Hideable).hide()
                return unit
            }
            26 -> {
                // The dialog is shown at once and returned wrapped in a ChildState.
                val dialog: Dialog = captured as AppDialog
                dialog.show()
                return ChildState(dialog, 11)
            }
            27 -> {
                val density = value as PixelDensity
                val anchoredState = (captured as SheetHolder).anchoredState
                val currentOffset = (anchoredState.offsetState as FloatHolder).get()
                // The x offset is the rounded current offset when it is known. If the offset is
                // NaN, it is 0 for an open panel and minus the panel width in pixels otherwise, so
                // a 300 px width gives -300. y is packed as 0.
                val offset = if (!currentOffset.isNaN()) {
                    MathUtils.roundToInt(currentOffset)
                } else if ((anchoredState.currentState as ObjectHolder).value as PanelState == PanelState.Open) {
                    0
                } else {
                    -density.roundToPx(PanelDefaults.width)
                }
                return PackedOffset((offset.toLong() shl 32) or (0L and 0xffffffffL))
            }
            28 -> {
                val prefetchState = (value as PrefetchStateNode).prefetchState
                val ref = captured as ValueRef
                // The first prefetch state found creates the list and later ones append to it.
                // Returning SkipSubtreeAndContinueTraversal keeps the descendants of a matching
                // node from being visited.
                var states = ref.value as MutableList<Any?>?
                if (states != null) {
                    states.add(prefetchState)
                } else {
                    states = Arrays2.mutableListOf(prefetchState)
                }
                ref.value = states
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val canvasScope = value as DrawTarget
                val grid = captured as Array<BooleanArray>
                // For a 200 px square and a 21-cell grid, cellSize is 200/29 ≈ 6.9. Cell (row,
                // col) then starts at ((col+4)*cellSize, (row+4)*cellSize).
                val gridSize = grid.size
                // Four empty cells of margin on every side.
                val cellSize = SizeUtils.minDimension(canvasScope.size()) / (8 + gridSize)

                for (row in 0 until gridSize) {
                    for (col in 0 until gridSize) {
                        if (grid[row][col]) {
                            val color = Colors.black
                            val cellX = ((col + 4) * cellSize).toRawBits().toLong()
                            val cellY = ((row + 4) * cellSize).toRawBits()
                            // Each filled cell is drawn half a pixel larger than the step between
                            // cells, so neighbouring cells overlap slightly.
                            val cellExtent = cellSize + 0.5f
                            DrawOps.drawRect(
                                canvasScope, color, (cellX shl 32) or (cellY.toLong() and 0xffffffffL),
                                (cellExtent.toRawBits().toLong() shl 32) or (cellExtent.toRawBits().toLong() and 0xffffffffL),
                                0f, 120
                            )
                        }
                    }
                }
                return unit
            }

        }
    }
}
