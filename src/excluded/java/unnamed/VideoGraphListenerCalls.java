/*
 * Static no-op bodies for the PlaybackVideoGraphWrapper.Listener callbacks. Each of the six
 * methods ignores its listener and arguments and returns immediately, so calling any of them has
 * no effect.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

public abstract class VideoGraphListenerCalls {
	/**
	 * The long argument is accepted and dropped, like every other parameter in this class.
	 */
	public static void onFrameRendered(final PlaybackVideoGraphWrapper.Listener listener, final long n) {
	}

	public static void onError(final PlaybackVideoGraphWrapper.Listener listener, final VideoFrameProcessingException ex) {
	}

	public static void onReady(final PlaybackVideoGraphWrapper.Listener listener) {
	}

	public static void onCompleted(final PlaybackVideoGraphWrapper.Listener listener) {
	}

	public static void onFlushed(final PlaybackVideoGraphWrapper.Listener listener) {
	}

	public static void onVideoSizeChanged(final PlaybackVideoGraphWrapper.Listener listener, final VideoSize videoSize) {
	}
}
