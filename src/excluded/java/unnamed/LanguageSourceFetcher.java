package unnamed;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Coroutine body that lists the audio variants a source offers. It returns null when no data-pv id
 * is found or no languages are listed. Otherwise it returns one or two copies of the source.
 */
public final class LanguageSourceFetcher extends SuspendLambdaBase implements Function2 {
   public Object scope;
   public final Bundle2 source;

   public LanguageSourceFetcher(Bundle2 source, Continuation2 continuation) {
      super(2, continuation);
      this.source = source;
   }

   // Fetches a page as text; any failure yields an empty string.
   public static final String fetchPage(String url, String referer) {
      // Holds either the page text or a ResultFailure; the cast at the return depends on it being
      // one of those.
      Object result;
      try {
         OkHttpClient client = NetworkClients.httpClient;
         Request.Builder builder = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36");
         if (referer != null) {
            builder.header("Referer", referer);
         }

         Response response = client.newCall(builder.build()).execute();
         // The response is closed on both paths. On error it is closed with that error and
         // rethrown, so the outer catch turns it into a failure.
         try {
            ResponseBody body = response.body();
            String text;
            if (body != null) {
               text = body.string();
            } else {
               text = null;
            }

            // A missing body yields "" rather than null, so the regex calls never get null text.
            if (text == null) {
               text = "";
            }

            result = text;
         } catch (Throwable error) {
            ComposeUtils3.closeFinally(response, error);
            throw error;
         }

         ComposeUtils3.closeFinally(response, null);
      } catch (Throwable error) {
         result = AppHelpers.toFailure(error);
      }

      // Any failure becomes "", which callers treat as a page with no matches.
      return (String) (!(result instanceof ResultFailure) ? result : "");
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      // Each invocation runs on a fresh instance that carries the same source and the given scope.
      LanguageSourceFetcher fetcher = new LanguageSourceFetcher(this.source, continuation);
      fetcher.scope = scope;
      return fetcher;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LanguageSourceFetcher) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineScope scope = (CoroutineScope) this.scope;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         AppHelpers.throwOnFailure(result);
         // The pv id is group 1 of the first data-pv="..." attribute.
         Pattern pvPattern = Pattern.compile("data-pv=\"([^\"]+)\"");
         Intrinsics.checkNotNullExpressionValue(pvPattern, "compile(...)");
         Bundle2 source = this.source;
         String sourceUrl = source.url;
         List variants = null;
         String page = fetchPage(sourceUrl, null);
         MatchResult2 pvMatch = GeneralUtils.matchGroup(pvPattern, page, "matcher(...)", 0, page);
         String pv;
         if (pvMatch != null) {
            pv = (String) ((GroupValues) pvMatch.getGroupValues()).get(1);
         } else {
            pv = null;
         }

         String baseUrl = source.url;
         // Fall back to the "/izle" page when the first page has no data-pv attribute.
         if (pv == null) {
            page = fetchPage(StringUtils.trimTrailing(baseUrl, '/') + "/izle", baseUrl);
            MatchResult2 retryMatch = GeneralUtils.matchGroup(pvPattern, page, "matcher(...)", 0, page);
            if (retryMatch != null) {
               pv = (String) ((GroupValues) retryMatch.getGroupValues()).get(1);
            } else {
               pv = null;
            }
         }

         // Without a pv id there is nothing to query, so the result is null.
         if (pv == null) {
            return null;
         }

         // The player host comes from a core.js or e/c.js script URL on whichever page was fetched
         // last. If there is none, a fixed host is used.
         MatchResult2 hostMatch = RegexUtils.findMatch(GeneralUtils.compileMatcher("(https://[a-z0-9.-]+)/(?:assets/js/core|e/c)\\.js", "compile(...)", page, "matcher(...)"), 0, page);
         String playerHost;
         if (hostMatch == null || (playerHost = (String) ((GroupValues) hostMatch.getGroupValues()).get(1)) == null) {
            playerHost = "https://pilavyerplay.top";
         }

         Pattern originPattern = Pattern.compile("^(https?://[^/]+)");
         Intrinsics.checkNotNullExpressionValue(originPattern, "compile(...)");
         Intrinsics.checkNotNullParameter(baseUrl, "input");
         Matcher originMatcher = originPattern.matcher(baseUrl);
         Intrinsics.checkNotNullExpressionValue(originMatcher, "matcher(...)");
         MatchResult2 originMatch = RegexUtils.findMatch(originMatcher, 0, baseUrl);
         if (originMatch != null) {
            String origin = (String) ((GroupValues) originMatch.getGroupValues()).get(1);
            if (origin != null) {
               baseUrl = origin;
            }
         }

         // The pv id is URL-encoded, and the referer is the origin plus "/".
         String sources = fetchPage(GeneralUtils.concat(playerHost, "/assets/js/s.php?s=", URLEncoder.encode(pv, "UTF-8")), baseUrl + "/");
         TextRegex defaultRegex = RegexDefaults.instance;
         RegexFlag ignoreCase = RegexFlag.IGNORE_CASE;
         // Flag 32 is Pattern.DOTALL, so the array body may span lines. The lazy .*? stops at the
         // first ']'.
         Pattern audiosPattern = Pattern.compile("\"audios\"\\s*:\\s*\\[(.*?)\\]", RegexFlags.ensureUnicodeCase(32));
         Intrinsics.checkNotNullExpressionValue(audiosPattern, "compile(...)");
         Matcher audiosMatcher = audiosPattern.matcher(sources);
         Intrinsics.checkNotNullExpressionValue(audiosMatcher, "matcher(...)");
         MatchResult2 audiosMatch = RegexUtils.findMatch(audiosMatcher, 0, sources);
         String audios;
         List languages;
         if (audiosMatch != null && (audios = (String) ((GroupValues) audiosMatch.getGroupValues()).get(1)) != null) {
            // Keeps each distinct lang value in first-seen order.
            languages = Sequences.toList(Sequences.distinct(Sequences.map(RegexSequences.findAll(new TextRegex("\"lang\"\\s*:\\s*\"([^\"]*)\""), audios), new MatchMapper(22))));
         } else {
            // With no languages, variants stays null.
            languages = EmptyItems.INSTANCE;
         }

         // Offer both the original and the Turkish dub when both are present.
         if (!languages.isEmpty()) {
            // hasOther is set by any entry other than "tr", including "".
            boolean hasTurkish = languages.contains("tr");
            boolean hasOther = false;
            Iterator iterator = languages.iterator();
            while (iterator.hasNext()) {
               if (!Intrinsics.areEqual((String) iterator.next(), "tr")) {
                  hasOther = true;
                  break;
               }
            }

            if (hasTurkish && hasOther) {
               // When both are present the order is always "orijinal" first, then "tr-dublaj".
               variants = Lists.listOfAll(new Bundle2[]{Bundle2.copyWith(source, null, null, "orijinal", null, null, null, null, null, 131007),
                       Bundle2.copyWith(source, null, null, "tr-dublaj", null, null, null, null, null, 131007)});
            } else {
               variants = hasTurkish ? Lists.listOfOne(Bundle2.copyWith(source, null, null, "tr-dublaj", null, null, null, null, null, 131007))
                       : Lists.listOfOne(Bundle2.copyWith(source, null, null, "orijinal", null, null, null, null, null, 131007));
            }
         }

         return variants;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Rethrows checked exceptions as they are, without wrapping them.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
