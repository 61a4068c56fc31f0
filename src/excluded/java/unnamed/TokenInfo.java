/*
 * Parcelable value of an account, a scope and an int type. Equality compares all three fields,
 * while the hash uses only account and scope, so equal objects still hash alike. writeToParcel
 * emits them as fields 1, 2 and 3 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator(18);

    public final Account account;

    public final String scope;

    public final int type;

    public TokenInfo( Account account,  String scope, int type){
        ParcelHelper.checkNotNull(account);
        this.account = account;
        this.scope = scope;
        this.type = type;
    }

    @Override
    public final boolean equals( Object obj) {
        if(!(obj instanceof TokenInfo)){ return false; }
        TokenInfo other = (TokenInfo)obj;
        return ComposerUtils.areEqual(this.account, other.account) &&
                ComposerUtils.areEqual(    this.scope, other.scope) &&
                                           this.type == other.type;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ this.account, this.scope });
    }

    @Override
    public final void writeToParcel( Parcel dest, int flags) {
        int header = MathUtils.beginObjectHeader(dest, 20293);
        MathUtils.writeParcelable(dest, 1, this.account, flags);
        MathUtils.writeString(dest, 2, this.scope);
        // Declares field 3 as four bytes, matching the int that writeInt emits next.
        MathUtils.writeHeader(dest, 3, 4);
        dest.writeInt(this.type);
        // Closes the header opened above, after every field has been written.
        MathUtils.finishObjectHeader(dest, header);
    }
}
