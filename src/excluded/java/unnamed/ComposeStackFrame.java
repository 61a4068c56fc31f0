package unnamed;

/**
 * Value type identifying one composition group frame; equality covers all three fields.
 */
public final class ComposeStackFrame {
    public final int groupKey;
    public final SourceInfo sourceInfo;
    public final Integer groupOffset;
    
    public ComposeStackFrame(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposeStackFrame)) {
            return false;
        }
        final ComposeStackFrame composeStackFrame = (ComposeStackFrame) o;
        // sourceInfo and groupOffset may be null and compare equal when both are null.
        return this.groupKey == composeStackFrame.groupKey && ValueUtils.areEqual(this.sourceInfo, composeStackFrame.sourceInfo) && ValueUtils.areEqual(this.groupOffset, composeStackFrame.groupOffset);
    }
    
    @Override
    public final int hashCode() {
        int n = this.groupKey;
        final SourceInfo sourceInfo = this.sourceInfo;
        int hashCode;
        if (sourceInfo == null) {
            hashCode = 0;
        }
        else {
            hashCode = sourceInfo.hashCode();
        }
        // Null fields hash as 0, consistent with equals treating two nulls as equal.
        n = (n * 31 + hashCode) * 31;
        final Integer groupOffset = this.groupOffset;
        int hashCode2;
        if (groupOffset != null) {
            hashCode2 = groupOffset.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return n + hashCode2;
    }
    
    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ")";
    }
}
