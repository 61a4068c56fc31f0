/*
 * Pulls media and subtitle URLs out of page text and reverses one eval-wrapped JavaScript packing
 * scheme. unpackEvalPacked captures an encoded payload, an alphabet, an offset and a base. It
 * splits the payload on the alphabet character at the base index and turns each chunk into a
 * number. It subtracts the offset and decodes the resulting bytes as UTF-8. The two finders scan
 * any text, such as that decoded output. Every method returns null instead of throwing when
 * nothing usable is found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class EvalPackerUtils {
    /**
     * Groups: 1 is a quoted payload of at least 20 characters, 3 the alphabet, 4 the offset, 5 the
     * base; groups 2 and 6 are matched but not read. DOT_MATCHES_ALL lets the function body span
     * lines.
     */
    public static final Regex evalPackerPattern = new Regex("eval\\(function\\(h,u,n,t,e,r\\)\\{.*?\\}\\(\\s*\"([^\"]{20,})\"\\s*,\\s*(\\d+)\\s*,\\s*\"([^\"]+)\"\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)\\)", RegexOption.DOT_MATCHES_ALL);

    public static final String findStreamUrl(String cozulmus) {
        RegexOption regexOption = RegexOption.IGNORE_CASE;
        Pattern compile = Pattern.compile("https?://[^\"'\\s\\\\]+\\.(?:m3u8|mp4)[^\"'\\s\\\\]*", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(cozulmus);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (matcher.find(0)) {
            return matcher.group();
        }
        return null;
    }

    public static final String findSubtitleUrl(String cozulmus) {
        Intrinsics.checkNotNullParameter(cozulmus, "cozulmus");
        // Collects group 1 of every "file": "...vtt" or "...srt" entry, in document order.
        List files = SequencesKt.toList(SequencesKt.map(new Regex("\"file\"\\s*:\\s*\"([^\"]+\\.(?:vtt|srt)[^\"]*)\"", RegexOption.IGNORE_CASE).findAll(cozulmus, 0), (MatchResult m) -> m.getGroupValues().get(1)));
        if (files.isEmpty()) {
            return null;
        }
        Object obj;
        Iterator it = files.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            String str = (String) next;
            RegexOption regexOption = RegexOption.IGNORE_CASE;
            // Prefers the first entry matching /tr followed by one of . / _ -, or tr.vtt, or
            // turkce, ignoring case.
            Pattern compile = Pattern.compile("/tr[./_-]|tr\\.vtt|turkce", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(str, "input");
            if (compile.matcher(str).find()) {
                obj = next;
                break;
            }
        }
        String str2 = (String) obj;
        // If no entry matched, fall back to the first subtitle found.
        str2 = str2 == null ? (String) CollectionsKt.first(files) : str2;
        return str2;
    }

    public static final String unpackEvalPacked(String input) {
        MatchResult match = evalPackerPattern.find(input, 0);
        if (match == null) {
            return null;
        }
        String str = (String) match.getGroupValues().get(1);
        String str2 = (String) match.getGroupValues().get(3);
        Integer offset = StringsKt.toIntOrNull((String) match.getGroupValues().get(4));
        if (offset == null) {
            return null;
        }
        int intValue = ((Number) offset).intValue();
        Integer base = StringsKt.toIntOrNull((String) match.getGroupValues().get(5));
        if (base == null) {
            return null;
        }
        int intValue2 = ((Number) base).intValue();
        // The base is both the radix and the index of the separator character, so it must fall
        // inside the alphabet.
        if (intValue2 < 0 || intValue2 >= str2.length()) {
            return null;
        }
        // The alphabet character at the base index separates the encoded chunks
        char charAt = str2.charAt(intValue2);
        try {
            StringBuilder sb = new StringBuilder();
            ArrayList arrayList = new ArrayList(str.length() / 3);
            int i = 0;
            while (i < str.length()) {
                StringBuilder sb2 = new StringBuilder();
                while (i < str.length() && str.charAt(i) != charAt) {
                    sb2.append(str.charAt(i));
                    i++;
                }
                // Skips the separator, or steps past the end on the last chunk.
                i++;
                // Consecutive separators give empty chunks, which are ignored.
                if (sb2.length() == 0) {
                    continue;
                } else {
                    StringBuilder sb3 = new StringBuilder(sb2.length());
                    int length = sb2.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        // Each character is replaced by its alphabet index written in decimal, so
                        // an index of 10 or more adds two digits.
                        int digit = str2.indexOf(sb2.charAt(i2));
                        if (digit < 0) {
                            return null;
                        } else {
                            sb3.append(digit);
                        }
                    }
                    // Read the digits in the given base, then subtract the offset
                    long j = 0;
                    for (int i2 = 0; i2 < sb3.length(); i2++) {
                        int charAt2 = sb3.charAt(i2) - 48;
                        // Example with alphabet "abcdef", base 5 (separator 'f') and offset 0:
                        // chunk "cba" gives indices 2,1,0, then 2*5+1=11, then 11*5+0=55.
                        if (charAt2 >= intValue2) {
                            return null;
                        } else {
                            j = (j * intValue2) + charAt2;
                            // Caps the value at the highest Unicode code point plus the offset, so
                            // the long never overflows on long chunks.
                            if (j > 1114111 + intValue) {
                                return null;
                            }
                        }
                    }
                    arrayList.add(Integer.valueOf((int) (j - intValue)));
                }
            }
            int size = arrayList.size();
            byte[] bArr = new byte[size];
            int i3 = 0;
            while (i3 < size) {
                // The byte cast keeps only the low 8 bits of each value. UTF-8 decoding of the
                // whole array then rebuilds multibyte characters.
                bArr[i3] = (byte) ((Number) arrayList.get(i3)).intValue();
                i3++;
            }
            String decoded2 = sb.append(new String(bArr, Charsets.UTF_8)).toString();
            Intrinsics.checkNotNull(decoded2);
            if (StringsKt.isBlank(decoded2)) {
                return null;
            }
            return decoded2;
        } catch (Exception e) {
            return null;
        }
    }
}
