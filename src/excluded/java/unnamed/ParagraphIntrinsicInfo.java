/*
 * Holds a paragraph's intrinsics together with a start and end index as an immutable value. equals
 * compares all three fields and hashCode combines the same three with the factor 31, so equal
 * instances hash alike. toString lists the fields and leaves the final append of endIndex and the
 * closing parenthesis to GeneralUtils.s.
 */
package unnamed;

public final class ParagraphIntrinsicInfo
{
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;
    
    public ParagraphIntrinsicInfo(final ParagraphIntrinsics intrinsics, final int startIndex, final int endIndex) {
        super();
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        final ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo)o;
        return this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }
    
    @Override
    public final int hashCode() {
        // For an intrinsics hash of 1, a start of 2 and an end of 3, the result is (1*31+2)*31+3 =
        // 1026.
        return (this.intrinsics.hashCode() * 31 + this.startIndex) * 31 + this.endIndex;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return GeneralUtils.s(sb, this.endIndex, ')');
    }
}
