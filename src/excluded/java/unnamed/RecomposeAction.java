/*
 * Function2 taking a composer and an int that calls one composable again with arguments captured
 * when it was built. Type 0 calls MovieUiKt.MovieCard, type 1 Binder2.SelectableLabel, and any
 * other type SeriesUiKt.EpisodeCard. The int argument is only unboxed. item and extra are cast per
 * type, so they must match the chosen composable.
 */
package unnamed;

public final class RecomposeAction implements Function2 {
    public final int type;
    public final Object item;
    public final int number;
    public final boolean flag;
    public final Object extra;
    public final Function0 action;
    public final int flags;

    public RecomposeAction(Object item, int number, boolean flag, Object extra, Function0 action, int flags, int type) {
        this.type = type;
        this.item = item;
        this.number = number;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.flags = flags;
    }

    public RecomposeAction(String item, boolean flag, hi0 extra, Function0 action, int number, int flags) {
        this.type = 1;
        this.item = item;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                iu composer = (iu) obj;
                ((Integer) obj2).intValue();
                // OR with 1 sets the lowest bit of flags before In0.H, so flags 6 becomes 7.
                int changed = In0.H(this.flags | 1);
                MovieUiKt.MovieCard((ListItem) this.item, this.number, this.flag, (Function1) this.extra, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                iu composer2 = (iu) obj;
                ((Integer) obj2).getClass();
                // For type 1 the roles swap: number goes through In0.H and flags is passed
                // unchanged as the last argument.
                int changed = In0.H(this.number | 1);
                Binder2.SelectableLabel((String) this.item, this.flag, (hi0) this.extra, this.action, composer2, changed, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                iu composer3 = (iu) obj;
                ((Integer) obj2).intValue();
                int changed = In0.H(this.flags | 1);
                SeriesUiKt.EpisodeCard((PlaybackConfig) this.item, this.number, this.flag, (hi0) this.extra, this.action, composer3, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
