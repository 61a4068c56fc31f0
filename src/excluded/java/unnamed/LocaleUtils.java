/*
 * Parses a BCP 47 language tag string into a Locale using Locale.forLanguageTag.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    public static Locale toLocale(String str) {
        return Locale.forLanguageTag(str);
    }
}
