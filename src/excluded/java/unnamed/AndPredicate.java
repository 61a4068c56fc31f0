/*
 * Combines a list of Ww0 predicates into one that holds only when every element holds, with
 * list-based equality and a readable text form. The constructor stores the given list itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Ww0, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    /**
     * Tests predicates in list order and stops at the first false, so later ones are not called;
     * an empty list yields true.
     */
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            Ww0 predicate = (Ww0) list.get(i);
            if (!predicate.apply(obj)) {
                return false;
            }
            i++;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    /**
     * For a list holding p and q this produces Predicates.and(p,q), with no space after the comma.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
