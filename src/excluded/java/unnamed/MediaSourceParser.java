package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MediaSourceParser {
   /**
    * Captures the single-quoted argument of JSON.parse, allowing backslash-escaped characters
    * inside it.
    */
   public static final Regex PLAYER_DATA_PATTERN = new Regex("videoPlayerData\\(\\s*JSON\\.parse\\(\\s*'((?:[^'\\\\]|\\\\.)*)'", RegexOption.IGNORE_CASE);

   public static String extractSourceUrl(String var0, String var1, String var2) {
      // Placeholders are substituted before searching, so the found src can contain the url and
      // slug.
      var0 = StringsJVM.replace(var0, "{url}", var1);
      var0 = StringsJVM.replace(var0, "{slug}", var2);
      RegexOption var3 = RegexOption.IGNORE_CASE;
      Pattern var4 = Pattern.compile("(?:data-src|src)\\s*=\\s*[\"']([^\"']+)[\"']", IntArgFactory.toFlags(2));
      Matcher var5 = var4.matcher(var0);
      RegexMatch var6 = DataStoreUtils.findFirst(var5, 0, var0);
      if (var6 == null) {
         return null;
      } else {
         var0 = StringExtensions.trim((String)((MatchResultGroupCollection)var6.getGroups()).get(1)).toString();
         if (StringsJVM.startsWith(var0, "//", false)) {
            var0 = "https:" + var0;
         }

         // Anything not starting with "http", such as a relative "/a", yields null.
         return StringsJVM.startsWith(var0, "http", false) ? var0 : null;
      }
   }
}
