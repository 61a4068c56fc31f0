/*
 * Captures the arguments of a text-field call so it can be replayed later. Invoking it with a
 * composer and an Integer forwards every stored value, in order, to Binder2.textField, then
 * returns Unit.a. The stored changed flags pass through In0.H after bit 0 is set. The defaults
 * pass through unchanged.
 */
package unnamed;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final Function1 onTextChanged;
    public final String label;
    public final Modifier modifier;
    public final int maxLines;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 trailingIcon;
    public final boolean isError;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(String text, Function1 onTextChanged, String label, Modifier modifier, int maxLines, boolean enabled, boolean readOnly, Function0 trailingIcon, boolean isError, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onTextChanged = onTextChanged;
        this.label = label;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on whatever the stored mask is: 384 becomes 385 before In0.H sees it.
        int updatedFlags = In0.H(this.changedFlags | 1);
        String labelText = this.label;
        boolean error = this.isError;
        int defaults = this.defaultFlags;
        // The composer passed to invoke goes in just before the two flag ints, after every
        // captured field.
        Binder2.textField(this.text, this.onTextChanged, labelText, this.modifier, this.maxLines, this.enabled, this.readOnly, this.trailingIcon, error, composer, updatedFlags, defaults);
        return Unit.a;
    }
}
