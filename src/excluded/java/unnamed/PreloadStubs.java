/*
 * Preload hooks for a PreloadMediaSource that do nothing: one ignores both arguments, and the
 * other always returns false.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public abstract class PreloadStubs {

    public static void noOpPreload(PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource mediaSource) {

    }

    public static boolean shouldPreload(PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource mediaSource) {
        return false;
    }
}
