/*
 * Immutable value of eight fields with field-by-field equals, a hash built from the same fields
 * and a labelled toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PremiumVitrin {
    public final boolean onSale;

    /**
     * Typed as Object but set only from the List constructor argument, which the cast in
     * getPackages relies on.
     */
    public final Object packages;

    public final String support;

    public final List rivals;

    public final String rivalDate;

    public final int extendDays;

    public final String locks;

    public final int inviteDays;

    public final List getPackages() {
        return (List) this.packages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumVitrin)) {
            return false;
        }
        PremiumVitrin premiumVitrin = (PremiumVitrin) obj;
        boolean otherOnSale = premiumVitrin.onSale;
        boolean thisOnSale = this.onSale;
        if (thisOnSale != otherOnSale) {
            return false;
        }
        // packages and support are dereferenced directly, so equals and hashCode throw
        // NullPointerException if either is null; the constructor checks only rakipler and
        // rakipTarih.
        if (!this.packages.equals(premiumVitrin.packages)) {
            return false;
        }
        if (!this.support.equals(premiumVitrin.support)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rivals, premiumVitrin.rivals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rivalDate, premiumVitrin.rivalDate)) {
            return false;
        }
        if (this.extendDays != premiumVitrin.extendDays) {
            return false;
        }
        // locks may be null; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.locks, premiumVitrin.locks)) {
            return false;
        }
        return this.inviteDays == premiumVitrin.inviteDays;
    }

    @Override
    public final int hashCode() {
        int i;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        if (this.onSale) {
            i = 1231;
        } else {
            i = 1237;
        }
        // Each step multiplies the running hash by 31 before it adds the next field; with onSale
        // true the start is (packagesHash + 38161) * 31.
        int prefix = HashMixer.mixString((this.packages.hashCode() + (i * 31)) * 31, 31, this.support);
        int middle = (HashMixer.mixString((this.rivals.hashCode() + prefix) * 31, 31, this.rivalDate) + this.extendDays) * 31;
        String str = this.locks;
        int locksHash;
        // A null locks adds 0.
        if (str == null) {
            locksHash = 0;
        } else {
            locksHash = str.hashCode();
        }
        return ((middle + locksHash) * 31) + this.inviteDays;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under its own label.
        return "PremiumVitrin(satis=" + this.onSale + ", paketler=" + this.packages + ", destek=" + this.support + ", rakipler=" + this.rivals + ", rakipTarih=" + this.rivalDate + ", uzatGun=" + this.extendDays + ", kilitler=" + this.locks + ", davetGun=" + this.inviteDays + ")";
    }

    public PremiumVitrin(boolean onSale, List packages, String support, List rakipler, String rakipTarih, int extendDays, String locks, int inviteDays) {
        // Only these two arguments are checked for null; packages, support and locks are stored as
        // given.
        Intrinsics.checkNotNullParameter(rakipler, "rakipler");
        Intrinsics.checkNotNullParameter(rakipTarih, "rakipTarih");
        this.onSale = onSale;
        this.packages = packages;
        this.support = support;
        this.rivals = rakipler;
        this.rivalDate = rakipTarih;
        this.extendDays = extendDays;
        this.locks = locks;
        this.inviteDays = inviteDays;
    }
}
