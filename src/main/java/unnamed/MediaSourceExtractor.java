/*
 * Scans page HTML for playable stream links, the best subtitle URL and iframe sources.
 * findMediaUrls builds one list in three stages: direct media links, absolute m.php links
 * rewritten to master.m3u8, and relative m.php paths built from the page root. It drops any URL
 * that isAdUrl flags, removes duplicates and sorts HLS first, then DASH, then the rest.
 * selectBestSubtitleUrl gathers candidates from three markup forms, scores each with
 * buildSubtitleTrack (which falls back on rankSubtitleUrl) and returns the highest. The only
 * shared state is the static compiled patterns; the remaining helpers unescape strings, format
 * numbers in a radix and detect challenge pages.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class MediaSourceExtractor {
   /**
    * isAdUrl tests this only against the part of a URL before '?', ignoring case. The final
    * alternative flags mp4, webm or m3u8 files that sit directly under an images or img directory.
    */
   public static final Regex adPattern = new Regex(
      "wargamings|kralbet|marsbet|bahis|lups1|marmorated\\.pics|bet[0-9-]|bet\\.|casino|poker|reklam|vast|doubleclick|adservice|\\bad(?:s|v)?\\b|/(?:images|img)/[^/]+\\.(?:mp4|webm|m3u8)$",
      RegexOption.IGNORE_CASE
   );
   public static final Regex embedPattern = new Regex("embed|iframe\\.php|player", RegexOption.IGNORE_CASE);
   /**
    * Group 1 captures the quoted value of a src or data-src attribute inside an iframe tag.
    * DOT_MATCHES_ALL lets the tag span several lines.
    */
   public static final Regex iframeSrcPattern = new Regex(
      "<iframe[^>]*?(?:data-src|src)\\s*=\\s*[\"']([^\"'\\s<>]+)[\"']", SetsKt.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL})
   );
   public static final Regex playerPattern = new Regex(
      "jw-display-icon-container|vjs-big-play-button|class=[\"'][^\"']*\\bplay|pjs|playerjs", RegexOption.IGNORE_CASE
   );
   public static final Regex embedUrlPattern = new Regex(
      "(?:(?:https?:)?//)[^\\s\"'<>\\\\]*(?:molystream\\.org/embed/|/sheila/|player\\.dizipod\\.com|videopark\\.top/go/|imagestoo\\.com/video/|vidpapi\\.xyz/video/)[^\\s\"'<>\\\\]*",
      RegexOption.IGNORE_CASE
   );
   /**
    * Matches an absolute or protocol-relative URL up to the first whitespace, quote, angle bracket
    * or backslash.
    */
   public static final Regex urlPattern = new Regex("(?:(?:https?:)?//)[^\\s\"'<>\\\\]+", RegexOption.IGNORE_CASE);

   public static List<String> findMediaUrls(String html, String pageUrl) {
      // JSON-escaped slashes become plain ones, so a value like https:\/\/h\/a.m3u8 inside inline
      // script matches the URL patterns.
      String unescapedHtml = StringsKt.replace(html, "\\/", "/", false);
      // Flag 2 is Pattern.CASE_INSENSITIVE. Preroll attribute values of up to 20000 characters are
      // blanked, so links inside them never reach the scans below.
      Pattern prerollPattern = Pattern.compile("data-preroll\\s*=\\s*\"[^\"]{0,20000}\"", RegexFlags.ensureUnicodeCase(2));
      String cleanHtml = prerollPattern.matcher(unescapedHtml).replaceAll("data-preroll=\"\"");

      // Direct media file links (m3u8, mpd, mp4)
      Sequence mediaLinks = SequencesKt.map(
         SequencesKt.map(
            new Regex("(?:(?:https?:)?//)[^\\s\"'<>\\\\]+?\\.(?:m3u8|mpd|mp4)(?:\\?[^\\s\"'<>\\\\]*)?", RegexOption.IGNORE_CASE).findAll(cleanHtml, 0),
            m -> ((MatchResult) m).getValue()
         ),
         u -> StringsKt.startsWith((String) u, "//", false) ? "https:".concat((String) u) : u
      );
      Sequence distinctMediaLinks = SequencesKt.distinct(new FilteringSequence(mediaLinks, true, u -> !isAdUrl((String) u)));
      List sources = new ArrayList<>();
      Iterator mediaIterator = distinctMediaLinks.iterator();

      while (mediaIterator.hasNext()) {
         sources.add(mediaIterator.next());
      }

      // Any other absolute URL, filtered against the m.php pattern
      Regex phpRegex = new Regex("[/.=_-]m\\.php(?:\\?|$)", RegexOption.IGNORE_CASE);
      Sequence urls = SequencesKt.map(urlPattern.findAll(cleanHtml, 0), m -> ((MatchResult) m).getValue());
      Sequence phpFiltered = SequencesKt.map(new FilteringSequence(urls, true, u -> phpRegex.containsMatchIn((String) u)), u -> Pattern.compile("m\\.php", RegexFlags.ensureUnicodeCase(2)).matcher((String) u).replaceFirst("master.m3u8"));
      Iterator urlIterator = SequencesKt.distinct(new FilteringSequence(phpFiltered, true, u -> !isAdUrl((String) u))).iterator();

      while (urlIterator.hasNext()) {
         String url = (String)urlIterator.next();
         // A linear contains check keeps the links from the earlier stage first and adds only new
         // URLs, in first-seen order.
         if (!sources.contains(url)) {
            sources.add(url);
         }
      }

      if (pageUrl != null) {
         int schemeEnd = StringsKt.indexOf(pageUrl, "://", 0, false);
         String rootPattern;
         if (schemeEnd < 0) {
            rootPattern = null;
         } else {
            int hostStart = schemeEnd + 3;
            String scheme = StringsKt.take(pageUrl, hostStart);
            String rest = pageUrl.substring(hostStart);
            rootPattern = scheme.concat(StringsKt.substringBefore(rest, '/', rest));
         }

         if (rootPattern != null) {
            // Relative *.m.php links resolved against the page root
            Sequence phpLinks = SequencesKt.map(
               SequencesKt.map(
                  new Regex("[\"'\\s]([A-Za-z0-9_./-]+\\.m\\.php(?:\\?[A-Za-z0-9_=&.-]*)?)[\"']").findAll(cleanHtml, 0),
                  m -> ((MatchResult) m).getGroupValues().get(1)
               ),
               new UrlHandler(rootPattern, 4)
            );
            // Group 1 is a relative path ending in .m.php with an optional simple query, set
            // between a quote or whitespace and a closing quote. Each path is mapped by
            // UrlHandler, built from the root, before the ad filter runs.
            FilteringSequence filteredPhpLinks = new FilteringSequence(phpLinks, true, u -> !isAdUrl((String) u));
            Iterator phpIterator = filteredPhpLinks.iterator();

            while (phpIterator.hasNext()) {
               String url = (String)phpIterator.next();
               if (!sources.contains(url)) {
                  sources.add(url);
               }
            }
         }
      }

      // sortedWith is stable, so the original order holds within each group. Any ".m3u8" (ignoring
      // case) ranks 0, then ".mpd" ranks 1, and everything else ranks 2.
      return CollectionsKt.sortedWith(sources, java.util.Comparator.comparingInt(u -> StringsKt.contains((String) u, ".m3u8", true) ? 0 : StringsKt.contains((String) u, ".mpd", true) ? 1 : 2));
   }

   public static String selectBestSubtitleUrl(String html) {
      List candidates = new ArrayList<>();
      // All four patterns ignore case. The file value must contain .vtt or .srt somewhere, and may
      // have a query or more text after it.
      Pattern urlPattern = Pattern.compile("\"file\"\\s*:\\s*\"([^\"]+\\.(?:vtt|srt)[^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
      Pattern langPattern = Pattern.compile("\"(?:lang|srclang|language)\"\\s*:\\s*\"([^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
      Pattern labelPattern = Pattern.compile("\"label\"\\s*:\\s*\"([^\"]*)\"", RegexFlags.ensureUnicodeCase(2));
      Pattern kindPattern = Pattern.compile("\"kind\"\\s*:\\s*\"(captions|subtitles)\"", RegexFlags.ensureUnicodeCase(2));

      // JSON-like track objects
      Iterator matches = new Regex("\\{[^{}]{1,4000}\\}").findAll(html, 0).iterator();

      // Only objects of 1 to 4000 characters with no inner braces match, so nested track objects
      // are seen only at their innermost level.
      while (matches.hasNext()) {
         String object = ((MatchResult)matches.next()).getValue();
         Matcher fileMatcher = urlPattern.matcher(object);
         // A null match means the object has no subtitle "file" key, so it is skipped.
         MatchResult firstMatch = RegexFinder.findMatch(fileMatcher, 0, object);
         if (firstMatch == null) {
            continue;
         }

         String file = (String)firstMatch.getGroupValues().get(1);
         if (file == null) {
            continue;
         }

         Matcher langMatcher = langPattern.matcher(object);
         MatchResult langMatch = RegexFinder.findMatch(langMatcher, 0, object);
         String lang;
         if (langMatch == null || (lang = (String)langMatch.getGroupValues().get(1)) == null) {
            lang = "";
         }

         Matcher labelMatcher = labelPattern.matcher(object);
         MatchResult labelMatch = RegexFinder.findMatch(labelMatcher, 0, object);
         String label = "";
         if (labelMatch != null) {
            String foundLabel = (String)labelMatch.getGroupValues().get(1);
            if (foundLabel != null) {
               label = foundLabel;
            }
         }

         // An object with a subtitle file but no lang, no label and no captions/subtitles kind is
         // not treated as a subtitle track.
         boolean hasLanguageHint = lang.length() != 0 || label.length() != 0 || kindPattern.matcher(object).find();
         if (!hasLanguageHint) {
            continue;
         }

         // buildSubtitleTrack returns null for URLs that do not start with http or that look like
         // ads, so those objects add nothing.
         Pair track = buildSubtitleTrack(file, lang, label);
         if (track != null) {
            candidates.add(track);
         }
      }

      // <track> elements
      Iterator tags = new Regex("<track\\b[^>]*>", RegexOption.IGNORE_CASE).findAll(html, 0).iterator();

      while (tags.hasNext()) {
         String tag = ((MatchResult)tags.next()).getValue();
         // getAttributeValue returns "" when src is missing, and "" fails the extension test
         // below.
         String src = getAttributeValue(tag, "src");
         Pattern trackSubtitlePattern = Pattern.compile("\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
         if (trackSubtitlePattern.matcher(src).find()) {
            String kind = getAttributeValue(tag, "kind");
            // A blank or missing kind is accepted. Any other kind, such as "chapters", skips the
            // tag.
            if (!StringsKt.isBlank(kind) && !kind.equalsIgnoreCase("subtitles") && !kind.equalsIgnoreCase("captions")) {
               continue;
            }

            // srclang is preferred, and lang is read only when srclang is blank.
            String lang = getAttributeValue(tag, "srclang");
            if (StringsKt.isBlank(lang)) {
               lang = getAttributeValue(tag, "lang");
            }

            Pair track = buildSubtitleTrack(src, lang, getAttributeValue(tag, "label"));
            if (track != null) {
               candidates.add(track);
            }
         }
      }

      // Playerjs "[label]url,[label]url" subtitle lists
      Iterator playerjsMatches = new Regex("playerjs\\s*Subtitle\\s*[=:]\\s*[\"']([^\"']{6,4000})[\"']", RegexOption.IGNORE_CASE).findAll(html, 0).iterator();

      while (playerjsMatches.hasNext()) {
         CharSequence subtitleList = (CharSequence)((MatchResult)playerjsMatches.next()).getGroupValues().get(1);
         for (String part : (List<String>)StringsKt.split(subtitleList, new char[]{','}, false, 0)) {
            String entry = StringsKt.trim(part).toString();
            if (entry.length() == 0) {
               continue;
            }

            MatchResult prefixMatch = RegexFinder.findMatch(
               Pattern.compile("^\\[([^\\]]*)\\]\\s*(.+)$").matcher(entry), 0, entry
            );
            String prefix;
            String label;
            // An entry without a bracket prefix gets an empty label and is used whole as the URL.
            if (prefixMatch == null || (prefix = (String)prefixMatch.getGroupValues().get(1)) == null || (label = StringsKt.trim(prefix).toString()) == null) {
               label = "";
            }

            if (prefixMatch != null) {
               String rest = (String)prefixMatch.getGroupValues().get(2);
               if (rest != null) {
                  entry = rest;
               }
            }

            String subtitleUrl = StringsKt.trim(entry).toString();
            Pattern labeledSubtitlePattern = Pattern.compile("\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
            if (!labeledSubtitlePattern.matcher(subtitleUrl).find()) {
               continue;
            }

            // The language is passed as "", so only the label can mark the track as Turkish or as
            // having a language hint.
            Pair track = buildSubtitleTrack(subtitleUrl, "", label);
            if (track != null) {
               candidates.add(track);
            }
         }
      }

      // Pick the candidate with the highest priority; the first one wins on ties
      Iterator candidateIterator = candidates.iterator();
      // Candidates are scanned in collection order: JSON objects, then track tags, then bracket
      // lists. At equal priority an earlier source therefore wins, and an empty list gives null.
      Object best;
      if (!candidateIterator.hasNext()) {
         best = null;
      } else {
         best = candidateIterator.next();
         if (candidateIterator.hasNext()) {
            int bestPriority = ((Number)((Pair)best).getSecond()).intValue();

            do {
               Object candidate = candidateIterator.next();
               int priority = ((Number)((Pair)candidate).getSecond()).intValue();
               if (bestPriority < priority) {
                  best = candidate;
                  bestPriority = priority;
               }
            } while (candidateIterator.hasNext());
         }
      }

      Pair bestTrack = (Pair)best;
      return bestTrack != null ? (String)bestTrack.getFirst() : null;
   }

   /**
    * The attribute name goes into the pattern as is. The match ignores case, accepts single or
    * double quotes, and uses the first occurrence in the tag.
    */
   public static final String getAttributeValue(String tag, String attribute) {
      String attributePattern = "\\b" + attribute + "\\s*=\\s*[\"']([^\"']*)[\"']";
      Pattern compiled = Pattern.compile(attributePattern, RegexFlags.ensureUnicodeCase(2));
      Matcher matcher = compiled.matcher(tag);
      MatchResult match = RegexFinder.findMatch(matcher, 0, tag);
      if (match != null) {
         String value = (String)match.getGroupValues().get(1);
         if (value != null) {
            return value;
         }
      }

      return "";
   }

   // 3 = Turkish, 2 = forced, 1 = unknown, 0 = another language
   public static int rankSubtitleUrl(String url) {
      // The checks run in a fixed order and the first hit decides. For example, ".../tr.vtt"
      // returns 3 before any forced test is made.
      Pattern trTrack = Pattern.compile("/tr\\.vtt(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (trTrack.matcher(url).find()) {
         return 3;
      }

      Pattern turTrack = Pattern.compile("[_.:/-]tur\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (turTrack.matcher(url).find()) {
         return 3;
      }

      // "tr-forced" anywhere, ignoring case, returns 2 before the numbered and labeled token
      // checks.
      if (StringsKt.contains(url, "tr-forced", true)) {
         return 2;
      }

      // "movie_tr_2.vtt" returns 3 here. "movie.en.vtt" returns 0 at the next check, because its
      // number part is optional.
      Pattern trNumeric = Pattern.compile("[_.:/-](tur|tr|turkish|turkce)[_.-]\\d{1,2}\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (trNumeric.matcher(url).find()) {
         return 3;
      }

      Pattern enNumeric = Pattern.compile("[_.:/-](eng|en|english)([_.-]\\d{1,2})?\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (enNumeric.matcher(url).find()) {
         return 0;
      }

      Pattern trLabeled = Pattern.compile("[_.:/-](tur|tr|turkish|turkce)[_.-][a-z0-9]{1,16}\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (trLabeled.matcher(url).find()) {
         return 3;
      }

      Pattern enLabeled = Pattern.compile("[_.:/-](eng|en|english)[_.-][a-z0-9]{1,16}\\.(vtt|srt)(\\?|#|$)", RegexFlags.ensureUnicodeCase(2));
      if (enLabeled.matcher(url).find()) {
         return 0;
      }

      String beforeQuery = StringsKt.substringBefore(url, '?', url);
      String noQuery = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
      String fileName = StringsKt.substringAfterLast(noQuery, '/', noQuery).toLowerCase(Locale.ROOT);
      boolean forced = StringsKt.contains(fileName, "forced", false);
      Pattern trFileToken = Pattern.compile("(^|[-_.])(tr|tur|turkish|turkce)([-_.])");
      if (trFileToken.matcher(fileName).find()) {
         return !forced ? 3 : 2;
      }

      // A token for another language between separators ranks 0, but only after the Turkish token
      // check has missed.
      Pattern otherFileToken = Pattern.compile("(^|[-_.])(en|eng|english|fr|fre|pt|por|es|spa|de|ger|it|ita|ru|rus|ar|ara)([-_.])");
      if (otherFileToken.matcher(fileName).find()) {
         return 0;
      }

      // Path segments may carry base64-encoded names; decode the readable ones
      String path = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
      // The host is dropped by taking the text after "://" and then after the first '/', leaving
      // only the path segments.
      String hostAndPath = StringsKt.substringAfter(path, "://", path);
      Iterable segments = StringsKt.split(StringsKt.substringAfter(hostAndPath, '/', hostAndPath), new char[]{'/'}, false, 0);
      List decodedSegments = new ArrayList<>();

      for (String segment : (Iterable<String>)segments) {
         // The text before the last dot is used only when the segment contains a dot, so
         // "QWxhZGRpbjpvcGVu.vtt" is tested as "QWxhZGRpbjpvcGVu".
         String stem = StringsKt.substringBeforeLast(segment, '.', segment);
         boolean hasExtension = StringsKt.contains(segment, '.', false);
         String decodedText = null;
         if (!hasExtension) {
            stem = null;
         }

         if (stem != null) {
            segment = stem;
         }

         decode: {
            // Candidates are 12 or more characters of the URL-safe base64 alphabet with optional
            // '=' padding. '-' and '_' are mapped to '+' and '/' before android.util.Base64
            // decodes them. A decoding failure leaves the result null.
            if (segment.length() >= 12) {
               Pattern base64Token = Pattern.compile("^[A-Za-z0-9_-]+=*$");
               if (base64Token.matcher(segment).matches()) {
                  Object result;
                  try {
                     result = new String(
                        Base64.decode(StringsKt.replace(StringsKt.replace(segment, '-', '+', false), '_', '/', false), Base64.DEFAULT), Charsets.UTF_8
                     );
                  } catch (Throwable e) {
                     result = ResultKt.createFailure(e);
                  }

                  if (result instanceof Result.Failure) {
                     result = null;
                  }

                  String candidate = (String)result;
                  if (candidate != null && candidate.length() > 0) {
                     // Decoded text containing any character below space, or from 0x7f to 0x9f, is
                     // rejected. The break leaves decodedText null for that segment.
                     for (int index = 0; index < candidate.length(); index++) {
                        char ch = candidate.charAt(index);
                        if ((' ' > ch || ch >= '\u007f') && ch <= '\u009f') {
                           break decode;
                        }
                     }

                     decodedText = candidate;
                  }
               }
            }
         }

         if (decodedText != null) {
            decodedSegments.add(decodedText);
         }
      }

      // Readable decoded segments are joined with spaces. If none decoded, the string is empty and
      // the method falls through to 1.
      String joined = CollectionsKt.joinToString(decodedSegments, " ", "", "", -1, "...", null);
      if (joined.length() > 0) {
         String lowerJoined = joined.toLowerCase(Locale.ROOT);
         // "forced" in the decoded text wins over Turkish, giving 2. The Turkish token must be
         // bounded by non-letters, so "tr" inside a word such as "metro" does not count.
         if (StringsKt.contains(lowerJoined, "forced", false)) {
            return 2;
         }

         Pattern trToken = Pattern.compile("(^|[^a-z])(turkish|turkce|t\u00fcrk\u00e7e|tur|tr)([^a-z]|$)");
         if (trToken.matcher(lowerJoined).find()) {
            return 3;
         }
      }

      return 1;
   }

   /**
    * These are case-sensitive substring tests. Any one of the three markers counts as a challenge
    * page.
    */
   public static boolean isCloudflareChallenge(String html) {
      return StringsKt.contains(html, "Just a moment", false)
         || StringsKt.contains(html, "challenges.cloudflare.com", false)
         || StringsKt.contains(html, "cf-challenge", false);
   }

   /**
    * Builds the digits most significant first by recursion. For example, (255, 16) gives "f" + "f"
    * = "ff".
    */
   public static String toRadixString(int intValue, int radix) {
      if (intValue < radix) {
         return digitChar(intValue);
      }

      return toRadixString(intValue / radix, radix).concat(digitChar(intValue % radix));
   }

   public static final String digitChar(int value) {
      // Values 0 to 35 map to 0-9 then a-z. Higher values map to code point value + 29, so 36
      // gives 'A' (65) and 61 gives 'Z' (90), covering radixes up to 62.
      return value > 35 ? new String(Character.toChars(value + 29)) : String.valueOf("0123456789abcdefghijklmnopqrstuvwxyz".charAt(value));
   }

   /**
    * Only an OutOfMemoryError turns into ""; any other exception from unescaping propagates.
    */
   public static String unquoteSafely(String value) {
      String result = "";
      try {
         result = unescapeJsonLiteral(value);
      } catch (OutOfMemoryError e) {
      }

      return result;
   }

   public static String unescapeJsonLiteral(String value) {
      // Both a null value and the trimmed literal null give "".
      if (value == null) {
         return "";
      }

      String trimmed = StringsKt.trim(value).toString();
      if (trimmed.equals("null")) {
         return "";
      }

      int length = trimmed.length();
      int index = 0;
      if (length >= 2) {
         if (trimmed.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
         }

         // Skip surrounding quotes
         if (trimmed.charAt(0) == '"' && StringsKt.last(trimmed) == '"') {
            index = 1;
         }
      }

      // The closing character is dropped only when the opening quote was skipped. For example,
      // "\"a\\nb\"" is read as a\nb and produces a, a newline, then b.
      int end = trimmed.length();
      if (index != 0) {
         end--;
      }

      StringBuilder builder = new StringBuilder(end - index);

      while (index < end) {
         char ch = trimmed.charAt(index);
         if (ch == '\\') {
            int next = index + 1;
            if (next < end) {
               char escaped = trimmed.charAt(next);
               // Each recognized two-character escape appends one character, and the shared index
               // += 2 below consumes both characters.
               switch (escaped) {
                  case '"':
                     builder.append('"');
                     break;
                  case '\'':
                     builder.append('\'');
                     break;
                  case '/':
                     builder.append('/');
                     break;
                  case '\\':
                     builder.append('\\');
                     break;
                  case 'b':
                     builder.append('\b');
                     break;
                  case 'f':
                     builder.append('\f');
                     break;
                  case 'n':
                     builder.append('\n');
                     break;
                  case 'r':
                     builder.append('\r');
                     break;
                  case 't':
                     builder.append('\t');
                     break;
                  case 'u':
                     if (index + 5 < end) {
                        int hexStart = index + 2;
                        index += 6;
                        String hex = trimmed.substring(hexStart, index);
                        Integer code = StringsKt.toIntOrNull(hex, 16);
                        char decoded = 'u';
                        if (code != null) {
                           decoded = (char)code.intValue();
                        }

                        builder.append(decoded);
                        continue;
                     }

                     builder.append(ch);
                     index = next;
                     continue;
                  // An unknown escape keeps the backslash, and the following character is copied
                  // on the next pass, so "\x" stays "\x".
                  default:
                     builder.append(ch);
                     index = next;
                     continue;
               }

               index += 2;
               continue;
            }
         }

         // A backslash in the last position has no following character, so it is copied as is.
         builder.append(ch);
         index++;
      }

      return builder.toString();
   }

   /**
    * Returns (url, priority) for a usable subtitle URL, or null when the URL is not http-based or
    * matches the ad pattern.
    */
   public static Pair buildSubtitleTrack(String url, String language, String label) {
      String normalizedUrl = StringsKt.replace(url, "\\/", "/", false);
      if (StringsKt.startsWith(normalizedUrl, "//", false)) {
         normalizedUrl = "https:".concat(normalizedUrl);
      }

      if (StringsKt.startsWith(normalizedUrl, "http", false) && !isAdUrl(normalizedUrl)) {
         String lang = (language != null ? language : "").toLowerCase(Locale.ROOT);
         String labelText = (label != null ? label : "").toLowerCase(Locale.ROOT);
         // Turkish means a language code of exactly tr or tur, or one of those followed by '-',
         // '_' or a space. A lowercased label containing "türk" or "turk" also counts.
         boolean isTurkishLanguage = lang.equals("tr")
            || lang.equals("tur")
            || StringsKt.startsWith(lang, "tr-", false)
            || StringsKt.startsWith(lang, "tr_", false)
            || StringsKt.startsWith(lang, "tr ", false)
            || StringsKt.startsWith(lang, "tur-", false)
            || StringsKt.startsWith(lang, "tur_", false)
            || StringsKt.startsWith(lang, "tur ", false);
         boolean isTurkishLabel = StringsKt.contains(labelText, "t\u00fcrk", false) || StringsKt.contains(labelText, "turk", false);
         boolean isTurkish = isTurkishLanguage || isTurkishLabel;
         boolean isForced = StringsKt.contains(lang, "forced", false) || StringsKt.contains(labelText, "forced", false);
         boolean hasLanguageHint = isTurkish
            || lang.length() > 0
            || StringsKt.contains(labelText, "eng", false)
            || StringsKt.contains(labelText, "ingiliz", false);
         // Turkish and not forced gives 3, and Turkish forced gives 2. Any other language hint (a
         // non-empty lang, or a label containing eng or ingiliz) leaves 1, so lang "en" gives 1,
         // not 0. With no hint, the URL ranking is used, and a forced label caps it at 2, so a URL
         // rank of 3 becomes 2.
         int priority = 1;
         if (isTurkish && !isForced) {
            priority = 3;
         } else if (isTurkish) {
            priority = 2;
         } else if (!hasLanguageHint) {
            priority = rankSubtitleUrl(normalizedUrl);
            if (isForced) {
               priority = Math.min(priority, 2);
            }
         }

         Integer boxedPriority = priority;
         return new Pair(normalizedUrl, boxedPriority);
      } else {
         return null;
      }
   }

   public static boolean isAdUrl(String url) {
      // Only the text before '?' is tested, so query parameters never mark a URL as an ad. Case is
      // ignored through the pattern's flag.
      String lowerUrl = StringsKt.substringBefore(url, '?', url);
      return adPattern.containsMatchIn(lowerUrl);
   }

   public static String extractIframeSrc(String html, int index, String pageUrl) {
      // The root is derived as in findMediaUrls and stays null when pageUrl is null or has no
      // "://". The result is the first non-null value UrlFilterFunction maps from an iframe src
      // match, or null when none maps.
      String clean = StringsKt.replace(html, "\\/", "/", false);
      String rootUrl = null;
      if (pageUrl != null) {
         int hostStart = StringsKt.indexOf(pageUrl, "://", 0, false);
         if (hostStart >= 0) {
            hostStart += 3;
            String scheme = StringsKt.take(pageUrl, hostStart);
            String rest = pageUrl.substring(hostStart);
            rootUrl = scheme.concat(StringsKt.substringBefore(rest, '/', rest));
         }
      }

      return (String)SequencesKt.firstOrNull(SequencesKt.mapNotNull(iframeSrcPattern.findAll(clean, 0), new UrlFilterFunction(index, rootUrl, pageUrl, 0)));
   }
}
