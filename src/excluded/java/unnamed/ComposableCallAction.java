/*
 * Deferred call that re-invokes one of six composable layout functions with a stored modifier,
 * content lambda and change flags, chosen by mode. The first argument is the composer that each
 * target receives. Every branch returns Unit.INSTANCE after the call.
 */
package unnamed;

public final class ComposableCallAction implements Function2 {
    /**
     * Picks the target: 0 panel, 1 row, 2 frame, 3 title, 4 badge, and any other value the dialog.
     */
    public final int mode;
    public final ColumnModifier modifier;
    public final ComposeLambda content;
    /**
     * Change flags captured when the action was built. Only bit 0 is altered before they are
     * passed on.
     */
    public final int changed;

    public ComposableCallAction(ColumnModifier modifier, ComposeLambda content, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).intValue();
        // The Integer unboxed just above is discarded. A null or non-Integer second argument still
        // throws there.
        switch (mode) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags, and every branch does the same;
                // for example, stored flags 4 become 5.
                int iUpdateChangedFlags = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda panelContent = this.content;
                LayoutComposables.showPanel(this.modifier, panelContent, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda rowContent = this.content;
                LayoutComposables.showRow(this.modifier, rowContent, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda frameContent = this.content;
                ComposeWidgets.ShowFrame(this.modifier, frameContent, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda titleContent = this.content;
                ComposeSupport.showTitle(this.modifier, titleContent, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags5 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda badgeContent = this.content;
                ComposeSupport.showBadge(this.modifier, badgeContent, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags6 = ComposeSupport.updateChangedFlags(this.changed | 1);
                ComposeLambda dialogContent = this.content;
                ComposeDialogs.showDialog(this.modifier, dialogContent, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
