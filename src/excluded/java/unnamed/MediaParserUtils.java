/*
 * Static wrappers around Android media and activity APIs. Three set a MediaParser parameter to
 * true, two cast an Object to a MediaRouter2 callback type, one builds a route discovery
 * preference, and two read historical process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class MediaParserUtils {
    public static void disableMatroskaCuesSeeking(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void enableChunkIndexFormat(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void enableDummySeekMap(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    /**
     * Throws ClassCastException when the object is not of that callback type.
     */
    public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
        return (MediaRouter2.ControllerCallback) callback;
    }

    public static MediaRouter2.RouteCallback asRouteCallback(Object callback) {
        return (MediaRouter2.RouteCallback) callback;
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(QW features) {
        // The false argument turns off active scanning.
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package means the caller's own package, and pid 0 with maxNum 0 asks for records
        // of every process with no limit.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager am, String process) {
        // maxNum 1 caps the list at one record for the given package.
        return am.getHistoricalProcessExitReasons(process, 0, 1);
    }

    public static void noOp() {
    }
}
