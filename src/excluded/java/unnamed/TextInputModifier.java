/*
 * Registers itself in a shared NodeHolder when attached and leaves it on detach, and stores each
 * incoming view event in an observable state cell.
 */
package unnamed;

public final class TextInputModifier extends ActionDispatcherBase implements LifecycleNode, EventListener, SemanticsNode {
    public NodeHolder nodeHolder;
    public SourceRepository offsetMapping;
    public EditorState textFieldState;
    public final MutableFlow inputState;

    public TextInputModifier(NodeHolder nodeHolder, EditorState editorState, SourceRepository sourceRepository) {
        this.nodeHolder = nodeHolder;
        this.textFieldState = editorState;
        this.offsetMapping = sourceRepository;
        // Holds null until the first view event arrives.
        this.inputState = MutableStateFactory.create((Object) null);
    }

    @Override
    public final void onViewEvent(ViewEvent event) {
        this.inputState.setValue(event);
    }

    @Override
    public final void onAttach() {
        NodeHolder nodeHolder = this.nodeHolder;
        // A node already registered only triggers a warning; it is then replaced by this one.
        if (nodeHolder.node != null) {
            Logger.warn("Expected textInputModifierNode to be null");
        }
        nodeHolder.node = this;
    }

    @Override
    public final void onDetach() {
        this.nodeHolder.detach(this);
    }
}
