/*
 * Coroutine body that reads one BankEntry's page for a data-pv token, asks the player host's s.php
 * endpoint for the matching sources, and returns language variants of the entry built with
 * withLanguage. Because fetchPage turns every failure into an empty string, each later regex finds
 * no match instead of throwing. The result is null when no token or no language is found,
 * otherwise one or two entries. invoke builds a fresh instance through create and runs
 * invokeSuspend at once; the body makes blocking calls and never returns the suspended marker.
 */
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

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class LanguageSourceFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final BankEntry source;

   public LanguageSourceFetcher(BankEntry source, Continuation continuation) {
      super(2, continuation);
      this.source = source;
   }

   // Fetches a page as text; any failure yields an empty string.
   public static final String fetchPage(String url, String referer) {
      Object result;
      try {
         OkHttpClient client = NetworkClients.httpClient;
         // A desktop browser User-Agent is always sent, and Referer is added only when referer is
         // non-null.
         Request.Builder builder = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36");
         if (referer != null) {
            builder.header("Referer", referer);
         }

         Response response = client.newCall(builder.build()).execute();
         try {
            ResponseBody body = response.body();
            String text;
            if (body != null) {
               text = body.string();
            } else {
               text = null;
            }

            // A missing body is treated the same as an empty one.
            if (text == null) {
               text = "";
            }

            result = text;
         } catch (Throwable error) {
            // The response is closed before the error is rethrown to the outer catch.
            CloseableKt.closeFinally(response, error);
            throw error;
         }

         CloseableKt.closeFinally(response, null);
      } catch (Throwable error) {
         // Any throwable, whether from building the request or from execute, is wrapped as a
         // Result failure, which the return maps to an empty string.
         result = ResultKt.createFailure(error);
      }

      return (String) (!(result instanceof Result.Failure) ? result : "");
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      LanguageSourceFetcher fetcher = new LanguageSourceFetcher(this.source, continuation);
      fetcher.scope = scope;
      return fetcher;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LanguageSourceFetcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineScope scope = (CoroutineScope) this.scope;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if this coroutine was resumed with a failure, before any request is made.
         ResultKt.throwOnFailure(result);
         Pattern pvPattern = Pattern.compile("data-pv=\"([^\"]+)\"");
         Intrinsics.checkNotNullExpressionValue(pvPattern, "compile(...)");
         BankEntry source = this.source;
         String sourceUrl = source.getPageUrl();
         List variants = null;
         String page = fetchPage(sourceUrl, null);
         // Group 1 holds the quoted data-pv value.
         MatchResult pvMatch = RegexFinder.findMatch(pvPattern.matcher(page), 0, page);
         String pv;
         if (pvMatch != null) {
            pv = (String) pvMatch.getGroupValues().get(1);
         } else {
            pv = null;
         }

         String baseUrl = source.getPageUrl();
         // Fall back to the "/izle" page when the first page has no data-pv attribute.
         if (pv == null) {
            // Trailing slashes are trimmed so a URL ending in / yields .../izle rather than
            // ...//izle, and the original URL is sent as Referer. page is replaced, so the host
            // search below scans whichever page supplied the token.
            page = fetchPage(StringsKt.trimEnd(baseUrl, '/') + "/izle", baseUrl);
            MatchResult retryMatch = RegexFinder.findMatch(pvPattern.matcher(page), 0, page);
            if (retryMatch != null) {
               pv = (String) retryMatch.getGroupValues().get(1);
            } else {
               pv = null;
            }
         }

         // With no token on either page the job ends with null and makes no further request.
         if (pv == null) {
            return null;
         }

         // Captures scheme and host of a core.js or c.js script reference; when none is found, a
         // fixed default host is used.
         MatchResult hostMatch = RegexFinder.findMatch(Pattern.compile("(https://[a-z0-9.-]+)/(?:assets/js/core|e/c)\\.js").matcher(page), 0, page);
         String playerHost;
         if (hostMatch == null || (playerHost = (String) hostMatch.getGroupValues().get(1)) == null) {
            playerHost = "https://pilavyerplay.top";
         }

         Pattern originPattern = Pattern.compile("^(https?://[^/]+)");
         Intrinsics.checkNotNullExpressionValue(originPattern, "compile(...)");
         Intrinsics.checkNotNullParameter(baseUrl, "input");
         // baseUrl is cut down to its origin, so a URL with path /a/b/ keeps only scheme and host;
         // without a match it stays the full page URL.
         Matcher originMatcher = originPattern.matcher(baseUrl);
         Intrinsics.checkNotNullExpressionValue(originMatcher, "matcher(...)");
         MatchResult originMatch = RegexFinder.findMatch(originMatcher, 0, baseUrl);
         if (originMatch != null) {
            String origin = (String) originMatch.getGroupValues().get(1);
            if (origin != null) {
               baseUrl = origin;
            }
         }

         // The token is URL-encoded as UTF-8, and the Referer is the origin plus a trailing slash.
         String sources = fetchPage(playerHost + "/assets/js/s.php?s=" + URLEncoder.encode(pv, "UTF-8"), baseUrl + "/");
         RegexOption ignoreCase = RegexOption.IGNORE_CASE;
         Pattern audiosPattern = Pattern.compile("\"audios\"\\s*:\\s*\\[(.*?)\\]", RegexFlags.ensureUnicodeCase(32));
         Intrinsics.checkNotNullExpressionValue(audiosPattern, "compile(...)");
         // The lazy group captures the audios array text up to its first closing bracket.
         Matcher audiosMatcher = audiosPattern.matcher(sources);
         Intrinsics.checkNotNullExpressionValue(audiosMatcher, "matcher(...)");
         MatchResult audiosMatch = RegexFinder.findMatch(audiosMatcher, 0, sources);
         String audios;
         List languages;
         if (audiosMatch != null && (audios = (String) audiosMatch.getGroupValues().get(1)) != null) {
            // Each lang value is collected in order with duplicates dropped, so tr, en, tr becomes
            // tr, en.
            languages = SequencesKt.toList(SequencesKt.distinct(SequencesKt.map(new Regex("\"lang\"\\s*:\\s*\"([^\"]*)\"").findAll(audios, 0), new MatchTransform(1))));
         } else {
            // With no audios array, languages is empty and variants stays null.
            languages = CollectionsKt.emptyList();
         }

         // Offer both the original and the Turkish dub when both are present.
         if (!languages.isEmpty()) {
            // Traced: tr with en gives an orijinal and a tr-dublaj entry, tr alone gives only
            // tr-dublaj, and en alone gives only orijinal.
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
               variants = CollectionsKt.listOf(new BankEntry[]{source.withLanguage("orijinal"),
                       source.withLanguage("tr-dublaj")});
            } else {
               variants = hasTurkish ? CollectionsKt.listOf(source.withLanguage("tr-dublaj"))
                       : CollectionsKt.listOf(source.withLanguage("orijinal"));
            }
         }

         return variants;
      } catch (Throwable error) {
         // Every throwable, including checked ones such as the encoding exception
         // URLEncoder.encode declares, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(error);
      }
   }

   /**
    * The unchecked cast to T is erased, so the original throwable escapes without a
    * checked-exception declaration; the RuntimeException return type only lets callers write
    * throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
