/*
 * Playback status holding a layout result and a density scope; isPlaying returns the result of
 * calling m() on the scope's o0().
 */
package unnamed;

public final class MediaPlaybackState implements PlaybackStatus {
   public LayoutResult layoutResult;
   public final IntrinsicScope density;

   public MediaPlaybackState(LayoutResult layoutResult, IntrinsicScope density) {
      this.layoutResult = layoutResult;
      this.density = density;
   }

   @Override
   public final boolean isPlaying() {
      return this.density.o0().m();
   }
}
