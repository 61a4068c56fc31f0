package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends SafeParcelBase {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ApiMetadataCreators.creator;
    public final ComplianceOptions complianceOptions;
    public final boolean allowed;
    public boolean placeholder;
    public static final ApiMetadata DEFAULT;

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.placeholder = false;
        DEFAULT = apiMetadata;
        // placeholder instance; its reference is not kept
        new ApiMetadata(null, false).placeholder = true;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean allowed) {
        this.complianceOptions = complianceOptions;
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ApiMetadata)) {
            return false;
        }
        ApiMetadata apiMetadata = (ApiMetadata) other;
        ComplianceOptions complianceOptions = apiMetadata.complianceOptions;
        return ComposerUtils.equal(this.complianceOptions, complianceOptions) && this.placeholder == apiMetadata.placeholder && this.allowed == apiMetadata.allowed;
    }

    @Override
    public final int hashCode() {
        Boolean valueOf = this.placeholder;
        Boolean valueOf2 = this.allowed;
        return Arrays.hashCode(new Object[]{this.complianceOptions, valueOf, valueOf2});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.complianceOptions);
        int length = valueOf.length();
        return StringUtils2.appendTo("ApiMetadata(complianceOptions=", valueOf, ")", new StringBuilder(length + 31));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        if (this.placeholder) {
            out.setDataPosition(out.dataPosition() - 4);
            out.setDataSize(out.dataSize() - 4);
            return;
        }
        out.writeInt(-204102970);
        int beginObjectHeader = MathUtils.beginObjectHeader(out, 20293);
        MathUtils.writeParcelable(out, 1, this.complianceOptions, flags);
        MathUtils.writeHeader(out, 2, 4);
        out.writeInt(this.allowed ? 1 : 0);
        MathUtils.finishObjectHeader(out, beginObjectHeader);
    }
}
