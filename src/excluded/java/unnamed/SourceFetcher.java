package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SourceFetcher extends SuspendLambda implements Function2 {
    public final String $url;
    public final String $referer;
    public final String $html;

    public SourceFetcher(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$referer = str2;
        this.$html = str3;
    }

    public static final String fetchBody$lambda$2(Request request) {
        try {
            EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
            Response execute = ((OkHttpClient) EmbedClientHolder.clientLazy.getValue()).newCall(request).execute();
            String string;
            try {
                if (execute.code() == 200) {
                    ResponseBody body = execute.body();
                    string = body != null ? body.string() : "";
                    if (string == null) {
                        string = "";
                    }
                } else {
                    string = "";
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    IoUtils.closeFinally(execute, th);
                    throw th2;
                }
            }
            IoUtils.closeFinally(execute, null);
            return string;
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$url;
        return new SourceFetcher(str, this.$referer, this.$html, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SourceFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            String url = this.$url;
            String page;
            String playerResponse;
            if (TextOps.contains(url, "vidpapi", false)) {
                Request.Builder builder = new Request.Builder().url(url);
                String str = this.$referer;
                page = fetchBody$lambda$2(builder.header("Referer", str).header("Accept-Language", "").build());
                RegexOption regexOption = RegexOption.IGNORE_CASE;
                Pattern pattern = Pattern.compile("/video/([a-f0-9]{16,})", IntArgFactory.flagsOf(2));
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(url);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                MatcherMatch findMatch = DataStoreUtils.findMatch(matcher, 0, url);
                String str2 = findMatch != null ? (String) ((ReversibleList) findMatch.getGroups()).get(1) : null;
                if (str2 != null) {
                    String str3 = "hash=" + str2 + "" + URLEncoder.encode(str, "UTF-8");
                    playerResponse = fetchBody$lambda$2(new Request.Builder().url(EmbedClientHolder.baseUrlOf(url) + "/player/index.php?data=" + str2).post(RequestBody.Companion_2.create(str3, MediaType.Companion.get("application/x-www-form-urlencoded"))).header("Referer", url).header("X-Requested-With", "XMLHttpRequest").build());
                } else {
                    playerResponse = "";
                }
            } else {
                playerResponse = "";
                page = "";
            }
            EmbedClientHolder embedClientHolder2 = EmbedClientHolder.INSTANCE;
            Iterable iterable = CollectionsKt.listOf(new String[]{playerResponse, page, this.$html});
            ArrayList list = new ArrayList<>();
            for (Object candidate : iterable) {
                if (!TextOps.isBlank((String) candidate)) {
                    list.add(candidate);
                }
            }
            String found;
            l1: {
                if (!list.isEmpty()) {
                    ArrayList unpacked = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(list, 10));
                    for (String source : (ArrayList<String>) list) {
                        Regex unpackerPattern = PackerUnpacker.PATTERN;
                        Intrinsics.checkNotNullParameter(source, "html");
                        // unpacks a packed eval(function(p,a,c,k,e,d)...) script, if present
                        int evalStart = TextOps.indexOf(source, "eval(function(p,a,c,k,e,d)", 0, false, 6);
                        String unpackedScript;
                        if (evalStart >= 0) {
                            int argsStart = TextOps.indexOf(source, "}('", evalStart, false, 4);
                            if (argsStart >= 0) {
                                int splitStart = TextOps.indexOf(source, ".split('|')", argsStart, false, 4);
                                if (splitStart >= 0) {
                                    int keywordsEnd = splitStart - 1;
                                    if (keywordsEnd > argsStart && source.charAt(keywordsEnd) == '\'') {
                                        int keywordsQuote = TextOps.lastIndexOf(keywordsEnd, 4, source, ",'");
                                        if (keywordsQuote >= argsStart) {
                                            int max = Math.max(argsStart, keywordsQuote - 40);
                                            int keywordsStart = keywordsQuote + 2;
                                            String header = source.substring(max, keywordsStart);
                                            Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
                                            Pattern headerPattern = Pattern.compile("");
                                            Intrinsics.checkNotNullExpressionValue(headerPattern, "compile(...)");
                                            Matcher headerMatcher = headerPattern.matcher(header);
                                            Intrinsics.checkNotNullExpressionValue(headerMatcher, "matcher(...)");
                                            MatcherMatch match = DataStoreUtils.findMatch(headerMatcher, 0, header);
                                            if (match != null) {
                                                Integer radixValue = NumberParser.parseIntOrNull((String) ((ReversibleList) match.getGroups()).get(1));
                                                if (radixValue != null) {
                                                    int radix = radixValue;
                                                    Integer countValue = NumberParser.parseIntOrNull((String) ((ReversibleList) match.getGroups()).get(2));
                                                    if (countValue != null) {
                                                        int count = countValue;
                                                        if (2 <= radix && radix < 63 && 1 <= count
                                                                && count < 5001) {
                                                            String keywords = source.substring(keywordsStart, keywordsEnd);
                                                            Intrinsics.checkNotNullExpressionValue(keywords, "substring(...)");
                                                            List words = TextOps.split(keywords, new String[]{"|"});
                                                            if (words.size() < count) {
                                                                unpackedScript = null;
                                                            } else {
                                                                argsStart += 3;
                                                                int payloadEnd = keywordsQuote - ((String) ((ReversibleList) match.getGroups()).get(2)).length()
                                                                        - ((String) ((ReversibleList) match.getGroups()).get(1)).length() - 3;
                                                                if (payloadEnd > argsStart && payloadEnd - argsStart <= 200000) {
                                                                    String payload = source.substring(argsStart, payloadEnd);
                                                                    Intrinsics.checkNotNullExpressionValue(payload, "substring(...)");
                                                                    HashMap map = new HashMap<>(count * 2);
                                                                    for (int i = 0; i < count; i++) {
                                                                        map.put(PackerUnpacker.toBase(i, radix), words.get(i));
                                                                    }
                                                                    unpackedScript = new Regex("").replace(payload, new TokenReplacer(map, 0));
                                                                } else {
                                                                    unpackedScript = null;
                                                                }
                                                            }
                                                        } else {
                                                            unpackedScript = null;
                                                        }
                                                    } else {
                                                        unpackedScript = null;
                                                    }
                                                } else {
                                                    unpackedScript = null;
                                                }
                                            } else {
                                                unpackedScript = null;
                                            }
                                        } else {
                                            unpackedScript = null;
                                        }
                                    } else {
                                        unpackedScript = null;
                                    }
                                } else {
                                    unpackedScript = null;
                                }
                            } else {
                                unpackedScript = null;
                            }
                        } else {
                            unpackedScript = null;
                        }
                        if (unpackedScript == null) {
                            unpackedScript = "";
                        }
                        unpacked.add(unpackedScript);
                    }
                    Regex unpackerPattern = PackerUnpacker.PATTERN;
                    found = PackerUnpacker.findMediaUrl(CollectionOps.joinToString(CollectionOps.plus(unpacked, list), "\n", null, null, null, 62));
                    if (found == null) {
                        Regex urlPattern = new Regex("",
                                RegexOption.IGNORE_CASE);
                        l2: for (String candidate : (ArrayList<String>) CollectionOps.plus(unpacked, list)) {
                            SequenceIterator matches = SequenceBuilders.iterator((Function2) (FindAllBlock) RegexFinder.findAll(urlPattern, candidate).block);
                            do {
                                if (!matches.hasNext()) {
                                    continue l2;
                                }
                                found = NumberParser.replaceAll(((MapEntry) matches.next()).getValue(), "\\/", "/");
                                if (NumberParser.startsWith(found, "//", false)) {
                                    found = "https:".concat(found);
                                }
                            } while (!NumberParser.startsWith(found, "http", false) || PackerUnpacker.isExcluded(found));
                            break l1;
                        }
                        found = null;
                    }
                } else {
                    found = null;
                }
            }
            EmbedClientHolder embedClientHolder3 = EmbedClientHolder.INSTANCE;
            if (found != null) {
                TextOps.take(70, found);
            }
            int logLevel = LogSettings.level;
            return found;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
