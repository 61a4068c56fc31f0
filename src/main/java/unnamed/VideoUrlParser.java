/*
 * fetchVideoInfo runs a FetchVideoInfo block for a url on the IO dispatcher. pickBestVideoUrl
 * reads the "videos" array, keeps entries with a non-blank url, ranks them by the digits in their
 * key and returns the url with the highest rank, or null when nothing qualifies or parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

/**
 * Извлечение прямой ссылки на видео из метаданных плеера Mail.ru.
 */
public abstract class VideoUrlParser {

    /**
     * Matches embed and meta page addresses and captures the numeric video id, 5 to 25 digits, in
     * group 1.
     */
    public static final Regex VIDEO_URL_PATTERN =
        new Regex("my\\.mail\\.ru/(?:video/embed|\\+/video/meta)/(\\d{5,25})");

    public static Object fetchVideoInfo(String url, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // withContext moves the block onto the IO dispatcher and returns its result, or the
        // suspension marker when the caller must wait.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new FetchVideoInfo(url, null), continuation);
    }

    public static String pickBestVideoUrl(String json) {
        Object result;
        try {
            // optJSONArray yields null for a missing or non-array "videos" value, and the method
            // then returns null straight away.
            JSONArray videos = new JSONObject(json).optJSONArray("videos");
            if (videos == null) {
                return null;
            }
            IntRange indices = RangesKt.until(0, videos.length());
            ArrayList objects = new ArrayList();
            IntIterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                // Elements that are not objects give null and are skipped.
                JSONObject item = videos.optJSONObject(indexIterator.nextInt());
                if (item != null) {
                    objects.add(item);
                }
            }
            ArrayList candidates = new ArrayList();
            Iterator objectIterator = objects.iterator();
            while (objectIterator.hasNext()) {
                JSONObject video = (JSONObject) objectIterator.next();
                // optString gives an empty string for a missing url, which the blank test drops
                // along with whitespace-only urls.
                String url = video.optString("url");
                if (StringsKt.isBlank(url)) {
                    url = null;
                }
                Pair candidate = null;
                if (url != null) {
                    String key = video.optString("key");
                    // The quality rank is made of the digits in the "key" value
                    StringBuilder digits = new StringBuilder();
                    int length = key.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = key.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                    // Example: key "720p" gives 720, "1080p60" gives 108060, and a key with no
                    // digits or with too many for an int gives rank 0.
                    Integer parsed = StringsKt.toIntOrNull(digits.toString());
                    Integer quality = parsed != null ? parsed.intValue() : 0;
                    if (NumberParser.startsWith(url, "//", false)) {
                        url = "https:" + url;
                    }
                    candidate = new Pair(quality, url);
                }
                if (candidate != null) {
                    candidates.add(candidate);
                }
            }
            Iterator candidateIterator = candidates.iterator();
            Object best = candidateIterator.hasNext() ? candidateIterator.next() : null;
            if (candidateIterator.hasNext()) {
                int bestQuality = ((Number) ((Pair) best).getFirst()).intValue();
                do {
                    Object other = candidateIterator.next();
                    int otherQuality = ((Number) ((Pair) other).getFirst()).intValue();
                    // Strict less-than keeps the first candidate among equal ranks; with no
                    // candidates, best stays null and the result is null.
                    if (bestQuality < otherQuality) {
                        best = other;
                        bestQuality = otherQuality;
                    }
                } while (candidateIterator.hasNext());
            }
            Pair chosen = (Pair) best;
            result = chosen != null ? (String) chosen.getSecond() : null;
        } catch (Throwable error) {
            // Any exception, such as malformed JSON, becomes a failure value that the return line
            // turns into null.
            result = ResultKt.createFailure(error);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }
}
