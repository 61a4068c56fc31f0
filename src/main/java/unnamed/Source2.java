/*
 * Immutable value of three non-null strings whose equality, hash and text form are derived from
 * all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Source2 {
    public final String order;
    public final String type;
    public final String name;

    public Source2(String sira, String tur, String ad) {
        // Null arguments are rejected here, so hashCode can dereference every field without
        // checks.
        Intrinsics.checkNotNullParameter(sira, "sira");
        Intrinsics.checkNotNullParameter(tur, "tur");
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.order = sira;
        this.type = tur;
        this.name = ad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Source2)) return false;
        Source2 kaynak = (Source2) other;
        if (!Intrinsics.areEqual(this.order, kaynak.order)) return false;
        if (!Intrinsics.areEqual(this.type, kaynak.type)) return false;
        if (!Intrinsics.areEqual(this.name, kaynak.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes order's hash times 31 and the type field through hashStep, then adds name's hash.
        int hash = HashCodes.hashStep(this.order.hashCode() * 31, 31, this.type);
        return this.name.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Labels in the output keep the constructor's parameter names rather than the field names.
        StringBuilder sb = new StringBuilder("Kaynak(sira=").append(this.order).append(", tur=").append(this.type).append(", ad=");
        return sb.append(this.name).append(")").toString();
    }
}
