package unnamed;

import java.util.Arrays;

public final class LongKey {
    public final long n;

    public LongKey(long n) {
        this.n = n;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongKey)) {
            return false;
        }
        LongKey other = (LongKey) obj;
        if (this.n != other.n || !ComposerUtils.isEqual(null, null)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.n), 0, false, null});
    }
}
