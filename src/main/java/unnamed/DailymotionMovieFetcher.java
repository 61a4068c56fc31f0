/*
 * A coroutine body that looks for one playable stream of a movie on Dailymotion by title. Only
 * media type "movie" is searched, and anything else, or a search with no match, yields an empty
 * list. Each distinct non-blank title is sent as a query to one user's video search. A hit must
 * have a normalized title matching a wanted title, last at least 40 minutes and, when a positive
 * target is set, lie within 12 minutes of it. The first hit whose player metadata yields an
 * auto-quality URL is returned as a single BankEntry list. A null HTTP response or unparsable JSON
 * skips that query or video instead of ending the search.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class DailymotionMovieFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String $mediaType;
  public final String $primaryTitle;
  public final String $secondaryTitle;
  public final Integer $targetMinutes;
  public Object scope;

  /**
   * The $-prefixed fields hold the captured arguments. scope is filled only by create.
   */
  public DailymotionMovieFetcher(String mediaType, String primaryTitle, String secondaryTitle, Integer targetMinutes, Continuation continuation) {
    super(2, continuation);
    this.$mediaType = mediaType;
    this.$primaryTitle = primaryTitle;
    this.$secondaryTitle = secondaryTitle;
    this.$targetMinutes = targetMinutes;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    DailymotionMovieFetcher dailymotionMovieFetcher = new DailymotionMovieFetcher(this.$mediaType, this.$primaryTitle, this.$secondaryTitle, this.$targetMinutes, continuation);
    dailymotionMovieFetcher.scope = obj;
    return dailymotionMovieFetcher;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DailymotionMovieFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine resumed with a failure, it is rethrown here before any network work.
      ResultKt.throwOnFailure(obj);
      boolean isMovie = Intrinsics.areEqual(this.$mediaType, "movie");
      List empty = CollectionsKt.emptyList();
      if (!isMovie) {
        return empty;
      }
      // Example: equal primary and secondary titles collapse to one query, and a blank secondary
      // is dropped, so zero to two queries run.
      Iterable titles = CollectionsKt.listOf(new String[]{this.$primaryTitle, this.$secondaryTitle});
      ArrayList nonBlankTitles = new ArrayList();
      for (Object title : titles) {
        if (!StringsKt.isBlank((String) title)) {
          nonBlankTitles.add(title);
        }
      }
      List queries = CollectionsKt.distinct(nonBlankTitles);
      ArrayList normalizedTitles = new ArrayList(queries.size());
      Iterator it = queries.iterator();
      while (it.hasNext()) {
        normalizedTitles.add(DailymotionClient.normalizeTitle((String) it.next()));
      }
      // Matching uses normalized forms on both sides, so the outcome depends on normalizeTitle
      // rather than on raw spelling or case.
      Set wantedTitles = CollectionsKt.toSet(normalizedTitles);
      Iterator it2 = queries.iterator();
      while (it2.hasNext()) {
        // Each query asks for at most 10 videos and only their id, title and duration fields.
        String searchJson = DailymotionClient.httpGet("https://api.dailymotion.com/user/yesilcamtv.com.tr/videos?search=" + URLEncoder.encode((String) it2.next(), "UTF-8") + "&fields=id,title,duration&limit=10");
        if (searchJson == null) {
          continue;
        }
        Object listResult;
        // A parse failure becomes a Result.Failure and then null, so a malformed response just
        // moves on to the next query.
        try {
          listResult = new JSONObject(searchJson).optJSONArray("list");
        } catch (Throwable th) {
          listResult = ResultKt.createFailure(th);
        }
        if (listResult instanceof Result.Failure) {
          listResult = null;
        }
        JSONArray videos = (JSONArray) listResult;
        if (videos == null) {
          continue;
        }
        int length = videos.length();
        for (int i = 0; i < length; i++) {
          JSONObject video = videos.optJSONObject(i);
          if (video != null) {
            // Duration is in seconds and integer division truncates. Example: 2750 s gives 45
            // minutes, and a missing duration gives 0, which fails the 40-minute floor.
            int minutes = video.optInt("duration") / 60;
            String videoTitle = video.optString("title");
            Intrinsics.checkNotNullExpressionValue(videoTitle, "optString(...)");
            if (wantedTitles.contains(DailymotionClient.normalizeTitle(videoTitle)) && minutes >= 40) {
              Integer targetMinutes = this.$targetMinutes;
              // Example: a target of 90 accepts 78 to 102 minutes. A null, zero or negative target
              // accepts any length from 40 minutes up.
              if (targetMinutes == null || targetMinutes.intValue() <= 0 || Math.abs(minutes - targetMinutes.intValue()) <= 12) {
                String videoId = video.optString("id");
                String metadataJson = DailymotionClient.httpGet("https://www.dailymotion.com/player/metadata/video/" + videoId);
                if (metadataJson != null) {
                  Object urlResult;
                  try {
                    // The URL is taken from the first entry under qualities.auto. Any missing key
                    // or empty array throws, is caught, and skips this video.
                    urlResult = new JSONObject(metadataJson).getJSONObject("qualities").getJSONArray("auto")
                        .getJSONObject(0).getString("url");
                  } catch (Throwable th) {
                    urlResult = ResultKt.createFailure(th);
                  }
                  if (urlResult instanceof Result.Failure) {
                    urlResult = null;
                  }
                  String streamUrl = (String) urlResult;
                  if (streamUrl != null) {
                    video.optString("title");
                    // The last argument records how the match was made: "sure" when a positive
                    // target runtime was used, "bolum-basligi" otherwise.
                    BankEntry entry = new BankEntry("yesilcam_dm", "Yeşilçam (Dailymotion)", "https://www.dailymotion.com/video/" + videoId, null, null, null, "orijinal", null, null, streamUrl, "https://www.dailymotion.com/", "hls", null, null, targetMinutes != null && targetMinutes.intValue() > 0 ? "sure" : "bolum-basligi");
                    // Returns on the first resolved stream, so later videos and titles are never
                    // requested.
                    return CollectionsKt.listOf(entry);
                  }
                }
              }
            }
          }
        }
      }
      return empty;
    } catch (Throwable thrown) {
      // Anything thrown above, including the encoder's checked exception, leaves unchanged.
      throw rethrow(thrown);
    }
  }

  // URLEncoder.encode declares a checked exception; it is passed on unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the unchecked type T lets javac accept rethrowing a checked Throwable. The
    // method never returns normally, so callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
