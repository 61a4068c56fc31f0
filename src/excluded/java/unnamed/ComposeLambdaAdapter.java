/*
 * Stores every argument of a SlotLayout.render call and replays them when invoked with a composer,
 * so the same layout can be re-run as a Function2 over captured inputs. Before the call, the saved
 * changedFlags has its lowest bit set and is passed through UpdateChangedFlags.
 */
package unnamed;

public final class ComposeLambdaAdapter implements Function2 {
    public final ThemeHolder modifier;
    public final Function2 headerContent;
    public final Function2 startContent;
    public final Function2 endContent;
    public final Function2 bodyContent;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final ShapeSpec shape;
    public final LayoutSpec trailingContent;
    public final int changedFlags;

    public ComposeLambdaAdapter(ThemeHolder modifier, Function2 headerContent, Function2 startContent, Function2 endContent,
                                Function2 bodyContent, int flags, long startTime, long endTime, ShapeSpec shape, LayoutSpec trailingContent, int changedFlags) {
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.bodyContent = bodyContent;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlagsObj) {
        Composer composer = (Composer) composerObj;
        // Example: a saved changedFlags of 6 becomes 6 | 1 = 7 before updateChangedFlags; a value
        // that is already odd is unchanged by the OR.
        int updatedFlags = UpdateChangedFlags.updateChangedFlags(this.changedFlags | 1);
        LayoutSpec lambda = this.trailingContent;
        SlotLayout.render(this.modifier, this.headerContent, this.startContent,
                this.endContent, this.bodyContent, this.flags,
                this.startTime, this.endTime, this.shape, lambda,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
