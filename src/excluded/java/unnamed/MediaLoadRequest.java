/*
 * Holds the parameters of a media load request in final fields and writes them to an Android
 * Parcel as numbered fields through the MathUtils helpers. equals and hashCode cover the same
 * twelve values. Custom data is compared with JsonUtils.jsonEquals and hashed by its string form.
 * The one mutable field, customDataJson, is refreshed from customData at the start of each
 * writeToParcel, so the parcel carries the JSON text current at write time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONObject;

public final class MediaLoadRequest extends SafeParcelBase {
    public static final Logger LOG = new Logger("MediaLoadRequestData", null);
    public static final Parcelable.Creator<MediaLoadRequest> CREATOR = new CreatorFactory(15);
    /**
     * Not set by the constructor. writeToParcel fills it from customData, or with null when
     * customData is null, just before it is written as field 8.
     */
    public String customDataJson;
    public final MediaInfo mediaInfo;
    public final LoadOptions loadOptions;
    public final Boolean autoplay;
    public final long playbackPosition;
    public final double playbackRate;
    public final long[] activeTrackIds;
    public final JSONObject customData;
    public final String contentId;
    public final String contentType;
    public final String contentUrl;
    public final String sessionId;
    public final long requestId;

    public MediaLoadRequest(MediaInfo mediaInfo, LoadOptions loadOptions, Boolean bool, long j, double d, long[] jArr, JSONObject jSONObject, String str, String str2, String str3, String str4, long j2) {
        this.mediaInfo = mediaInfo;
        this.loadOptions = loadOptions;
        this.autoplay = bool;
        this.playbackPosition = j;
        this.playbackRate = d;
        this.activeTrackIds = jArr;
        this.customData = jSONObject;
        this.contentId = str;
        this.contentType = str2;
        this.contentUrl = str3;
        this.sessionId = str4;
        this.requestId = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLoadRequest)) {
            return false;
        }
        MediaLoadRequest mediaLoadRequest = (MediaLoadRequest) obj;
        // Track ids are compared element by element through Arrays.equals, so two distinct arrays
        // holding the same ids count as equal. customData goes through JsonUtils.jsonEquals rather
        // than JSONObject.equals, and the remaining object fields use ComposerUtils.equal.
        return JsonUtils.jsonEquals(this.customData, mediaLoadRequest.customData) && ComposerUtils.equal(this.mediaInfo, mediaLoadRequest.mediaInfo) && ComposerUtils.equal(this.loadOptions, mediaLoadRequest.loadOptions) && ComposerUtils.equal(this.autoplay, mediaLoadRequest.autoplay) && this.playbackPosition == mediaLoadRequest.playbackPosition && this.playbackRate == mediaLoadRequest.playbackRate && Arrays.equals(this.activeTrackIds, mediaLoadRequest.activeTrackIds) && ComposerUtils.equal(this.contentId, mediaLoadRequest.contentId) && ComposerUtils.equal(this.contentType, mediaLoadRequest.contentType) && ComposerUtils.equal(this.contentUrl, mediaLoadRequest.contentUrl) && ComposerUtils.equal(this.sessionId, mediaLoadRequest.sessionId) && this.requestId == mediaLoadRequest.requestId;
    }

    @Override
    public final int hashCode() {
        // Boxing the primitives lets a single Arrays.hashCode call cover all twelve fields.
        // customData enters as its String.valueOf text, which is "null" when it is missing.
        return Arrays.hashCode(new Object[]{this.mediaInfo, this.loadOptions, this.autoplay, Long.valueOf(this.playbackPosition), Double.valueOf(this.playbackRate), this.activeTrackIds, String.valueOf(this.customData), this.contentId, this.contentType, this.contentUrl, this.sessionId, Long.valueOf(this.requestId)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        JSONObject jSONObject = this.customData;
        // This must run before field 8 is written, because that field carries customDataJson and
        // not the JSONObject itself.
        this.customDataJson = jSONObject == null ? null : jSONObject.toString();
        // The value returned here must be handed back to finishObjectHeader after the last field.
        // Every field in between is written under its own id, 2 through 13.
        int header = MathUtils.beginObjectHeader(parcel, 20293);
        MathUtils.writeParcelable(parcel, 2, this.mediaInfo, i);
        MathUtils.writeParcelable(parcel, 3, this.loadOptions, i);
        MathUtils.writeBoolean(parcel, 4, this.autoplay);
        long j = this.playbackPosition;
        // Primitive fields are written as an explicit header with the field id and 8, the byte
        // width of the long or double, followed by the raw value. Fields 5, 6 and 13 follow this
        // pattern.
        MathUtils.writeHeader(parcel, 5, 8);
        parcel.writeLong(j);
        double d = this.playbackRate;
        MathUtils.writeHeader(parcel, 6, 8);
        parcel.writeDouble(d);
        MathUtils.writeLongArray(parcel, 7, this.activeTrackIds);
        MathUtils.writeString(parcel, 8, this.customDataJson);
        MathUtils.writeString(parcel, 9, this.contentId);
        MathUtils.writeString(parcel, 10, this.contentType);
        MathUtils.writeString(parcel, 11, this.contentUrl);
        MathUtils.writeString(parcel, 12, this.sessionId);
        long j2 = this.requestId;
        MathUtils.writeHeader(parcel, 13, 8);
        parcel.writeLong(j2);
        MathUtils.finishObjectHeader(parcel, header);
    }
}
