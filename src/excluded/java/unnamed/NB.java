/*
 * Static methods whose parameters mirror the media3 DownloadManager.Listener callbacks. Every one
 * has an empty body, so each ignores its arguments and returns at once.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

public abstract class NB {
    public static void a(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception exc) {
    }

    public static void b(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void c(DownloadManager.Listener listener, DownloadManager downloadManager, boolean z) {
    }

    public static void d(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void e(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * Requirements and the int are accepted to fit the signature; nothing reads them.
     */
    public static void f(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int i) {
    }

    public static void g(DownloadManager.Listener listener, DownloadManager downloadManager, boolean z) {
    }
}
