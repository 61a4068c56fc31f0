package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class MediaSourceParser {
   /**
    * Captures the single-quoted argument of JSON.parse, allowing backslash-escaped characters
    * inside it.
    */
   public static final Regex PLAYER_DATA_PATTERN = new Regex("videoPlayerData\\(\\s*JSON\\.parse\\(\\s*'((?:[^'\\\\]|\\\\.)*)'", RegexOption.IGNORE_CASE);

   public static String extractSourceUrl(String var0, String var1, String var2) {
      // Placeholders are substituted before searching, so the found src can contain the url and
      // slug.
      var0 = StringsKt.replace(var0, "{url}", var1, false);
      var0 = StringsKt.replace(var0, "{slug}", var2, false);
      RegexOption var3 = RegexOption.IGNORE_CASE;
      Pattern var4 = Pattern.compile("(?:data-src|src)\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
      Matcher var5 = var4.matcher(var0);
      if (!var5.find(0)) {
         return null;
      } else {
         var0 = var5.group(1).trim();
         if (NumberParser.startsWith(var0, "//", false)) {
            var0 = "https:" + var0;
         }

         // Anything not starting with "http", such as a relative "/a", yields null.
         return NumberParser.startsWith(var0, "http", false) ? var0 : null;
      }
   }
}
