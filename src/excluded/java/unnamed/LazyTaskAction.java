/*
 * A function object that captures three values and an integer selector, and whose invoke runs one
 * of eleven bodies chosen by that selector. The bodies cover drawing a view holder onto a canvas,
 * building dispose actions, registering back callbacks, the two visitors of a drag-and-drop
 * traversal, setting layer alpha, scale and origin, mapping a visibility state to a pivot origin,
 * a focus-search visitor, and a swapped draw context. Each body casts the captured values to its
 * own types, so the constructor arguments must match the selector.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Lambda bodies of several kinds; {@code kind} selects which one {@link #invoke} runs.
 */
public final class LazyTaskAction extends LambdaBase implements SuspendFunction1 {
    /**
     * Fixed at construction. Values 0 to 9 pick a case, and any other value runs the default
     * back-event registration.
     */
    public final int kind;
    /**
     * The types of first, second and third depend on kind. A mismatch is not caught at
     * construction and fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the focus-search visitor: first is the node that ends the search with false, second
     * holds the root, and third decides for every other node.
     */
    public LazyTaskAction(FocusNode focusNode, FocusOwnerState ownerState, SuspendFunction1 onFound) {
        super(1);
        this.kind = 8;
        this.first = focusNode;
        this.second = ownerState;
        // Casting to LambdaBase here means an onFound that is not a LambdaBase fails at
        // construction rather than at invoke.
        this.third = (LambdaBase) onFound;
    }

    /**
     * Builds the view-drawing body. The node goes into third and drawTarget into second, which is
     * the order case 0 reads them in, not the order of the parameters.
     */
    public LazyTaskAction(FactoryViewHolder holder, UiNode node, FactoryViewHolder drawTarget) {
        super(1);
        this.kind = 0;
        this.first = holder;
        this.third = node;
        this.second = drawTarget;
    }

