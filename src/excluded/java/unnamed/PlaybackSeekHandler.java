/*
 * Converts frame timestamps into playback positions for a PlaybackController. Until the controller
 * is ready, the first timestamp seen becomes the origin, and each later timestamp is measured from
 * it. The elapsed time is scaled by speed, applied to the controller, then reported.
 */
package unnamed;

public final class PlaybackSeekHandler implements Callback {
    public final float speed;
    public final PlaybackController player;

    public PlaybackSeekHandler(PlaybackController playbackController, float f) {
        this.player = playbackController;
        this.speed = f;
    }

    @Override
    public final Object invoke(Object obj) {
        long jLongValue = (Long) obj;
        PlaybackController playbackController = this.player;
        // Once the controller reports ready, frames are ignored.
        if (!playbackController.isReady()) {
            FlowRef flowRef = playbackController.origin;
            // the first frame time becomes the origin
            if (flowRef.current() == Long.MIN_VALUE) {
                flowRef.set(jLongValue);
                ((PreferenceValue) playbackController.state.value).setValue(Boolean.TRUE);
            }
            long jCurrent = jLongValue - flowRef.current();
            float f = this.speed;
            // Elapsed 1000 at speed 2 gives 500.0 before Pd0.P; speed 0 avoids division and passes
            // the raw elapsed time, with true flagged to notifyPosition.
            long jRoundToLong = f != 0.0f ? Pd0.P((double) jCurrent / f) : jCurrent;
            playbackController.applyPosition(jRoundToLong);
            playbackController.notifyPosition(jRoundToLong, f == 0.0f);
        }
        return K21.a;
    }
}
