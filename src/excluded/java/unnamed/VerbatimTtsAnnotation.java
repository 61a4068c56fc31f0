/*
 * Value holder for a single verbatim string. equals compares the strings through vZ.j, hashCode is
 * the string's hash, and toString prints VerbatimTtsAnnotation(verbatim=...) through HashMixer.t.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements y9 {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        return vZ.j(this.verbatim, ((VerbatimTtsAnnotation) obj).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return HashMixer.t(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
