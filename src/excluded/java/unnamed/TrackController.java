/*
 * Contract for a track controller: scaling a float, three state queries and a suspending process
 * call taking a source and a callback.
 */
package unnamed;

public interface TrackController {
    float applyScale(float value);

    boolean isPlaying();

    boolean isPrepared();

    boolean isReleased();

    Object processSuspending(TrackSource source, Function2 function2, Continuation2 continuation2);
}
