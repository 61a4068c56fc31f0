/*
 * Composition callback that captures a screen's arguments at construction. On each invoke it
 * re-renders the content through ContentRenderer.render, passing the captured values unchanged
 * along with the composer, recomputed change flags and the default flags, then returns Unit.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {

   public final Action callbacks;
   public final ThemeHolder colors;
   public final long durationMs;
   public final long positionMs;
   public final int flags;
   public final float scale;
   public final SuspendFunction1 contentFactory;
   public final int changedFlags;
   public final int defaultFlags;

   public ScreenContentLambda (Action callbacks, ThemeHolder colors, long durationMs, long positionMs, int flags, float scale, SuspendFunction1 contentFactory, int changedFlags, int defaultFlags)
   {
      this.callbacks = callbacks;
      this.colors = colors;
      this.durationMs = durationMs;
      this.positionMs = positionMs;
      this.flags = flags;
      this.scale = scale;
      this.contentFactory = contentFactory;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke (Object composerArg, Object changed)
   {
      // The second argument is only cast, and its value is otherwise unused.
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // Bit 0 is set before the flags are converted; for example, changedFlags 6 becomes 7 and is
      // then passed to updateChangedFlags.
      int updatedFlags = Flags.updateChangedFlags(this.changedFlags | 1);
      SuspendFunction1 contentFactory = this.contentFactory;
      int defaultFlags = this.defaultFlags;
      Action callbacks = this.callbacks;
      ThemeHolder colors = this.colors;

      long durationMs = this.durationMs;
      long positionMs = this.positionMs;
      int flags = this.flags;
      float scale = this.scale;
      ContentRenderer.render
            (callbacks, colors, durationMs, positionMs, flags, scale, contentFactory, composer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
