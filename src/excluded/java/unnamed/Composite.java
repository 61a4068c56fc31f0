/*
 * Combines two ThemeHolder values into one that applies operations to first and then to second.
 * foldIn threads the accumulator through both parts in that order, and all requires both parts to
 * pass. equals and hashCode both compare the two parts.
 */
package unnamed;

public final class Composite implements ThemeHolder {
    public final ThemeHolder first;
    public final ThemeHolder second;

    public Composite(ThemeHolder themeHolder, ThemeHolder themeHolder2) {
        this.first = themeHolder;
        this.second = themeHolder2;
    }

    @Override // unnamed.ThemeHolder
    public final ThemeHolder then(ThemeHolder themeHolder) {
        return StringUtils2.then(this, themeHolder);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Composite) {
            Composite other = (Composite) obj;
            if (Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ThemeHolder
    public final Object foldIn(Object obj, Function2 operation) {
        // Order matters: the value from folding first becomes the starting value for folding
        // second.
        return this.second.foldIn(this.first.foldIn(obj, operation), operation);
    }

    public final int hashCode() {
        // Multiplies second's hash by 31 and adds first's, so swapping the parts usually changes
        // the hash. Both parts must be non-null here.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override // unnamed.ThemeHolder
    public final boolean all(SuspendFunction1 predicate) {
        // Short-circuits: second is not checked once first fails.
        if (this.first.all(predicate)) {
            return this.second.all(predicate);
        }
        return false;
    }

    public final String toString() {
        return HashUtil.appendWithSuffix(new StringBuilder("["), (String) foldIn("", FoldLambdas.joinElements), ']');
    }
}
