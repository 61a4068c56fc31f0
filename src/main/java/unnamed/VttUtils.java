/*
 * Repairs and rewrites subtitle text laid out as cues with "-->" timing lines.
 * decodeTextDetectingCharset turns raw bytes into a string, choosing the charset from a byte order
 * mark or from a UTF-8 validity count, then remaps certain letters. normalizeSubtitleText tidies
 * line endings and may turn commas into dots. mergeVttCues and cleanVttCues both cut the text into
 * blocks separated by blank lines and locate each block's "-->" line before rebuilding the output:
 * the first sorts and folds cues, the second strips unwanted text lines. Timestamps pass through
 * parseTimestampMillis and formatTimestamp, or through shiftTimestamp for offsets, and every
 * member is static.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class VttUtils {
    /**
     * The three strip patterns are applied one after another to every cue text line in
     * cleanVttCues.
     */
    public static final Regex firstStripPattern = new Regex("");
    public static final Regex secondStripPattern = new Regex("");
    public static final Regex thirdStripPattern = new Regex("");
    /**
     * cleanVttCues removes any cleaned text line that contains a match of this pattern.
     */
    public static final Regex droppedLinePattern = new Regex("");
    /**
     * mergeVttCues reads group 1 as the start time, group 2 as the end time and group 3 as the
     * settings text that is written back after the end time.
     */
    public static final Regex cueTimingPattern = new Regex("");
    /**
     * In mergeVttCues, matches are replaced by newlines, so one text line can become several cue
     * lines.
     */
    public static final Regex lineBreakPattern = new Regex("");

    /**
     * Sorts cues by start time and merges repeated or overlapping ones. The input comes back
     * unchanged when it holds no "-->" or no cue that can be parsed. Lines that come before a
     * block's timing line are not carried into the output, and all times are rewritten through
     * formatTimestamp.
     */
    public static String mergeVttCues(String vtt) {
        if (!StringsKt.contains(vtt, "-->", false)) {
            return vtt;
        }
        // Windows line endings are normalized first, so no line keeps a trailing carriage return.
        List lines = StringsKt.split(StringsKt.replace(vtt, "\r\n", "\n", false), new char[]{}, false, 0);
        List<String> header = new ArrayList<>();
        int i = 0;
        // The header runs until the first blank line or the first line containing "-->", so a text
        // that opens directly with a cue has an empty header.
        while (i < lines.size() && !StringsKt.isBlank((CharSequence) lines.get(i)) && !StringsKt.contains((CharSequence) lines.get(i), "-->", false)) {
            header.add((String) lines.get(i));
            i++;
        }
        List<String> preamble = new ArrayList<>();
        List<VttCue> cues = new ArrayList<>();
        while (i < lines.size()) {
            // Blank lines only separate blocks here and are not kept.
            if (StringsKt.isBlank((CharSequence) lines.get(i))) {
                i++;
            } else {
                List<String> block = new ArrayList<>();
                while (i < lines.size() && !StringsKt.isBlank((CharSequence) lines.get(i))) {
                    block.add((String) lines.get(i));
                    i++;
                }
                Iterator<String> it = block.iterator();
                int timingIndex = 0;
                // Finds the index of the first line in the block that contains "-->", or -1 if no
                // line does.
                while (true) {
                    if (!it.hasNext()) {
                        timingIndex = -1;
                        break;
                    }
                    if (StringsKt.contains(it.next(), "-->", false)) {
                        break;
                    } else {
                        timingIndex++;
                    }
                }
                // A block whose timing line does not match cueTimingPattern is handled like a
                // block with no timing line at all.
                MatchResult timing = timingIndex < 0 ? null : cueTimingPattern.find(block.get(timingIndex), 0);
                // Untimed blocks that appear after a cue has been collected are dropped entirely.
                if (timing == null) {
                    // Blocks before the first cue are kept as they are
                    if (cues.isEmpty()) {
                        preamble.add(CollectionsKt.joinToString(block, "\n", "", "", -1, "...", null));
                    }
                } else {
                    // The lines after the timing line form the cue text, taken as a view on block.
                    List<String> textLines = block.subList(timingIndex + 1, block.size());
                    ArrayList<String> cueLines = new ArrayList<>();
                    for (String str : textLines) {
                        String trimmed = StringsKt.trimStart(str).toString();
                        // A line whose trimmed form starts with a dash or with one of two other
                        // prefixes has its lineBreakPattern matches turned into newlines before it
                        // is split.
                        String splitSource = (StringsKt.startsWith(trimmed, "-", false) || StringsKt.startsWith(trimmed, "", false) || StringsKt.startsWith(trimmed, "", false)) ? lineBreakPattern.replace(str, "\n") : str;
                        cueLines.addAll(StringsKt.split(splitSource, new char[]{}, false, 0));
                    }
                    // Cues that produce no text lines are skipped.
                    if (!cueLines.isEmpty()) {
                        // Both times are converted to milliseconds, and the settings group is kept
                        // verbatim.
                        cues.add(new VttCue(parseTimestampMillis((String) timing.getGroupValues().get(1)), parseTimestampMillis((String) timing.getGroupValues().get(2)), (String) timing.getGroupValues().get(3), cueLines));
                    }
                }
            }
        }
        if (cues.isEmpty()) {
            return vtt;
        }
        // List.sort is stable, so cues with equal start times keep their order from the input.
        if (cues.size() > 1) {
            cues.sort((a, b) -> Long.compare(a.start, b.start));
        }
        // Joins repeated cues and folds overlapping cues that start close together
        List<VttCue> merged = new ArrayList<>(cues.size());
        Iterator<VttCue> it2 = cues.iterator();
        // Each cue is compared only with the last merged cue, and that cue's fields are updated in
        // place.
        while (it2.hasNext()) {
            VttCue cue = it2.next();
            VttCue last = CollectionsKt.lastOrNull(merged);
            long start = cue.start;
            // Identical text that starts at most 50 ms after the previous end, or overlaps it,
            // only extends the previous cue: last 1000 to 2000 and cue 2040 to 3000 become one cue
            // from 1000 to 3000.
            if (last != null && cue.lines.equals(last.lines) && start <= 50 + last.end) {
                last.end = Math.max(last.end, cue.end);
            } else if (last == null || last.end <= start) {
                merged.add(cue);
            } else if (start - last.start < 300) {
                ArrayList<String> newLines = new ArrayList<>();
                for (String line : (ArrayList<String>) cue.lines) {
                    if (!last.lines.contains(line)) {
                        newLines.add(line);
                    }
                }
                last.lines = CollectionsKt.plus(last.lines, newLines);
                last.end = Math.max(last.end, cue.end);
            } else {
                // A later overlapping cue cuts the previous one short: last 1000 to 2500 and cue
                // 1500 to 3000 leave last as 1000 to 1500, followed by the new cue.
                last.end = start;
                merged.add(cue);
            }
        }
        StringBuilder sb = new StringBuilder();
        // A blank line follows the header even when the header is empty, so output without a
        // header begins with two newlines.
        sb.append(header.isEmpty() ? "" : CollectionsKt.joinToString(header, "\n", "", "", -1, "...", null));
        sb.append("\n\n");
        // Untimed blocks from before the first cue come next, each followed by a blank line.
        Iterator<String> it3 = preamble.iterator();
        while (it3.hasNext()) {
            String text = it3.next();
            sb.append(text);
            sb.append("\n\n");
        }
        Iterator<VttCue> it4 = merged.iterator();
        while (it4.hasNext()) {
            VttCue cue = it4.next();
            sb.append(formatTimestamp(cue.start));
            sb.append(" --> ");
            sb.append(formatTimestamp(cue.end));
            // The settings are appended right after the end time, and no separator is added here.
            sb.append(cue.settings);
            sb.append('\n');
            for (String line : (ArrayList<String>) cue.lines) {
                sb.append(line);
                sb.append('\n');
            }
            // A blank line ends each cue.
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Decodes in this order: by byte order mark, then by strict UTF-8, then by a choice between
     * UTF-8 and windows-1254 based on counted byte sequences. It finally remaps letters when the
     * decoded character counts call for it.
     */
    public static String decodeTextDetectingCharset(byte[] bArr) {
        String str;
        // A three-byte UTF-8 byte order mark is skipped, and the rest is decoded as UTF-8.
        if (bArr.length >= 3 && bArr[0] == -17 && bArr[1] == -69 && bArr[2] == -65) {
            str = new String(bArr, 3, bArr.length - 3, Charsets.UTF_8);
        } else if (bArr.length >= 2 && bArr[0] == -1 && bArr[1] == -2) {
            str = new String(bArr, 2, bArr.length - 2, Charsets.UTF_16LE);
        } else if (bArr.length >= 2 && bArr[0] == -2 && bArr[1] == -1) {
            str = new String(bArr, 2, bArr.length - 2, Charsets.UTF_16BE);
        } else {
            Object decoded;
            try {
                // This decoder throws on malformed or unmappable input instead of inserting
                // replacement characters.
                CharsetDecoder onMalformedInput = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
                CharsetDecoder onUnmappableCharacter = onMalformedInput.onUnmappableCharacter(CodingErrorAction.REPORT);
                decoded = onUnmappableCharacter.decode(ByteBuffer.wrap(bArr)).toString();
            } catch (Throwable th) {
                // A thrown error is wrapped as a Kotlin Result failure, which the next line turns
                // into null.
                decoded = ResultKt.createFailure(th);
            }
            str = (String) (decoded instanceof Failure ? null : decoded);
            // The byte heuristic runs when strict decoding failed or the text already contains
            // U+FFFD replacement characters.
            if (str == null || StringsKt.contains(str, (char) 65533, false)) {
                // Count well-formed multi-byte UTF-8 sequences against stray high bytes
                int validSequences = 0;
                int invalidBytes = 0;
                for (int i3 = 0; i3 < bArr.length; i3++) {
                    byte b2 = bArr[i3];
                    // Only bytes with the high bit set are examined, so ASCII bytes count toward
                    // neither total.
                    if ((b2 & 255) >= 128) {
                        boolean valid;
                        // The lead byte's top bits give the sequence length: 110xxxxx gives 2,
                        // 1110xxxx gives 3 and 11110xxx gives 4. Anything else, including a stray
                        // continuation byte, gives 0 and is counted as invalid.
                        int sequenceLength = (b2 & 224) == 192 ? 2 : (b2 & 240) == 224 ? 3 : (b2 & 248) == 240 ? 4 : 0;
                        // A sequence that would run past the end of the array is invalid.
                        if (sequenceLength != 0 && i3 + sequenceLength <= bArr.length) {
                            valid = true;
                            for (int i5 = 1; i5 < sequenceLength; i5++) {
                                // Each following byte must have the 10xxxxxx continuation form.
                                if ((bArr[i3 + i5] & 192) != 128) {
                                    valid = false;
                                }
                            }
                        } else {
                            valid = false;
                        }
                        if (valid) {
                            // Skips the continuation bytes of a valid sequence; the loop's own
                            // increment then moves past the last of them.
                            i3 += sequenceLength - 1;
                            validSequences++;
                        } else {
                            invalidBytes++;
                        }
                    }
                }
                Charset charset;
                // UTF-8 is chosen only when there is at least one valid sequence and the valid
                // sequences number at least four times the invalid bytes. For example, 8 valid and
                // 2 invalid choose UTF-8, while 7 valid and 2 invalid choose windows-1254.
                if (validSequences <= 0 || validSequences < invalidBytes * 4) {
                    charset = Charset.forName("windows-1254");
                } else {
                    charset = Charsets.UTF_8;
                }
                // This String constructor does not throw on bad input; malformed UTF-8 becomes
                // replacement characters.
                str = new String(bArr, charset);
            }
        }
        // Counts how many characters of the decoded text fall into each of three fixed character
        // sets, and these counts decide whether the remapping below runs.
        int length = str.length();
        int firstSetCount = 0;
        for (int i7 = 0; i7 < length; i7++) {
            if (StringsKt.contains("", str.charAt(i7), false)) {
                firstSetCount++;
            }
        }
        int length2 = str.length();
        int secondSetCount = 0;
        for (int i9 = 0; i9 < length2; i9++) {
            if (StringsKt.contains("", str.charAt(i9), false)) {
                secondSetCount++;
            }
        }
        int length3 = str.length();
        int thirdSetCount = 0;
        for (int i11 = 0; i11 < length3; i11++) {
            if (StringsKt.contains("", str.charAt(i11), false)) {
                thirdSetCount++;
            }
        }
        // Repair Turkish letters that were decoded through a neighbouring code page
        if (secondSetCount >= 5 && firstSetCount <= 0 && thirdSetCount >= 2) {
            // Each character found in the map is replaced by its mapped value, and all others are
            // copied unchanged; several keys share the same target.
            Map replacements = MapsKt.mapOf(new Pair(Character.valueOf((char) 253), (char) 305), new Pair('Ý', (char) 304), new Pair((char) 273, (char) 287), new Pair((char) 272, (char) 286), new Pair((char) 355, (char) 351), new Pair((char) 354, (char) 350), new Pair((char) 240, (char) 287), new Pair((char) 254, (char) 351), new Pair('Þ', (char) 350));
            int length4 = str.length();
            StringBuilder sb = new StringBuilder(length4);
            for (int i12 = 0; i12 < str.length(); i12++) {
                Object obj = replacements.get(Character.valueOf(str.charAt(i12)));
                char charValue = obj != null ? ((Character) obj).charValue() : str.charAt(i12);
                sb.append(charValue);
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Converts a timestamp to whole milliseconds after turning a comma into a dot. Two parts are
     * read as minutes and seconds, three parts as hours, minutes and seconds, and any other count
     * gives 0. For parts 1, 02 and 03.5 the total is 3600 + 120 + 3.5 = 3723.5 s, which gives
     * 3723500. A part that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public static long parseTimestampMillis(String ts) {
        double seconds;
        List parts = StringsKt.split(StringsKt.replace(ts, ',', '.', false), new char[]{}, false, 0);
        int size = parts.size();
        if (size != 2) {
            if (size != 3) {
                seconds = 0.0d;
            } else {
                seconds = ((Double.parseDouble((String) parts.get(1)) * 60) + (Double.parseDouble((String) parts.get(0)) * 3600) + Double.parseDouble((String) parts.get(2)));
            }
        } else {
            seconds = (Double.parseDouble((String) parts.get(1)) + (Double.parseDouble((String) parts.get(0)) * 60));
        }
        return Math.round(seconds * 1000);
    }

    /**
     * Returns empty input unchanged. After one fixed replacement and the normalizing of Windows
     * line endings, text matching the first pattern is returned as it is. Otherwise, if the second
     * pattern matches, leading whitespace is trimmed and every match of an inline regex has its
     * commas turned into dots.
     */
    public static String normalizeSubtitleText(String str) {
        if (str.length() == 0) {
            return str;
        }
        // The patterns are compiled again on every call.
        Pattern compile = Pattern.compile("");
        String normalized = StringsKt.replace(StringsKt.replace(str, "", "", false), "\r\n", "\n", false);
        if (compile.matcher(normalized).find()) {
            return normalized;
        }
        Pattern compile2 = Pattern.compile("");
        // Text that matches neither pattern is returned with only the initial replacements
        // applied.
        return compile2.matcher(normalized).find() ? "" + StringsKt.trimStart(new Regex("").replace(normalized, m -> m.getValue().replace(',', '.'))).toString() : normalized;
    }

    /**
     * Strips unwanted text from cue lines and removes cues left with no text. Everything else
     * stays in place, including blank lines, untimed blocks, cue identifiers and the original
     * timing lines, and cues are not reordered.
     */
    public static String cleanVttCues(String vtt) {
        if (!StringsKt.contains(vtt, "-->", false)) {
            return vtt;
        }
        List lines = StringsKt.split(StringsKt.replace(vtt, "\r\n", "\n", false), new char[]{}, false, 0);
        List<String> output = new ArrayList<>(lines.size());
        int i = 0;
        // The header here runs only to the first blank line, even if it contains a "-->" line.
        while (i < lines.size() && !StringsKt.isBlank((CharSequence) lines.get(i))) {
            output.add((String) lines.get(i));
            i++;
        }
        while (i < lines.size()) {
            // Blank lines are copied through, so the spacing between blocks stays even around
            // removed cues.
            if (StringsKt.isBlank((CharSequence) lines.get(i))) {
                output.add((String) lines.get(i));
                i++;
            } else {
                List<String> block = new ArrayList<>();
                while (i < lines.size() && !StringsKt.isBlank((CharSequence) lines.get(i))) {
                    block.add((String) lines.get(i));
                    i++;
                }
                Iterator<String> it = block.iterator();
                int timingIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        timingIndex = -1;
                        break;
                    }
                    if (StringsKt.contains(it.next(), "-->", false)) {
                        break;
                    }
                    timingIndex++;
                }
                // A block with no "-->" line is copied whole, with no check against
                // cueTimingPattern.
                if (timingIndex < 0) {
                    output.addAll(block);
                } else {
                    // The lines up to and including the timing line, such as an identifier, stay
                    // together and are written only if some text survives.
                    List<String> timingLines = block.subList(0, timingIndex + 1);
                    List<String> textLines = block.subList(timingIndex + 1, block.size());
                    List<String> cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textLines, 10));
                    for (String line : textLines) {
                        // Each strip pattern runs on the output of the previous one, in the fixed
                        // order first, second, third.
                        String stripped = thirdStripPattern.replace(secondStripPattern.replace(firstStripPattern.replace(line, ""), ""), "");
                        String text = "";
                        // A line holding only a dash is dropped
                        if (!"-".equals(StringsKt.trim(stripped).toString())) {
                            text = stripped;
                        }
                        Pattern pattern = Pattern.compile("");
                        // Matches of this pattern become single spaces, and the line is then
                        // trimmed.
                        cleaned.add(StringsKt.trim(pattern.matcher(text).replaceAll(" ")).toString());
                    }
                    List<String> kept = new ArrayList<>();
                    for (String str : cleaned) {
                        // Lines left empty, including dash-only lines, are discarded, as are lines
                        // matching droppedLinePattern.
                        if ((str.length() > 0) && !droppedLinePattern.containsMatchIn(str)) {
                            kept.add(str);
                        }
                    }
                    // If no text line survives, the timing lines are skipped as well, which
                    // removes the whole cue.
                    if (!kept.isEmpty()) {
                        output.addAll(timingLines);
                        output.addAll(kept);
                    }
                }
            }
        }
        // Lines are joined again with newlines, so input with CRLF endings comes back with LF
        // endings.
        return CollectionsKt.joinToString(output, "\n", "", "", -1, "...", null);
    }

    /**
     * Adds an offset of i milliseconds to a timestamp with two or three parts and formats the
     * result; any other part count returns the input unchanged. Commas are not converted here, so
     * the seconds part goes straight to Double.parseDouble.
     */
    public static String shiftTimestamp(int i, String time) {
        List parts = StringsKt.split(time, new char[]{}, false, 0);
        int size = parts.size();
        double seconds;
        if (size == 2) {
            seconds = Double.parseDouble((String) parts.get(1)) + (Double.parseDouble((String) parts.get(0)) * 60);
        } else if (size == 3) {
            seconds = Double.parseDouble((String) parts.get(2)) + ((Double.parseDouble((String) parts.get(1)) * 60) + (Double.parseDouble((String) parts.get(0)) * 3600));
        } else {
            return time;
        }
        double d = i / 1000.0d;
        double r2 = d + seconds;
        // Negative results are clamped to zero: 1.5 s shifted by -2000 ms gives 0.
        if (r2 < 0.0d) {
            r2 = 0.0d;
        }
        // Hours, minutes and fractional seconds are derived from the total: 3725.25 s gives 1
        // hour, 2 minutes and 5.25 seconds.
        return String.format(Locale.US, "", Arrays.copyOf(new Object[]{Integer.valueOf((int) (r2 / 3600.0d)), Integer.valueOf((int) ((r2 % 3600.0d) / 60.0d)), Double.valueOf(r2 % 60.0d)}, 3));
    }

    /**
     * Splits milliseconds into hours, minutes, seconds and milliseconds, so 3723500 gives 1, 2, 3
     * and 500. Hours are not wrapped at 24, and negative input gives negative fields because Java
     * integer division truncates toward zero.
     */
    public static String formatTimestamp(long j) {
        return String.format(Locale.US, "", Arrays.copyOf(new Object[]{Long.valueOf(j / 3600000), Long.valueOf((j / 60000) % 60), Long.valueOf((j / 1000) % 60), Long.valueOf(j % 1000)}, 4));
    }
}
