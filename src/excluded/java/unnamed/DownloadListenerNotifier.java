/*
 * Static methods whose parameters mirror the DownloadManager.Listener callbacks for
 * initialization, download change, error, removal, idle, requirement changes and waiting changes.
 * Every body is empty, so calling any of them has no effect and the listener passed in is never
 * invoked. Code that routes events through these methods therefore reaches no listener.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

// No-op listener callbacks.
public abstract class DownloadListenerNotifier {
    public static void notifyInitialized(DownloadManager.Listener listener, DownloadManager downloadManager, boolean initialized) {}

    public static void notifyDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {}

    public static void notifyDownloadError(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception finalException) {}

    public static void notifyDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager) {}

    public static void notifyIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {}

    public static void notifyRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {}

    public static void notifyWaitingChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {}
}
