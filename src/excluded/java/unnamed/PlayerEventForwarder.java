/*
 * Player listener that reacts to a video size change by posting a DispatchRunnable to the owning
 * view. The runnable carries the view, the player, the state holder and code 12, so the work runs
 * later from the view's message queue rather than inside the player callback.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

// Player.Listener that reposts video size changes to the player view
public final class PlayerEventForwarder implements Player.Listener {

   public final SeekGesturePlayerView owner;
   public final ExoPlayer player;
   public final MutableState2 viewHolder;

   public PlayerEventForwarder (
         SeekGesturePlayerView owner,
         ExoPlayer player,
         MutableState2 viewHolder)
   {
      this.owner = owner;
      this.player = player;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onVideoSizeChanged(VideoSize vs)
   {
      Intrinsics.checkNotNullParameter(vs, "vs");
      ExoPlayer exoPlayer = this.player;
      MutableState2 holder = this.viewHolder;
      View view = this.owner;

      // The VideoSize value itself is not forwarded; the runnable gets only the view, player,
      // holder and code.
      view.post(
            new DispatchRunnable(view, exoPlayer, holder, 12));
   }
}
