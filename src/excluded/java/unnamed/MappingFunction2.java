/*
 * Single-argument mapper whose type code picks one of thirty branches. Most branches extract text
 * from regex matches; others read JSON integers, pair playback configs with slugs, describe media3
 * track groups, or apply drawing and layout values. Several codes duplicate each other: 0, 1 and
 * 23 return the whole match; 3, 15, 17, 18, 20, 26 and 27 return group 1; 13 and 14 compute the
 * same span. Type 2 nests a type-4 instance to parse numbers from its own matches.
 */
package unnamed;

import androidx.media3.common.Tracks;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class MappingFunction2 implements Callback {
    /**
     * Fixed at construction. Any value outside 0 to 28 uses the default branch.
     */
    public final int type;

    public MappingFunction2(int type) {
        this.type = type;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                MatchResult2 match = (MatchResult2) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return match.value();
            case 1:
                MatchResult2 match1 = (MatchResult2) obj;
                Intrinsics.checkNotNullParameter(match1, "it");
                return match1.value();
            case 2:
                MatchResult2 match2 = (MatchResult2) obj;
                Object groupValue = GeneralUtils.getGroupValue(match2, "m", 1);
                Object secondGroup = match2.groups().get(2);
                // Joins group 1 and the group-2 entry with a space, searches that text with
                // PatternHolder.pattern, and hands the matches, with a type-4 mapper, to jL0.J.
                return jL0.J(ComposeUtils.findMatches(PatternHolder.pattern, groupValue + " " + secondGroup), new MappingFunction2(4));
            case 3:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 4:
                // Throws NumberFormatException when group 1 is not a plain integer: "12" gives 12,
                // but "1a" fails.
                return Integer.valueOf(Integer.parseInt((String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1)));
            case 5:
                JSONObject json = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json, "it");
                // optInt yields 0 when the key is missing or not numeric, so an absent season
                // reads as 0.
                return Integer.valueOf(json.optInt("season"));
            case 6:
                JSONObject json6 = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json6, "it");
                return Integer.valueOf(json6.optInt("no"));
            case 7:
                PlaybackConfig config = (PlaybackConfig) obj;
                Intrinsics.checkNotNullParameter(config, "it");
                SeriesRepository repository = SeriesRepository.INSTANCE;
                // Type 8 undoes this pairing by returning the first element.
                String padded = StringConcat.concat(" ", SeriesRepository.toSlug(config.seriesName), " ");
                return new Pair(config, padded);
            case 8:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return (PlaybackConfig) pair.first;
            case 9:
                PlaybackConfig entry = (PlaybackConfig) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.id;
            case 10:
                Tracks.Group group = (Tracks.Group) obj;
                int type = group.getType();
                String language = group.getMediaTrackGroup().getFormat(0).language;
                String sampleMimeType = group.getMediaTrackGroup().getFormat(0).sampleMimeType;
                // The builder part reads type:language:mime from format 0; for example, type 1
                // with language en gives "1:en:" followed by the MIME type. A null language is
                // appended as "null". The whole is combined with "S" for a selected group or "-"
                // otherwise.
                return GeneralUtils.appendTwo(":", group.isSelected() ? "S" : "-",
                        new StringBuilder().append(type).append(":").append(language).append(":")
                        .append(sampleMimeType));
            case 11:
                FloatSink layer = (FloatSink) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setAlpha(1);
                return unit;
            case 12:
                ContentDrawScope scope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                // Content is drawn first so both gradient rectangles paint over it. Each gradient
                // uses Color.f at its end stops and Color.b between them. The inner stops are at
                // 0.28 and 0.82 for the linear gradient and at 0.12 and 0.62 for the vertical one.
                scope.drawContent();
                Pair[] pairArr = {new Pair(Float.valueOf(0.0f), new Color(Color.f)), new Pair(Float.valueOf(0.28f), new Color(Color.b)), new Pair(Float.valueOf(0.82f), new Color(Color.b)), new Pair(Float.valueOf(1.0f), new Color(Color.f))};
                UiHelpers.drawRoundRectDefault(scope, ColorStops.linearGradient(pairArr, 0.0f, 14), 0L, 0L, 0.0f, null, 6, 62);
                Pair[] pairArr2 = {new Pair(Float.valueOf(0.0f), new Color(Color.f)), new Pair(Float.valueOf(0.12f), new Color(Color.b)), new Pair(Float.valueOf(0.62f), new Color(Color.b)), new Pair(Float.valueOf(1.0f), new Color(Color.f))};
                UiHelpers.drawRoundRectDefault(scope, ColorStops.verticalGradient(pairArr2, 0.0f, 14), 0L, 0L, 0.0f, null, 6, 62);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((ItemSpanScope) obj, "$this$item");
                return new SizeValue(SpanMath.measure(ItemSpanScope.lineSpan));
            case 14:
                Intrinsics.checkNotNullParameter((ItemSpanScope) obj, "$this$item");
                return new SizeValue(SpanMath.measure(ItemSpanScope.lineSpan));
            case 15:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 16:
                return StringsKt.substringAfterLast((String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1), '/');
            case 17:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 18:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 19:
                return StringsKt.substringAfterLast((String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1), '/');
            case 20:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 21:
                // Passes the two-character sequence of a backslash and a slash, plus a lone slash,
                // so a\/b becomes a/b.
                return StringReplacer.replace((String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1), "\\/", "/");
            case 22:
                MatchResult2 match22 = (MatchResult2) obj;
                Object groupValue2 = GeneralUtils.getGroupValue(match22, "it", 1);
                // Pairs the group-1 value with the raw group-2 entry, which is not converted to
                // text.
                return new Pair(groupValue2, match22.groups().get(2));
            case 23:
                MatchResult2 match23 = (MatchResult2) obj;
                Intrinsics.checkNotNullParameter(match23, "it");
                return match23.value();
            case 24:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Returns the negation of isBlank on the string, after rejecting null.
                return Boolean.valueOf(!StringsKt.isBlank(text));
            case 25:
                MatchResult2 match25 = (MatchResult2) obj;
                Object groupValue3 = GeneralUtils.getGroupValue(match25, "it", 1);
                return new Pair(groupValue3, match25.groups().get(2));
            case 26:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 27:
                return (String) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1);
            case 28:
                // Removes every span matching <[^>]+>, so "<b>Hi</b> there" becomes "Hi there".
                // The result is then trimmed and passed to take with 20.
                String replaceAll = Pattern.compile("<[^>]+>").matcher((CharSequence) GeneralUtils.getGroupValue((MatchResult2) obj, "it", 1)).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                return StringsKt.take(20, StringsKt.trim(replaceAll).toString());
            default:
                MatchResult2 matchDefault = (MatchResult2) obj;
                Intrinsics.checkNotNullParameter(matchDefault, "it");
                // Passes 90 and the whole match text to take.
                return StringsKt.take(90, matchDefault.value());
        }
    }
}
