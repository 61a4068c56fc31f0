/*
 * Turns subtitle cue text into display lines. It joins and cleans the text, collapses a line that
 * is one half repeated, and breaks it at group and line-break patterns. When one long line remains
 * and a word-frequency dictionary is available, it splits one run-together word in a piece near
 * the middle into two known words. The dictionary is a gzipped, tab-separated asset read once and
 * kept in a volatile static, and both stored keys and lookups pass through normalize so they
 * match. extractCueText supplies the cue's text lines.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Splits subtitle text into short lines at high-scoring word boundaries.
 */
public abstract class SubtitleSegmenter {

    /**
     * Sorted longest first and free of empty or duplicate entries; canSegmentFully tries them in
     * this order.
     */
    public static final List<String> prefixWords;

    /**
     * Right-hand halves in this set are accepted without a frequency check and escape the
     * ignoreCasePattern rejection.
     */
    public static final Set<String> acceptedWords;

    public static final Regex candidatePattern;

    public static final Regex apostropheCasePattern;

    public static final Regex ignoreCasePattern;

    public static final Regex cleanupCheckPattern;

    public static final Regex cleanupPattern;

    public static final Regex groupBreakPattern;

    public static final Regex newlinePattern;

    public static final Regex auxiliaryPattern;

    static {
        new Locale("");
        Iterable parts = StringsKt.split("", new char[0], false, 0);
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            // Empty pieces are dropped so every prefix consumes at least one character in
            // canSegmentFully.
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        // The sort is stable, so prefixes of equal length keep their original order.
        prefixWords = CollectionsKt.sortedWith((Iterable) CollectionsKt.distinct(nonEmptyParts), (a, b) -> Integer.compare(((String) b).length(), ((String) a).length()));
        acceptedWords = SetsKt.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", ""});
        candidatePattern = new Regex("");
        apostropheCasePattern = new Regex("");
        ignoreCasePattern = new Regex("", RegexOption.IGNORE_CASE);
        cleanupCheckPattern = new Regex("");
        cleanupPattern = new Regex("");
        groupBreakPattern = new Regex("");
        newlinePattern = new Regex("");
        auxiliaryPattern = new Regex("");
    }

