package unnamed;

/**
 * Draws an overlay over the content to show interaction state.
 */
public final class HighlightModifier extends ActionDispatcherBase implements DrawNode
{
    public final InteractionStream interactionSource;
    public boolean hovered;
    public boolean pressed;
    public boolean focused;
    
    public HighlightModifier(final InteractionStream interactionSource) {
        this.interactionSource = interactionSource;
    }
    
    @Override
    public final void onMeasureResultChanged() {
    }
    
    @Override
    public final void draw(final DrawingScope scope) {
        scope.drawContent();
        // Pressed takes priority: 30% alpha, and hover or focus is not drawn on top of it.
        if (this.pressed) {
            DrawUtils.drawRect(scope, Colors.withAlpha(Colors.base, 0.3f), 0L, scope.canvas.context.getSize(), 0.0f, 122);
            return;
        }
        // Hover or focus uses a lighter 10% alpha overlay.
        if (this.hovered || this.focused) {
            DrawUtils.drawRect(scope, Colors.withAlpha(Colors.base, 0.1f), 0L, scope.canvas.context.getSize(), 0.0f, 122);
        }
    }
    
    @Override
    public final void onAttach() {
        // Starts collecting interactions when attached, within the node's own coroutine scope.
        CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new InteractionCollector(this, null), 3);
    }
}
