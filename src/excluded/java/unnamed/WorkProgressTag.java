/*
 * Calls Logger.tag once at class load with a fixed name; the result is discarded.
 */
package unnamed;

public final class WorkProgressTag {

    static {
        Logger.tag("WorkProgressUpdater");
    }
}
