/*
 * Finds playable media URLs, subtitle URLs and iframe sources in raw page HTML, using regular
 * expressions rather than a parser. The static patterns are compiled once and shared: adPattern
 * backs isAdUrl, iframePattern backs findIframeUrl, and urlPattern feeds the m.php stage of
 * extractMediaUrls. extractMediaUrls first unescapes "\/" and blanks preroll attributes. It then
 * gathers direct stream links, absolute m.php links and relative m.php paths resolved against the
 * page origin, and returns them sorted. findSubtitleUrl collects candidates from JSON-like
 * objects, <track> tags and playerjs lists; buildSubtitleCandidate filters and scores each one,
 * falling back to scoreSubtitleUrl, and the top score wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MediaExtractor {

    /**
     * Case-insensitive ad filter used by isAdUrl: a fixed keyword list, the whole words "ad",
     * "ads" and "adv", and any mp4, webm or m3u8 file that sits directly under an /images/ or
     * /img/ folder at the end of the string.
     */
    public static final Regex adPattern;
    public static final Regex embedPattern;
    /**
     * Captures the src or data-src value of an <iframe> tag. The value must be quoted with single
     * or double quotes and may not contain whitespace, quotes or angle brackets.
     */
    public static final Regex iframePattern;
    public static final Regex urlPattern;

    static {
        // Assigned inline below, so later patterns reuse the same IGNORE_CASE option.
        RegexOption ignoreCase;
        adPattern = new Regex("wargamings|kralbet|marsbet|bahis|lups1|marmorated\\.pics|bet[0-9-]|bet\\.|casino|poker|reklam|vast|doubleclick|adservice|\\bad(?:s|v)?\\b|/(?:images|img)/[^/]+\\.(?:mp4|webm|m3u8)$",
                ignoreCase = RegexOption.IGNORE_CASE);
        embedPattern = new Regex("embed|iframe\\.php|player", ignoreCase);
        iframePattern = new Regex("<iframe[^>]*?(?:data-src|src)\\s*=\\s*[\"']([^\"'\\s<>]+)[\"']",
                SetOps.setOf(new RegexOption[]{ignoreCase, RegexOption.DOT_MATCHES_ALL}));
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("jw-display-icon-container|vjs-big-play-button|class=[\"'][^\"']*\\bplay|pjs|playerjs",
                RegexFlags.ensureUnicodeCase(2)), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("(?:(?:https?:)?//)[^\\s\"'<>\\\\]*(?:molystream\\.org/embed/|/sheila/|player\\.dizipod\\.com|videopark\\.top/go/|imagestoo\\.com/video/|vidpapi\\.xyz/video/)[^\\s\"'<>\\\\]*",
                RegexFlags.ensureUnicodeCase(2)), "compile(...)");
        urlPattern = new Regex("(?:(?:https?:)?//)[^\\s\"'<>\\\\]+", ignoreCase);
    }

    /**
     * Returns a sorted list of candidate stream URLs without duplicates. html must be non-null, or
     * the parameter check throws. pageUrl may be null, and then the relative-path stage is
     * skipped.
     */
    public static List extractMediaUrls(String html, String pageUrl) {
        Intrinsics.checkNotNullParameter(html, "html");
        String unescaped = StringJvmExtensions.replace(html, "\\/", "/");
        RegexOption option = RegexOption.IGNORE_CASE;
        // The attribute value is bounded to 20000 characters and must be double-quoted. Longer or
        // single-quoted preroll values are left in place.
        Pattern prerollPattern = Pattern.compile("data-preroll\\s*=\\s*\"[^\"]{0,20000}\"", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(prerollPattern, "compile(...)");
        // Preroll ad markup is blanked before any URL is searched for
        String cleaned = prerollPattern.matcher(unescaped).replaceAll("data-preroll=\"\"");
        Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
        RegexOption ignoreCase;
        // The lazy match stops at the first ".m3u8", ".mpd" or ".mp4" and then takes an optional
        // query. For example, "//cdn/v/index.m3u8?t=1 " yields "//cdn/v/index.m3u8?t=1". Results
        // pass through two mapping lambdas and a filter, and distinct keeps only the first
        // occurrence of each.
        Sequence mediaUrls = SequenceOps.map(SequenceOps.map(RegexSequences.findAll(new Regex("(?:(?:https?:)?//)[^\\s\"'<>\\\\]+?\\.(?:m3u8|mpd|mp4)(?:\\?[^\\s\"'<>\\\\]*)?",
                ignoreCase = RegexOption.IGNORE_CASE), cleaned), new ExtractorLambda(25)), new ExtractorLambda(27));
        ExtractorLambda mediaFilter = new ExtractorLambda(28);
        Sequence distinctMediaUrls = SequenceOps.distinct(new FilteringSequence(mediaUrls, true, mediaFilter));
        // List order follows the stages: direct media links first, then m.php links, then resolved
        // relative paths. The stages after the first use contains() so they never add a URL twice.
        ArrayList list = new ArrayList<>();
        Iterator iterator = distinctMediaUrls.iterator();
        // The cast relies on the distinct sequence handing out a DistinctIterator.
        while (true) {
            DistinctIterator distinctIterator = (DistinctIterator) iterator;
            if (!distinctIterator.hasNext()) {
                break;
            }
            list.add(distinctIterator.next());
        }
        Regex mPhpPattern = new Regex("[/.=_-]m\\.php(?:\\?|$)", ignoreCase);
        Sequence urls = SequenceOps.map(RegexSequences.findAll(MediaExtractor.urlPattern, cleaned), new ExtractorLambda(29));
        RegexMatchLambda mPhpFilter = new RegexMatchLambda(mPhpPattern, 0);
        Sequence mPhpUrls = SequenceOps.map(new FilteringSequence(urls, true, mPhpFilter), new MediaUrlLambda(0));
        MediaUrlLambda mPhpUrlFilter = new MediaUrlLambda(1);
        Iterator mPhpIterator = SequenceOps.distinct(new FilteringSequence(mPhpUrls, true, mPhpUrlFilter)).iterator();
        while (true) {
            DistinctIterator distinctIterator = (DistinctIterator) mPhpIterator;
            if (!distinctIterator.hasNext()) {
                break;
            }
            String url = (String) distinctIterator.next();
            if (!list.contains(url)) {
                list.add(url);
            }
        }
        if (pageUrl != null) {
            int schemeEnd = StringExtensions.indexOf(pageUrl, "://", 0, false, 6);
            String origin;
            if (schemeEnd < 0) {
                origin = null;
            } else {
                schemeEnd += 3;
                String scheme = StringExtensions.take(schemeEnd, pageUrl);
                String rest = pageUrl.substring(schemeEnd);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                origin = scheme.concat(StringExtensions.substringBefore(rest, '/', rest));
            }
            if (origin != null) {
                // Relative "*.m.php" references are resolved against the page's origin
                Sequence relativeUrls = SequenceOps.map(SequenceOps.map(RegexSequences.findAll(new Regex("[\"'\\s]([A-Za-z0-9_./-]+\\.m\\.php(?:\\?[A-Za-z0-9_=&.-]*)?)[\"']"),
                        cleaned), new MediaUrlLambda(2)), new StringCaptureLambda(origin, 6));
                ExtractorLambda relativeFilter = new ExtractorLambda(24);
                FilteringSequence filteredRelativeUrls = new FilteringSequence(relativeUrls, true, relativeFilter);
                FilteringIterator relativeIterator = new FilteringIterator(filteredRelativeUrls);
                // These results skip the distinct step, so duplicates are dropped only by the
                // contains() check below.
                while (relativeIterator.hasNext()) {
                    String url = (String) relativeIterator.next();
                    if (!list.contains(url)) {
                        list.add(url);
                    }
                }
            }
        }
        // The final order comes from a comparator built on this selector lambda. sortedWith
        // returns a new list.
        ExtractorLambda sortSelector = new ExtractorLambda(26);
        return CollectionOps.sortedWith(list, new SelectorComparator(sortSelector, 2));
    }

    /**
     * Returns the URL of the highest-scoring subtitle candidate, or null when no candidate
     * survives. html must be non-null.
     */
    public static String findSubtitleUrl(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        if (StringExtensions.contains(html, "\\u00", false) || StringExtensions.contains(html, "\\/", false)) {
            html = new Regex("\\\\u([0-9a-fA-F]{4})").replace(html, new ExtractorLambda(23));
            // Repeats until no "\/" remains, so doubly escaped slashes such as "\\/" also collapse
            // to "/". Each pass shortens the string, so the loop ends.
            while (StringExtensions.contains(html, "\\/", false)) {
                html = StringJvmExtensions.replace(StringJvmExtensions.replace(html, "\\\\/", "/"), "\\/", "/");
            }
        }
        ArrayList list = new ArrayList<>();
        RegexOption option = RegexOption.IGNORE_CASE;
        // The file, url or src value must contain ".vtt" or ".srt" somewhere, with anything
        // allowed after it, such as a query.
        Pattern filePattern = Pattern.compile("\"(?:file|url|src)\"\\s*:\\s*\"([^\"]+\\.(?:vtt|srt)[^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(filePattern, "compile(...)");
        Pattern languagePattern = Pattern.compile("\"(?:lang|srclang|language)\"\\s*:\\s*\"([^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(languagePattern, "compile(...)");
        Pattern labelPattern = Pattern.compile("\"label\"\\s*:\\s*\"([^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(labelPattern, "compile(...)");
        Pattern kindPattern = Pattern.compile("\"kind\"\\s*:\\s*\"(captions|subtitles)\"", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(kindPattern, "compile(...)");
        // JSON-like track objects
        MatchResultIterator objects = MatchSequences.iterator((ValueSupplier) (FirstMatchSupplier) RegexSequences.findAll(new Regex("\\{[^{}]{1,4000}\\}"), html).initialValue);
        while (true) {
            boolean hasNext = objects.hasNext();
            // Reset on every pass so a label never carries over from the previous block.
            String label = "";
            if (!hasNext) {
                break;
            }
            String block = ((MatchResult) objects.next()).getValue();
            MatchResult urlMatch = InlineHelpers.findFirst(filePattern, block, "matcher(...)", 0, block);
            if (urlMatch != null) {
                String subtitleUrl = (String) ((GroupValueList) urlMatch.getGroupValues()).get(1);
                if (subtitleUrl == null) {
                    continue;
                }
                MatchResult languageMatch = InlineHelpers.findFirst(languagePattern, block, "matcher(...)", 0, block);
                String language;
                if (languageMatch == null || (language = (String) ((GroupValueList) languageMatch.getGroupValues()).get(1)) == null) {
                    language = "";
                }
                MatchResult labelMatch = InlineHelpers.findFirst(labelPattern, block, "matcher(...)", 0, block);
                if (labelMatch != null) {
                    String labelValue = (String) ((GroupValueList) labelMatch.getGroupValues()).get(1);
                    if (labelValue != null) {
                        label = labelValue;
                    }
                }
                // A block with only a file URL, such as {"file":"a.vtt"}, is dropped. It is kept
                // only if it has a language, a label, or a kind of captions or subtitles.
                if (language.length() == 0 && label.length() == 0 && !kindPattern.matcher(block).find()) {
                    continue;
                }
                Pair candidate = buildSubtitleCandidate(subtitleUrl, language, label);
                if (candidate != null) {
                    list.add(candidate);
                }
            }
        }
        // HTML <track> elements
        MatchResultIterator tracks = MatchSequences.iterator((ValueSupplier) (FirstMatchSupplier) RegexSequences.findAll(new Regex("<track\\b[^>]*>", RegexOption.IGNORE_CASE), html).initialValue);
        while (tracks.hasNext()) {
            String tag = ((MatchResult) tracks.next()).getValue();
            // getAttribute returns "" for a missing src, and the extension check below then
            // rejects the tag.
            String src = getAttribute(tag, "src");
            RegexOption trackOption = RegexOption.IGNORE_CASE;
            // The URL must have ".vtt" or ".srt" right before a query, a fragment or its end.
            // "x.vtt?v=2" passes, but "x.vtt.gz" does not.
            Pattern extensionPattern = Pattern.compile("\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
            Intrinsics.checkNotNullExpressionValue(extensionPattern, "compile(...)");
            if (extensionPattern.matcher(src).find()) {
                String kind = getAttribute(tag, "kind");
                // A tag with no kind, or a blank kind, is accepted. Any other kind, such as
                // "chapters", is skipped.
                if (!StringExtensions.isBlank(kind) && !kind.equalsIgnoreCase("subtitles") && !kind.equalsIgnoreCase("captions")) {
                    continue;
                }
                // srclang is preferred, and lang is used only when srclang is blank.
                String language = getAttribute(tag, "srclang");
                if (StringExtensions.isBlank(language)) {
                    language = getAttribute(tag, "lang");
                }
                Pair candidate = buildSubtitleCandidate(src, language, getAttribute(tag, "label"));
                if (candidate != null) {
                    list.add(candidate);
                }
            }
        }
        // Playerjs subtitle lists: "[label]url,[label]url"
        MatchResultIterator playerjsLists = MatchSequences.iterator((ValueSupplier) (FirstMatchSupplier) RegexSequences.findAll(new Regex("playerjs\\s*Subtitle\\s*[=:]\\s*[\"']([^\"']{6,4000})[\"']",
                RegexOption.IGNORE_CASE), html).initialValue);
        while (playerjsLists.hasNext()) {
            // The captured value is 6 to 4000 characters with no quotes, and it is split on every
            // comma. A URL containing a comma therefore breaks into separate entries.
            for (String entry : (List<String>) StringExtensions.split((CharSequence) ((MatchResult) playerjsLists.next()).getGroupValues().get(1), new char[]{','})) {
                String trimmedEntry = StringExtensions.trim(entry).toString();
                if (trimmedEntry.length() == 0) {
                    continue;
                }
                MatchResult entryMatch = MatcherResults.findNext(InlineHelpers.compileMatcher("^\\[([^\\]]*)\\]\\s*(.+)$", "compile(...)", trimmedEntry, "matcher(...)"), 0, trimmedEntry);
                String rawLabel;
                String entryLabel;
                if (entryMatch == null || (rawLabel = (String) ((GroupValueList) entryMatch.getGroupValues()).get(1)) == null || (entryLabel = StringExtensions.trim(rawLabel).toString()) == null) {
                    entryLabel = "";
                }
                if (entryMatch != null) {
                    String entryUrl = (String) ((GroupValueList) entryMatch.getGroupValues()).get(2);
                    if (entryUrl != null) {
                        trimmedEntry = entryUrl;
                    }
                }
                String subtitleUrl = StringExtensions.trim(trimmedEntry).toString();
                RegexOption entryOption = RegexOption.IGNORE_CASE;
                Pattern extensionPattern = Pattern.compile("\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
                Intrinsics.checkNotNullExpressionValue(extensionPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(subtitleUrl, "input");
                if (!extensionPattern.matcher(subtitleUrl).find()) {
                    continue;
                }
                // These lists carry no language code, so only the label and the URL decide the
                // score.
                Pair candidate = buildSubtitleCandidate(subtitleUrl, "", entryLabel);
                if (candidate != null) {
                    list.add(candidate);
                }
            }
        }
        // Highest score wins; the first one on ties
        Iterator iterator = list.iterator();
        Object best;
        // An empty candidate list yields null. The strict comparison keeps the earlier candidate
        // on equal scores.
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int bestScore = ((Number) ((Pair) best).second).intValue();
                do {
                    Object candidate = iterator.next();
                    int score = ((Number) ((Pair) candidate).second).intValue();
                    if (bestScore < score) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        Pair bestPair = (Pair) best;
        return bestPair != null ? (String) bestPair.first : null;
    }

    /**
     * Returns the first case-insensitive quoted value of the attribute, or "" when it is absent or
     * unquoted. name is inserted into the regex unescaped. Because "\b" also matches after "-",
     * looking up "src" in <track data-src="a" src="b"> returns "a".
     */
    public static final String getAttribute(String tag, String name) {
        String regex = ConcatHelpers.concat("\\b", name, "\\s*=\\s*[\"']([^\"']*)[\"']");
        RegexOption option = RegexOption.IGNORE_CASE;
        Intrinsics.checkNotNullParameter(regex, "pattern");
        Pattern pattern = Pattern.compile(regex, RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(tag, "input");
        Matcher matcher = pattern.matcher(tag);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult match = MatcherResults.findNext(matcher, 0, tag);
        if (match != null) {
            String value = (String) ((GroupValueList) match.getGroupValues()).get(1);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    /**
     * Scores a subtitle URL: 3 Turkish, 2 forced Turkish, 1 unknown, 0 other language.
     */
    public static int scoreSubtitleUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        RegexOption option = RegexOption.IGNORE_CASE;
        int forcedScore = 2;
        Pattern trPattern = Pattern.compile("/tr\\.vtt(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(trPattern, "compile(...)");
        if (trPattern.matcher(url).find()) {
            return 3;
        }
        Pattern turPattern = Pattern.compile("[_.:/-]tur\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(turPattern, "compile(...)");
        if (turPattern.matcher(url).find()) {
            return 3;
        }
        if (StringExtensions.contains(url, "tr-forced", true)) {
            return 2;
        }
        Pattern turkishNumberedPattern = Pattern.compile("[_.:/-](tur|tr|turkish|turkce)[_.-]\\d{1,2}\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(turkishNumberedPattern, "compile(...)");
        if (turkishNumberedPattern.matcher(url).find()) {
            return 3;
        }
        Pattern englishNumberedPattern = Pattern.compile("[_.:/-](eng|en|english)([_.-]\\d{1,2})?\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(englishNumberedPattern, "compile(...)");
        if (englishNumberedPattern.matcher(url).find()) {
            return 0;
        }
        Pattern turkishSuffixPattern = Pattern.compile("[_.:/-](tur|tr|turkish|turkce)[_.-][a-z0-9]{1,16}\\.(vtt|srt)(\\?|#|$)",
                RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(turkishSuffixPattern, "compile(...)");
        if (turkishSuffixPattern.matcher(url).find()) {
            return 3;
        }
        Pattern englishSuffixPattern = Pattern.compile("[_.:/-](eng|en|english)[_.-][a-z0-9]{1,16}\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
        Intrinsics.checkNotNullExpressionValue(englishSuffixPattern, "compile(...)");
        if (englishSuffixPattern.matcher(url).find()) {
            return 0;
        }
        String withoutQuery = StringExtensions.substringBefore(url, '?', url);
        String withoutFragment = StringExtensions.substringBefore(withoutQuery, '#', withoutQuery);
        String fileName = StringExtensions.substringAfterLast(withoutFragment, '/', withoutFragment).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(fileName, "toLowerCase(...)");
        boolean forced = StringExtensions.contains(fileName, "forced", false);
        Pattern turkishNamePattern = Pattern.compile("(^|[-_.])(tr|tur|turkish|turkce)([-_.])");
        Intrinsics.checkNotNullExpressionValue(turkishNamePattern, "compile(...)");
        if (turkishNamePattern.matcher(fileName).find()) {
            return !forced ? 3 : forcedScore;
        }
        // These language codes must be bounded by "-", "_", "." or the start of the name, so "en"
        // inside "scene" does not count.
        Pattern otherLanguagePattern = Pattern.compile("(^|[-_.])(en|eng|english|fr|fre|pt|por|es|spa|de|ger|it|ita|ru|rus|ar|ara)([-_.])");
        Intrinsics.checkNotNullExpressionValue(otherLanguagePattern, "compile(...)");
        if (otherLanguagePattern.matcher(fileName).find()) {
            return 0;
        }
        // Path segments may carry the language in URL-safe Base64
        String pathWithoutQuery = StringExtensions.substringBefore(url, '?', url);
        String pathWithoutFragment = StringExtensions.substringBefore(pathWithoutQuery, '#', pathWithoutQuery);
        String afterScheme = StringExtensions.substringAfter(pathWithoutFragment, "://", pathWithoutFragment);
        Iterable segments = StringExtensions.split(StringExtensions.substringAfter(afterScheme, '/', afterScheme), new char[]{'/'});
        ArrayList list = new ArrayList<>();
        for (String segment : (Iterable<String>) segments) {
            // The last extension is removed only when the segment contains a dot, so "abc.vtt"
            // becomes "abc" and "abc" stays "abc".
            String withoutExtension = StringExtensions.substringBeforeLast(segment, '.');
            boolean hasExtension = StringExtensions.contains(segment, '.');
            String decodedSegment = null;
            if (!hasExtension) {
                withoutExtension = null;
            }
            if (withoutExtension != null) {
                segment = withoutExtension;
            }
            decode: {
                // A segment counts only if it has at least 12 characters of URL-safe Base64 plus
                // optional "=" padding. "-" and "_" are mapped to "+" and "/" before a standard
                // decode. A failed decode becomes null, and that segment is skipped.
                if (segment.length() >= 12) {
                    Pattern base64Pattern = Pattern.compile("^[A-Za-z0-9_-]+=*$");
                    Intrinsics.checkNotNullExpressionValue(base64Pattern, "compile(...)");
                    if (base64Pattern.matcher(segment).matches()) {
                        Object result;
                        try {
                            result = new String(Base64Util.decode(StringJvmExtensions.replace(StringJvmExtensions.replace(segment, '-', '+'), '_', '/')), DefaultCharsets.UTF_8);
                        } catch (Throwable e) {
                            result = Results.createFailure(e);
                        }
                        if (result instanceof Failure) {
                            result = null;
                        }
                        String decoded = (String) result;
                        if (decoded != null && decoded.length() > 0) {
                            // Decoded text with control characters is discarded
                            for (int index = 0; index < decoded.length(); index++) {
                                char charAt = decoded.charAt(index);
                                // Rejects the whole decoded segment if any character is below a
                                // space or falls in 0x7F to 0x9F. Characters from 0xA0 upward,
                                // such as "ü", are allowed.
                                if ((' ' > charAt || charAt >= '\u007f') && charAt <= '\u009f') {
                                    break decode;
                                }
                            }
                            decodedSegment = decoded;
                        }
                    }
                }
            }
            if (decodedSegment != null) {
                list.add(decodedSegment);
            }
        }
        String joined = CollectionOps.joinToString(list, " ", null, null, null, 62);
        if (joined.length() > 0) {
            String joinedLower = joined.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(joinedLower, "toLowerCase(...)");
            // "forced" anywhere in the decoded text gives 2 before any language test. A Turkish
            // word bounded by non-letters gives 3.
            if (StringExtensions.contains(joinedLower, "forced", false)) {
                return 2;
            }
            Pattern turkishTextPattern = Pattern.compile("(^|[^a-z])(turkish|turkce|t\u00fcrk\u00e7e|tur|tr)([^a-z]|$)");
            Intrinsics.checkNotNullExpressionValue(turkishTextPattern, "compile(...)");
            if (turkishTextPattern.matcher(joinedLower).find()) {
                return 3;
            }
        }
        // The neutral score, used when no language could be identified.
        return 1;
    }

    /**
     * Writes a non-negative value in the given radix recursively, with the most significant digit
     * first. For example, 100 in radix 36 is 100/36 = 2 and 100%36 = 28, so the result is "2" +
     * "s" = "2s". A negative value reaches baseDigit with a negative index.
     */
    public static String toBaseString(int value, int radix) {
        if (value < radix) {
            return baseDigit(value);
        }
        return InlineHelpers.concat(toBaseString(value / radix, radix), baseDigit(value % radix));
    }

    /**
     * Digits 0 to 35 map to "0" to "9" and "a" to "z". Digits from 36 upward map to code point
     * digit + 29, so 36 becomes "A" and 61 becomes "Z", which supports radixes up to 62.
     */
    public static final String baseDigit(int digit) {
        String s;
        if (digit > 35) {
            char[] chars = Character.toChars(digit + 29);
            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
            s = new String(chars);
        } else {
            s = String.valueOf("0123456789abcdefghijklmnopqrstuvwxyz".charAt(digit));
        }
        return s;
    }

    /**
     * Returns "" for null input or for the text "null". Otherwise it trims the value, drops one
     * pair of surrounding double quotes if present, and decodes JSON-style backslash escapes.
     */
    public static String unquote(String value) {
        if (value == null) {
            return "";
        }
        String trimmed = StringExtensions.trim(value).toString();
        if (Intrinsics.areEqual(trimmed, "null")) {
            return "";
        }
        int i = 0;
        if (trimmed.length() >= 2) {
            if (trimmed.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (trimmed.charAt(0) == '"' && StringExtensions.last(trimmed) == '"') {
                i = 1;
            }
        }
        // When quotes were stripped, i starts at 1 and length excludes the closing quote, so the
        // loop reads only the inner text.
        int length = trimmed.length();
        if (i != 0) {
            length--;
        }
        StringBuilder sb = new StringBuilder(length - i);
        while (i < length) {
            char charAt = trimmed.charAt(i);
            // A backslash that is the last character kept is copied literally.
            if (charAt == '\\' && i + 1 < length) {
                char next = trimmed.charAt(i + 1);
                switch (next) {
                    case '"':
                        sb.append('"');
                        break;
                    case '\'':
                        sb.append('\'');
                        break;
                    case '/':
                        sb.append('/');
                        break;
                    case '\\':
                        sb.append('\\');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'n':
                        sb.append('\n');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'u':
                        if (i + 5 < length) {
                            String hex = trimmed.substring(i + 2, i + 6);
                            Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                            Integer code = StringJvmExtensions.toIntOrNull(16, hex);
                            sb.append(code != null ? (char) code.intValue() : 'u');
                            i += 6;
                            continue;
                        }
                        sb.append(charAt);
                        i++;
                        continue;
                    default:
                        // An unknown escape such as "\x" keeps the backslash, and the next pass
                        // copies "x", so the text stays "\x".
                        sb.append(charAt);
                        i++;
                        continue;
                }
                i += 2;
            } else {
                sb.append(charAt);
                i++;
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns a pair of the normalized URL and its score, or null when the URL is not http(s) or
     * is an ad. The scores are: Turkish language or label gives 3, or 2 if "forced" appears. Any
     * other language code, or a label containing "eng" or "ingiliz", keeps the score at 1. Without
     * any hint, scoreSubtitleUrl decides.
     */
    public static Pair buildSubtitleCandidate(String url, String language, String label) {
        String normalizedUrl = StringJvmExtensions.replace(url, "\\/", "/");
        if (StringJvmExtensions.startsWith(normalizedUrl, "//", false)) {
            normalizedUrl = "https:".concat(normalizedUrl);
        }
        if (StringJvmExtensions.startsWith(normalizedUrl, "http", false) && !isAdUrl(normalizedUrl)) {
            String normalizedLanguage = TextNormalizer.normalize(language);
            Locale locale = Locale.ROOT;
            String languageLower = normalizedLanguage.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(languageLower, "toLowerCase(...)");
            String labelLower = TextNormalizer.normalize(label).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(labelLower, "toLowerCase(...)");
            boolean turkishLanguage = languageLower.equals("tr") || languageLower.equals("tur")
                    || StringJvmExtensions.startsWith(languageLower, "tr-", false) || StringJvmExtensions.startsWith(languageLower, "tr_", false)
                    || StringJvmExtensions.startsWith(languageLower, "tr ", false) || StringJvmExtensions.startsWith(languageLower, "tur-", false)
                    || StringJvmExtensions.startsWith(languageLower, "tur_", false) || StringJvmExtensions.startsWith(languageLower, "tur ", false);
            boolean turkishLabel = StringExtensions.contains(labelLower, "t\u00fcrk", false) || StringExtensions.contains(labelLower, "turk", false);
            boolean turkish = turkishLanguage || turkishLabel;
            boolean forced = StringExtensions.contains(languageLower, "forced", false) || StringExtensions.contains(labelLower, "forced", false);
            boolean hasLanguageInfo = turkish || languageLower.length() > 0 || StringExtensions.contains(labelLower, "eng", false)
                    || StringExtensions.contains(labelLower, "ingiliz", false);
            int score = 1;
            if (turkish && !forced) {
                score = 3;
            } else if (turkish) {
                score = 2;
            } else if (!hasLanguageInfo) {
                // Without language hints the URL itself is scored
                score = scoreSubtitleUrl(normalizedUrl);
                // "forced" caps the URL-based score at 2, so a URL scored 3 becomes 2.
                if (forced) {
                    score = Math.min(score, 2);
                }
            }
            Integer boxedScore = score;
            return new Pair(normalizedUrl, boxedScore);
        }
        return null;
    }

    public static boolean isAdUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String withoutQuery = StringExtensions.substringBefore(url, '?', url);
        return adPattern.containsMatchIn(withoutQuery);
    }

    /**
     * Unescapes "\/" and derives the origin in the same way as extractMediaUrls, with null when
     * pageUrl is null or lacks "://". It returns the first iframe source that the lambda maps to a
     * non-null value, or null.
     */
    public static String findIframeUrl(String html, String pageUrl) {
        String unescaped = StringJvmExtensions.replace(html, "\\/", "/");
        String origin = null;
        if (pageUrl != null) {
            int schemeEnd = StringExtensions.indexOf(pageUrl, "://", 0, false, 6);
            if (schemeEnd >= 0) {
                schemeEnd += 3;
                String scheme = StringExtensions.take(schemeEnd, pageUrl);
                String rest = pageUrl.substring(schemeEnd);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                origin = scheme.concat(StringExtensions.substringBefore(rest, '/', rest));
            }
        }
        return (String) SequenceOps.firstOrNull(SequenceOps.mapNotNull(RegexSequences.findAll(iframePattern, unescaped), new PairCaptureLambda(13, origin, pageUrl)));
    }
}
