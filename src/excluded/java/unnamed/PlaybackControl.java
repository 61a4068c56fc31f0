/*
 * A player component reporting playing, ready and buffering states, with a listener.
 */
package unnamed;

public interface PlaybackControl extends PlayerComponent {
   boolean isPlaying();

   boolean isReady();

   void setListener(PlaybackListener listener);

    boolean isBuffering();
}
