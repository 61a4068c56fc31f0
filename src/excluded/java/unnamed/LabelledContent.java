/*
 * Composable lambda that draws labelled content. It records whether colors changed and skips the
 * group when the composer says to. Otherwise it reads the label from state, warns when the label
 * is blank, and passes modifier, label, enabled, colors, content, action and shifted flags to
 * FeatureFlags.layout.draw.
 */
package unnamed;

public final class LabelledContent implements ComposableContent{
    public final Function2 state;
    public final LabelTheme theme;
    public final ThemeHolder modifier;
    public final boolean enabled;
    public final ComposableContent content;
    public final Action options;

    public LabelledContent( Function2 function2,  LabelTheme labelTheme,  ThemeHolder modifier,  boolean enabled,  ComposableContent content,  Action action){
        this.state = function2;
        this.theme = labelTheme;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.options = action;
    }

    @Override
    public final Object invoke( Object obj,  Object obj2,  Object obj3) {
        Integer flags = (Integer)obj3;
        ContextMenuColors colors = (ContextMenuColors)obj;
        Composer composer = (Composer)obj2;

        // When neither bit 2 nor bit 4 is set yet, it asks the composer and sets 4 if colors
        // changed, else 2.
        if((flags & 6) == 0) {
            boolean colorsChanged = composer.changed(colors);
            flags |= (colorsChanged ? 4 : 2);
        }

        // dirty is false only when the masked bits equal 18; for example, flags 2|16 give 18, so
        // dirty is false.
        boolean dirty = (flags & 0x13) != 18;
        int packedFlags = 0;
        // When shouldSkip returns false, nothing is drawn and the group is skipped to its end.
        if(!composer.shouldSkip(flags & 1, dirty)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        String label = (String) this.state.invoke(composer, Integer.valueOf(0));
        if(StringUtils.isBlank(label)) {
            // A blank label only logs a warning; drawing still proceeds.
            Diagnostics.warn("Label must not be blank");
        }

        LabelTheme labelTheme = this.theme;
        labelTheme.getClass();

        boolean enabled = this.enabled;
        Action action = this.options;

        // Moves flag bits 1 to 3 up into the 7168 mask; for example, 4 becomes 2048, while bit
        // value 1 becomes 512 and is masked away.
        packedFlags = (flags << 9) & 7168;
        FeatureFlags.layout
        .draw(  this.modifier,
                label,
                enabled,
                colors,
                this.content,
                action,
                composer,
                packedFlags   );

        return Unit.INSTANCE;
    }
}
