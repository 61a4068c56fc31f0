/*
 * An immutable UpdateState that wraps one UpdateInfo; equality and hashing follow the wrapped
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo implements UpdateState {
    public final UpdateInfo info;

    public VersionInfo(UpdateInfo versionData) {
        // checkNotNullParameter throws NullPointerException for a null argument, so info is never
        // null and hashCode needs no null check.
        Intrinsics.checkNotNullParameter(versionData, "bilgi");
        this.info = versionData;
    }

    public final UpdateInfo getInfo() {
        return this.info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        // Two instances are equal exactly when their wrapped UpdateInfo values are equal.
        return Intrinsics.areEqual(this.info, ((VersionInfo) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "SurumVar(bilgi=" + this.info + ")";
    }
}
