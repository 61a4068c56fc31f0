/*
 * Extracts a playable address from an HTML template. The placeholders are filled in, the first src
 * or data-src attribute is taken, and only values starting with http are returned.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class MediaSourceParser {
   /**
    * Captures the single-quoted argument of JSON.parse inside a videoPlayerData call, allowing
    * backslash-escaped characters such as \' within it.
    */
   public static final Regex PLAYER_DATA_PATTERN = new Regex("videoPlayerData\\(\\s*JSON\\.parse\\(\\s*'((?:[^'\\\\]|\\\\.)*)'", RegexOption.IGNORE_CASE);

   public static String extractSourceUrl(String source, String url, String slug) {
      source = StringsKt.replace(source, "{url}", url, false);
      source = StringsKt.replace(source, "{slug}", slug, false);
      RegexOption flag = RegexOption.IGNORE_CASE;
      Pattern srcPattern = Pattern.compile("(?:data-src|src)\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      Matcher matcher = srcPattern.matcher(source);
      if (!matcher.find(0)) {
         return null;
      } else {
         source = matcher.group(1).trim();
         // A protocol-relative value starting with // gets https: prefixed. Anything still not
         // starting with http, such as a relative path, yields null.
         if (NumberParser.startsWith(source, "//", false)) {
            source = "https:" + source;
         }

         return NumberParser.startsWith(source, "http", false) ? source : null;
      }
   }
}
