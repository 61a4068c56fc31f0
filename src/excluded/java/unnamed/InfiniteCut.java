/*
 * A cut in a range's ordering. Kind 0 sorts above every other cut and kind 1 below every other;
 * other kinds pass comparisons and the endpoint to the Cut base. The bound descriptions, endpoint,
 * isLessThan, hashCode and toString each switch on kind. The ABOVE_ALL and BELOW_ALL singletons
 * are therefore compared by identity.
 */
package unnamed;

// kind 0: above all values, kind 1: below all values, otherwise: just below the endpoint
public final class InfiniteCut extends Cut {
    public static final InfiniteCut ABOVE_ALL = new InfiniteCut("", 0);
    public static final InfiniteCut BELOW_ALL = new InfiniteCut("", 1);
    public final int kind;

    public InfiniteCut(Comparable comparable, int i) {
        super(comparable);
        this.kind = i;
    }

    @Override
    public int compareTo(Cut cut) {
        switch (this.kind) {
            case 0:
                // Only the same instance equals the top cut, and anything else ranks below it,
                // e.g. ABOVE_ALL.compareTo(BELOW_ALL) is 1.
                return cut == this ? 0 : 1;
            case 1:
                return cut == this ? 0 : -1;
            default:
                return super.compareTo(cut);
        }
    }

    @Override
    public final void describeAsLowerBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                // An above-all cut cannot start a range, so asking for it as a lower bound is
                // treated as an error.
                throw new AssertionError();
            case 1:
                sb.append("(-\u221e");
                return;
            default:
                // A finite lower cut prints as closed, e.g. endpoint 5 gives "[5".
                sb.append('[');
                sb.append(this.endpoint);
                return;
        }
    }

    @Override
    public final void describeAsUpperBound(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                sb.append("+\u221e)");
                return;
            case 1:
                throw new AssertionError();
            default:
                // A finite upper cut prints as open, e.g. endpoint 5 gives "5)".
                sb.append(this.endpoint);
                sb.append(')');
                return;
        }
    }

    @Override
    public Comparable endpoint() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("range unbounded on this side");
            case 1:
                throw new IllegalStateException("range unbounded on this side");
            default:
                return super.endpoint();
        }
    }

    @Override
    public final boolean isLessThan(Comparable comparable) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return true;
            default: {
                // Read only to trigger the class initialization
                XB0 ignored = XB0.c;
                // True when the endpoint is at most the value, e.g. endpoint 3 with value 3 gives
                // true and with value 2 gives false.
                return ((Comparable) this.endpoint).compareTo(comparable) <= 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The infinite cuts hash by identity, which matches their identity comparison.
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.endpoint.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "+\u221e";
            case 1:
                return "-\u221e";
            default:
                return "\\" + this.endpoint + "/";
        }
    }
}
