/*
 * Runnable that calls one static method of PreloadMediaSource on the held source, chosen by type:
 * 0 calls b, 1 calls c and any other value calls d. The choice is fixed when the runnable is
 * built.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int type;
    public final PreloadMediaSource source;

    public PreloadRunnable(PreloadMediaSource preloadMediaSource, int i) {
        this.type = i;
        this.source = preloadMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PreloadMediaSource.b(this.source);
                break;
            case 1:
                PreloadMediaSource.c(this.source);
                break;
            default:
                PreloadMediaSource.d(this.source);
                break;
        }
    }
}
