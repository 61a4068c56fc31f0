/*
 * A single Comparator whose type, fixed at construction, selects one rule for compare. Each rule
 * casts both arguments to a rule-specific class, pulls one key from each and passes the pair to
 * Y5.p; the Scope rule instead calls compareTo on their b fields. compare handles title
 * resolutions, parsed qualities, ratings and title pattern scores itself, and passes every other
 * type to specialEscape. scopeComparator is a shared type-27 instance. Arguments of the wrong
 * class for the selected rule fail with ClassCastException.
 */
package unnamed;

import android.os.Message;

import androidx.media3.common.Format;

import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MultiComparator implements Comparator {
    public static final MultiComparator scopeComparator = new MultiComparator(27);
    /**
     * Types listed in neither switch reach the Scope comparison in specialEscape's default branch.
     */
    public final int type;

    public MultiComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.type) {
            case 17: {
                Bundle2 second = (Bundle2) o2;
                // Resolution key from a title: "Movie 720p" gives 720 from capture group 1, "4K"
                // gives 2160, and a title with no match gives 0; three or four digits are required
                // before p. The pattern is compiled again on every call.
                Pattern pattern2 = Pattern.compile("(\\d{3,4})p|4K");
                vZ.n(pattern2, "compile(...)");
                String title2 = second.title;
                vZ.o(title2, "input");
                Matcher matcher2 = pattern2.matcher(title2);
                vZ.n(matcher2, "matcher(...)");
                MatchResult2 match2 = RegexFactory.find(matcher2, 0, title2);
                Integer resolution2 = match2 != null
                        ? match2.getValue().equals("4K") ? 2160 : Integer.parseInt((String) ((MatchGroupList) match2.getGroupValues()).get(1)) : 0;
                Bundle2 first = (Bundle2) o1;
                Pattern pattern1 = Pattern.compile("(\\d{3,4})p|4K");
                vZ.n(pattern1, "compile(...)");
                String title1 = first.title;
                vZ.o(title1, "input");
                Matcher matcher1 = pattern1.matcher(title1);
                vZ.n(matcher1, "matcher(...)");
                MatchResult2 match1 = RegexFactory.find(matcher1, 0, title1);
                int resolution1 = 0;
                if (match1 != null) {
                    if (match1.getValue().equals("4K")) {
                        resolution1 = 2160;
                    } else {
                        resolution1 = Integer.parseInt((String) ((MatchGroupList) match1.getGroupValues()).get(1));
                    }
                }
                // The second argument's resolution is passed first, the reverse of the order used
                // by cases such as 11.
                return Y5.p(resolution2, resolution1);
            }
            case 20: {
                Integer num1 = NumberParser.toIntOrNull(((ListItem) o1).quality);
                // An unparsable quality becomes Integer.MAX_VALUE, above every parsed value, and
                // o1's key goes first.
                int quality1 = num1 != null ? num1.intValue() : Integer.MAX_VALUE;
                Integer num2 = NumberParser.toIntOrNull(((ListItem) o2).quality);
                int quality2 = num2 != null ? num2.intValue() : Integer.MAX_VALUE;
                return Y5.p(quality1, quality2);
            }
            case 21: {
                // Missing or non-positive ratings count as -1.
                Double d1 = ((ListItem) o2).rating;
                double rating1 = d1 != null && d1.doubleValue() > 0.0 ? d1.doubleValue() : -1.0;
                Double d2 = ((ListItem) o1).rating;
                double rating2 = d2 != null && d2.doubleValue() > 0.0 ? d2.doubleValue() : -1.0;
                return Y5.p(rating1, rating2);
            }
            case 22: {
                Integer num4 = NumberParser.toIntOrNull(((ListItem) o2).quality);
                // Unlike case 20, an unparsable quality here becomes 0, and o2's value goes first.
                int quality4 = num4 != null ? num4.intValue() : 0;
                Integer num3 = NumberParser.toIntOrNull(((ListItem) o1).quality);
                int quality3 = num3 != null ? num3.intValue() : 0;
                return Y5.p(quality4, quality3);
            }
            case 25: {
                TextPattern primary = TitlePatterns.primary;
                TextPattern secondary = TitlePatterns.secondary;
                // Each title scores 1 when the secondary pattern matches anywhere in it and 0
                // otherwise; o1's score goes first.
                int score1 = secondary.containsMatchIn(((VideoInfo) o1).title) ? 1 : 0;
                int score2 = secondary.containsMatchIn(((VideoInfo) o2).title) ? 1 : 0;
                return Y5.p(score1, score2);
            }
            default:
                return specialEscape(o1, o2);
        }
    }

    private int specialEscape(Object o1, Object o2) {
        switch (this.type) {
            // Cases 0 to 4 share one rule: CachedEntry rank, with o2's rank first.
            case 0:
                return Y5.p(((CachedEntry)o2).rank, ((CachedEntry)o1).rank);
            case 1:
                return Y5.p(((CachedEntry)o2).rank, ((CachedEntry)o1).rank);
            case 2:
                return Y5.p(((CachedEntry)o2).rank, ((CachedEntry)o1).rank);
            case 3:
                return Y5.p(((CachedEntry)o2).rank, ((CachedEntry)o1).rank);
            case 4:
                return Y5.p(((CachedEntry)o2).rank, ((CachedEntry)o1).rank);
            case 5: {
                // Cases 5 and 23 are the same rule: the result of vZ.j on each source against
                // "iptv" becomes 1 or 0, with o2's flag first.
                boolean isIptv1 = vZ.j(((Bundle2) o2).source, "iptv");
                boolean isIptv2 = vZ.j(((Bundle2) o1).source, "iptv");
                return Y5.p(isIptv1 ? 1 : 0, isIptv2 ? 1 : 0);
            }
            case 6: {
                // Each source goes through JR0.m0 with "ks_" and JR0.n0 with "-d" before its
                // LinkCache lookup; the two Boolean results go to Y5.p as returned, null included.
                String intLabel1 = JR0.n0(JR0.m0(((Bundle2) o1).source, "ks_"), "-d");
                StringSet names = StreamLinkUtils.defaultValue;
                names.contains(intLabel1);
                Boolean b1 = LinkCache.get(intLabel1);
                String intLabel2 = JR0.n0(JR0.m0(((Bundle2) o2).source, "ks_"), "-d");
                names.contains(intLabel2);
                Boolean b2 = LinkCache.get(intLabel2);
                return Y5.p(b1, b2);
            }
            case 7:
                // Cases 7, 8 and 18 share this rule: Integer entry values, with o2's value first.
                return Y5.p((Integer)((Map.Entry)o2).getValue(), (Integer)((Map.Entry)o1).getValue());
            case 8:
                return Y5.p((Integer)((Map.Entry)o2).getValue(), (Integer)((Map.Entry)o1).getValue());
            case 9:
                // The key is true for any address that is not an Inet6Address, so an IPv4 address
                // and an IPv6 address get different keys.
                return Y5.p(!(((InetAddress)o1) instanceof Inet6Address), !(((InetAddress)o2) instanceof Inet6Address));
            case 10:
                return Y5.p(((ScoredItem)o2).score, ((ScoredItem)o1).score);
            case 11:
                return Y5.p(((ContextHolder)o1).order, ((ContextHolder)o2).order);
            case 12:
                return Y5.p(((ContextHolder)o2).weight, ((ContextHolder)o1).weight);
            case 13:
                return Y5.p((Integer)((Eq0)o2).b, (Integer)((Eq0)o1).b);
            case 14:
                return Y5.p(((SubtitleTrack)o2).priority, ((SubtitleTrack)o1).priority);
            case 15:
                // File.lastModified returns 0 for a missing file or on an I/O error, so all such
                // files share key 0.
                return Y5.p(((File)o2).lastModified(), ((File)o1).lastModified());
            case 16:
                return Y5.p(((Format)((IndexData)o2).format).height, ((Format)((IndexData)o1).format).height);
            case 18:
                return Y5.p((Integer)((Map.Entry)o2).getValue(), (Integer)((Map.Entry)o1).getValue());
            case 19:
                // Message send times from getWhen, with o1's first.
                return Y5.p(((Message)o1).getWhen(), ((Message)o2).getWhen());
            case 23: {
                boolean isIptv1 = vZ.j(((Bundle2) o2).source, "iptv");
                boolean isIptv2 = vZ.j(((Bundle2) o1).source, "iptv");
                return Y5.p(isIptv1 ? 1 : 0, isIptv2 ? 1 : 0);
            }
            case 24:
                // Long entry values with o1's value first, unlike the Integer entry cases.
                return Y5.p((Long)((Map.Entry)o1).getValue(), (Long)((Map.Entry)o2).getValue());
            case 26:
                return Y5.p(((IndexedEntry)o1).index, ((IndexedEntry)o2).index);
            case 27:
                // The type-27 case and the default both compare Scope.b values with compareTo,
                // o1's first.
                return ((Scope)o1).b.compareTo(((Scope)o2).b);
            default:
                return ((Scope)o1).b.compareTo(((Scope)o2).b);
        }
    }
}
