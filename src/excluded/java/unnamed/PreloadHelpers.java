/*
 * Preload hooks for a media3 PreloadMediaSource: onPreload does nothing and shouldPreload always
 * answers false.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public abstract class PreloadHelpers {
  public static void onPreload(
      PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource preloadMediaSource) {
  }

  public static boolean shouldPreload(
      PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource preloadMediaSource) {
    return false;
  }
}
