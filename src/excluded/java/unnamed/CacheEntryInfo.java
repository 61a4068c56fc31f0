/*
 * Immutable record for one cached file entry, made of a canonical path, metadata numbers, optional
 * bounds and an initially empty children list. The primary constructor stores every argument as
 * given. The secondary constructor takes a bit mask that swaps selected arguments for defaults,
 * then delegates to the primary one.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheEntryInfo {

    public final FilePath canonicalPath;

    public final boolean readable;

    public final String comment;

    public final long lastModified;

    public final long length;

    public final long position;

    public final int offset;

    public final long chunkSize;

    public final int flags;

    public final int limit;

    public final Long startTime;

    public final Long endTime;

    public final Long expiry;

    public final Integer minCount;

    public final Integer maxCount;

    public final Integer priority;

    /**
     * Starts empty in both constructors. The list itself can still be changed after construction,
     * even though the field is final.
     */
    public final ArrayList children;

    public CacheEntryInfo(FilePath canonicalPath, boolean readable, String comment, long lastModified, long length, long position, int offset, long chunkSize, int flags, int limit, Long startTime, Long endTime, Long expiry, Integer minCount, Integer maxCount, Integer priority) {
        // canonicalPath and comment go through the non-null parameter check before any field is
        // assigned.
        SharedFunctions.checkNotNullParameter(canonicalPath, "canonicalPath");
        SharedFunctions.checkNotNullParameter(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.readable = readable;
        this.comment = comment;
        this.lastModified = lastModified;
        this.length = length;
        this.position = position;
        this.offset = offset;
        this.chunkSize = chunkSize;
        this.flags = flags;
        this.limit = limit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiry = expiry;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.priority = priority;
        // A new list is created for each instance, so entries never share children.
        this.children = new ArrayList();
    }

    /**
     * Each mask bit replaces one argument with a default. Bit 4 turns comment into an empty
     * string. Bits 8 through 512 turn lastModified, length, position, offset, chunkSize, flags and
     * limit into -1. Bits 1024, 2048 and 4096 null out startTime, endTime and expiry. For example,
     * i=24 (8|16) sets lastModified=-1 and length=-1 and keeps the rest. minCount, maxCount and
     * priority are always null here, and bits 1 and 2 are never read.
     */
    public CacheEntryInfo(FilePath canonicalPath, boolean readable, String comment, long lastModified, long length, long position, int offset, long chunkSize, int flags, int limit, Long startTime, Long endTime, Long expiry, int i) {
        this(canonicalPath, readable, (i & 4) != 0 ? "" : comment, (i & 8) != 0 ? -1L : lastModified, (i & 16) != 0 ? -1L : length, (i & 32) != 0 ? -1L : position, (i & 64) != 0 ? -1 : offset, (i & 128) != 0 ? -1L : chunkSize, (i & 256) != 0 ? -1 : flags, (i & 512) != 0 ? -1 : limit, (i & 1024) != 0 ? null : startTime, (i & 2048) != 0 ? null : endTime, (i & 4096) != 0 ? null : expiry, null, null, null);
    }

}
