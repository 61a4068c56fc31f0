/*
 * Finds positions in the base class's text in one of two ways chosen by mode. Mode 0 drives a
 * regex Matcher held in a MatcherHolder; any other mode scans for a single character taken from a
 * CharTarget. indexOf returns the next hit at or after a position, or -1, and nextIndex gives
 * where the following search should start.
 */
package unnamed;

import java.util.regex.Matcher;

public final class IndexSearch extends SearchBase {
    public final int mode;
    public final Object charTarget;

    public IndexSearch(Dependencies dependencies, String text, Object obj, int i) {
        super(dependencies, text);
        this.mode = i;
        this.charTarget = obj;
    }

    @Override
    public final int nextIndex(int i) {
        switch (this.mode) {
            case 0:
                // Uses the end of the last match and ignores i, so it holds only after indexOf
                // found a match; Matcher.end throws IllegalStateException otherwise.
                return ((Matcher) ((MatcherHolder) this.charTarget).matcher).end();
            default:
                return i + 1;
        }
    }

    @Override
    public final int indexOf(int i) {
        switch (this.mode) {
            case 0:
                MatcherHolder matcherHolder = (MatcherHolder) this.charTarget;
                // find(i) resets the matcher and searches from i.
                if (((Matcher) matcherHolder.matcher).find(i)) {
                    return ((Matcher) matcherHolder.matcher).start();
                }
                return -1;
            default:
                CharTarget charTarget = (CharTarget) this.charTarget;
                String text = (String) this.text;
                int length = text.length();
                // A start equal to length is allowed and yields -1. E.g. text "abca" searching for
                // 'a' from 1 returns 3, and nextIndex(3) then gives 4.
                if (i >= 0 && i <= length) {
                    while (i < length) {
                        if (text.charAt(i) == charTarget.target) {
                            return i;
                        }
                        i++;
                    }
                    return -1;
                }
                throw new IndexOutOfBoundsException(IteratorKt.checkIndex(i, length, "index"));
        }
    }
}
