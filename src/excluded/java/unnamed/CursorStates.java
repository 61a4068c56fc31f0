/*
 * Gives a DownloadCursor the usual cursor position queries and moves, all derived from getCount,
 * getPosition and moveToPosition. Position -1 means before the first row, and a position equal to
 * count means after the last.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public abstract class CursorStates {
    /**
     * An empty cursor counts as both after-last and before-first, whatever its position; with
     * count 3, only position 3 is after-last.
     */
    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        if (count == 0) {
            return true;
        }
        return downloadCursor.getPosition() == downloadCursor.getCount();
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        if (count == 0) {
            return true;
        }
        return downloadCursor.getPosition() == -1;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
    }

    /**
     * With count 3, position 2 is last; with count 0, position -1 would equal count - 1, but the
     * count check makes the result false.
     */
    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        return downloadCursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    /**
     * On an empty cursor this asks moveToPosition for -1.
     */
    public static boolean moveToLast(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
