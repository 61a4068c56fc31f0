/*
 * Collects static helpers for an Android Compose app. They cover class boxing, text line lookup,
 * navigator name caching, focus search through the UI node tree, accessibility node collection
 * with region clipping, modifier builders, font metadata parsing, remembered animations, coroutine
 * thread-context bookkeeping, segment list traversal, a WorkManager limit check, bitmap sizing and
 * two composable bodies. In the semantics walk, getAllUncoveredSemanticsNodes seeds a region from
 * the root bounds, collectSemanticsUnderClip and collectClippedChild recurse through children from
 * last to first, and coversUnderlyingNodes decides when a node's rectangle is cut out of the
 * region later nodes see. The object's fields hold shared lambda holders, sentinels and fold
 * operations that the helpers compare by identity. resolveContextElement and restoreThreadContext
 * are meant to be used as a pair, the second receiving what the first returned.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import android.os.Trace
import android.text.Layout
import android.text.TextPaint
import androidx.compose.ui.platform.LocalContext
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ComposeUtils {

    /**
     * Shared nullable slot that starts empty; being a public var, any caller can read or replace
     * it.
     */
    @JvmField
    var iconCache: VectorIcon? = null

    /**
     * Pairs a fixed integer with SwitchLambda variant 10 and a false flag; the holders below
     * follow the same pattern with other variants and distinct integers.
     */
    @JvmField
    val switchLambda10 = ComposableLambdaHolder(-891880543, SwitchLambda(10), false)

    @JvmField
    val indexedLambda8 = ComposableLambdaHolder(-142375633, IndexedLambda(8), false)

    @JvmField
    val indexedLambda9 = ComposableLambdaHolder(995689560, IndexedLambda(9), false)

    @JvmField
    val indexedLambda10 = ComposableLambdaHolder(-1186290331, IndexedLambda(10), false)

    @JvmField
    val switchLambda11 = ComposableLambdaHolder(235231218, SwitchLambda(11), false)

    @JvmField
    val switchLambda12 = ComposableLambdaHolder(-1346022836, SwitchLambda(12), false)

    @JvmField
    val switchLambda13 = ComposableLambdaHolder(-625733140, SwitchLambda(13), false)

    /**
     * Marker returned by findSegmentForIndex when a segment's next link holds it; callers compare
     * it by identity.
     */
    @JvmField
    val closedSentinel = SentinelSymbol("CLOSED", 6)

    /**
     * Shared zero-length array, so callers need not allocate a new empty trace each time.
     */
    @JvmField
    val emptyStackTrace = arrayOf<StackTraceElement>()

    /**
     * Fallback bounds used by addFakeNode when a fake node's parent is missing or detached.
     */
    @JvmField
    val tenByTenRect = FloatRect(0.0f, 0.0f, 10.0f, 10.0f)

    /**
     * Returned by resolveContextElement when the context has zero thread elements;
     * restoreThreadContext treats it as nothing to restore.
     */
    @JvmField
    val noThreadElementsSentinel = SentinelSymbol("NO_THREAD_ELEMENTS", 6)

    /**
     * Fold step used by countContextElements, starting from the value 0.
     */
    @JvmField
    val countElements = ContextFoldOperation(14)

    /**
     * Fold step used by restoreThreadContext, starting from null, to locate the single element
     * whose state is restored.
     */
    @JvmField
    val findElement = ContextFoldOperation(15)

    /**
     * Fold step used by resolveContextElement to fill a ThreadState sized to the element count.
     */
    @JvmField
    val updateState = ContextFoldOperation(16)

    @JvmField
    val threadStateOperation = ThreadStateOperation(12)

    // ============ Class utilities ============

    /** Returns the boxed Java class for primitive types, otherwise the class itself. */
    @JvmStatic
    fun boxedClass(kClass: KClassLike): Class<*> {
        // The cast throws ClassCastException if the argument is not a ClassProvider.
        var jClass: Class<*> = (kClass as ClassProvider).getType()
        // Reference types come back unchanged; only primitive classes go through the name mapping.
        if (!jClass.isPrimitive) {
            return jClass
        }
        // Example: a provider whose type is the primitive int yields java.lang.Integer, and void
        // yields java.lang.Void.
        when (jClass.name) {
            "double" -> jClass = java.lang.Double::class.java
            "int" -> jClass = java.lang.Integer::class.java
            "byte" -> jClass = java.lang.Byte::class.java
            "char" -> jClass = java.lang.Character::class.java
            "long" -> jClass = java.lang.Long::class.java
            "void" -> jClass = java.lang.Void::class.java
            "boolean" -> jClass = java.lang.Boolean::class.java
            "float" -> jClass = java.lang.Float::class.java
            "short" -> jClass = java.lang.Short::class.java
            else -> {}
        }
        // All nine JVM primitive names, void included, are mapped above.
        return jClass
    }

    @JvmStatic
    fun javaClass(kClass: KClassLike): Class<*> {
        // Same cast as boxedClass but without boxing, so a primitive type stays primitive.
        return (kClass as ClassProvider).getType()
    }

    /** Finds line at offset. */
    @JvmStatic
    fun findLineAtOffset(layout: Layout, offset: Int, returnPrevious: Boolean): Int {
        // Offsets at or before the start map to the first line without asking the layout.
        if (offset <= 0) return 0
        // Offsets at or past the text end map to the last line.
        if (offset >= layout.getText().length) {
            return layout.getLineCount() - 1
        }
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        // An offset lying exactly on a line's start or end is ambiguous between two lines;
        // returnPrevious chooses which one is reported.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                return if (returnPrevious) line - 1 else line
            }
            return line + (if (returnPrevious) 0 else 1)
        }
        // Offsets strictly inside a line return the layout's own answer.
        return line
    }

    // ============ Navigation utilities ============

    @JvmStatic
    fun getNavigatorName(klass: Class<*>): String {
        // Cache shared by all calls, keyed by class; a hit skips reflection entirely.
        val names = NavigatorNameCache.names
        val cached = names[klass] as String?
        if (cached != null) return cached
        // A missing annotation and an empty value both fail; the exception is thrown before
        // caching, so a later call repeats the lookup.
        val annotation = klass.getAnnotation(NavigatorName::class.java)
        val name = annotation?.value
        if (name == null || name.length <= 0) {
            throw IllegalArgumentException(
                "No @Navigator.Name annotation found for ${klass.simpleName}"
            )
        }
        // Only non-empty names are stored, so the cached read above never returns an empty string.
        names[klass] = name
        return name
    }

    /** Gets default color. */
    @JvmStatic
    fun getDefaultColor(): Long = ColorValue.white

    /** Gets fallback color. */
    @JvmStatic
    fun getFallbackColor(): Long = ColorValue.black

    // ============ Focus utilities ============

    /** True when the target's layout node is attached and placed. */
    @JvmStatic
    fun hasFocusedChild(focusTarget: FocusTarget): Boolean {
        // The coordinator is read twice, once for the attached check and once for the placed
        // check; a null coordinator or layout node at either point yields false.
        val coordinator = focusTarget.coordinator
        if (coordinator != null) {
            val layoutNode = coordinator.layoutNode
            if (layoutNode != null && layoutNode.isAttached()) {
                val coordinator2 = focusTarget.coordinator
                if (coordinator2 != null) {
                    val layoutNode2 = coordinator2.layoutNode
                    if (layoutNode2 != null && layoutNode2.isPlaced()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getActiveFocusTarget(focusTarget: FocusTarget): FocusTarget? {
        // The casts assume the owner is an OwnerView whose focus owner is a FocusOwnerState; any
        // other owner type throws ClassCastException.
        val active = ((UiHelpers.requireOwner(focusTarget) as OwnerView).focusOwner as FocusOwnerState).activeFocusTarget()
        // A detached active target is reported as no target.
        return if (active == null || !active.attached) null else active
    }

    @JvmStatic
    fun getFocusRectOrEmpty(focusTarget: FocusTarget): FloatRect {
        // An unattached target, a missing coordinator and a detached root all yield the shared
        // FloatRect.empty.
        val attached = focusTarget.attached
        val empty = FloatRect.empty
        if (!attached) {
            return empty
        }
        val coordinator = focusTarget.coordinator
        if (coordinator != null) {
            // Bounds are taken relative to the root coordinates, so the result is in root space.
            val root = ModifierOps.findRootCoordinates(coordinator)
            val attachedRoot = if (!root.isAttached()) null else root
            if (attachedRoot != null) {
                return focusTarget.boundsIn(attachedRoot)
            }
        }
        return empty
    }

    @JvmStatic
    fun findFirstFocusableDescendant(focusTarget: FocusTarget): FocusTarget? {
        // An unattached node has no children to visit, so the search ends with null at once.
        val attached = focusTarget.node.attached
        if (!attached) {
            return null
        }
        if (!attached) {
            Checks.illegalState("visitChildren called on an unattached node")
        }
        // Pending nodes, initial capacity 16; removing from the end makes the search depth-first,
        // taking the last pushed node first.
        val stack = NodeVector(arrayOfNulls<UiNode>(16))
        val head = focusTarget.node
        // Starts from the head's child chain when it has one, otherwise from the children gathered
        // by addChildren.
        val child = head.child
        if (child == null) {
            UiHelpers.addChildren(stack, head)
        } else {
            stack.add(child)
        }
        while (true) {
            var size = stack.size
            if (size == 0) {
                return null
            }
            size--
            var node: UiNode? = stack.removeAt(size) as UiNode
            // When nothing in this subtree carries kind bit 0x400, the chain is skipped and its
            // children are pushed for later instead.
            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                UiHelpers.addChildren(stack, node)
                continue
            }
            // Walks down the child chain until a node carrying kind bit 0x400 is met.
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (node != null) {
                        // An attached focus target ends the search when its focus state ordinal is
                        // 0, 1 or 2. Ordinal 3 lets the search continue, and any other ordinal
                        // throws BranchException.
                        if (node is FocusTarget) {
                            if (node.node.attached) {
                                val ordinal = node.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return node
                                }
                                if (ordinal != 3) {
                                    throw BranchException(0)
                                }
                            }
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingUiNode) {
                            // Matching delegates are counted. With exactly one, node moves to it
                            // and is re-examined; with several, all are queued in branches.
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<UiNode>(16))
                                        }
                                        // When a second match appears, the first match still held
                                        // in node is moved into branches as well, so no match is
                                        // lost.
                                        if (node != null) {
                                            branches.add(node)
                                            node = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Continues with the next queued branch; the chain loop ends when this
                        // yields null.
                        node = UiHelpers.popOrNull(branches) as UiNode?
                    }
                    // Once this chain's branches are exhausted, control returns to the outer stack
                    // loop.
                    break
                }
                // Nodes without the bit pass the walk on to their child.
                node = node.child
            }
        }
    }

    // ============ Semantics utilities ============

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config): Boolean {
        // Bitmap.Config.HARDWARE exists only from API 26, so older releases always return false.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
    }

    @JvmStatic
    fun isHiddenNode(node: SemanticsEntry): Boolean {
        val coordinator = node.findCoordinator()
        // The node counts as hidden when it has no coordinator, when its coordinator is
        // transparent, or when its config holds the hidden or invisible key.
        if (if (coordinator != null) !coordinator.isTransparent() else true) {
            val config = node.config
            if (!config.props.containsKey(SemanticsProps.hiddenKey)) {
                if (!config.props.containsKey(SemanticsProps.invisibleKey)) {
                    return false
                }
            }
        }
        return true
    }

    /** True when the node hides what lies beneath it from accessibility. */
    @JvmStatic
    fun coversUnderlyingNodes(node: SemanticsEntry): Boolean {
        // Hidden nodes never cover anything, so they never shrink the uncovered region.
        if (isHiddenNode(node)) {
            return false
        }
        val config = node.config
        // A node merging its descendants always covers what lies beneath.
        if (config.isMergingDescendants) {
            return true
        }
        // Otherwise the node covers when any key in its property map is marked important. The scan
        // reads the map's packed metadata, one 64-bit word per group of eight slots.
        val map = config.props
        val keys = map.keys
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Scan only groups that contain at least one full slot
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots; the last group scans 7, because the
                    // inverted difference is negative only when group equals lastGroup.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A slot byte below 128 is treated as full; slots shifts right one byte
                        // per step to expose the next slot.
                        if ((slots and 0xffL) < 128L) {
                            // Example: group 2, slot 3 reads keys[19].
                            val index = (group shl 3) + slot
                            if ((keys[index] as SemanticsKey).isImportant) {
                                return true
                            }
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has fewer than 8 slots, so finishing it ends the search
                    // with false.
                    if (slotCount != 8) {
                        return false
                    }
                }
                if (group == lastGroup) {
                    return false
                }
                group++
            }
        }
        return false
    }

    /**
     * Checks whether the point lies inside the packed bounds.
     */
    @JvmStatic
    fun isWithinConstraints(start: Int, end: Int, compareStart: Long): Boolean {
        // Start is checked against left..right and end against top..bottom, all bounds inclusive.
        // Example: with left 0 and right 10, a start of 10 passes and 11 fails.
        val left = PackedIntRect.left(compareStart)
        if (start <= PackedIntRect.right(compareStart) && left <= start) {
            val top = PackedIntRect.top(compareStart)
            if (end <= PackedIntRect.bottom(compareStart) && top <= end) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun getAllUncoveredSemanticsNodes(root: SemanticsOwnerRef, stopAtHit: OneArgFunction): NodeMap {
        // The trace section spans the whole walk; finally closes it even when an exception
        // escapes.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val rootNode = root.unmergedRootNode()
            val layoutNode = rootNode.layoutNode
            // A detached or unplaced root returns EmptyMaps.empty rather than a new map.
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                val rootBounds = rootNode.boundsInRoot()
                val result = NodeMap(48)
                val unclippedRegion = RegionRef()
                // The uncovered region starts as the root bounds rounded outward; covering nodes
                // later subtract from it.
                unclippedRegion.setBounds(UiOps.roundOut(rootBounds))
                // One scratch RegionRef is reused as the clipped region throughout the recursion;
                // setBounds resets it before each use.
                collectSemanticsUnderClip(stopAtHit, result, RegionRef(), unclippedRegion, rootNode, rootNode)
                return result
            }
            return EmptyMaps.empty
        } finally {
            Trace.endSection()
        }
    }

    @JvmStatic
    fun collectClippedChild(
        stopAtHit: OneArgFunction,
        result: NodeMap,
        clippedRegion: RegionRef,
        unclippedRegion: RegionRef,
        root: SemanticsEntry,
        node: SemanticsEntry
    ) {
        // Detached or unplaced nodes, and nodes reached after the region is fully covered, fall
        // through to the fake-node check at the end.
        if (node.layoutNode.isAttached()) {
            val layoutNode = node.layoutNode
            if (layoutNode.isPlaced()) {
                val unclipped = unclippedRegion.region as Region
                if (!unclipped.isEmpty) {
                    var bounds = node.unclippedBounds()
                    // Zero-area bounds are replaced. With a semantics modifier, touch bounds are
                    // used, with click-action presence passed as a flag; without one, the inner
                    // coordinator's bounds in root space are used.
                    if (bounds.hasNoArea()) {
                        val modifierNode = node.findSemanticsModifier()
                        if (modifierNode == null) {
                            val inner = layoutNode.nodes.innerCoordinator as InnerCoordinator
                            bounds = ModifierOps.findRootCoordinates(inner).localBoundsOf(inner, false)
                        } else {
                            val head = (modifierNode as UiNode).node
                            val config = node.config
                            val clickAction = config.props.get(SemanticsActionKeys.clickAction)
                            bounds = TouchBounds.boundsOf(head, clickAction != null, false)
                        }
                    }
                    val nodeBounds = UiOps.roundOut(bounds)
                    clippedRegion.setBounds(nodeBounds)
                    val clipped = clippedRegion.region as Region
                    // After INTERSECT the scratch region holds the node bounds cut to the
                    // uncovered area. Region.op returns false when that result is empty, so fully
                    // covered nodes are skipped together with their subtrees.
                    if (clipped.op(unclipped, Region.Op.INTERSECT)) {
                        val rootId = root.id
                        val nodeId = node.id
                        // The root is stored under id -1 instead of its own id.
                        val id = if (nodeId == rootId) -1 else nodeId
                        val rect = clipped.bounds
                        val clippedBounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        result.put(id, NodeBounds(node, clippedBounds))
                        val children = SemanticsEntry.getChildren(node, true, 4)
                        // Children go from last to first, so later children subtract their
                        // covering area before earlier siblings are tested.
                        for (i in children.size - 1 downTo 0) {
                            // When stopAtHit returns true, that child and its subtree are skipped.
                            if (!(stopAtHit.invoke(children[i]) as Boolean)) {
                                // Recursion stays in clipped mode with the same two regions, so
                                // the scratch region is overwritten by each child.
                                collectClippedChild(stopAtHit, result, clippedRegion, unclippedRegion, root, children[i] as SemanticsEntry)
                            }
                        }
                        // The node's full rounded bounds, not just its visible part, are removed
                        // after its children run. Children therefore still see the parent's area,
                        // while earlier siblings do not.
                        if (coversUnderlyingNodes(node)) {
                            unclipped.op(nodeBounds.left, nodeBounds.top, nodeBounds.right, nodeBounds.bottom, Region.Op.DIFFERENCE)
                        }
                    }
                    // Returning here keeps a processed node from also being added as a fake node.
                    return
                }
            }
        }
        // Fake nodes that failed the checks above still get an entry, with fallback bounds.
        if (node.isFake()) {
            addFakeNode(result, root, node)
        }
    }

    @JvmStatic
    fun addFakeNode(result: NodeMap, root: SemanticsEntry, node: SemanticsEntry) {
        val parent = node.parent()
        val parentLayoutNode = parent?.layoutNode
        // The parent's bounds in root are used when the parent exists and is attached. Otherwise
        // the fixed rectangle applies, so a fake node under a detached parent maps to (0, 0, 10,
        // 10).
        val bounds = if (parent != null && parentLayoutNode != null && parentLayoutNode.isAttached()) {
            parent.boundsInRoot()
        } else {
            tenByTenRect
        }
        val rootId = root.id
        val nodeId = node.id
        // As elsewhere, the root id is stored as -1.
        result.put(if (nodeId == rootId) -1 else nodeId, NodeBounds(node, UiOps.roundOut(bounds)))
    }

    @JvmStatic
    fun collectSemanticsUnderClip(
        stopAtHit: OneArgFunction,
        result: NodeMap,
        clippedRegion: RegionRef,
        unclippedRegion: RegionRef,
        root: SemanticsEntry,
        node: SemanticsEntry
    ) {
        val attached = node.layoutNode.isAttached()
        val layoutNode = node.layoutNode
        val notPlaced = if (attached && layoutNode.isPlaced()) 0 else 1
        val unclipped = unclippedRegion.region as Region
        val empty = unclipped.isEmpty
        val rootId = root.id
        var nodeId = node.id
        // Returns early in two cases: the region is fully covered and this is not the root, or the
        // node is detached or unplaced and not fake. Fake detached nodes continue.
        if (empty && nodeId != rootId || notPlaced != 0 && !node.isFake()) {
            return
        }
        // Unlike collectClippedChild, zero-area bounds are not replaced with touch bounds here.
        val nodeBounds = UiOps.roundOut(node.unclippedBounds())
        clippedRegion.setBounds(nodeBounds)
        if (nodeId == rootId) {
            nodeId = -1
        }
        val clipped = clippedRegion.region as Region
        // Same INTERSECT as collectClippedChild: false means nothing of the node remains
        // uncovered.
        if (clipped.op(unclipped, Region.Op.INTERSECT)) {
            val rect = clipped.bounds
            val clippedBounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            result.put(nodeId, NodeBounds(node, clippedBounds))
            val children = SemanticsEntry.getChildren(node, true, 4)
            val config = node.config
            val clipsChildren: Int
            // Only merging nodes are tested for clipping by the nearest ancestor holding a
            // horizontal or vertical scroll key.
            if (config.isMergingDescendants) {
                // Find the closest ancestor with a scroll range
                var ancestor = node.parent()
                while (ancestor != null) {
                    val props = ancestor.config.props
                    if (props.containsKey(SemanticsProps.horizontalScrollKey) || props.containsKey(SemanticsProps.verticalScrollKey)) {
                        break
                    }
                    ancestor = ancestor.parent()
                }
                val boundsDiffer: Boolean
                if (ancestor != null) {
                    var coordinator = node.findCoordinator()
                    // Coordinators whose tail node is detached are discarded; if either
                    // coordinator is missing, no clipping applies.
                    if (coordinator != null && !coordinator.tailNode().attached) {
                        coordinator = null
                    }
                    var ancestorCoordinator = ancestor.findCoordinator()
                    if (ancestorCoordinator != null && !ancestorCoordinator.tailNode().attached) {
                        ancestorCoordinator = null
                    }
                    if (coordinator != null && ancestorCoordinator != null) {
                        val localBounds = ancestorCoordinator.localBoundsOf(coordinator, false)
                        // boundsDiffer is true when the node, measured in the ancestor's space,
                        // extends past the ancestor's measured size. Example: a node at (0,
                        // 90)-(100, 130) under a 100×100 ancestor intersects to (0, 90)-(100,
                        // 100), which differs, so clipping applies.
                        boundsDiffer = localBounds != localBounds.intersect(
                            RectFactory.fromOffsetSize(0L, SizeConversions.toSize(ancestorCoordinator.measuredSize))
                        )
                    } else {
                        boundsDiffer = false
                    }
                } else {
                    boundsDiffer = false
                }
                clipsChildren = if (boundsDiffer) 1 else 0
            } else {
                clipsChildren = 0
            }
            // In clipped mode, children are confined to a new region built from the node's touch
            // or inner bounds and handled by collectClippedChild. Their coverage is subtracted
            // from that region only, not from the shared uncovered region.
            if (clipsChildren != 0) {
                val childRegion = RegionRef()
                val modifierNode = node.findSemanticsModifier()
                val bounds: FloatRect
                if (modifierNode == null) {
                    val inner = layoutNode.nodes.innerCoordinator as InnerCoordinator
                    bounds = ModifierOps.findRootCoordinates(inner).localBoundsOf(inner, false)
                } else {
                    val head = (modifierNode as UiNode).node
                    val clickAction = config.props.get(SemanticsActionKeys.clickAction)
                    bounds = TouchBounds.boundsOf(head, clickAction != null, false)
                }
                childRegion.setBounds(UiOps.roundOut(bounds))
                for (i in children.size - 1 downTo 0) {
                    if (!(stopAtHit.invoke(children[i]) as Boolean)) {
                        val childNode = children[i] as SemanticsEntry
                        // Each child gets its own fresh scratch region, while all children share
                        // childRegion as their uncovered area.
                        collectClippedChild(stopAtHit, result, RegionRef(), childRegion, root, childNode)
                    }
                }
            } else {
                // Otherwise children share this call's regions, so covering children shrink the
                // area seen by earlier siblings and by later nodes.
                for (i in children.size - 1 downTo 0) {
                    if (!(stopAtHit.invoke(children[i]) as Boolean)) {
                        collectSemanticsUnderClip(stopAtHit, result, clippedRegion, unclippedRegion, root, children[i] as SemanticsEntry)
                    }
                }
            }
            // The subtraction runs after the children, for the same reason as in
            // collectClippedChild.
            if (coversUnderlyingNodes(node)) {
                unclipped.op(nodeBounds.left, nodeBounds.top, nodeBounds.right, nodeBounds.bottom, Region.Op.DIFFERENCE)
            }
        } else if (node.isFake()) {
            addFakeNode(result, root, node)
        } else if (nodeId == -1) {
            val rect = clipped.bounds
            val clippedBounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            result.put(nodeId, NodeBounds(node, clippedBounds))
        }
    }

    // ============ Modifier utilities ============

    @JvmStatic
    fun withLayoutCallback(modifier: UiModifier, callback: SingleArgCallback): UiModifier {
        return modifier.then(LayoutCallbackElement(callback))
    }

    @JvmStatic
    fun alphaModifier(modifier: UiModifier, alpha: Float): UiModifier {
        // An alpha of exactly 1 returns the modifier unchanged with no graphics layer added; any
        // other value, even above 1, adds one.
        return if (alpha != 1.0f) UiOps.graphicsLayer(modifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 520187) else modifier
    }

    @JvmStatic
    fun aspectRatio(modifier: UiModifier, ratio: Float): UiModifier {
        return modifier.then(RatioElement(ratio, false))
    }

    @JvmStatic
    fun withFocusCallback(modifier: UiModifier, callback: OneArgFunction): UiModifier {
        // The callback is wrapped in FocusEventCallback before being placed in the element.
        return modifier.then(FocusEventElement(FocusEventCallback(callback)))
    }

    // ============ Font metadata ============

    /** Locates the "meta" table and its "Emji"/"emji" entry in a font buffer. */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(buffer: MappedByteBuffer): MetadataList {
        // Works on a duplicate, so the caller's buffer position and byte order are left as they
        // were; the content itself is shared.
        val data = buffer.duplicate()
        data.order(ByteOrder.BIG_ENDIAN)
        (data as Buffer).position(data.position() + 4)
        // Skips the 4-byte field before the unsigned table count; counts above 100 throw.
        val tableCount = data.short.toInt() and 0xffff
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        (data as Buffer).position(data.position() + 6)
        var groupIndex = 0
        var tableIndex = 0
        var metaOffset: Long
        // Each table record is read as 16 bytes: tag, 4 skipped bytes, unsigned offset, 4 skipped
        // bytes.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L
                break
            }
            val tag = data.int
            (data as Buffer).position(data.position() + 4)
            metaOffset = data.int.toLong() and 0xffffffffL
            (data as Buffer).position(data.position() + 4)
            // Stops at the tag of the wanted table; if no record matches, metaOffset becomes -1
            // and the method ends in the IOException below.
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            // Moves to the table with a relative skip from the current position, then 12 more
            // bytes to reach the group count.
            val skip = (metaOffset - data.position()).toInt()
            (data as Buffer).position(data.position() + skip)
            (data as Buffer).position(data.position() + 12)
            val groupCount = data.int.toLong() and 0xffffffffL
            // Each group record is 12 bytes: tag, offset relative to the table start, and an int
            // that is read and discarded.
            while (groupIndex < groupCount) {
                val tag = data.int
                val offset = data.int.toLong() and 0xffffffffL
                data.int
                // Groups are skipped unless their tag is one of the two accepted values; the first
                // match returns.
                if (1164798569 != tag && 1701669481 != tag) {
                    groupIndex++
                    continue
                }
                (data as Buffer).position((offset + metaOffset).toInt())
                val list = MetadataList()
                // The embedded data is little-endian; its first int is the offset from the current
                // position to the root.
                data.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = data.getInt(data.position())
                val position = data.position() + rootOffset
                list.buffer = data
                list.position = position
                // The vtable sits at the root position minus the signed int stored at the root,
                // and its first short is the vtable size. Example: a root at 1000 holding 12 puts
                // the vtable at 988.
                val vtableStart = position - data.getInt(position)
                list.vtableStart = vtableStart
                list.vtableSize = (list.buffer as ByteBuffer).getShort(vtableStart).toInt()
                return list
            }
        }
        // Reached when no table or no accepted group was found.
        throw IOException("Cannot read metadata.")
    }

    // ============ Animation utilities ============

    @JvmStatic
    fun rememberNodeState(composer: UiComposer): RepeatingTransition {
        val composerImpl = composer as UiComposerImpl
        // EmptyMarker.empty marks the first composition at this call site; the transition created
        // then is kept for later ones.
        var state = composerImpl.rememberedValue()
        if (state === EmptyMarker.empty) {
            state = RepeatingTransition()
            composerImpl.updateRememberedValue(state)
        }
        val transition = state as RepeatingTransition
        // run is called on every composition, not only when the transition is created.
        transition.run(composer, 0)
        return transition
    }

    @JvmStatic
    fun animateFloat(
        transition: RepeatingTransition,
        initialValue: Float,
        targetValue: Float,
        spec: AnimationSpecRef,
        composer: UiComposer
    ): FloatAnimation {
        val composerImpl = composer as UiComposerImpl
        var remembered = composerImpl.rememberedValue()
        val empty = EmptyMarker.empty
        // The animation object is created once and kept even when its inputs later change; new
        // values reach it through the update effect instead.
        if (remembered === empty) {
            remembered = FloatAnimation(transition, initialValue, targetValue, spec)
            composerImpl.updateRememberedValue(remembered)
        }
        val animation = remembered as FloatAnimation
        // The non-short-circuit or makes all three comparisons run on every composition, so the
        // same number of remembered slots is read each time.
        val specChanged = composerImpl.changed(initialValue) or composerImpl.changed(targetValue) or
                composerImpl.changedInstance(spec)
        var update = composerImpl.rememberedValue()
        // A new update lambda is remembered when any input changed; sideEffect runs it after each
        // successful composition.
        if (specChanged || update === empty) {
            val effect = AnimationUpdate(initialValue, animation, targetValue, spec, 2)
            composerImpl.updateRememberedValue(effect)
            update = effect
        }
        Effects.sideEffect(update as NoArgFunction, composer)
        val transitionChanged = composerImpl.changedInstance(transition)
        var disposer = composerImpl.rememberedValue()
        // The disposer is rebuilt only when the transition instance changes; disposableEffect is
        // keyed on the animation.
        if (transitionChanged || disposer === empty) {
            disposer = TransitionDisposer(20, transition, animation)
            composerImpl.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(animation, disposer as OneArgFunction, composer)
        return animation
    }

    // ============ Coroutine context utilities ============

    @JvmStatic
    fun restoreThreadContext(context: ContextChain, oldState: Any?) {
        // The sentinel means no element was updated, so there is nothing to restore.
        if (oldState === noThreadElementsSentinel) return
        // With several elements, values are restored in reverse order, last element first.
        if (oldState is ThreadState) {
            val elements = oldState.elements
            var i = elements.size - 1
            if (i >= 0) {
                while (true) {
                    val next = i - 1
                    val element = elements[i]!!
                    element.restore(oldState.values[i])
                    if (next < 0) {
                        return
                    }
                    i = next
                }
            }
        } else {
            // Otherwise oldState is the single element's saved value; the element is found again
            // by folding with findElement.
            val element = context.fold(null, findElement)
            (element as ThreadContextElementRef).restore(oldState)
        }
    }

    @JvmStatic
    fun countContextElements(context: ContextChain): Any {
        // Folds the context from 0 and asserts the result is non-null.
        return context.fold(0, countElements)!!
    }

    @JvmStatic
    fun resolveContextElement(context: ContextChain, oldState: Any?): Any? {
        // When no oldState is given, the elements are counted first; the count, or the value
        // passed in, chooses the branch below.
        val state = oldState ?: countContextElements(context)
        // Zero elements return the sentinel. A count builds a ThreadState of that size filled by
        // the updateState fold. Any other value is treated as a single element to update.
        return if (state == 0) {
            noThreadElementsSentinel
        } else if (state is Int) {
            context.fold(ThreadState(state, context), updateState)
        } else {
            (state as ThreadContextElementRef).update(context)
            UnitToken.instance
        }
    }

    @JvmStatic
    fun findSegmentForIndex(startSegment: Segment, index: Long, createNext: TwoArgFunction): Any {
        var current = startSegment
        // Advances while the segment id is below the target or the segment is removed. The result
        // is the first live segment with id at least index, or closedSentinel.
        while (current.id < index || current.isRemoved()) {
            val next = LinkedNode.nextUpdater.get(current)
            val closed = closedSentinel
            if (next === closed) {
                return closed
            }
            var nextSegment = next as Segment?
            if (nextSegment == null) {
                // At the tail, a successor with id current.id + 1 is created and linked by
                // compareAndSet on the next field.
                nextSegment = createNext.invoke(current.id + 1L, current) as Segment
                var linked = false
                do {
                    val updater = LinkedNode.nextUpdater
                    if (updater.compareAndSet(current, null, nextSegment)) {
                        // After a successful link, a current segment already marked removed has
                        // remove() called on it.
                        if (current.isRemoved()) {
                            current.remove()
                        }
                        linked = true
                        break
                    }
                } while (updater.get(current) == null)
                if (!linked) {
                    continue
                }
            }
            current = nextSegment
        }
        return current
    }

    // ============ Misc utilities ============

    @JvmStatic
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        var value = alpha
        // NaN leaves the paint's alpha untouched. Other values are clamped to 0..1 and scaled to
        // 0..255, so 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (!value.isNaN()) {
            if (value < 0.0f) {
                value = 0.0f
            }
            paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255)
        }
    }

    @JvmStatic
    fun subtractFromSize(size: Long, amount: Float): Long {
        // The size packs two floats, width in the high 32 bits and height in the low 32. Each is
        // reduced by amount and floored at 0, so 100×40 minus 50 gives 50×0.
        val width = Math.max(0.0f, java.lang.Float.intBitsToFloat((size shr 32).toInt()) - amount)
        val height = Math.max(0.0f, java.lang.Float.intBitsToFloat((size and 4294967295L).toInt()) - amount)
        // The height bits are masked so sign extension of the low int cannot spill into the width
        // half.
        return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)
    }

    @JvmStatic
    fun findAllMatches(matcher: PatternMatcher, input: CharSequence): GeneratedSequence {
        val producer = MatchSequenceProducer(matcher, input, null)
        return GeneratedSequence(producer)
    }

    @JvmStatic
    fun newBackgroundExecutor(taskExecutor: Boolean): ExecutorService {
        // The pool size is available processors minus one, clamped to 2..4: 1 core gives 2, 4
        // cores give 3, 16 cores give 4.
        val factory = WorkerThreadFactory(taskExecutor)
        val service = Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory
        )
        return service
    }

    /**
     * Sanitizes application ID.
     */
    @JvmStatic
    fun sanitizeApplicationId(input: String?): String {
        // Null is rejected before the sanitizer is built.
        if (input == null) throw IllegalArgumentException("applicationId cannot be null")
        return IdSanitizer(23, input, null, false).sanitize()
    }

    @JvmStatic
    fun checkContentUriTriggerLimit(
        workDatabase: WorkDatabase,
        configuration: WorkConfiguration,
        continuation: WorkContinuationRef
    ) {
        var enqueuedCount = 0
        // Below API 24 the check is skipped entirely.
        if (Build.VERSION.SDK_INT < 24) {
            return
        }
        // Walks the continuation and its parents with an explicit list, summing the requests whose
        // constraints have content URI triggers.
        val pending = CollectionHelpers.mutableListOfValues(arrayOf(continuation))
        var newCount = 0
        while (!pending.isEmpty()) {
            val current = ListOps.removeLast(pending) as WorkContinuationRef
            val work = current.work
            var count: Int
            if (work.isEmpty()) {
                count = 0
            } else {
                val iterator = work.iterator()
                count = 0
                while (iterator.hasNext()) {
                    // ++count < 0 detects Int overflow of the counter and raises an error through
                    // throwCountOverflow.
                    if ((iterator.next() as WorkRequestRef).spec.constraints.hasContentUriTriggers() && ++count < 0) {
                        CollectionHelpers.throwCountOverflow()
                    }
                }
            }
            newCount += count
            val parents = current.parents
            if (parents != null) {
                pending.addAll(parents)
            }
        }
        // When this operation adds no such requests, no database query is made.
        if (newCount == 0) {
            return
        }
        val dao = workDatabase.workSpecDao()
        // Counts stored specs with non-empty content URI triggers whose state is not among those
        // listed in the query.
        val query = SqlQuery.acquire(
            0,
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
        )
        val db: WorkDatabase = dao.database as WorkDatabase_Impl
        // The query runs synchronously on the calling thread, after the assertion about suspending
        // transactions.
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0)
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading fails.
            cursor.close()
            query.release()
        }
        val limit = configuration.contentUriTriggerWorkersLimit
        // Example: limit 8, 6 enqueued and 3 new gives 9 > 8, so the enqueue is rejected; landing
        // exactly on the limit passes.
        if (enqueuedCount + newCount > limit) {
            throw IllegalArgumentException(
                "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit +
                        ";\nalready enqueued count: " + enqueuedCount +
                        ";\ncurrent enqueue operation count: " + newCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
            )
        }
    }

    @JvmStatic
    fun getAllocationSize(bitmap: Bitmap): Int {
        // Recycled bitmaps throw rather than report a size.
        if (bitmap.isRecycled) {
            val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
            throw IllegalStateException(message.toString())
        }
        var allocationByteCount: Int
        try {
            allocationByteCount = bitmap.allocationByteCount
        } catch (e: Exception) {
            // Fallback when allocationByteCount throws: width × height × bytes per pixel. That is
            // 1 for ALPHA_8, 2 for RGB_565 or ARGB_4444, 8 for RGBA_F16 from API 26, and 4
            // otherwise; 100×50 RGB_565 gives 10000.
            val width = bitmap.width
            val pixels = bitmap.height * width
            val config = bitmap.config
            allocationByteCount = (if (config == Bitmap.Config.ALPHA_8) 1
            else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
            else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8
            else 4) * pixels
        }
        return allocationByteCount
    }

    // ============ Icon utilities ============


    // ============ Composable functions ============


    @JvmStatic
    fun sectionDivider(
        modifier: UiModifier?,
        thickness: Float,
        color: Long,
        composer: UiComposer,
        flags: Int,
        defaultFlags: Int
    ) {
        val composerImpl = composer as UiComposerImpl
        // Opens a restart group with a fixed key; endRestartGroup below runs on every path to
        // close it.
        composerImpl.startRestartGroup(75144485)
        // defaultFlags bits 1, 2 and 4 mark modifier, thickness and color as defaulted; flags bit
        // pairs 0x6, 0x30 and 0x180 carry the caller's change state for each.
        val modifierDefault = defaultFlags and 1
        var dirty: Int
        var currentModifier: UiModifier?
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits, so it is never compared.
            dirty = flags or 6
            currentModifier = modifier
        } else if ((flags and 6) == 0) {
            currentModifier = modifier
            // 4 marks the modifier as changed and 2 as same; the caller's flags are merged in.
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or flags
        } else {
            currentModifier = modifier
            dirty = flags
        }
        // Thickness uses bits 0x30 the same way, 32 for changed and 16 for same; a defaulted
        // thickness sets both.
        var dirtyWithColor = dirty or (if ((defaultFlags and 2) != 0) 0x30 else if ((flags and 0x30) == 0) (if (composerImpl.changed(thickness)) 32 else 16) else 0)
        if ((flags and 0x180) == 0) {
            // Color uses bits 0x180, 256 for changed and 128 for same; a defaulted color is not
            // compared and counts as same.
            dirtyWithColor = dirtyWithColor or (if ((defaultFlags and 4) == 0 && composerImpl.changedLong(color)) 256 else 128)
        }
        var currentThickness = thickness
        var currentColor = color
        // Work is skipped only when the masked bits equal 146, the pattern for all parameters
        // unchanged, and the composer allows skipping.
        if (composerImpl.shouldExecute(dirtyWithColor and 1, (dirtyWithColor and 0x93) != 146)) {
            composerImpl.startDefaults()
            // When the caller supplied defaults that are still valid, the defaults block is
            // skipped, and a defaulted color's dirty bits are cleared.
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaultFlags and 4) != 0) {
                    dirtyWithColor = dirtyWithColor and 0x380.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                // With defaultFlags bit 2 set, the thickness argument is replaced by
                // DividerDefaults.thickness.
                if ((defaultFlags and 2) != 0) currentThickness = DividerDefaults.thickness
                if ((defaultFlags and 4) != 0) {
                    // The default color is read through the composer from a token, so its change
                    // state is unknown and its dirty bits are cleared.
                    currentColor = ColorLocals.tokenColor(DividerTokens.color, composerImpl)
                    dirtyWithColor = dirtyWithColor and 0x380.inv()
                }
            }
            composerImpl.endDefaults()
            // The line fills the full width and is exactly thickness tall.
            val lineModifier = Sizing.height(Sizing.fillMaxWidth(currentModifier, 1.0f), currentThickness)
            // The drawer is rebuilt when thickness changed, or when color changed or could not be
            // confirmed unchanged; otherwise the remembered drawer is reused.
            val changed = (if ((dirtyWithColor and 0x70) == 32) 1 else 0) or
                    (if ((((dirtyWithColor and 0x380) xor 0x180) <= 256 || !composerImpl.changedLong(currentColor)) &&
                        (dirtyWithColor and 0x180) != 256) 0 else 1)
            var drawer = composerImpl.rememberedValue()
            if (changed != 0 || drawer === EmptyMarker.empty) {
                drawer = DividerDrawer(currentColor, currentThickness)
                composerImpl.updateRememberedValue(drawer)
            }
            Canvases.canvas(lineModifier, drawer as OneArgFunction, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block captures the resolved values and the original flags, so a
            // recomposition calls this body again with them.
            scope.block = DividerRestart(currentModifier, currentThickness, currentColor, flags, defaultFlags)
        }
    }

    @JvmStatic
    fun ExpandableSection(
        alertProvider: ContentSource,
        modifier: UiModifier,
        statusColor: ContentSpec,
        expanded: ContentCallbacks,
        composer: UiComposer,
        flags: Int
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(1055276397)
        var dirty: Int
        // Each parameter gets two dirty bits: the lower value means same and the higher means
        // changed. Pairs the caller already set are left alone.
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(alertProvider)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(statusColor)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            // Flag bit 0x1000 switches the comparison of expanded from equality to instance
            // identity.
            val changed = if ((flags and 0x1000) == 0) composerImpl.changed(expanded) else composerImpl.changedInstance(expanded)
            dirty = dirty or (if (changed) 2048 else 1024)
        }
        // Work is skipped only when the masked bits equal 1170, the all-unchanged pattern for the
        // four parameters.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // alertProvider is passed through StateFactory.rememberUpdated and reaches the content
            // lambda as that state, not as a direct capture.
            val sourceState = StateFactory.rememberUpdated(alertProvider, composerImpl)
            // The content is a remembered lambda with a fixed key, handed to provideContent with
            // flags 6.
            UiOps.provideContent(
                UiHelpers.rememberLambda(-933153643, SectionContent(statusColor, modifier, expanded, sourceState, 0), composerImpl),
                composerImpl, 6
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block re-invokes this body with the same arguments and flags when the
            // scope recomposes.
            scope.block = SectionRestart(alertProvider, flags, modifier, statusColor, expanded, 2)
        }
    }
}