    /**
     * Split the given input into lines at meaningful,
     * high-scoring word boundaries.
     *
     * @param dictionary dictionary to check the split words against (optional)
     * @param lines input raw text to be split into lines
     * @param autoSplit run splitting algorithm for automatic segmentation
     */
    public static List<String> segmentLines(Map<String, Integer> dictionary, List<String> lines, boolean autoSplit) {
        // Joins the lines with newlines. A limit of -1 means no limit, so the truncation marker is
        // never used.
        String lineText = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        // matches() tests the whole text, so the cleanup replacement runs only when the entire
        // joined text fits the check pattern.
        if (cleanupCheckPattern.matches(lineText)) {
            lineText = cleanupPattern.replace(lineText, "\n");
        }
        // Without autoSplit, only the cleanup applies and none of the heuristics below.
        if (!autoSplit) {
            return StringsKt.split(lineText, new char[0], false, 0);
        }
        String trimmed = StringsKt.trim(lineText).toString();
        int half = trimmed.length() / 2;
        // Collapses a doubled line. For example, "Hello there!Hello there!" has 24 characters and
        // half is 12; both halves trim to the same 12-character text, so only one copy is kept.
        // The text must contain no newline and each half must trim to at least 12 characters.
        if (!StringsKt.contains(trimmed, '\n', false) && StringsKt.trim(trimmed.substring(0, half)).toString().length() >= 12 && Intrinsics.areEqual(StringsKt.trim(trimmed.substring(0, half)).toString(), StringsKt.trim(trimmed.substring(half)).toString())) {
            lineText = StringsKt.trim(trimmed.substring(0, half)).toString();
        }
        // Each group-break match becomes its first group followed by a newline, then
        // newline-pattern matches are replaced by a plain newline.
        String sentenceLineText = newlinePattern.replace(groupBreakPattern.replace(lineText, "$1\n"), "\n");
        // The dictionary split runs only for a single remaining line of at least 28 characters
        // when a dictionary exists. Every other case falls through to the plain split at the end.
        if (!StringsKt.contains(sentenceLineText, '\n', false) && sentenceLineText.length() >= 28 && dictionary != null) {
            String bestLine = null;
            double bestScore = 0.0d;
            Pair bestParts = null;
            int start = 0;
            for (String line : (List<String>) StringsKt.split(sentenceLineText, new char[0], false, 0)) {
                // start is the piece's character offset in the full text, and nextStart assumes
                // exactly one separator character between pieces.
                int end = line.length() + start;
                int nextStart = end + 1;
                // The piece's midpoint as a fraction of the text length. For example, with a
                // 40-character text, a piece at 10..20 gives 15/40 = 0.375 and is tried, while one
                // at 0..6 gives 0.075 and is skipped.
                double centerFactor = (start + end) / 2.0d / sentenceLineText.length();
                if (centerFactor >= 0.2d && centerFactor <= 0.8d) {
                    Pair bestSplit = null;
                    MatchResult match = candidatePattern.find(line, 0);
                    if (match != null) {
                        List groups = match.getGroupValues();
                        String prefix = (String) groups.get(1);
                        String middle = (String) groups.get(2);
                        String suffix = (String) groups.get(3);
                        // Only an unknown word of at least six characters is split; a word with a
                        // positive frequency is left whole.
                        if (middle.length() >= 6 && getFrequency(middle, dictionary) <= 0) {
                            Locale locale = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            String upperCase = middle.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            // A word unchanged by upper-casing, such as an all-capitals word, is
                            // never split.
                            if (!upperCase.equals(middle)) {
                                int lastIndex = middle.length() - 1;
                                int bestIndex = -1;
                                int bestCommonness = -1;
                                // The cut runs from 2 to length minus 2, so each side keeps at
                                // least two characters. An 8-character word tries cuts 2 through
                                // 6.
                                for (int splitAt = 2; splitAt < lastIndex; splitAt++) {
                                    String left = middle.substring(0, splitAt);
                                    Intrinsics.checkNotNullExpressionValue(left, "substring(...)");
                                    String right = middle.substring(splitAt);
                                    Intrinsics.checkNotNullExpressionValue(right, "substring(...)");
                                    // A cut directly next to an apostrophe is never chosen.
                                    if (!NumberParser.startsWith(right, "'", false) && !NumberParser.endsWith(left, "'", false)) {
                                        boolean leftValid;
                                        int leftScore;
                                        // A left side with an apostrophe is judged by
                                        // apostropheCasePattern and scores a fixed 500 instead of
                                        // a lookup.
                                        if (StringsKt.contains(left, '\'', false)) {
                                            leftValid = apostropheCasePattern.matches(left);
                                            leftScore = 500;
                                        } else {
                                            leftScore = getFrequency(left, dictionary);
                                            leftValid = left.length() >= 3 && leftScore >= 300;
                                        }
                                        if (leftValid) {
                                            int rightScore = getFrequency(right, dictionary);
                                            // The right side is valid when it has at least three
                                            // characters and a frequency of at least 300, or when
                                            // it is in acceptedWords.
                                            boolean rightValid = (right.length() >= 3 && rightScore >= 300) || acceptedWords.contains(right);
                                            if (!rightValid && right.length() >= 8) {
                                                // Prefix lengths from the longest down to 6.
                                                IntProgression prefixLengths = IntProgression.Companion.fromClosedRange(right.length() - 1, 6, -1);
                                                if (!(prefixLengths instanceof Collection) || !((Collection) prefixLengths).isEmpty()) {
                                                    Iterator it = prefixLengths.iterator();
                                                    while (true) {
                                                        if (!it.hasNext()) {
                                                            break;
                                                        }
                                                        String substring = right.substring(0, ((kotlin.collections.IntIterator) it).nextInt());
                                                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                                        if (getFrequency(substring, dictionary) >= 300) {
                                                            rightValid = true;
                                                            rightScore = 300;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // A right side that prefixWords can consume completely
                                            // is rejected.
                                            if (rightValid && !canSegmentFully(0, right)) {
                                                if (!ignoreCasePattern.matches(normalize(right)) || acceptedWords.contains(right)) {
                                                    // The left side must contain an apostrophe or be at
                                                    // least four characters long.
                                                    if (StringsKt.contains(left, '\'', false) || left.length() >= 4) {
                                                        // Commonness is the weaker side's score; for
                                                        // example, left 800 and right 350 give 350.
                                                        int commonness = Math.min(leftScore, rightScore);
                                                        // The strict comparison keeps the earliest cut when
                                                        // scores tie.
                                                        if (bestIndex < 0 || commonness > bestCommonness) {
                                                            bestCommonness = commonness;
                                                            bestIndex = splitAt;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (bestIndex >= 0) {
                                    String left2 = middle.substring(0, bestIndex);
                                    Intrinsics.checkNotNullExpressionValue(left2, "substring(...)");
                                    String right2 = middle.substring(bestIndex);
                                    Intrinsics.checkNotNullExpressionValue(right2, "substring(...)");
                                    // The pattern's prefix and suffix groups are reattached to the
                                    // outer ends of the two halves.
                                    bestSplit = new Pair(prefix + left2, right2 + suffix);
                                }
                            }
                        }
                    }
                    if (bestSplit != null) {
                        // Trim characters of the given set off both ends before the lookup.
                        String first = (String) bestSplit.getFirst();
                        int firstEnd = first.length() - 1;
                        int firstStart = 0;
                        boolean firstStartFound = false;
                        // Scans forward from the start until the first character not in the set,
                        // then backward from the end. If every character is in the set, firstStart
                        // passes firstEnd and the looked-up text is empty.
                        while (firstStart <= firstEnd) {
                            boolean trimmable = StringsKt.contains("", first.charAt(!firstStartFound ? firstStart : firstEnd), false);
                            if (!firstStartFound) {
                                if (!trimmable) {
                                    firstStartFound = true;
                                } else {
                                    firstStart++;
                                }
                            } else {
                                if (!trimmable) {
                                    break;
                                }
                                firstEnd--;
                            }
                        }
                        int lf = getFrequency(first.subSequence(firstStart, firstEnd + 1).toString(), dictionary);
                        Integer num = lf > 0 ? Integer.valueOf(lf) : null;
                        // A missing or non-positive frequency defaults to 500 for the left half
                        // and to 300 for the right half.
                        int lf2 = num != null ? num.intValue() : 500;
                        String second = (String) bestSplit.getSecond();
                        int secondEnd = second.length() - 1;
                        int secondStart = 0;
                        boolean secondStartFound = false;
                        while (secondStart <= secondEnd) {
                            boolean trimmable = StringsKt.contains("", second.charAt(!secondStartFound ? secondStart : secondEnd), false);
                            if (!secondStartFound) {
                                if (!trimmable) {
                                    secondStartFound = true;
                                } else {
                                    secondStart++;
                                }
                            } else {
                                if (!trimmable) {
                                    break;
                                }
                                secondEnd--;
                            }
                        }
                        int rf = getFrequency(second.subSequence(secondStart, secondEnd + 1).toString(), dictionary);
                        Integer num2 = rf > 0 ? Integer.valueOf(rf) : null;
                        int rf2 = num2 != null ? num2.intValue() : 300;
                        double distToMid = Math.abs(centerFactor - 0.5d);
                        // Off-centre pieces are penalised. For example, frequencies of 900 and 400
                        // with centerFactor 0.6 give 400 − 100 = 300.
                        double score = Math.min(lf2, rf2) - (distToMid * 1000);
                        // The first candidate wins even with a negative score, and an equal later
                        // score does not replace it.
                        if (bestLine == null || score > bestScore) {
                            bestScore = score;
                            bestParts = bestSplit;
                            bestLine = line;
                        }
                    }
                }
                // Advances past the piece and one separator, including for pieces that were
                // skipped.
                start = nextStart;
            }
            if (bestLine != null && bestParts != null) {
                // Replaces the first occurrence of the winning piece's text with its two halves
                // joined by a newline, then splits again.
                sentenceLineText = StringsKt.replaceFirst(sentenceLineText, bestLine, bestParts.getFirst() + "\n" + bestParts.getSecond(), false);
            }
            return StringsKt.split(sentenceLineText, new char[0], false, 0);
        }
        return StringsKt.split(sentenceLineText, new char[0], false, 0);
    }

    /**
     * Recursion over prefixes, longest first, with backtracking. The empty check comes before the
     * depth check, so up to seven prefixes (depths 0 to 6) can consume the word.
     */
    public static boolean canSegmentFully(int depth, String word) {
        String normalized = normalize(word);
        if (normalized.length() == 0) {
            return true;
        }
        if (depth > 6) {
            return false;
        }
        List<String> list = prefixWords;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (String prefix : list) {
                if (NumberParser.startsWith(normalized, prefix, false)) {
                    String substring = normalized.substring(prefix.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    if (canSegmentFully(depth + 1, substring)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The lookup key is normalized like the dictionary keys. An absent word yields 0, which
     * callers treat as unknown.
     */
    public static int getFrequency(String word, Map<String, Integer> freqs) {
        Integer freq = freqs.get(normalize(word));
        if (freq != null) {
            return freq.intValue();
        }
        return 0;
    }

    public static String normalize(String w) {
        String normalizedBacking = StringsKt.replace(StringsKt.replace(w, 'I', (char) 305, false), (char) 304, 'i', false);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String normalized = normalizedBacking.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return normalized;
    }

    /**
     * Drops every line up to and including the first one containing "-->" and keeps the non-blank
     * lines after it. Without such a line, arrowIdx stays -1, nothing is dropped, and all
     * non-blank lines are returned.
     */
    public static final ArrayList extractCueText(String str) {
        List lines = StringsKt.split(str, new char[0], false, 0);
        int startIdx = 0;
        Iterator it = lines.iterator();
        int arrowIdx = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (StringsKt.contains((String) it.next(), "-->", false)) {
                arrowIdx = startIdx;
                break;
            }
            startIdx++;
        }
        Iterable sliced = CollectionsKt.drop(lines, arrowIdx + 1);
        ArrayList textLines = new ArrayList();
        for (Object element : sliced) {
            if (!StringsKt.isBlank((String) element)) {
                textLines.add(element);
            }
        }
        return textLines;
    }

    /**
     * Volatile so a map stored by one thread is seen by others. Concurrent first calls may each
     * read the asset, and the last stored map is kept.
     */
    public static volatile Map<String, Integer> cachedDictionary;

    /**
     * Returns the cached map if there is one, null when no context is given, and null on any
     * failure while opening or parsing. A failure is not cached, so the next call retries.
     */
    public static Map loadDictionary(Context context) {
        Object obj;
        Map<String, Integer> cached = cachedDictionary;
        if (cached != null) {
            return cached;
        }
        if (context == null) {
            return null;
        }
        try {
            InputStream input = context.getAssets().open("");
            Object readDictionary;
            try {
                Intrinsics.checkNotNull(input);
                readDictionary = readDictionary(input);
            } catch (Throwable th) {
                // closeFinally closes the stream on both the failure and success paths, attaching
                // a close error to the original one.
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            obj = readDictionary;
        } catch (Throwable th2) {
            // Catching Throwable turns every error, including parse failures, into a Failure that
            // is mapped to null below.
            obj = ResultKt.createFailure(th2);
        }
        Object obj3 = obj;
        if (obj3 instanceof Failure) {
            obj3 = null;
        }
        Map<String, Integer> map = (Map) obj3;
        if (map == null) {
            return null;
        }
        cachedDictionary = map;
        return map;
    }

    /**
     * Reads gzipped UTF-8 lines and keeps only those containing a tab. The key is the normalized
     * text before the first tab, and the value is the trimmed integer after it, so "word\t812"
     * yields word → 812. A non-numeric value throws and fails the whole load. A later line with
     * the same normalized key overwrites the earlier one.
     */
    public static HashMap readDictionary(InputStream inputStream) throws IOException {
        GZIPInputStream zipIn = new GZIPInputStream(inputStream);
        InputStreamReader reader = new InputStreamReader(zipIn, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        HashMap dictionary;
        try {
            // constrainOnce makes the line sequence single-use, matching the reader that is
            // consumed once and then closed.
            Sequence lines = SequencesKt.constrainOnce(TextStreamsKt.lineSequence(bufferedReader));
            kotlin.jvm.functions.Function1<String, Boolean> lineFilter = line -> StringsKt.contains(line, '\t', false);
            Sequence entries = SequencesKt.map(SequencesKt.filter(lines, lineFilter), line -> new Pair(normalize(StringsKt.substringBefore((String) line, '\t', "")), Integer.valueOf(StringsKt.substringAfter((String) line, '\t', "0").trim())));
            dictionary = new HashMap(60000);
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Pair currentParts = (Pair) iterator.next();
                dictionary.put(currentParts.getFirst(), currentParts.getSecond());
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        // Closing the buffered reader also closes the gzip stream and the underlying asset stream.
        CloseableKt.closeFinally(bufferedReader, null);
        return dictionary;
    }
}