    /**
     * General form: the caller must pass values whose types match what the case for kind casts
     * them to.
     */
    public LazyTaskAction(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DrawCanvas canvas = ((DrawScope) arg).getDrawContext().getCanvas();
                ViewHolder holder = (FactoryViewHolder) this.first;
                // 8 is View.GONE
                if (holder.getView().getVisibility() != 8) {
                    // The flag stays set only for the duration of the draw call. If the owner is
                    // not a ComposeHostView, it is still set and cleared, but nothing is drawn.
                    holder.isDrawing = true;
                    Object owner = ((UiNode) this.third).owner;
                    ComposeHostView hostView = owner instanceof ComposeHostView ? (ComposeHostView) owner : null;
                    if (hostView != null) {
                        Canvas nativeCanvas = CanvasUtils.toNativeCanvas(canvas);
                        hostView.getAndroidViewsHandler$ui();
                        ((FactoryViewHolder) this.second).draw(nativeCanvas);
                    }
                    holder.isDrawing = false;
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                // Builds the dispose action without doing anything now, and tags it with 0.
                return new DisposeAction((ObservableList) this.first, this.second, (EffectOwner) this.third, 0);
            case 2: {
                BackDispatcher dispatcher = (BackDispatcher) this.first;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.second;
                BackCallback callback = (BackCallback) this.third;
                // The callback is tied to the lifecycle holder. The returned remover carries tag
                // 3, while the default case does the same for a BackEventCallback with tag 10.
                dispatcher.addCallback(lifecycleHolder, callback);
                return new CallbackRemover(callback, 3);
            }
            case 3: {
                ListEntry entry = (ListEntry) this.second;
                ObservableList list = (ObservableList) this.first;
                // The entry is added immediately. The returned DisposeAction holds the owner, the
                // entry and the list.
                list.add(entry);
                return new DisposeAction((EntryOwner) this.third, entry, list);
            }
            case 4: {
                // Start-of-drag visitor, called once for each node. Unattached nodes are skipped
                // together with their whole subtree.
                DragTargetNode node = (DragTargetNode) arg;
                if (!node.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                if (node.activeTarget != null) {
                    ErrorUtils.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                SuspendFunction1 onStart = node.onStart;
                // The node is offered the drop event held in first. A node with no onStart, or one
                // whose onStart returns null, declines.
                DragTargetNode target = onStart != null ? (DragTargetNode) onStart.invoke((DropEvent) this.first) : null;
                node.activeTarget = target;
                boolean accepted = target != null;
                if (accepted) {
                    ((DragDropManager) ((ComposeHostView) NodeOwners.requireOwner((DragTargetNode) this.second)).getDragAndDropManager()).interestedTargets.add(node);
                }
                BooleanHolder anyAccepted = (BooleanHolder) this.third;
                // The shared flag is OR-accumulated, so after the traversal it reports whether any
                // node accepted. For example, the sequence false, true, false leaves it true.
                anyAccepted.value = anyAccepted.value || accepted;
                // Traversal always continues, so every attached node gets the offer.
                return TraversalAction.ContinueTraversal;
            }
            case 5: {
                TraversableNode candidate = (TraversableNode) arg;
                DragTargetNode node = (DragTargetNode) candidate;
                DragTargetNode root = (DragTargetNode) this.second;
                // A candidate matches only if it accepted at drag start and contains the event's
                // position in root coordinates.
                if (((DragDropManager) ((ComposeHostView) NodeOwners.requireOwner(root)).getDragAndDropManager()).interestedTargets.contains(node)
                        && CommonUtils.containsPosition(node, DropEventUtils.positionInRoot((DropEvent) this.third))) {
                    ((ObjectHolder) this.first).value = candidate;
                    // Cancelling keeps the first match in traversal order, so later nodes that
                    // also contain the position are never stored.
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
            }
            case 6: {
                LayerScope scope = (LayerScope) arg;
                ValueState alpha = (ValueState) this.first;
                // Each state is optional and a null one falls back to its identity value. For
                // example, a null alpha with a scale of 0.5 gives alpha 1.0 and 0.5 on both axes.
                scope.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                ValueState scale = (ValueState) this.second;
                scope.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                // A single scale state drives both X and Y, so the scaling is always uniform.
                scope.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                ValueState origin = (ValueState) this.third;
                scope.setTransformOrigin(origin != null ? ((PivotOrigin) origin.getValue()).packedValue : PivotOrigin.CENTER);
                return UnitValue.INSTANCE;
            }
            case 7: {
                int ordinal = ((VisibilityState) arg).ordinal();
                PivotOrigin origin = null;
                TransitionData data = (TransitionData) this.third;
                // Only ordinal 1 takes the origin from first. Ordinals 0 and 2 leave it null, and
                // the result becomes CENTER.
                if (ordinal == 0) {
                    // The scale spec is read, but no origin is taken from it.
                    ScaleSpec scale = data.scale;
                } else if (ordinal == 1) {
                    origin = (PivotOrigin) this.first;
                } else if (ordinal == 2) {
                    ScaleSpec scale = data.scale;
                } else {
                    // Any ordinal other than 0, 1 or 2 throws.
                    throw new NoMatchingBranchException();
                }
                long value = origin != null ? origin.packedValue : PivotOrigin.CENTER;
                return new PivotOrigin(value);
            }
            case 8: {
                FocusNode node = (FocusNode) arg;
                boolean found;
                // Reaching the node held in first yields false without consulting third.
                if (EqualityUtils.areEqual(node, (FocusNode) this.first)) {
                    found = false;
                } else {
                    if (EqualityUtils.areEqual(node, ((FocusOwnerState) this.second).rootNode)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    // The result is unboxed to a boolean, so a null returned from third throws
                    // NullPointerException.
                    found = (Boolean) ((SuspendFunction1) (LambdaBase) this.third).invoke(node);
                }
                return found;
            }
            case 9: {
                DrawScope scope = (DrawScope) arg;
                ComposeDrawScope drawScope = (ComposeDrawScope) this.first;
                CanvasScope canvasScope = drawScope.canvasScope;
                DrawNode previousNode = drawScope.drawNode;
                drawScope.drawNode = (DrawNode) this.second;
                try {
                    ScreenDensity density = scope.getDrawContext().getDensity();
                    Direction direction = scope.getDrawContext().getLayoutDirection();
                    DrawCanvas canvas = scope.getDrawContext().getCanvas();
                    long size = scope.getDrawContext().getSize();
                    RenderLayer layer = (RenderLayer) scope.getDrawContext().graphicsLayer;
                    DrawBlock block = (DrawBlock) this.third;
                    // The current context values are captured before anything is overwritten, so
                    // they can be put back after the block runs.
                    ScreenDensity savedDensity = canvasScope.drawContext.getDensity();
                    Direction savedDirection = canvasScope.drawContext.getLayoutDirection();
                    DrawCanvas savedCanvas = canvasScope.drawContext.getCanvas();
                    long savedSize = canvasScope.drawContext.getSize();
                    DrawContext context = canvasScope.drawContext;
                    RenderLayer savedLayer = (RenderLayer) context.graphicsLayer;
                    context.setDensity(density);
                    context.setLayoutDirection(direction);
                    context.setCanvas(canvas);
                    context.setSize(size);
                    context.graphicsLayer = layer;
                    // Saving the canvas here and restoring it in the inner finally keeps any clip
                    // or transform the block applies from leaking into the caller.
                    canvas.save();
                    try {
                        block.invoke(drawScope);
                    } finally {
                        // The canvas is restored first, then every context field. This happens
                        // even if the block throws.
                        canvas.restore();
                        DrawContext restored = canvasScope.drawContext;
                        restored.setDensity(savedDensity);
                        restored.setLayoutDirection(savedDirection);
                        restored.setCanvas(savedCanvas);
                        restored.setSize(savedSize);
                        restored.graphicsLayer = savedLayer;
                    }
                } finally {
                    // The outer finally restores the previous drawNode even if reading the
                    // incoming draw context failed.
                    drawScope.drawNode = previousNode;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                BackDispatcher dispatcher = (BackDispatcher) this.first;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.second;
                BackEventCallback callback = (BackEventCallback) this.third;
                dispatcher.addCallback(lifecycleHolder, callback);
                return new CallbackRemover(callback, 10);
            }
        }
    }
}
