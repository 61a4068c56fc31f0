package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** The filter labels' formats (moved out of FilterComposables, under the name SwitchFunction's build gives them). */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    /**
     * Turns a two-letter code into a flag emoji; any other length or a non A–Z letter gives "".
     */
    public static final String countryFlag(String str) {
        Intrinsics.checkNotNullParameter(str, "kod");
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        if (upperCase.length() != 2) {
            return "";
        }
        int i = 0;
        for (int i2 = 0; i2 < upperCase.length(); i2++) {
            char cCharAt = upperCase.charAt(i2);
            // '[' is the character after 'Z', so this rejects anything outside A–Z.
            if ('A' > cCharAt || cCharAt >= '[') {
                return "";
            }
        }
        ArrayList arrayList = new ArrayList(upperCase.length());
        while (i < upperCase.length()) {
            // shift each letter into the regional indicator symbols
            char[] cArrChars = Character.toChars(upperCase.charAt(i) - (-127397));
            Intrinsics.checkNotNullExpressionValue(cArrChars, "toChars(...)");
            arrayList.add(new String(cArrChars));
            i++;
        }
        return String.join("", arrayList);
    }

    /**
     * Turns "1990s" into "1990'lar"; any input not matching three digits plus "0s" is returned
     * unchanged.
     */
    public static final String decadeLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "deger");
        Pattern patternCompile = Pattern.compile("^(\\d{3})0s$");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (!matcher.find(0)) {
            return str;
        }
        String str2 = matcher.group(1) + "0";
        // Suffix choice depends on the last two digits of the decade, for example "90" from
        // "1990".
        String strO0 = StringsKt.takeLast(str2, 2);
        // Turkish suffix follows the vowel of the spoken decade
        switch (strO0) {
            case "10":
            case "30":
            case "40":
            case "60":
            case "90":
                strO0 = "'lar";
                break;
            default:
                strO0 = "'ler";
                break;
        }
        return str2.concat(strO0);
    }

    /**
     * Display text for a stored year filter: null means all, "klasik" means classics, a trailing
     * "s" means a decade, and single years pass through unchanged.
     */
    public static final String yearFilterLabel(String s) {
        if (s == null) {
            s = "Tümü";
        } else if (s.equals("klasik")) {
            s = "Klasikler";
        } else if (StringsKt.endsWith(s, "s", false)) {
            s = decadeLabel(s);
        }
        return s;
    }
}
