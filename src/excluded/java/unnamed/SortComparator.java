/*
 * One comparator class holds many unrelated orderings, chosen by an integer kind fixed at
 * construction; the named constants cover kinds 0 to 7, and other kinds are built through the
 * constructor. The orderings cover focus targets by tree position, nodes by depth, rectangles by
 * edges, names ignoring case, and addresses by IPv4 status. Others sort JSON entries by integer
 * fields, media bundles by known host or type, channels by priority plus favorite status, and grid
 * rows by attachment and position. Each kind casts both arguments to its own type, so objects of
 * another type throw ClassCastException. Any kind outside 0 to 28 uses the row ordering.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URI;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
   public static final SortComparator ancestorOrder = new SortComparator(0);
   public static final SortComparator boundsAscending = new SortComparator(1);
   public static final SortComparator titleAscending = new SortComparator(2);
   /**
    * Kinds 2, 3 and 4 all use the same case-insensitive name ordering.
    */
   public static final SortComparator titleAscendingAlt = new SortComparator(3);
   public static final SortComparator titleAscendingSecond = new SortComparator(4);
   public static final SortComparator depthDescending = new SortComparator(5);
   public static final SortComparator boundsDescending = new SortComparator(6);
   public static final SortComparator boundsSecond = new SortComparator(7);
   /**
    * Selects the branch taken in compare and stays fixed for the life of the instance.
    */
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result;
      switch (this.kind) {
         // Eligible targets sort before ineligible ones. Two eligible targets with different nodes
         // are ordered where their root paths first diverge, and every other case compares equal.
         case 0: {
            FocusTarget firstTarget = (FocusTarget) first;
            FocusTarget secondTarget = (FocusTarget) second;
            if (FocusEligibility.isEligibleForFocusSearch(firstTarget) && FocusEligibility.isEligibleForFocusSearch(secondTarget)) {
               FocusNode firstNode = NodeLookup.requireNode(firstTarget);
               FocusNode secondNode = NodeLookup.requireNode(secondTarget);
               if (!Intrinsics.areEqual(firstNode, secondNode)) {
                  // Paths from the root down to each node
                  Object[] firstPath = new FocusNode[16];
                  int firstSize = 0;
                  // Walking up the parents and inserting each node at index 0 leaves the root
                  // first and the node itself last; the array grows to at least double when full.
                  for (; firstNode != null; firstNode = firstNode.parent()) {
                     int needed = firstSize + 1;
                     if (firstPath.length < needed) {
                        int length = firstPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(firstPath, 0, grown, 0, length);
                        firstPath = grown;
                     }
                     if (firstSize != 0) {
                        // Shifting the existing entries right by one makes room at the front, so
                        // each insert costs time linear in the current path length.
                        System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                     }
                     firstPath[0] = firstNode;
                     firstSize++;
                  }
                  Object[] secondPath = new FocusNode[16];
                  int secondSize = 0;
                  for (; secondNode != null; secondNode = secondNode.parent()) {
                     int needed = secondSize + 1;
                     if (secondPath.length < needed) {
                        int length = secondPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(secondPath, 0, grown, 0, length);
                        secondPath = grown;
                     }
                     if (secondSize != 0) {
                        System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                     }
                     secondPath[0] = secondNode;
                     secondSize++;
                  }
                  // Only indices up to the shorter path's last one are compared. The first
                  // differing index holds two different nodes, ordered by placeOrder; for paths
                  // [A,B,C] and [A,D], index 0 matches and B is compared with D.
                  int min = Math.min(firstSize - 1, secondSize - 1);
                  if (min >= 0) {
                     int index = 0;
                     while (true) {
                        if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                           return Intrinsics.compare(((FocusNode) firstPath[index]).placeOrder(), ((FocusNode) secondPath[index]).placeOrder());
                        }
                        if (index == min) {
                           break;
                        }
                        index++;
                     }
                  }
                  // Reached only when every compared position matches, meaning one node lies on
                  // the other's path to the root.
                  throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               // Only one target is eligible, and that one sorts first.
               if (FocusEligibility.isEligibleForFocusSearch(firstTarget)) {
                  return -1;
               }
               if (FocusEligibility.isEligibleForFocusSearch(secondTarget)) {
                  return 1;
               }
            }
            return 0;
         }
         case 1: {
            // Orders by left edge, then uses top, bottom and right as successive tie-breakers.
            FloatRect rect2 = ((BoundedNode) first).getBounds();
            FloatRect var5 = ((BoundedNode) second).getBounds();
            result = Float.compare(rect2.left, var5.left);
            if (result == 0) {
               result = Float.compare(rect2.top, var5.top);
               if (result == 0) {
                  result = Float.compare(rect2.bottom, var5.bottom);
                  if (result == 0) {
                     result = Float.compare(rect2.right, var5.right);
                  }
               }
            }

            return result;
         }
         case 2:
            result = ((NamedItem) first).name.compareToIgnoreCase(((NamedItem) second).name);
            return result;
         case 3:
            result = ((NamedItem) first).name.compareToIgnoreCase(((NamedItem) second).name);
            return result;
         case 4:
            result = ((NamedItem) first).name.compareToIgnoreCase(((NamedItem) second).name);
            return result;
         case 5: {
            // Deeper nodes come first, so depths 3 and 5 put the depth-5 node ahead. Equal depths
            // fall back to hash codes, so only equal hashes compare as 0.
            FocusNode firstNode = (FocusNode) first;
            FocusNode secondNode = (FocusNode) second;
            result = Intrinsics.compare(secondNode.depth, firstNode.depth);
            return result == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : result;
         }
         case 6: {
            // Orders by right edge with second before first, then by top and bottom with first
            // before second, then by left edge with second before first.
            FloatRect var4 = ((BoundedNode) first).getBounds();
            FloatRect rect1 = ((BoundedNode) second).getBounds();
            result = Float.compare(rect1.right, var4.right);
            if (result == 0) {
               result = Float.compare(var4.top, rect1.top);
               if (result == 0) {
                  result = Float.compare(var4.bottom, rect1.bottom);
                  if (result == 0) {
                     result = Float.compare(rect1.left, var4.left);
                  }
               }
            }

            return result;
         }
         case 7: {
            // Orders pairs by the top and then the bottom edge of the rectangle in their first
            // element; the second element is never read.
            Pair var6 = (Pair) first;
            Pair var7 = (Pair) second;
            result = Float.compare(((FloatRect) var6.first).top, ((FloatRect) var7.first).top);
            if (result == 0) {
               result = Float.compare(((FloatRect) var6.first).bottom, ((FloatRect) var7.first).bottom);
            }

            return result;
         }
         case 8:
            // The key is whether an address is not IPv4; kinds 8, 13 and 14 are identical.
            return CoroutineLauncher.compare(!(((InetAddress) first) instanceof Inet4Address), !(((InetAddress) second) instanceof Inet4Address));
         case 9:
            return CoroutineLauncher.compare(((Weighted) first).weight, ((Weighted) second).weight);
         case 10:
            // String lengths are passed with second before first, the reverse of the argument
            // order used by kind 9.
            return CoroutineLauncher.compare(((String) second).length(), ((String) first).length());
         case 11:
            // Kinds 11 and 12 compare scores in the same way.
            return CoroutineLauncher.compare(((Score) first).value, ((Score) second).value);
         case 12:
            return CoroutineLauncher.compare(((Score) first).value, ((Score) second).value);
         case 13:
            return CoroutineLauncher.compare(!(((InetAddress) first) instanceof Inet4Address), !(((InetAddress) second) instanceof Inet4Address));
         case 14:
            return CoroutineLauncher.compare(!(((InetAddress) first) instanceof Inet4Address), !(((InetAddress) second) instanceof Inet4Address));
         case 15:
            // optInt reads a missing order field as 0, so such entries group with explicit zeros;
            // kinds 15 and 16 match.
            return CoroutineLauncher.compare(((JSONObject) first).optInt("order"), ((JSONObject) second).optInt("order"));
         case 16:
            return CoroutineLauncher.compare(((JSONObject) first).optInt("order"), ((JSONObject) second).optInt("order"));
         case 17:
            return CoroutineLauncher.compare(((Rank) first).rank, ((Rank) second).rank);
         case 18:
            // Episode counts are passed with second before first, and a missing count reads as 0.
            return CoroutineLauncher.compare(((JSONObject) second).optInt("episode_count"), ((JSONObject) first).optInt("episode_count"));
         case 19:
            return CoroutineLauncher.compare(((JSONObject) first).optInt("episode_number"), ((JSONObject) second).optInt("episode_number"));
         case 20: {
            // Whether each entry's host is in the known host list; failures count as false
            Bundle2 firstBundle = (Bundle2) first;
            String secondHost = null;
            Object firstMatch;
            try {
               Iterable hosts = (Iterable) HostLists.knownHosts;
               // A malformed url throws inside the try, so that entry counts as not known rather
               // than failing the sort.
               String host = new URI(firstBundle.url).getHost();
               String firstHost;
               if (host != null) {
                  // Lower-casing with Locale.ROOT keeps the match independent of the device
                  // locale; a URI with no host leaves the looked-up host null.
                  firstHost = host.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(firstHost, "toLowerCase(...)");
               } else {
                  firstHost = null;
               }
               firstMatch = CollectionUtils.contains(hosts, firstHost);
            } catch (Throwable e) {
               firstMatch = Results.createFailure(e);
            }
            Boolean firstFallback = Boolean.FALSE;
            // A failure result falls back to false, so only a successful lookup can mark an entry
            // as known.
            Boolean firstKnown = (Boolean) (firstMatch instanceof ResultFailure ? firstFallback : firstMatch);
            Bundle2 secondBundle = (Bundle2) second;
            Object secondMatch;
            try {
               Iterable hosts = (Iterable) HostLists.knownHosts;
               String host = new URI(secondBundle.url).getHost();
               if (host != null) {
                  secondHost = host.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(secondHost, "toLowerCase(...)");
               }
               secondMatch = CollectionUtils.contains(hosts, secondHost);
            } catch (Throwable e) {
               secondMatch = Results.createFailure(e);
            }
            Boolean secondFallback = Boolean.FALSE;
            return CoroutineLauncher.compare(firstKnown, (Boolean) (secondMatch instanceof ResultFailure ? secondFallback : secondMatch));
         }
         case 21: {
            Bundle2 secondBundle = (Bundle2) second;
            SourcePriority instance = SourcePriority.INSTANCE;
            // Type priorities are passed with second before first, the reverse of the argument
            // order used by kind 9.
            return CoroutineLauncher.compare(SourcePriority.priorityOf(secondBundle.type), SourcePriority.priorityOf(((Bundle2) first).type));
         }
         case 22: {
            // Compares the pairs' second elements as strings lower-cased with Locale.ROOT, so case
            // differences alone do not separate entries; a null second element throws.
            Object firstValue = ((Pair) first).second;
            Intrinsics.checkNotNullExpressionValue(firstValue, "<get-second>(...)");
            String firstText = (String) firstValue;
            Locale locale = Locale.ROOT;
            String firstLower = firstText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
            Object secondValue = ((Pair) second).second;
            Intrinsics.checkNotNullExpressionValue(secondValue, "<get-second>(...)");
            String secondLower = ((String) secondValue).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
            return CoroutineLauncher.compare(firstLower, secondLower);
         }
         case 23: {
            // Priority plus one when the channel's state is flagged as favorite
            Channel secondChannel = (Channel) second;
            SourcePriority instance = SourcePriority.INSTANCE;
            int secondPriority = SourcePriority.priorityOf(secondChannel.id);
            Object states = ChannelStore.states;
            ChannelState state;
            int secondBonus;
            // A missing state map, a missing entry or a non-favorite state all give no bonus.
            if (states != null && (state = (ChannelState) ((Map) states).get(secondChannel.id)) != null && state.favorite) {
               secondBonus = 1;
            } else {
               secondBonus = 0;
            }
            Integer secondScore = secondPriority + secondBonus;
            Channel firstChannel = (Channel) first;
            int firstPriority = SourcePriority.priorityOf(firstChannel.id);
            int firstBonus = 0;
            Object firstStates = ChannelStore.states;
            if (firstStates != null) {
               ChannelState firstState = (ChannelState) ((Map) firstStates).get(firstChannel.id);
               if (firstState != null && firstState.favorite) {
                  firstBonus = 1;
               }
            }
            // The second channel's score goes first. With equal priorities of 2 and only the first
            // channel a favorite, this compares 2 with 3.
            return CoroutineLauncher.compare(secondScore, firstPriority + firstBonus);
         }
         case 24:
            // Returns second's rank minus first's rank; ranks 1 and 4 give 3, so the first item
            // sorts after the second.
            return ((Ranked) second).getRank() - ((Ranked) first).getRank();
         case 25: {
            // Same as kind 5, but shallower nodes come first.
            FocusNode var3 = (FocusNode) first;
            FocusNode var2 = (FocusNode) second;
            result = Intrinsics.compare(var3.depth, var2.depth);
            return result == 0 ? Intrinsics.compare(var3.hashCode(), var2.hashCode()) : result;
         }
         case 26:
            // Type "iptv" maps to 1 and any other type to 0, with second's flag passed first.
            return CoroutineLauncher.compare(Intrinsics.areEqual(((Bundle2) second).type, "iptv") ? 1 : 0, Intrinsics.areEqual(((Bundle2) first).type, "iptv") ? 1 : 0);
         case 27:
            // Sort keys and, in kind 28, timestamps are passed with second before first.
            return CoroutineLauncher.compare(((Item) second).sortKey, ((Item) first).sortKey);
         case 28:
            return CoroutineLauncher.compare(((EventRecord) second).timestamp, ((EventRecord) first).timestamp);
         default: {
            // Default branch for row ordering, used by every kind not listed above.
            Row firstRow = (Row) first;
            Row secondRow = (Row) second;
            result = -1;
            RecyclerView view = firstRow.view;
            // When only one row has a view, the row whose view is null sorts after the other.
            if ((view == null ? 1 : 0) != (secondRow.view == null ? 1 : 0)) {
               if (view == null) {
                  result = 1;
               }
            } else {
               boolean fromStart = firstRow.fromStart;
               if (fromStart == secondRow.fromStart) {
                  // Within the same fromStart flag, higher row indices come first: rows 3 and 5
                  // give 5 minus 3 = 2, so row 5 leads. Equal rows then go by ascending column.
                  int rowDelta = secondRow.rowIndex - firstRow.rowIndex;
                  if (rowDelta != 0) {
                     return rowDelta;
                  }
                  return firstRow.colIndex - secondRow.colIndex;
               }
               // When the flags differ, the fromStart row sorts first.
               if (!fromStart) {
                  result = 1;
               }
            }
            return result;
         }
      }
   }
}
