/*
 * Captures every argument of a text field content call so the call can be replayed later. invoke
 * passes the stored values back to TextFieldContent.content and uses its first argument as the
 * ComposeContext. Both flag words go through Flags.updateChangedFlags first, and the first is
 * OR-ed with 1 before that. The second invoke argument is ignored, and the call returns
 * NoValue.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker2 implements TwoArgFunction {

    public final int changedFlags;
    public final SuspendHandler primaryState;
    public final ComposableContent interaction;
    public final boolean enabled;
    public final boolean readOnly;
    public final int defaultFlags;
    public final KeyboardSpec keyboard;
    public final FilterSet textStyle;
    public final KeyboardActionSet actions;
    public final String label;
    public final TextTransform visualTransformation;
    public final ThemeHolder painter;
    public final boolean singleLine;
    public final int minLines;
    public final Action2 shape;
    public final FieldColors colors;
    public final SuspendHandler secondaryState;
    public final int maxLines;

    /**
     * The constructor takes the same order as the replayed call, except for the context; changed
     * is stored in changedFlags and changed1 in defaultFlags.
     */
    public ComposableInvoker2(String label, SuspendHandler primaryState, ThemeHolder painter, boolean enabled, boolean readOnly, FilterSet textStyle, KeyboardSpec keyboard, KeyboardActionSet actions, boolean singleLine, int minLines, int maxLines, TextTransform visualTransformation, SuspendHandler secondaryState, Action2 shape, FieldColors colors, ComposableContent interaction, int changed, int changed1) {
        this.label = label;
        this.primaryState = primaryState;
        this.painter = painter;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboard = keyboard;
        this.actions = actions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.secondaryState = secondaryState;
        this.shape = shape;
        this.colors = colors;
        this.interaction = interaction;
        this.changedFlags = changed;
        this.defaultFlags = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Bit 0 is set before the update; for example, a stored value of 6 becomes 7 and is then
        // passed to updateChangedFlags.
        int changed = Flags.updateChangedFlags(changedFlags | 1);
        int changed1 = Flags.updateChangedFlags(defaultFlags);
        // Arguments follow the constructor order, with the context cast from the first invoke
        // argument placed just before the two flag words.
        TextFieldContent.content(this.label, this.primaryState, this.painter, this.enabled, this.readOnly, this.textStyle, this.keyboard, this.actions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.secondaryState, this.shape, this.colors, this.interaction, ((ComposeContext)o), changed, changed1);
        return NoValue.INSTANCE;
    }
}
