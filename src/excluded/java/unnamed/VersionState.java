/*
 * Wraps one DownloadInfo as a ProgressState. Equality, hashing and the text form all depend only
 * on that info.
 */
package unnamed;

public final class VersionState implements ProgressState {

    public final DownloadInfo info;

    public VersionState(final DownloadInfo bilgi) {
        vZ.o(bilgi, "bilgi");
        this.info = bilgi;
    }

    public final DownloadInfo getInfo() {
        return this.info;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VersionState)) return false;
        final VersionState surumVar = (VersionState) obj;
        // Two instances are equal exactly when vZ.j accepts their info pair.
        return vZ.j(this.info, surumVar.info);
    }

    @Override
    public final int hashCode() {
        // The hash comes only from info, matching equals, which also looks only at info.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "SurumVar(bilgi=" + this.info + ")";
    }
}
