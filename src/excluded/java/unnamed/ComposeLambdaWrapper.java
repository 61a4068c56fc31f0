/*
 * Restart callbacks that call one of six layout composables again with a stored modifier, content
 * and changed flags, the composable being chosen by kind. The flags given to invoke are ignored;
 * the stored ones, with bit 0 set, pass through Flags.updateChangedFlags, and each branch returns
 * Unit.
 */
package unnamed;

public final class ComposeLambdaWrapper implements BinaryFunction {
    public final int kind;
    public final int changed;
    public final LayoutSpec content;
    public final ThemeHolder modifier;

    public ComposeLambdaWrapper(ThemeHolder modifier, LayoutSpec content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        switch (this.kind) {
            case 0:
                // Bit 0 is the force flag that the composables in this code read as changed & 1,
                // so the repeated call is treated as forced even when its arguments look
                // unchanged.
                BoxingUtils.box(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
            case 1:
                BoxingUtils.boxWithConstraints(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
            case 2:
                LayoutComposables.render(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
            case 3:
                ColumnComposables.renderColumn(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
            case 4:
                ColumnComposables.renderColumnItems(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
            // Any kind above 4, or a negative one, reaches the spacer.
            default:
                SpacerComposables.renderSpacer(this.modifier, this.content, composer, Flags.updateChangedFlags(this.changed | 1));
                return UnitResult.INSTANCE;
        }
    }
}
