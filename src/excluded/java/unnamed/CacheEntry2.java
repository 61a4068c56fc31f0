/*
 * Keeps one cache key's per-slot lengths, two clean file paths and two matching temporary paths
 * inside the cache directory, plus the flags that decide whether it may be read. The constructor
 * builds all paths once, and snapshot() checks those flags and that every clean file still exists
 * before handing out a Snapshot.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Tracks a key's in-flight edit and its readable snapshot state.
 */
public final class CacheEntry2 {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public Editor currentEditor;
    public int sequenceNumber;
    public boolean zombie;

    public final DiskLruCache diskLruCache;

    public CacheEntry2(DiskLruCache diskLruCache, String key) {
        this.diskLruCache = diskLruCache;
        this.key = key;
        diskLruCache.getClass();
        this.lengths = new long[2];

        diskLruCache.getClass();
        this.cleanFiles = new ArrayList(2);

        diskLruCache.getClass();
        this.dirtyFiles = new ArrayList(2);

        // One builder is reused for all paths: for key "abc" the loop yields "abc.0" and
        // "abc.0.tmp", then truncates back to "abc." before producing "abc.1" and "abc.1.tmp".
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int sbLength = sb.length();

        diskLruCache.getClass();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.diskLruCache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.diskLruCache.directory.resolve(sb.toString()));
            sb.setLength(sbLength);
        }
    }

    public final Snapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();

        for (int index = 0; index < size; index++) {
            CacheFile file = (CacheFile) files.get(index);
            DiskLruCache cache = this.diskLruCache;
            // A missing clean file makes the entry unusable, so it is removed from the cache and
            // null is returned; checked exceptions from the removal are dropped, runtime ones
            // still propagate.
            if (!cache.fileSystem.exists(file)) {
                try {
                    cache.removeEntry(this);
                } catch (Exception e) {
                    // I/O failures while removing the entry are ignored
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                }
                return null;
            }
        }


        // The sequence number goes up once for each snapshot handed out.
        ++this.sequenceNumber;
        return new Snapshot(this.diskLruCache, this);
    }
}
