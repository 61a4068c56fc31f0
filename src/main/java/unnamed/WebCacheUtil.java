/*
 * Measures and frees disk space held by the app's files, cache directories and per-profile web
 * storage folders. clearFiles and deleteAll remove entries and return the bytes those entries
 * held, measured by getSize before deletion. collectCacheDirs builds the candidate directory list
 * that getTotalCacheSize adds up. scheduleClean starts a background cleanup thread at most once a
 * minute, and only when activeCount is not positive. onCleanFinished lowers that counter and
 * queues one delayed CacheCleaner on the main thread, replacing any earlier one through the shared
 * handlerToken.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.text.StringsKt;

public final class WebCacheUtil {
    /**
     * Shared instance, used because getTotalCacheSize is the only instance method.
     */
    public static final WebCacheUtil INSTANCE = new WebCacheUtil();
    /**
     * scheduleClean reads this as a busy gate and onCleanFinished lowers it; no method shown here
     * raises it.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Bound to the main looper, so cleaners posted by onCleanFinished run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Attached to every posted cleaner so removeCallbacksAndMessages can cancel the pending one
     * before a new one is posted.
     */
    public static final Object handlerToken = new Object();

    /**
     * Wall-clock milliseconds when the last background cleanup started; volatile so every thread
     * reads the latest write. It starts at 0, so the first call passes the one-minute throttle.
     */
    public static volatile long lastCleanupTime;

    /**
     * Subfolder names appended to each qualifying profile directory when collectCacheDirs is not
     * limited to the default profile.
     */
    public static final List cacheNames = CollectionsKt.listOf(new String[]{"Code Cache", "GPUCache", "Service Worker", "IndexedDB",
            "File System", "blob_storage", "shared_proto_db", "databases", "VideoDecodeStats", "WebStorage",
            "Session Storage", "Cache", "optimization_guide_hint_cache_store"});

    public static final List localStorageNames = CollectionsKt.listOf("Local Storage");

    /**
     * Deletes three groups of entries under the files directory and returns the bytes they held;
     * cutoff is the current time minus one hour (3600000 ms).
     */
    public static long clearFiles(Context context, boolean force) {
        long cutoff = System.currentTimeMillis() - 3600000L;
        // listFiles returns null when the directory is missing or unreadable, which is why each
        // group checks for null.
        File[] files = context.getFilesDir().listFiles();
        long freed = 0L;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    // Only plain files that pass this suffix check or end in ".part" go on to the
                    // age test; all other files are skipped.
                    if (!NumberParser.endsWith(name, "", false)) {
                        String partName = file.getName();
                        if (!NumberParser.endsWith(partName, ".part", false)) {
                            continue;
                        }
                    }
                    // force skips the age test, but only for this top-level group.
                    if (force || file.lastModified() < cutoff) {
                        freed += deleteAll(CollectionsKt.listOf(file));
                    }
                }
            }
        }
        // Update packages with a version code up to 67 and stale partial downloads
        File[] updateFiles = new File(context.getFilesDir(), "guncelleme").listFiles();
        if (updateFiles != null) {
            for (File file : updateFiles) {
                // matches() needs the whole name to fit the pattern, so "vizyona-12.apk.part"
                // yields no version.
                Pattern pattern = Pattern.compile("vizyona-(\\d+)\\.apk");
                String name = file.getName();
                Matcher matcher = pattern.matcher(name);
                java.util.regex.MatchResult match = matcher.matches() ? matcher.toMatchResult() : null;
                Integer version = null;
                if (match != null) {
                    String group = match.group(1);
                    if (group != null) {
                        // toIntOrNull gives null for digit runs too large for an int, so such
                        // files count as not outdated.
                        version = StringsKt.toIntOrNull(group);
                    }
                }
                // Example: vizyona-67.apk gives 67 and is deleted; vizyona-68.apk is kept because
                // it is neither outdated nor a .part file.
                boolean outdated = version != null && version.intValue() <= 67;
                if (file.isFile()) {
                    if (!outdated) {
                        String partName = file.getName();
                        // Files that are not outdated survive unless they are .part files older
                        // than cutoff; force has no effect in this folder.
                        if (!NumberParser.endsWith(partName, ".part", false) || file.lastModified() >= cutoff) {
                            continue;
                        }
                    }
                    freed += deleteAll(CollectionsKt.listOf(file));
                }
            }
        }
        File[] diagnosticFiles = new File(context.getFilesDir(), "tani").listFiles();
        if (diagnosticFiles != null) {
            for (File file : diagnosticFiles) {
                String name = file.getName();
                // Entries starting with "gonder-" that are older than three days (259200000 ms)
                // are deleted; there is no isFile check, so deleteAll also removes directories
                // recursively.
                if (NumberParser.startsWith(name, "gonder-", false) && file.lastModified() < System.currentTimeMillis() - 259200000L) {
                    freed += deleteAll(CollectionsKt.listOf(file));
                }
            }
        }
        return freed;
    }

    /**
     * Returns 0 for a missing path, the length of a plain file, or the sum over all regular files
     * in a directory tree; any Throwable during the walk also yields 0 instead of being thrown.
     */
    public static long getSize(File file) {
        Object result;
        try {
            long size;
            if (!file.exists()) {
                size = 0L;
            } else if (file.isFile()) {
                size = file.length();
            } else {
                FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                FileTreeWalk walk = new FileTreeWalk(file, direction);
                // Only regular files are counted, so directory entries add nothing to the sum.
                Function1<File, Boolean> filter = File::isFile;
                FilteringSequence sequence = new FilteringSequence(walk, true, filter);
                Iterator iterator = sequence.iterator();
                size = 0L;
                while (iterator.hasNext()) {
                    size += ((File) iterator.next()).length();
                }
            }
            result = size;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Long fallback = 0L;
        return ((Number) (result instanceof Result.Failure ? fallback : result)).longValue();
    }

    /**
     * Adds the internal and, if present, external cache directories to the web folders that lie
     * outside the internal cache, so no directory is counted twice.
     */
    public final long getTotalCacheSize(Context context) {
        File cacheDir = context.getCacheDir();
        long total = getSize(cacheDir);
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            total += getSize(externalCacheDir);
        }
        ArrayList dirs = collectCacheDirs(context, true, false);
        // Directories inside the cache dir were already counted above
        ArrayList outsideCache = new ArrayList();
        for (Object dir : dirs) {
            String path = ((File) dir).getPath();
            String cachePath = context.getCacheDir().getPath();
            // This is a string prefix test on paths; the first entry, cacheDir/WebView, always
            // starts with the cache path and is dropped here.
            if (!NumberParser.startsWith(path, cachePath, false)) {
                outsideCache.add(dir);
            }
        }
        long outsideSize = 0L;
        for (Object dir : outsideCache) {
            outsideSize += getSize((File) dir);
        }
        return total + outsideSize;
    }

    /**
     * Always starts with cacheDir/WebView. With defaultProfileOnly it adds three folders of the
     * Default profile; otherwise it adds every name in cacheNames, plus Local Storage if
     * requested, under each qualifying profile directory. Paths are added whether or not they
     * exist.
     */
    public static ArrayList collectCacheDirs(Context context, boolean includeLocalStorage, boolean defaultProfileOnly) {
        ArrayList dirs = new ArrayList();
        dirs.add(new File(context.getCacheDir(), "WebView"));
        if (defaultProfileOnly) {
            File profileDir = new File(new File(context.getApplicationInfo().dataDir, ""), "Default");
            for (Object name : CollectionsKt.listOf(new String[]{"Code Cache", "GPUCache", "Cache"})) {
                dirs.add(new File(profileDir, (String) name));
            }
            return dirs;
        }
        List extraNames = includeLocalStorage ? localStorageNames : EmptyList.INSTANCE;
        List names = CollectionsKt.plus(cacheNames, extraNames);
        File[] profileDirs = new File(context.getApplicationInfo().dataDir, "").listFiles();
        if (profileDirs != null) {
            for (File profileDir : profileDirs) {
                if (profileDir.isDirectory()) {
                    // Directories named "Default" or starting with "Profile", such as "Profile 1",
                    // qualify; every other entry is skipped.
                    if (!"Default".equals(profileDir.getName())) {
                        String name = profileDir.getName();
                        if (!NumberParser.startsWith(name, "Profile", false)) {
                            continue;
                        }
                    }
                    for (Object name : names) {
                        dirs.add(new File(profileDir, (String) name));
                    }
                }
            }
        }
        return dirs;
    }

    public static void scheduleClean(Context context) {
        // Returns without starting a thread while activeCount is positive, or within 60000 ms (one
        // minute) of the last start.
        if (activeCount.get() > 0) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastCleanupTime < 60000L) {
            return;
        }
        // The timestamp is written before the thread starts, so later callers within the same
        // minute return early.
        lastCleanupTime = now;
        CacheCleaner cleanTask = new CacheCleaner(context, 1);
        Thread thread = new Thread(cleanTask);
        // A daemon thread does not keep the process's JVM alive on exit.
        thread.setDaemon(true);
        thread.setName("onbellek-sessiz");
        thread.start();
    }

    public static void onCleanFinished(Context context) {
        // Clamped at zero so extra calls cannot leave the counter negative and block later
        // scheduleClean calls.
        if (activeCount.decrementAndGet() < 0) {
            activeCount.set(0);
        }
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                // Removing by token first leaves at most one delayed cleaner pending; its delay is
                // measured on SystemClock.uptimeMillis, the clock postAtTime uses, 30000 ms (30 s)
                // ahead.
                mainHandler.removeCallbacksAndMessages(handlerToken);
                mainHandler.postAtTime(new CacheCleaner(appContext, 0), handlerToken, SystemClock.uptimeMillis() + 30000);
            }
        }
    }

    /**
     * Sizes are taken before deletion, so the total reflects what existed even if
     * deleteRecursively removes only part of it; deletion failures are caught and ignored.
     */
    public static long deleteAll(List list) {
        long total = 0L;
        for (Object next : list) {
            File file = (File) next;
            if (file.exists()) {
                total += getSize(file);
                try {
                    FilesKt.deleteRecursively(file);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
        return total;
    }

    public static String formatSize(long size) {
        // Below 1048576 bytes (1 MiB) integer division gives whole kibibytes, e.g. 500000 / 1024 =
        // 488; larger sizes are divided by 1048576 and passed to String.format as a double.
        return size < 1048576L ? size / 1024 + ""
                : String.format("", Arrays.copyOf(new Object[]{Double.valueOf(size / 1.048576E06)}, 1));
    }
}
