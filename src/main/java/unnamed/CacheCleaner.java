/*
 * Background task that trims on-disk caches by size, running on whichever thread executes it. Mode
 * 0 is a light pass: it deletes the directories from WebCacheUtil.collectCacheDirs only when
 * activeCount is zero and the directories exceed 16 MiB. Any other mode is a full pass over those
 * directories, the app cache directory and the external cache directory, followed by
 * WebCacheUtil.clearFiles. Both modes use the application context and lower the thread priority
 * first, and failures inside the cleanup are caught.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import com.syvatia.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner implements Runnable {
    public final int mode;
    public final Context activity;

    public CacheCleaner(final Context activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Context context = this.activity;
        switch (this.mode) {
            case 0: {
                final int default_INITIAL_COUNT = 0;
                final WebCacheUtil instance = WebCacheUtil.INSTANCE;
                final Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                try {
                    // Priority 10 is Android's background level, so cleanup yields to foreground
                    // threads.
                    Process.setThreadPriority(10);
                    final ArrayList<File> collectCacheDirs = WebCacheUtil.collectCacheDirs(applicationContext, false, true);
                    // Nothing is measured or deleted while WebCacheUtil.activeCount is non-zero.
                    if (WebCacheUtil.activeCount.get() == 0) {
                        final Iterator<File> iterator = collectCacheDirs.iterator();
                        long n = 0L;
                        long size;
                        while (true) {
                            // size trails n by one step, so when the iterator runs out it holds
                            // the full total.
                            size = n;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            n += WebCacheUtil.getSize(iterator.next());
                        }
                        // 16777216 bytes is 16 MiB: a 20 MiB total deletes every collected
                        // directory, while a 10 MiB total deletes nothing.
                        if (size > 16777216L) {
                            WebCacheUtil.deleteAll(collectCacheDirs);
                        }
                    }
                }
                catch (final Throwable t) {
                    // The failure is wrapped and dropped, so no exception from the cleanup leaves
                    // run.
                    ResultKt.createFailure(t);
                }
                return;
            }
            default: {
                final int default_INITIAL_COUNT2 = 0;
                final WebCacheUtil instance3 = WebCacheUtil.INSTANCE;
                final Context applicationContext2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                try {
                    Process.setThreadPriority(10);
                    final ArrayList<File> collectCacheDirs2 = WebCacheUtil.collectCacheDirs(applicationContext2, false, true);
                    final Iterator<File> iterator2 = collectCacheDirs2.iterator();
                    long n2 = 0L;
                    while (iterator2.hasNext()) {
                        n2 += WebCacheUtil.getSize(iterator2.next());
                    }
                    long n3;
                    // The full pass uses a lower threshold of 8 MiB (8388608 bytes). n3 holds the
                    // amount deleteAll returns, or 0 when the total is under the threshold.
                    if (n2 > 8388608L) {
                        n3 = WebCacheUtil.deleteAll(collectCacheDirs2);
                    }
                    else {
                        n3 = 0L;
                    }
                    // listFiles returns null when the cache directory cannot be listed. That case
                    // becomes an empty list, so the sum below is zero.
                    final File[] listFiles = applicationContext2.getCacheDir().listFiles();
                    List<File> filterNotNull;
                    if (listFiles != null) {
                        final ArrayList list = new ArrayList();
                        // The image cache and WebView data are kept
                        for (final File file : listFiles) {
                            if (!Intrinsics.areEqual(file.getName(), "image_cache")) {
                                if (Intrinsics.areEqual(file.getName(), "WebView")) {
                                    continue;
                                }
                                list.add(file);
                            }
                        }
                        filterNotNull = (List<File>)list;
                    }
                    else {
                        filterNotNull = null;
                    }
                    if (filterNotNull == null) {
                        filterNotNull = (List<File>)EmptyList.INSTANCE;
                    }
                    final Iterator<File> iterator4 = filterNotNull.iterator();
                    long n4 = 0L;
                    while (iterator4.hasNext()) {
                        final File file2 = iterator4.next();
                        Intrinsics.checkNotNull(file2);
                        n4 += WebCacheUtil.getSize(file2);
                    }
                    long n5;
                    // The remaining app cache entries are deleted together only when their
                    // combined size exceeds 20 MiB (20971520 bytes); for example, 25 MiB of
                    // entries are all removed and 15 MiB are kept.
                    if (n4 > 20971520L) {
                        n5 = n3 + WebCacheUtil.deleteAll(filterNotNull);
                    }
                    else {
                        n5 = n3;
                    }
                    final File externalCacheDir = applicationContext2.getExternalCacheDir();
                    long n6 = n5;
                    if (externalCacheDir != null) {
                        n6 = n5;
                        // The external cache is measured as a whole, but only its children are
                        // passed to deleteAll, one per call. A missing external cache skips this
                        // step.
                        if (WebCacheUtil.getSize(externalCacheDir) > 20971520L) {
                            final File[] listFiles2 = externalCacheDir.listFiles();
                            n6 = n5;
                            if (listFiles2 != null) {
                                for (int length2 = listFiles2.length, j = 0; j < length2; ++j) {
                                    n6 += WebCacheUtil.deleteAll(Collections.singletonList(listFiles2[j]));
                                }
                            }
                        }
                    }
                    // clearFiles runs on every full pass regardless of size, and its return value
                    // is added to the running total.
                    final long deletedBytes = n6 + WebCacheUtil.clearFiles(applicationContext2, false);
                    if (deletedBytes > 0L) {
                        final long deletedKilobytes = deletedBytes / 1024;
                    }
                }
                catch (final Throwable t2) {
                    ResultKt.createFailure(t2);
                }
                return;
            }
        }
    }
}
