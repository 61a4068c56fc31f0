/*
 * A coroutine body that turns a video page into playable Source variants. It downloads the page
 * and extracts a data-pv player id, retrying on the page's "/izle" path if needed. It then fetches
 * the player page from a host found in the page, or a built-in default, and reads the audio
 * languages listed there. The result is one or two copies of the input Source tagged "orijinal"
 * and/or "tr-dublaj", or null when no id or no languages are found. invoke builds a fresh instance
 * bound to the scope through create and runs invokeSuspend once.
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

public final class VideoSourceExtractor extends SuspendLambda implements Function2 {
    public Object scope;
    public final Source video;

    public VideoSourceExtractor(Source source, Continuation continuation) {
        super(2, continuation);
        this.video = source;
    }

    /** Downloads a page as text; returns an empty string on any failure. */
    public static final String fetchPage(String str, String str2) {
        // obj holds either the body text or a Failure from createFailure. The final cast happens
        // only after a Failure has been replaced by the empty string.
        Object obj;
        String str3 = "";
        try {
            OkHttpClient client = SearchRepository.httpClient;
            // Every request carries a fixed desktop browser User-Agent. A Referer header is added
            // only when str2 is not null.
            Request.Builder header = new Request.Builder().url(str).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36");
            if (str2 != null) {
                header.header("Referer", str2);
            }
            Response execute = client.newCall(header.build()).execute();
            try {
                ResponseBody body = execute.body();
                if (body != null) {
                    obj = body.string();
                } else {
                    obj = null;
                }
            } catch (Throwable th) {
                Base64Decoder.closeFinally(execute, th);
                throw th;
            }
            if (obj == null) {
                obj = "";
            }
            Base64Decoder.closeFinally(execute, null);
        } catch (Throwable th2) {
            obj = PlayerSettings.createFailure(th2);
        }
        return (String) (!(obj instanceof Failure) ? obj : str3);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoSourceExtractor videoSourceExtractor = new VideoSourceExtractor(this.video, continuation);
        videoSourceExtractor.scope = obj;
        return videoSourceExtractor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoSourceExtractor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            // A failure result passed in is rethrown before any work starts. No call below
            // suspends, so the body runs through in one pass.
            PlayerSettings.throwOnFailure(obj);
            // Group 1 captures the data-pv attribute value. The search starts at index 0, and the
            // first match wins.
            Pattern pattern = Pattern.compile("data-pv=\"([^\"]+)\"");
            Intrinsics.checkExpressionNotNull(pattern, "compile(...)");
            Source source = this.video;
            String url = source.url;
            List list = null;
            String page = fetchPage(url, null);
            Matcher matcher = pattern.matcher(page);
            Intrinsics.checkExpressionNotNull(matcher, "matcher(...)");
            RegexMatch match = RegexHelper.find(matcher, 0, page);
            String videoId;
            if (match != null) {
                videoId = (String) ((GroupValues) match.groupValues()).get(1);
            } else {
                videoId = null;
            }
            String pageUrl = source.url;
            // Fall back to the watch page when the main page has no player id
            if (videoId == null) {
                page = fetchPage(TextOps.trimEnd(pageUrl, '/') + "/izle", pageUrl);
                Matcher watchMatcher = pattern.matcher(page);
                Intrinsics.checkExpressionNotNull(watchMatcher, "matcher(...)");
                RegexMatch watchMatch = RegexHelper.find(watchMatcher, 0, page);
                if (watchMatch != null) {
                    videoId = (String) ((GroupValues) watchMatch.groupValues()).get(1);
                } else {
                    videoId = null;
                }
            }
            if (videoId == null) {
                return null;
            }
            // The player host is the scheme and host of the first core or e/c script URL
            // referenced in the page. A fixed host is used when none is found or group 1 is null.
            RegexMatch hostMatch = RegexHelper.find(InlineHelpers.compileAndMatch("(https://[a-z0-9.-]+)/(?:assets/js/core|e/c)\\.js", "compile(...)", page, "matcher(...)"), 0, page);
            String playerHost;
            if (hostMatch == null || (playerHost = (String) ((GroupValues) hostMatch.groupValues()).get(1)) == null) {
                playerHost = "https://pilavyerplay.top";
            }
            Pattern originPattern = Pattern.compile("^(https?://[^/]+)");
            Intrinsics.checkExpressionNotNull(originPattern, "compile(...)");
            Intrinsics.checkParamNotNull(pageUrl, "input");
            // pageUrl is cut down to its scheme and authority when that prefix matches. That
            // origin plus "/" is then sent as the Referer for the player request.
            Matcher originMatcher = originPattern.matcher(pageUrl);
            Intrinsics.checkExpressionNotNull(originMatcher, "matcher(...)");
            RegexMatch originMatch = RegexHelper.find(originMatcher, 0, pageUrl);
            if (originMatch != null) {
                String origin = (String) ((GroupValues) originMatch.groupValues()).get(1);
                if (origin != null) {
                    pageUrl = origin;
                }
            }
            // The id is URL-encoded as UTF-8 before being joined to the player host.
            String playerPage = fetchPage(InlineHelpers.concatThree(playerHost, "", URLEncoder.encode(videoId, "UTF-8")), pageUrl + "/");
            RegexPattern sharedRegex = RegexHolder.regex;
            RegexFlag ignoreCase = RegexFlag.IGNORE_CASE;
            // Captures the body of the first "audios" array. The match is non-greedy, so it stops
            // at the first ']'. 32 is Pattern.DOTALL, which lets the array span lines.
            Pattern audiosPattern = Pattern.compile("\"audios\"\\s*:\\s*\\[(.*?)\\]", PatternFlags.withUnicodeCase(32));
            Intrinsics.checkExpressionNotNull(audiosPattern, "compile(...)");
            Matcher audiosMatcher = audiosPattern.matcher(playerPage);
            Intrinsics.checkExpressionNotNull(audiosMatcher, "matcher(...)");
            RegexMatch audiosMatch = RegexHelper.find(audiosMatcher, 0, playerPage);
            String audios;
            List languages;
            if (audiosMatch != null && (audios = (String) ((GroupValues) audiosMatch.groupValues()).get(1)) != null) {
                // Each "lang" value inside that array is collected and duplicates are removed.
                // When no array is found, the result is an empty list.
                languages = SequenceOps.toList(SequenceOps.distinct(SequenceOps.map(RegexSearch.findAll(new RegexPattern("\"lang\"\\s*:\\s*\"([^\"]*)\""), audios), new IntKindLambda(14))));
            } else {
                languages = NoItems.INSTANCE;
            }
            // An empty language list leaves list null, so the method returns null.
            if (!languages.isEmpty()) {
                boolean contains = languages.contains("");
                // Whether any audio track has a language other than the one checked above
                boolean hasOther = false;
                if (!languages.isEmpty()) {
                    Iterator iterator = languages.iterator();
                    while (iterator.hasNext()) {
                        if (!Intrinsics.equalsNullable((String) iterator.next(), "")) {
                            hasOther = true;
                            break;
                        }
                    }
                }
                // Both variants are returned when the checked language appears alongside another
                // one. Otherwise there is one variant: "tr-dublaj" if the checked language is
                // present, "orijinal" if not.
                if (contains && hasOther) {
                    list = ListFactory.listOfAll(new Source[]{Source.copy(source, null, null, "orijinal", null, null, null, null, null, 65471),
                            Source.copy(source, null, null, "tr-dublaj", null, null, null, null, null, 65471)});
                } else {
                    list = contains ? ListFactory.listOfOne(Source.copy(source, null, null, "tr-dublaj", null, null, null, null, null, 65471))
                            : ListFactory.listOfOne(Source.copy(source, null, null, "orijinal", null, null, null, null, null, 65471));
                }
            }
            return list;
        } catch (Throwable thrown) {
            // Checked exceptions from fetching or URL encoding escape unwrapped through the
            // generic cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The declared
     * RuntimeException is never actually returned; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
