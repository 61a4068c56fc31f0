/*
 * A value object for one playable stream: the video URL, an optional label, referer and subtitle
 * URL, and a direct-stream flag, with field-wise equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSource {

    public final String videoUrl;

    public final String label;

    public final String referer;

    public final boolean isDirect;

    public final String subtitleUrl;

    /**
     * The argument order differs from the field order: the subtitle URL comes fourth and the
     * direct flag last.
     */
    public VideoSource(String str, String str2, String str3, String str4, boolean z) {
        this.videoUrl = str;
        this.label = str2;
        this.referer = str3;
        this.isDirect = z;
        this.subtitleUrl = str4;
    }

    public VideoSource(int i, String str, String str2, String str3, String str4, boolean z) {
        // Bitmask constructor for defaults. Bit 16 forces subtitleUrl to null and bit 8 forces
        // isDirect to false, whatever values are passed; mask 24 applies both.
        this(str, str2, str3, (i & 16) != 0 ? null : str4, (i & 8) != 0 ? false : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSource)) {
            return false;
        }
        VideoSource videoSource = (VideoSource) obj;
        // All five fields are compared, and null values compare equal to each other.
        return Intrinsics.areEqual(this.videoUrl, videoSource.videoUrl) && Intrinsics.areEqual(this.label, videoSource.label) && Intrinsics.areEqual(this.referer, videoSource.referer) && this.isDirect == videoSource.isDirect && Intrinsics.areEqual(this.subtitleUrl, videoSource.subtitleUrl);
    }

    @Override
    public final int hashCode() {
        // videoUrl must be non-null here because its hashCode is called directly; the other
        // nullable fields hash to 0 when null.
        int iHashCode = ((this.videoUrl.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        String str = this.referer;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes like a boxed boolean.
        int iHashCode2 = (((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.isDirect ? 1231 : 1237)) * 31;
        String str2 = this.subtitleUrl;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bolum(video=");
        sb.append(this.videoUrl);
        sb.append("");
        sb.append(this.label);
        sb.append(", referer=");
        sb.append(this.referer);
        sb.append("");
        sb.append(this.isDirect);
        sb.append("");
        return sb.append(this.subtitleUrl).append("").toString();
    }
}
