/*
 * Immutable value pairing a Verdict with an optional evidence string and a required reason, with
 * equals, hashCode and toString built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityResult {
    public final Verdict decision;
    public final String evidence;
    public final String reason;

    public IdentityResult(Verdict decision, String evidence, String neden) {

        // Only the reason is checked here; a null reason throws before any field is set.
        Intrinsics.checkNotNullParameter(neden, "neden");
        this.decision = decision;
        this.evidence = evidence;
        this.reason = neden;
    }

    public final String getEvidence() {
        return this.evidence;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IdentityResult)) {
            return false;
        }

        IdentityResult kimlikSonucu = (IdentityResult) other;
        Verdict karar = kimlikSonucu.decision;

        // The decision is compared with != (identity); evidence and reason use areEqual, which
        // treats two nulls as equal.
        if (this.decision != karar) {
            return false;
        }

        String kanit = kimlikSonucu.evidence;

        if (! Intrinsics.areEqual(this.evidence, kanit)) {
            return false;
        }

        String neden = kimlikSonucu.reason;

        if (! Intrinsics.areEqual(this.reason, neden)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        int i = 31;

        // hash = (decision*31 + evidence)*31 + reason, with null evidence counting 0; hashes 2, 3
        // and 5 give (62+3)*31+5 = 2020.
        int hashCode = this.decision.hashCode() * 31;

        String kanit = this.evidence;

        hashCode = (hashCode + (kanit == null ? 0 : kanit.hashCode())) * i;

        String neden = this.reason;

        return hashCode + neden.hashCode();
    }


    @Override
    public final String toString() {

        // Labels are printed as written, giving KimlikSonucu(karar=..., kanit=..., neden=...).
        StringBuilder c = new StringBuilder("KimlikSonucu(karar=").append(this.decision).append(", kanit=").append(this.evidence).append(", neden=");


        String str = this.reason;

        return c.append(str).append(")").toString();
    }
}
