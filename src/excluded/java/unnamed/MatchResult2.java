/*
 * Adapts a java.util.regex Matcher and its input to the MapEntry interface. It exposes the whole
 * matched text, its position range and a group list that is built lazily.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResult2 implements MapEntry {

    public ReversibleList groupsCache;
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResult2(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public final List getGroups() {
        // The group list is created on the first call and the same instance is returned
        // afterwards.
        if (this.groupsCache == null) {
            this.groupsCache = new ReversibleList(this);
        }
        ReversibleList groupsCache = this.groupsCache;
        Intrinsics.checkNotNull(groupsCache);
        return groupsCache;
    }

    @Override
    public final IntRange getRange() {
        // matcher.end() is one past the last matched character. For example, "abc" matched at
        // index 3 gives start 3 and end 6.
        return MathUtils.until(matcher.start(), matcher.end());
    }

    @Override
    public final String getValue() {
        // group() returns the whole match. It throws IllegalStateException if no successful match
        // has been made.
        String group = matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }
}
