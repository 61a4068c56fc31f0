/*
 * A single Comparator class whose kind field picks one of thirty switch branches. The branches
 * order focus nodes, rectangle bounds, names, IP addresses, JSON records, locales, priorities and
 * list rows. compare casts both arguments to the type its branch expects, so a wrong type throws
 * ClassCastException. Kinds 0 to 7 are exposed as shared static instances; other kinds need a new
 * OrderComparator built with that number. Many branches call ColorMatrices.compareValues, and
 * passing (obj2, obj) instead of (obj, obj2) reverses the order.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class OrderComparator implements Comparator {
    public static final OrderComparator focusOrder = new OrderComparator(0);
    public static final OrderComparator boundsOrder = new OrderComparator(1);
    public static final OrderComparator labelOrder = new OrderComparator(2);
    public static final OrderComparator titleOrder = new OrderComparator(3);
    public static final OrderComparator nameOrder = new OrderComparator(4);
    public static final OrderComparator depthOrder = new OrderComparator(5);
    public static final OrderComparator areaOrder = new OrderComparator(6);
    public static final OrderComparator rectOrder = new OrderComparator(7);
    /**
     * Selects the branch in compare; it is fixed at construction, so each instance keeps one
     * ordering.
     */
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Focusable nodes sort before non-focusable ones, and two non-focusable nodes tie.
            // Only when both nodes are focusable are their targets compared by tree position.
            case 0:
                FocusNode firstNode = (FocusNode) obj;
                FocusNode secondNode = (FocusNode) obj2;
                if (!SectionHost.isFocusable(firstNode) || !SectionHost.isFocusable(secondNode)) {
                    if (SectionHost.isFocusable(firstNode)) {
                        return -1;
                    }
                    return SectionHost.isFocusable(secondNode) ? 1 : 0;
                }
                FocusTarget firstTarget = FeatureFlags.findTarget(firstNode);
                FocusTarget secondTarget = FeatureFlags.findTarget(secondNode);
                if (Intrinsics.areEqual(firstTarget, secondTarget)) {
                    return 0;
                }
                // Ancestor chains of both targets, root first
                Object[] firstChain = new FocusTarget[16];
                // Each step shifts the stored targets right and inserts the current one at index
                // 0. Walking upward this way leaves the root at index 0 and the starting target
                // last.
                FocusTarget current = firstTarget;
                int firstCount = 0;
                while (current != null) {
                    int needed = firstCount + 1;
                    // When the array is full it grows to at least double its size; the initial
                    // capacity of 16 holds chains up to 16 deep without copying.
                    if (firstChain.length < needed) {
                        Object[] grown = new Object[Math.max(needed, firstChain.length * 2)];
                        System.arraycopy(firstChain, 0, grown, 0, firstChain.length);
                        firstChain = grown;
                    }
                    if (0 != firstCount) {
                        System.arraycopy(firstChain, 0, firstChain, 0 + 1, firstCount + 0);
                    }
                    firstChain[0] = current;
                    current = current.getParent();
                    firstCount++;
                }
                Object[] secondChain = new FocusTarget[16];
                int secondCount = 0;
                while (secondTarget != null) {
                    int needed = secondCount + 1;
                    if (secondChain.length < needed) {
                        Object[] grown = new Object[Math.max(needed, secondChain.length * 2)];
                        System.arraycopy(secondChain, 0, grown, 0, secondChain.length);
                        secondChain = grown;
                    }
                    if (0 != secondCount) {
                        System.arraycopy(secondChain, 0, secondChain, 0 + 1, secondCount + 0);
                    }
                    secondChain[0] = secondTarget;
                    secondTarget = secondTarget.getParent();
                    secondCount++;
                }
                // min is the last index both chains share. It is -1 when either target is null,
                // because that chain stays empty, and that case throws.
                int min = Math.min(firstCount - 1, secondCount - 1);
                if (min < 0) {
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                }
                int index = 0;
                while (true) {
                    // Walks down from the root while the chains agree, and the first differing
                    // level decides by place order. For chains [R, A, B] and [R, A, C], index 2
                    // compares B against C. Reaching min while the chains still match means one
                    // target is an ancestor of the other, and that case throws.
                    if (!Intrinsics.areEqual(firstChain[index], secondChain[index])) {
                        return Intrinsics.compare(((FocusTarget) firstChain[index]).getPlaceOrder(), ((FocusTarget) secondChain[index]).getPlaceOrder());
                    } else if (index == min) {
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    } else {
                        index++;
                    }
                }
            // Orders by left edge, then top, then bottom, then right, each ascending.
            // Float.compare puts NaN after every number and -0.0 before 0.0.
            case 1:
                BoundedNode boundedNode = (BoundedNode) obj;
                BoundedNode boundedNode2 = ((BoundedNode) obj2);
                Input firstBounds = boundedNode.getBounds();
                Input secondBounds = boundedNode2.getBounds();
                int compare = Float.compare(firstBounds.left, secondBounds.left);
                if (compare == 0) {
                    compare = Float.compare(firstBounds.top, secondBounds.top);
                    if (compare == 0) {
                        compare = Float.compare(firstBounds.bottom, secondBounds.bottom);
                        if (compare == 0) {
                            return Float.compare(firstBounds.right, secondBounds.right);
                        }
                    }
                }
                return compare;
            // Kinds 2, 3 and 4 all compare names ignoring case, so "apple" and "Apple" tie.
            case 2:
                return ((ItemName) obj).name.compareToIgnoreCase(((ItemName) obj2).name);
            case 3:
                return ((ItemName) obj).name.compareToIgnoreCase(((ItemName) obj2).name);
            case 4:
                return ((ItemName) obj).name.compareToIgnoreCase(((ItemName) obj2).name);
            // Deeper targets come first because the depth operands are swapped. Equal depths fall
            // back to ascending hashCode.
            case 5:
                FocusTarget focusTarget = (FocusTarget) obj;
                FocusTarget focusTarget2 = (FocusTarget) obj2;
                int depthCompare = Intrinsics.compare(focusTarget2.depth, focusTarget.depth);
                if (depthCompare != 0) {
                    return depthCompare;
                }
                return Intrinsics.compare(focusTarget.hashCode(), focusTarget2.hashCode());
            // Larger right edges come first, then top and bottom ascending, then larger left edges
            // first.
            case 6:
                BoundedNode boundedNode3 = (BoundedNode) obj;
                BoundedNode boundedNode4 = (BoundedNode) obj2;
                Input bounds3 = boundedNode3.getBounds();
                Input bounds4 = boundedNode4.getBounds();
                int compare2 = Float.compare(bounds4.right, bounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(bounds3.top, bounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare2 == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare2;
            // Compares only the Input held in each pair's first slot, by top and then by bottom,
            // ascending; the second slot plays no part.
            case 7:
                Pair2 pair2 = (Pair2) obj;
                Pair2 pair22 = (Pair2) obj2;
                int compare3 = Float.compare(((Input) pair2.first).top, ((Input) pair22.first).top);
                return compare3 == 0 ? Float.compare(((Input) pair2.first).bottom, ((Input) pair22.first).bottom) : compare3;
            case 8:
                // Kinds 8, 13 and 14 put IPv4 addresses ahead of others, because the compared flag
                // is false for IPv4. Two addresses of the same family tie.
                return ColorMatrices.compareValues(!((InetAddress) obj instanceof Inet4Address), !((InetAddress) obj2 instanceof Inet4Address));
            case 9:
                return ColorMatrices.compareValues(((ItemFlag) obj).value, ((ItemFlag) obj2).value);
            case 10:
                // Longer strings come first because the lengths are passed in reverse order; equal
                // lengths tie.
                return ColorMatrices.compareValues(((String) obj2).length(), ((String) obj).length());
            case 11:
                // Kinds 11 and 12 order ranges by start alone, ascending.
                return ColorMatrices.compareValues(((Range) obj).start, ((Range) obj2).start);
            case 12:
                return ColorMatrices.compareValues(((Range) obj).start, ((Range) obj2).start);
            case 13:
                return ColorMatrices.compareValues(!((InetAddress) obj instanceof Inet4Address), !((InetAddress) obj2 instanceof Inet4Address));
            case 14:
                return ColorMatrices.compareValues(!((InetAddress) obj instanceof Inet4Address), !((InetAddress) obj2 instanceof Inet4Address));
            case 15:
                // "tr" ranks above "en", which ranks above everything else
                int secondRank = 2;
                // Worked case: obj has "tr" and obj2 has "en", so the call is compareValues(1, 2),
                // which is negative, and obj sorts first. firstRank is read from obj2 and
                // secondRank from obj, and that swap is what puts higher ranks first.
                String firstLanguage = ((LocaleHolder) obj2).data.language;
                Integer firstRank = firstLanguage.equals("tr") ? 2 : firstLanguage.equals("en") ? 1 : 0;
                String secondLanguage = ((LocaleHolder) obj).data.language;
                if (!secondLanguage.equals("tr")) {
                    secondRank = secondLanguage.equals("en") ? 1 : 0;
                }
                return ColorMatrices.compareValues(firstRank, Integer.valueOf(secondRank));
            case 16:
                // Pairs whose first Boolean is true sort before false ones, because the operands
                // are reversed.
                return ColorMatrices.compareValues((Boolean) ((Pair2) obj2).first, (Boolean) ((Pair2) obj).first);
            case 17:
                // Kinds 17 and 18 sort JSON objects by their order field, ascending. optInt gives
                // 0 when the field is missing or not numeric, so such objects sort as order 0.
                return ColorMatrices.compareValues(((JSONObject) obj).optInt("order"), ((JSONObject) obj2).optInt("order"));
            case 18:
                return ColorMatrices.compareValues(((JSONObject) obj).optInt("order"), ((JSONObject) obj2).optInt("order"));
            case 19:
                // Ascending by season number.
                return ColorMatrices.compareValues(((Season) obj).number, ((Season) obj2).number);
            case 20:
                // Ascending by episode_number; optInt counts a missing value as 0.
                return ColorMatrices.compareValues(((JSONObject) obj).optInt("episode_number"), ((JSONObject) obj2).optInt("episode_number"));
            case 21:
                SortPriorities priorities = SortPriorities.INSTANCE;
                // Higher SortPriorities priority comes first, because the key of obj2 is passed
                // first.
                return ColorMatrices.compareValues(SortPriorities.getPriority(((BankEntry) obj2).key), SortPriorities.getPriority(((BankEntry) obj).key));
            case 22:
                String firstName = (String) ((Pair2) obj).second;
                Intrinsics.checkNotNullExpressionValue(firstName, "<get-second>(...)");
                String firstLower = firstName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
                String secondName = (String) ((Pair2) obj2).second;
                Intrinsics.checkNotNullExpressionValue(secondName, "<get-second>(...)");
                String secondLower = secondName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                return ColorMatrices.compareValues(firstLower, secondLower);
            case 23:
                ContentNode contentNode = (ContentNode) obj2;
                SortPriorities priorities2 = SortPriorities.INSTANCE;
                int firstPriority = SortPriorities.getPriority(contentNode.id);
                Map map = (Map) SearchService.options;
                ChannelOption channelOption = map != null ? (ChannelOption) map.get(contentNode.id) : null;
                // The score is the id's priority plus 1 when SearchService.options holds an
                // enabled ChannelOption for that id; a null map or a missing entry adds nothing.
                // Example: priority 3 with an enabled option scores 4 and sorts ahead of priority
                // 3 without one, because higher scores come first.
                Integer firstScore = Integer.valueOf(firstPriority + ((channelOption != null && channelOption.enabled) ? 1 : 0));
                ContentNode contentNode2 = (ContentNode) obj;
                int secondPriority = SortPriorities.getPriority(contentNode2.id);
                Map map2 = (Map) SearchService.options;
                ChannelOption channelOption2 = map2 != null ? (ChannelOption) map2.get(contentNode2.id) : null;
                return ColorMatrices.compareValues(firstScore, Integer.valueOf(secondPriority + ((channelOption2 != null && channelOption2.enabled) ? 1 : 0)));
            case 24:
                // Larger getSize() comes first: the size of obj is subtracted from the size of
                // obj2.
                return ((Sized) obj2).getSize() - ((Sized) obj).getSize();
            case 25:
                FocusTarget focusTarget3 = (FocusTarget) obj;
                FocusTarget focusTarget4 = (FocusTarget) obj2;
                // Same as kind 5, but shallower targets come first.
                int depthCompare2 = Intrinsics.compare(focusTarget3.depth, focusTarget4.depth);
                if (depthCompare2 != 0) {
                    return depthCompare2;
                }
                return Intrinsics.compare(focusTarget3.hashCode(), focusTarget4.hashCode());
            case 26:
                // Entries whose key equals "iptv" sort ahead of all others; the remaining entries
                // tie among themselves.
                return ColorMatrices.compareValues(Intrinsics.areEqual(((BankEntry) obj2).key, "iptv") ? 1 : 0, Intrinsics.areEqual(((BankEntry) obj).key, "iptv") ? 1 : 0);
            case 27:
                // Larger zaman values come first, because the operands are reversed.
                return ColorMatrices.compareValues(((CacheEntry) obj2).zaman, ((CacheEntry) obj).zaman);
            case 28:
                // Larger timestamp values come first.
                return ColorMatrices.compareValues(((MatchRecord) obj2).timestamp, ((MatchRecord) obj).timestamp);
            // Handles any kind outside 0 to 28. Rows with a view come first, then rows marked
            // immediate, then higher viewVelocity, then smaller distanceToItem; rows equal in all
            // four tie.
            default:
                Row row = (Row) obj;
                Row row2 = (Row) obj2;
                if ((row.view == null) != (row2.view == null)) {
                    return row.view == null ? 1 : -1;
                } else if (row.immediate != row2.immediate) {
                    return !row.immediate ? 1 : -1;
                } else {
                    // The difference gives the sign directly. If row has velocity 5 and row2 has
                    // 2, the result is 2 - 5 = -3, so the faster row sorts first.
                    int velocityDiff = row2.viewVelocity - row.viewVelocity;
                    if (velocityDiff != 0) {
                        return velocityDiff;
                    }
                    int distanceDiff = row.distanceToItem - row2.distanceToItem;
                    return distanceDiff != 0 ? distanceDiff : 0;
                }
        }
    }
}
