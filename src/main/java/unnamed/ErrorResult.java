/*
 * Immutable error value with a required message and a nullable info. equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error state carrying a message and optional extra info.
 */
public final class ErrorResult implements UpdateState {
    public final String message;

    public final UpdateInfo info;

    public ErrorResult(String mesaj, UpdateInfo info) {
        super();
        // A null message throws here, which lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(mesaj, "mesaj");
        this.message = mesaj;
        this.info = info;
    }

    public final UpdateInfo getInfo() {
        return this.info;
    }

    public String toString() {
        return "Hata(mesaj=" + this.message + ", bilgi=" + this.info + ")";
    }

    public int hashCode() {
        // With null info, the hash is just message.hashCode() times 31.
        return (this.message.hashCode() * 31) + (this.info == null ? 0 : this.info.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        // Both fields go through Intrinsics.areEqual, so two null infos count as equal.
        return Intrinsics.areEqual(this.message, errorResult.message) && Intrinsics.areEqual(this.info, errorResult.info);
    }
}
