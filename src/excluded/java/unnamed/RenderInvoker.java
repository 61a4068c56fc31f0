/*
 * Function object that keeps a full set of render arguments and, when called with a Composer,
 * replays them into ContentRenderer.render, returning Unit.
 */
package unnamed;

public final class RenderInvoker implements Function2 {

   public final ThemeHolder state;
   public final ThemeConfig theme;
   public final long timeoutMs;
   public final long durationMs;
   public final float scale;
   public final ShapeSpec shape;
   public final LayoutSpec content;
   public final int flags;

   public RenderInvoker(ThemeHolder state, ThemeConfig theme,
         long timeoutMs, long durationMs, float scale,
         ShapeSpec shape, LayoutSpec content, int flags) {
        this.state = state;
        this.theme = theme;
        this.timeoutMs = timeoutMs;
        this.durationMs = durationMs;
        this.scale = scale;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The second argument is only cast and dereferenced; the changed value comes from flags
        // with the low bit forced on, so 4 becomes 5, before updateChangedFlags processes it.
        int changed = UpdateChangedFlags.updateChangedFlags(flags | 1);
        ContentRenderer.render(state ,theme ,timeoutMs ,durationMs ,scale ,shape
                , content,composer,changed);

        return Unit.INSTANCE;
    }
}
