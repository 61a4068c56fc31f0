/*
 * One Function1 that carries several EditorState actions, with the branch fixed by caseIndex at
 * construction. invoke casts its argument to the type that branch expects and returns Unit. The
 * exception is branch 3, which returns the event handler's own result.
 */
package unnamed;

public final class SwitchAction implements Function1 {
    public final int caseIndex;
    public final EditorState viewModel;

    public SwitchAction(EditorState editorState, int i) {
        this.caseIndex = i;
        this.viewModel = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        EditorState editorState = this.viewModel;
        switch (i) {
            case 0:
                SpanLayout spanLayout = (SpanLayout) obj;
                TextSpan span = editorState.currentSpan();
                // With no current span, the layout is dropped silently.
                if (span != null) {
                    span.layout = spanLayout;
                }
                return Unit.INSTANCE;
            case 1:
                StyledText styledText = (StyledText) obj;
                String str = styledText.content.text;
                ComposingText composingText = editorState.composingText;
                // areEqual is null-safe, so a null composingText against null text counts as a
                // match and skips this block. On a mismatch, visibility goes to None and only one
                // of staticMode or editing is cleared, staticMode when it is true.
                if (!Intrinsics.areEqual(str, composingText != null ? composingText.text : null)) {
                    VisibilityMode desiredVisibility = VisibilityMode.None;
                    editorState.desiredVisibility.setValue(desiredVisibility);
                    MutableFlow staticMode = editorState.staticMode;
                    if (((Boolean) staticMode.getValue()).booleanValue()) {
                        staticMode.setValue(Boolean.FALSE);
                    } else {
                        Boolean falseValue = Boolean.FALSE;
                        editorState.editing.setValue(falseValue);
                    }
                }
                // These steps run whether or not the text matched: both times reset to
                // Duration.INITIAL before onSelect receives the text.
                long j = Duration.INITIAL;
                editorState.setStartTime(j);
                editorState.setEndTime(j);
                editorState.onSelect.invoke(styledText);
                JobHandle handle = editorState.handle;
                ParentNode parent = handle.parent;
                // The handle is detached only while it still has a parent.
                if (parent != null) {
                    parent.remove(handle, null);
                }
                return Unit.INSTANCE;
            case 2:
                KeyInput event = (KeyInput) obj;
                // Same call as branch 3, but the result is discarded.
                editorState.eventHandler.handle(event.key);
                return Unit.INSTANCE;
            case 3:
                KeyInput event2 = (KeyInput) obj;
                return editorState.eventHandler.handle(event2.key);
            default:
                // This covers 4 and every other index. booleanValue() makes a null argument fail
                // with NullPointerException before selected changes.
                Boolean newSelection = (Boolean) obj;
                newSelection.booleanValue();
                editorState.selected.setValue(newSelection);
                return Unit.INSTANCE;
        }
    }
}
