/*
 * Checks URLs against a fixed set of SHA-256 hash strings and fetches the body of any URL that
 * passes. isBlockedUrl hashes lowercased pairs of adjacent path segments and each host suffix, and
 * fetchUrlBody calls it first, returning "Error" instead of fetching on a match or on any failure.
 * Other helpers hash raw bytes, run a script-loading task on the default coroutine dispatcher, and
 * turn an embedded blob back into text.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.nio.charset.StandardCharsets;

import org.mozilla.javascript.Script;

public final class UrlBlocklist {
    /**
     * The set holds digests, so a URL part matches only when its hash string equals an entry,
     * never by comparing plain text.
     */
    public static final Set<String> blockedHashes;
    public static volatile Script cachedScript;
    public static volatile String cachedValue;

    public static final AtomicInteger counter;

    static {
        String[] elements = {
                "",
                "",
                "",
                "",
                "",
                "",
        };
        // Built once when the class loads; the set is read-only and is consulted only through
        // contains.
        blockedHashes = SetsKt.setOf(elements);
        counter = new AtomicInteger(0);
    }

    /**
     * Digests the raw bytes with no case change, unlike sha256OfLowercase, and formats the 32-byte
     * hash through HexUtils.toHex with an empty separator.
     */
    public static final String sha256Hex(byte[] input) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(input);
        return HexUtils.toHex(hash, "", null, null, null, 30);
    }

    /**
     * Returns the response body as text, an empty string when the response has no body, or "Error"
     * when the URL is blocked or any step throws.
     */
    public static String fetchUrlBody(String url, Map headers) throws NoSuchAlgorithmException {
        boolean blocked = isBlockedUrl(url);
        String result = "Error";
        if (blocked) {
            // The shortened URL is discarded, so a blocked URL makes no request and returns
            // "Error".
            StringsKt.take(url, 120);
        } else {
            try {
                Request.Builder builder = new Request.Builder().url(url);
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // A header the builder rejects, such as one with an invalid name or value, is
                    // skipped so the remaining headers still apply.
                    try {
                        builder.header(key, value);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                // A default User-Agent is only added when the caller supplied none.
                boolean hasUserAgent = false;
                for (Object name : headers.keySet()) {
                    // The match ignores case, so a "user-agent" key also counts as supplied.
                    if (StringsKt.equals((String) name, "User-Agent", true)) {
                        hasUserAgent = true;
                        break;
                    }
                }
                if (!hasUserAgent) {
                    builder.header("User-Agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36");
                }
                // Derives a one-off client from the shared one with a 15 second limit on the whole
                // call; execute() blocks the calling thread until the response arrives or the call
                // fails.
                Response response = HttpClients.shared.newBuilder().callTimeout(15L, TimeUnit.SECONDS).build()
                        .newCall(builder.build()).execute();
                String text;
                // The response is closed on both paths through closeFinally, and a failure is
                // rethrown after closing.
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        text = body.string();
                        if (text == null) {
                            text = "";
                        }
                    } else {
                        text = "";
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                CloseableKt.closeFinally(response, null);
                result = text;
            } catch (Exception e) {
                // Any failure keeps the "Error" result.
            }
        }
        return result;
    }

    /**
     * Runs ScriptLoadTask with the context, code and flag on Dispatchers.Default, suspending
     * through the given continuation; the returned object is the result, or the suspension marker
     * when the call suspends.
     */
    public static Object evaluateScript(Context context, String code, boolean flag, Continuation resolveContinuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(dispatcher, new ScriptLoadTask(context, code, flag, null), resolveContinuation);
    }

    public static String sha256OfLowercase(String input) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the digest independent of the device locale, so "A.B"
        // and "a.b" hash alike.
        String lower = input.toLowerCase(locale);
        byte[] bytes = lower.getBytes(StandardCharsets.UTF_8);
        byte[] hash = digest.digest(bytes);
        return HexUtils.toHex(hash, "", null, null, null, 30);
    }

    // XORs the blob with a SHA-256 derived key and inflates the gzip payload as text.
    public static String decodeEmbedded(byte[] encodedBlob) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        int[] keyBytes = {};
        byte[] saltBytes = new byte[9];
        for (int i = 0; i < 9; i++) {
            saltBytes[i] = (byte) (((byte) (i * 73 + 93)) ^ ((byte) keyBytes[i]));
        }
        Charset charset = StandardCharsets.UTF_8;
        byte[] saltBuf = new String(saltBytes, charset).getBytes(charset);
        byte[] secretKey = digest.digest(saltBuf);

        int size = encodedBlob.length;
        byte[] keystream = new byte[size];
        // Each byte is XORed with digest byte i % 32, since SHA-256 yields 32 bytes, so the key
        // repeats every 32 bytes and applying it twice restores the input.
        for (int i = 0; i < size; i++) {
            keystream[i] = (byte) (encodedBlob[i] ^ secretKey[i % 32]);
        }
        // The XORed bytes must form a gzip stream; otherwise GZIPInputStream throws an
        // IOException.
        GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(keystream));
        Charset c = StandardCharsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(gzipStream, c);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String readText;
        try {
            // Reads all inflated text as UTF-8, and the reader, with the streams under it, is
            // closed on success and on failure.
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return readText;
    }

    // Checks hashes of adjacent path segment pairs and of every host suffix against the blocklist.
    public static boolean isBlockedUrl(String url) throws NoSuchAlgorithmException {
        // A URL that URI cannot parse is treated as not blocked.
        Object parsed;
        try {
            parsed = new URI(url);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (uri == null) {
            return false;
        }
        // A URI without a raw path uses an empty path, so only the host can match; the raw path
        // keeps percent-escapes, so encoded and decoded forms hash differently.
        String pathStr = uri.getRawPath();
        if (pathStr == null) {
            pathStr = "";
        }
        Iterable allParts = StringsKt.split(pathStr, new char[]{}, false, 0);
        Collection singleSegments = new ArrayList();
        for (Object element : allParts) {
            // Empty parts are dropped, so repeated or leading separators add no segments.
            if (((String) element).length() > 0) {
                singleSegments.add(element);
            }
        }
        Iterator iterator = singleSegments.iterator();
        Collection multiSegments;
        if (!iterator.hasNext()) {
            multiSegments = CollectionsKt.emptyList();
        } else {
            multiSegments = new ArrayList();
            // Joins each segment with the next one: segments a, b, c give "a/b" and "b/c", and a
            // single segment gives no pairs, so a one-segment path alone never matches.
            Object accumulator = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String s2 = (String) next;
                String combined = (String) accumulator + "/" + s2;
                multiSegments.add(combined);
                accumulator = next;
            }
        }
        if (!multiSegments.isEmpty()) {
            Iterator iter1 = multiSegments.iterator();
            while (iter1.hasNext()) {
                String seg = (String) iter1.next();
                if (blockedHashes.contains(sha256OfLowercase(seg))) {
                    return true;
                }
            }
        }
        // Host suffixes are checked only when the URI has a host.
        String host = uri.getHost();
        if (host != null) {
            List hostParts = StringsKt.split(StringsKt.removeSuffix(host, ""), new char[]{}, false, 0);
            IntRange range = new IntRange(0, hostParts.size() - 1);
            Collection joinedRangeCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iter2 = range.iterator();
            while (iter2.hasNext()) {
                // For each index k, drops the first k host parts and joins the rest with ".":
                // parts a, b, c give "a.b.c", "b.c" and "c".
                String joined = CollectionsKt.joinToString(CollectionsKt.drop(hostParts, ((IntIterator) iter2).nextInt()), ".", "", "", -1, "...", null);
                joinedRangeCollection.add(joined);
            }
            if (!joinedRangeCollection.isEmpty()) {
                iter2 = joinedRangeCollection.iterator();
                while (iter2.hasNext()) {
                    String hostSuffix = (String) iter2.next();
                    // Any matching suffix blocks the URL, so a listed domain also blocks every
                    // host under it.
                    if (blockedHashes.contains(sha256OfLowercase(hostSuffix))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
}
