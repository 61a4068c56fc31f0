/*
 * Static one-line wrappers around the JobInfo.Builder content-trigger setters, TriggerContentUri
 * construction, Spliterators.spliterator and StampedLock creation, plus two empty methods. No
 * state is shared between the wrappers; each one applies or returns the result of a single library
 * call.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.Uri;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.locks.StampedLock;

public abstract class JobInfoHelper {

    public static void noOpFirst() {
    }

    public static void applyContentMaxDelay(JobInfo.Builder builder, long maxDelay) {
        // Passes the delay straight to the builder, which limits how long the job may wait after
        // content changes are first seen.
        builder.setTriggerContentMaxDelay(maxDelay);
    }

    public static JobInfo.TriggerContentUri createContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Spliterator toSpliterator(ImmutableSequence spliterator) {
        // 1296 is the characteristics mask, 1024 + 256 + 16, which are the bits for IMMUTABLE,
        // NONNULL and ORDERED; for a collection, Spliterators also adds SIZED and SUBSIZED.
        return Spliterators.spliterator(spliterator, 1296);
    }

    public static StampedLock newStampedLock() {
        return new StampedLock();
    }

    public static void noOpSecond() {
    }

    public static void applyContentUpdateDelay(JobInfo.Builder builder, long updateDelay) {
        builder.setTriggerContentUpdateDelay(updateDelay);
    }

    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static Spliterator toSpliteratorAlt(ImmutableSequence spliterator) {
        return Spliterators.spliterator(spliterator, 1296);
    }
}
