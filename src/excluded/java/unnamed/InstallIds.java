/*
 * Immutable value holding three identifier strings, of which only crashlyticsInstallId must be
 * non-null. equals, hashCode and toString cover all three fields and treat a null on both sides as
 * equal.
 */
package unnamed;

public final class InstallIds {
  public final String crashlyticsInstallId;

  public final String firebaseInstallationId;

  public final String firebaseAuthenticationToken;

  public InstallIds(
  String crashlyticsInstallId,
  String firebaseInstallationId,
  String firebaseAuthenticationToken) {
    // Failing here lets equals and hashCode call methods on this field without null checks.
    if (crashlyticsInstallId == null) {
      throw new NullPointerException("Null crashlyticsInstallId");
    }
    this.crashlyticsInstallId = crashlyticsInstallId;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallIds) {
      InstallIds that = (InstallIds) o;
      return this.crashlyticsInstallId.equals(that.crashlyticsInstallId)
          && (this.firebaseInstallationId == null
              ? that.firebaseInstallationId == null
              : this.firebaseInstallationId.equals(that.firebaseInstallationId))
          && (this.firebaseAuthenticationToken == null
              ? that.firebaseAuthenticationToken == null
              : this.firebaseAuthenticationToken.equals(that.firebaseAuthenticationToken));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before xoring in each field, so moving a value to a different field
    // usually changes the hash. A null field contributes 0, matching equals, and int overflow
    // simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.crashlyticsInstallId.hashCode();
    h *= 1000003;
    h ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= (this.firebaseAuthenticationToken == null) ? 0 : this.firebaseAuthenticationToken.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "InstallIds{"
        + "crashlyticsInstallId="
        + this.crashlyticsInstallId
        + ", "
        + "firebaseInstallationId="
        + this.firebaseInstallationId
        + ", "
        + "firebaseAuthenticationToken="
        + this.firebaseAuthenticationToken
        + "}";
  }
}
