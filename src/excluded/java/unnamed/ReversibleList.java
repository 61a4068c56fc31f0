/*
 * Presents one of two sources as a list through r0, with the mode fixed by the constructor. Kind 0
 * exposes the groups of a match result as strings. Kind 1 reads a delegate list in reverse order
 * through index mapping and uv0 iterators. Searches in match mode accept only String arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversibleList extends r0 {
    public final int kind;
    public final Object delegate;

    public ReversibleList(List list) {
        this.kind = 1;
        hV.A(list, "delegate");
        this.delegate = list;
    }

    public ReversibleList(MatchResult2 matchResult) {
        this.kind = 0;
        this.delegate = matchResult;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so a pattern with two groups gives size 3.
                return ((MatchResult2) this.delegate).a.groupCount() + 1;
            default:
                return ((List) this.delegate).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Match groups are Strings, so any other type is rejected before the base search.
                // indexOf and lastIndexOf follow the same rule and return -1.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((MatchResult2) this.delegate).a.group(i);
                // A group that took no part in the match gives null from group(), and that null is
                // reported here as an empty string.
                return group == null ? "" : group;
            default:
                // Bounds run from 0 to ListFactory.C(this) inclusive, and an index outside them
                // throws with that range in the message.
                if (i < 0 || i > ListFactory.C(this)) {
                    throw new IndexOutOfBoundsException(StringUtils2.M("Element index ", i, " must be in range [").append(new EU(0, ListFactory.C(this), 1)).append("].").toString());
                }
                // With ListFactory.C(this) as top index n, index i reads delegate position n - i.
                // For a top index of 2, get(0) reads position 2 and get(2) reads position 0.
                int reversedIndex = ListFactory.C(this) - i;
                return ((List) this.delegate).get(reversedIndex);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // In reversed mode iteration goes through uv0, starting at 0 here and in
                // listIterator(), and at i in listIterator(i). Match mode uses the base iterators.
                return new uv0(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new uv0(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new uv0(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
