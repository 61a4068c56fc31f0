/*
 * Immutable value made of a group key, optional source info and an optional group offset, with
 * equality, hashing and text form covering all three fields.
 */
package unnamed;

public final class StackTraceFrame {
    public final int groupKey;
    public final SourceInfo sourceInfo;
    public final Integer groupOffset;

    public StackTraceFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrame)) {
            return false;
        }
        StackTraceFrame stackTraceFrame = (StackTraceFrame) obj;
        int groupKey = stackTraceFrame.groupKey;
        if (this.groupKey == groupKey && Checks.areEqual(this.sourceInfo, stackTraceFrame.sourceInfo) && Checks.areEqual(this.groupOffset, stackTraceFrame.groupOffset)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash that counts a null field as 0, e.g. groupKey 2 with both
        // others null gives (2*31+0)*31+0 = 1922; equal frames get equal hashes.
        int i = this.groupKey * 31;
        SourceInfo sourceInfo = this.sourceInfo;
        int hashCode = (i + (sourceInfo == null ? 0 : sourceInfo.hashCode())) * 31;
        Integer groupOffset = this.groupOffset;
        return hashCode + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with the ComposeStackTraceFrame label rather than this class's own name.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ")";
    }
}
