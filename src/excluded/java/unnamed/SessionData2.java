/*
 * Holds a session id string, with equality and hashing on that id alone.
 */
package unnamed;

public final class SessionData2 {
    public final String sessionId;

    public SessionData2(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData2)) {
            return false;
        }
        return Intrinsics.q(this.sessionId, ((SessionData2) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        String str = this.sessionId;
        // A null id hashes to 0, so it agrees with equals treating two null ids as a match.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.s(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
