/*
 * Extracts stream and subtitle URLs from JSON-like page text, and filters video search results
 * against expected titles, year, duration and, for series, season and episode. The URL extractors
 * first run unescapeJson so escaped slashes and quotes do not block their regexes. They then
 * return the first hit in a fixed priority order, or null. filterCandidates deduplicates
 * candidates and drops them using the static patterns, a duration tolerance and word comparisons
 * on normalizeTitle output. It then hands the survivors to a comparator built on CandidateScorer.
 * The only shared state is the static patterns and stop-word set, all set once in the static
 * initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReleaseMatcher {

   public static final Regex dubbedPattern;

   /**
    * Matches trailer, teaser, review, reaction, behind-the-scenes, making-of, clip, parody and
    * shorts words in English and Turkish, ignoring case; filterCandidates drops any title that
    * hits it.
    */
   public static final Regex trailerPattern;

   /**
    * Words that can never serve as the key word or as the deciding shared word in the title
    * comparison of filterCandidates.
    */
   public static final Set stopWords;

   public static final Regex blankPattern;

   /**
    * Whole-word tags such as altyazi, turkce, dublaj, tr, izle, sezon and bolum; filterCandidates
    * keeps a candidate only when its normalized title passes this check.
    */
   public static final Regex episodeTagPattern;

   static {
      RegexOption ignoreCase = RegexOption.IGNORE_CASE;
      Regex trailerRegex = new Regex("fragman|trailer|teaser|tan[ıi]t[ıi]m|[öo]zet|inceleme|review|reaction|tepki|kamera arkas|behind the scenes|making of|klip|parod|shorts", ignoreCase);
      trailerPattern = trailerRegex;
      dubbedPattern = new Regex("dublaj|dubbed|t\u00fcrk\u00e7e ses|turkce ses", ignoreCase);
      String[] words = new String[]{"the", "and", "film", "filmi", "movie", "izle", "part", "sezon", "bolum", "full", "turkce", "altyazili", "dublaj"};
      Set set = RegexOptionSet.setOf(words);
      stopWords = set;
      Regex blankRegex = new Regex("");
      blankPattern = blankRegex;
      Regex episodeTagRegex = new Regex("\\b(altyazi|altyazili|turkce|dublaj|tr|trdublaj|izle|sezon|bolum)\\b");
      episodeTagPattern = episodeTagRegex;
   }

   /**
    * Tries keys in order: a first key, then hls_ondemand, then url1080 down to url240, and finally
    * any quoted http(s) string containing m3u8. Returns a Pair2 of the first URL found, or null
    * when none match.
    */
   public static Pair2 extractStreamUrl(String body) {
      String unescaped = unescapeJson(body);
      String url = findJsonUrl(unescaped, "");

      if(url == null) {
         url = findJsonUrl(unescaped, "hls_ondemand");
      }

      if(url != null) {
         return new Pair2(url, "");
      } else {
         String[] qualityKeys = new String[]{"url1080", "url720", "url480", "url360", "url240"};
         Iterator iterator = ListFactory.listOf(qualityKeys).iterator();

         String qualityUrl;
         do {
            if(!iterator.hasNext()) {
               // Last resort: group 1 of the first quoted http or https string anywhere in the
               // text that contains m3u8.
               MatchResult matchResult = DataStoreUtils.findMatch(PatternUtils.matcher("\"(https?:[^\"]*m3u8[^\"]*)\"", "compile(...)", unescaped, "matcher(...)"), 0, unescaped);
               if(matchResult != null) {
                  return new Pair2(((ReversibleList)matchResult.a()).get(1), "");
               }

               return null;
            }

            String qualityKey = (String)iterator.next();
            qualityUrl = findJsonUrl(unescaped, qualityKey);
         } while(qualityUrl == null);

         return new Pair2(qualityUrl, "");
      }

   }

   /**
    * Returns group 1 of the first place in document order where "key" is followed by a colon and a
    * quoted http or https URL, or null if there is none.
    */
   public static final String findJsonUrl(String json, String key) {
      StringBuilder stringBuilder = new StringBuilder();
      String regex = stringBuilder.append("\"").append(key).append("\"\\s*:\\s*\"(https?:[^\"]+)\"").toString();
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(json);
      MatchResult matchResult = DataStoreUtils.findMatch(matcher, 0, json);
      String url;
      if(matchResult != null) {
         url = (String)((ReversibleList)matchResult.a()).get(1);
      } else {
         url = null;
      }

      return url;
   }

   /**
    * Returns the URL of the first .vtt object, in text order, whose lang and label pass the check
    * below, or null when none does. The regex only sees objects with no nested braces.
    */
   public static String extractSubtitleUrl(String body) {
      String unescaped = unescapeJson(body);
      // walks every JSON object that carries a .vtt url
      SequenceIterator iterator = MapSequence.iteratorOf((Function2)(MatchStepFunction)RegexFinder.findAll(new Regex("\\{[^{}]*\"url\"\\s*:\\s*\"(https?:[^\"]+?\\.vtt[^\"]*)\"[^{}]*\\}"), unescaped).step);

      String subtitleUrl;
      while(true) {
         if(!iterator.hasNext()) {
            subtitleUrl = null;
            break;
         }

         MapEntry entry = (MapEntry)iterator.next();
         // The whole matched object text; lang and label are searched only inside it, so fields
         // from neighbouring objects cannot leak in.
         String value = entry.getValue();
         MatchResult langMatch = DataStoreUtils.findMatch(PatternUtils.matcher("\"lang\"\\s*:\\s*\"([^\"]*)\"", "compile(...)", value, "matcher(...)"), 0, value);
         String label = "";
         String lang;
         String rawLang;
         // A missing lang field, or a null group, leaves lang empty. Otherwise it is lower-cased
         // with Locale.ROOT.
         if(langMatch != null && (rawLang = (String)((ReversibleList)langMatch.a()).get(1)) != null) {
            lang = rawLang.toLowerCase(Locale.ROOT);
         } else {
            lang = "";
         }

         MatchResult labelMatch = DataStoreUtils.findMatch(PatternUtils.matcher("\"(?:title|label)\"\\s*:\\s*\"([^\"]*)\"", "compile(...)", value, "matcher(...)"), 0, value);
         if(labelMatch != null) {
            String rawLabel = (String)((ReversibleList)labelMatch.a()).get(1);
            if(rawLabel != null) {
               label = rawLabel.toLowerCase(Locale.ROOT);
            }
         }

         // The first object that satisfies any of these tests wins and its captured URL is
         // returned. For example, a label of "turkish" contains "turk" and selects that object.
         if(lang.equals("") || NumberParser.startsWith(lang, "", false) || StringUtils.contains(label, "", false) || StringUtils.contains(label, "turk", false)) {
            subtitleUrl = (String)entry.groupValues().get(1);
            break;
         }
      }

      return subtitleUrl;
   }

   public static String unescapeJson(String json) {
      boolean hasEscapedQuote;
      // The check sits at the top of the loop, so text with no escapes is returned from the loop
      // unchanged without any replacement.
      for(int i = 0; i < 3; ++i) {
         if(!StringUtils.contains(json, "\\/", false)) {
            hasEscapedQuote = StringUtils.contains(json, "\\\"", false);
            if(!hasEscapedQuote) {
               break;
            }
         }

         json = NumberParser.replace(NumberParser.replace(json, "\\/", "/"), "\\\"", "\"");
      }

      return NumberParser.replace(NumberParser.replace(json, "", "&"), "", "&");
   }

   /**
    * Lower-cases with Locale.ROOT, then folds Turkish letters to ASCII, then trims the result.
    */
   public static String normalizeTitle(String title) {
      String lower = title.toLowerCase(Locale.ROOT);
      // Folds ı ğ ü ş ö ç to i g u s o c, so "Şahin Kaçar" becomes "sahin kacar" at this step.
      String folded = NumberParser.replaceChar(NumberParser.replaceChar(NumberParser.replaceChar(NumberParser.replaceChar(NumberParser.replaceChar(NumberParser.replaceChar(lower, '\u0131', 'i'), '\u011f', 'g'), '\u00fc', 'u'), '\u015f', 's'), '\u00f6', 'o'), '\u00e7', 'c');
      Pattern pattern = Pattern.compile("");
      String spaced = pattern.matcher(NumberParser.replace(folded, "", "")).replaceAll(" ");
      return StringUtils.trim(spaced).toString();
   }

   /**
    * Returns candidates that survive deduplication, title, duration, year, word-overlap and
    * episode checks. The only input read from yil is its first four characters.
    */
   public static List filterCandidates(ArrayList candidates, List titles, String yil, int durationMinutes, int season, int episode) {
      boolean isSeries;
      // Series checks apply only when both season and episode are positive; a zero or negative
      // value in either means film mode.
      if(season > 0 && episode > 0) {
         isSeries = true;
      } else {
         isSeries = false;
      }

      HashSet seenKeys = new HashSet();
      ArrayList uniqueCandidates = new ArrayList();
      for(Object candidate : candidates) {
         VideoInfo videoInfo = (VideoInfo)candidate;
         // Keys on ownerId_id and keeps only the first occurrence, so later duplicates are dropped
         // even if their titles differ.
         if(seenKeys.add(videoInfo.ownerId + "_" + videoInfo.id)) {
            uniqueCandidates.add(candidate);
         }
      }

      ArrayList matches = new ArrayList();
      for(Object candidate : uniqueCandidates) {
         VideoInfo videoInfo = (VideoInfo)candidate;
         if(StringUtils.isBlank(videoInfo.title)) {
            continue;
         }

         String title = videoInfo.title;
         // Skips a candidate when the trailer or blank pattern check succeeds on the raw title, or
         // when the tag check fails on the normalized title.
         if(trailerPattern.a(title) || blankPattern.a(title) || !episodeTagPattern.a(normalizeTitle(title))) {
            continue;
         }

         int durationSeconds = videoInfo.durationSeconds;
         boolean durationMatches;
         // A candidate with an unknown or zero duration, or a call with durationMinutes of zero,
         // is rejected outright rather than let through.
         if(durationSeconds > 0 && durationMinutes > 0) {
            double expectedSeconds = durationMinutes * 60.0;
            double tolerance;
            if(isSeries) {
               // For a 45-minute episode the expected length is 2700 s and the tolerance is
               // max(180, 270) = 270 s.
               tolerance = Math.max(180.0, expectedSeconds * 0.1);
            } else {
               // For a 120-minute film the expected length is 7200 s and the tolerance is max(300,
               // 432) = 432 s, so 6768 to 7632 s pass.
               tolerance = Math.max(300.0, expectedSeconds * 0.06);
            }

            durationMatches = Math.abs(durationSeconds - expectedSeconds) <= tolerance;
         } else {
            durationMatches = false;
         }

         if(!durationMatches) {
            continue;
         }

         String normalized = normalizeTitle(title);
         Pattern pattern = Pattern.compile("");
         boolean titleMatches = false;
         titleCheck:
         if(pattern.matcher(normalized).find()) {
            // If yil does not start with four digits, year is null and the year test is skipped
            // entirely.
            Integer year = NumberParser.toIntOrNull(StringUtils.take(4, yil));
            if(year != null) {
               List years = SequenceFactory.toList(SequenceFactory.map(RegexFinder.findAll(new Regex(""), normalized), new RangeFilter(3)));
               if(!years.isEmpty()) {
                  // a year in the title must be within one of the expected year
                  boolean yearFound = false;
                  for(Object foundYear : years) {
                     if(Math.abs(((Number)foundYear).intValue() - year.intValue()) <= 1) {
                        yearFound = true;
                        break;
                     }
                  }

                  // For example, with yil "2019-05" a title year of 2020 passes, but a title year
                  // of 2021 rejects the candidate.
                  if(!yearFound) {
                     break titleCheck;
                  }
               }
            }

            // The candidate's distinct normalized words, used below to count overlap with each
            // reference title.
            Set titleWords = CollectionsKt.F0(StringUtils.split(normalized, new char[]{}));
            // first word that is neither a number nor a stop word
            String keyWord = null;
            keyWordSearch:
            for(Object token : StringUtils.split(normalized, new char[]{})) {
               String word = (String)token;
               // A word made only of digits is skipped. At its first non-digit character, the word
               // becomes the key word unless it is a stop word, in which case the search moves to
               // the next word. For "the matrix 1999" the key word is matrix.
               for(int i = 0; i < word.length(); ++i) {
                  if(!Character.isDigit(word.charAt(i))) {
                     if(!stopWords.contains(word)) {
                        keyWord = word;
                        break keyWordSearch;
                     }
                     break;
                  }
               }
            }

            // Each reference title is tried in turn; the first one that passes sets titleMatches
            // and leaves the block.
            for(String otherTitle : (List<String>)titles) {
               ArrayList longWords = new ArrayList();
               for(Object token : StringUtils.split(normalizeTitle(otherTitle), new char[]{})) {
                  if(((String)token).length() >= 3) {
                     longWords.add(token);
                  }
               }

               // A reference is considered only if it has words of three or more letters and, when
               // a key word exists, contains that key word.
               if(!longWords.isEmpty() && (keyWord == null || StringUtils.split(normalizeTitle(otherTitle), new char[]{}).contains(keyWord))) {
                  ArrayList sharedWords = new ArrayList();
                  for(Object word : longWords) {
                     if(titleWords.contains((String)word)) {
                        sharedWords.add(word);
                     }
                  }

                  // The first shared word with four or more letters that is not a stop word
                  // decides the outcome. At least half the reference's long words must be shared,
                  // otherwise the next reference is tried.
                  if(sharedWords.isEmpty()) {
                     continue;
                  }

                  for(Object word : sharedWords) {
                     String sharedWord = (String)word;
                     if(sharedWord.length() >= 4 && !stopWords.contains(sharedWord)) {
                        // For example, reference "the dark knight" has 3 long words; candidate
                        // "dark knight 2008 izle" shares dark and knight, and 2*2 = 4 is at least
                        // 3, so it matches.
                        if(sharedWords.size() * 2 >= longWords.size()) {
                           titleMatches = true;
                           break titleCheck;
                        }
                        break;
                     }
                  }
               }
            }
         }

         if(titleMatches) {
            if(isSeries) {
               String seriesTitle = normalizeTitle(title);
               // The normalized title must match one of five patterns built from season and
               // episode. They include "sezon ... bolum" and "season ... episode" forms, where 0*
               // admits leading zeros.
               List episodePatterns = ListFactory.listOf(new Regex[]{new Regex(PatternStrings.buildPattern("", "", season, "", episode)),
                       new Regex(PatternStrings.buildPattern("", "", season, "", episode)),
                       new Regex(PatternStrings.buildPattern("", "\\s+sezon\\s+0*", season, "\\s+bolum\\b", episode)),
                       new Regex(PatternStrings.buildPattern("\\bsezon\\s+0*", "\\s+bolum\\s+0*", season, "", episode)),
                       new Regex(PatternStrings.buildPattern("\\bseason\\s+0*", "\\s+episode\\s+0*", season, "", episode))});
               boolean episodeFound = false;
               for(Object episodePattern : episodePatterns) {
                  if(((Regex)episodePattern).a(seriesTitle)) {
                     episodeFound = true;
                     break;
                  }
               }

               if(!episodeFound) {
                  continue;
               }
            }

            matches.add(candidate);
         }
      }

      // The matches are passed, with a SortComparator around a CandidateScorer that knows
      // durationMinutes, to the two collection calls that produce the returned list.
      CandidateOrder candidateOrder = new CandidateOrder(17);
      CandidateScorer candidateScorer = new CandidateScorer(candidateOrder, durationMinutes);
      return CollectionsKt.v0(CollectionsKt.u0(matches, new SortComparator(candidateScorer, 18)), 2);
   }
}
