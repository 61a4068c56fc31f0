/*
 * Immutable range that holds an item, start and end positions and a tag, with equality, hashing
 * and text built from all four. The constructor reports to NT.a when start comes after end, and
 * the three-argument form uses an empty tag.
 */
package unnamed;

public final class N8 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public N8(int start, String tag, Object item, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
        // Equal bounds are allowed; only start greater than end, such as start 5 and end 2, calls
        // NT.a with the message.
        if (!(start <= end)) {
            NT.a("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof N8)) {
            return false;
        }
        N8 range = (N8) obj;
        return hV.q(this.a, range.a) && this.b == range.b && this.c == range.c && hV.q(this.d, range.d);
    }

    @Override
    public final int hashCode() {
        Object obj = this.a;
        // Tag d must be non-null here. With a null item, start 2, end 5 and tag "a" (hash 97):
        // ((0*31+2)*31+5)*31 = 2077, plus 97 gives 2174.
        return this.d.hashCode() + ((((obj == null ? 0 : obj.hashCode()) * 31 + this.b) * 31 + this.c) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.a);
        sb.append(", start=");
        sb.append(this.b);
        sb.append(", end=");
        sb.append(this.c);
        sb.append(", tag=");
        return HashUtil.s(sb, this.d, ')');
    }

    public N8(Object item, int start, int end) {
        this(start, "", item, end);
    }
}
