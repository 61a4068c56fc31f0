/*
 * Coroutine body that returns the subtitle text for one SubtitleTrack, or null. It looks first in
 * SubtitleCache.cache, then in a per-track .srt file under the app files directory, and only then
 * downloads the track URL with a blocking OkHttp call, so it never suspends. Downloaded bytes are
 * gunzipped when possible, decoded as strict UTF-8 with a Turkish or Western single-byte fallback,
 * split into blank-line-separated blocks, filtered through SubtitleCache.filter and rejoined. Text
 * with at least one SRT timing line is stored in memory and on disk, and the directory is then
 * pruned to the 80 most recently modified files.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SubtitleFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope set by create; it is only cast, never used further.
     */
    public Object scope;
    /**
     * Its id keys both caches, its url is downloaded and its encoding hints the fallback charset.
     */
    public final SubtitleTrack $request;

    public SubtitleFetcher(SubtitleTrack subtitleTrack, Continuation continuation) {
        super(2, continuation);
        this.$request = subtitleTrack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubtitleFetcher subtitleFetcher = new SubtitleFetcher(this.$request, continuation);
        subtitleFetcher.scope = obj;
        return subtitleFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubtitleFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A memory hit returns at once, without touching the disk or the network.
        String cachedText = (String) SubtitleCache.cache.get(this.$request.id);
        if (cachedText != null) {
            return cachedText;
        }
        final ApiClient appApi = ApiClient.INSTANCE;
        Context context = ApiClient.appContext;
        // Without a context or files directory the disk cache is skipped, but the download still
        // runs.
        if (context == null || (file = context.getFilesDir()) == null) {
            file = null;
        } else {
            file = new File(file, "os-altyazi");
            file.mkdirs();
        }
        File subtitleFile = null;
        if (file != null) {
            // The file name keeps only letters and digits, so "en-US_42" becomes "enUS42.srt", and
            // ids that differ only in other characters share one file.
            String trackId = this.$request.id;
            StringBuilder sb = new StringBuilder();
            int length = trackId.length();
            for (int i = 0; i < length; i++) {
                char c = (char) trackId.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            String sanitized = sb.toString();
            String concat = sanitized + ".srt";
            subtitleFile = new File(file, concat);
        }
        if (subtitleFile != null) {
            final File existingFile = subtitleFile.exists() ? subtitleFile : null;
            if (existingFile != null) {
                Object readResult;
                try {
                    // Read errors are swallowed: cachedText stays null and control falls through
                    // to the network.
                    readResult = FilesKt.readText(existingFile, Charsets.UTF_8);
                } catch (Throwable e) {
                    readResult = ResultKt.createFailure(e);
                }
                if (!(readResult instanceof Result.Failure)) {
                    cachedText = (String) readResult;
                }
                if (cachedText != null) {
                    // Touching the file marks it recent, so the newest-first pruning below keeps
                    // it.
                    existingFile.setLastModified(System.currentTimeMillis());
                    SubtitleCache.cache.put(this.$request.id, cachedText);
                    return cachedText;
                }
            }
        }
        // Checked only after both caches, so cached subtitles are still served.
        if (SubtitleCache.isDisabled()) {
            return null;
        }
        final SubtitleTrack subtitleTrack = this.$request;
        int statusCode = 0;
        Object downloadResult;
        try {
            // Copies the shared client with a 12-second call timeout; execute blocks the current
            // thread.
            Response response = ApiClient.httpClient.newBuilder().callTimeout(12L, TimeUnit.SECONDS).build()
                    .newCall(new Request.Builder().url(subtitleTrack.url).header("User-Agent", "TemporaryUserAgent").build())
                    .execute();
            try {
                // The status is captured before the body is read, so the 429/403 check below still
                // sees it if reading the body fails.
                statusCode = response.code();
                ResponseBody responseBody;
                // A non-2xx response or a missing body yields null.
                downloadResult = response.isSuccessful() && (responseBody = response.body()) != null ? responseBody.bytes() : null;
            } catch (Throwable e) {
                // The response is closed on both paths, and the error is rethrown into the outer
                // catch, where it becomes a failure.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            CloseableKt.closeFinally(response, null);
        } catch (Throwable e) {
            downloadResult = ResultKt.createFailure(e);
        }
        byte[] downloaded = (byte[]) (downloadResult instanceof Result.Failure ? null : downloadResult);
        // Rate-limit or forbidden responses call SubtitleCache.clear() and give null, even when
        // body bytes arrived.
        if (statusCode == 429 || statusCode == 403) {
            SubtitleCache.clear();
            return null;
        }
        if (downloaded == null) {
            return null;
        }

        // Use the gunzipped bytes when the download is gzip data, else the raw bytes.
        Object uncompressed;
        // The GZIPInputStream constructor reads the header and throws on non-gzip data, which
        // selects the raw bytes below.
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(downloaded);
            GZIPInputStream gzipStream = new GZIPInputStream(byteArrayInputStream);
            uncompressed = ByteStreamsKt.readBytes(gzipStream);
        } catch (Throwable e) {
            uncompressed = ResultKt.createFailure(e);
        }
        byte[] bytes = (byte[]) (!(uncompressed instanceof Result.Failure) ? uncompressed : downloaded);

        Charset charset;
        byte[] data = bytes;
        String detectedEncoding = this.$request.encoding;
        String text;
        try {
            // A fresh CharsetDecoder reports malformed input instead of replacing it, so any
            // invalid UTF-8 throws and drives the fallback.
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            ByteBuffer buffer = ByteBuffer.wrap(data);
            text = decoder.decode(buffer).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        } catch (Throwable decodeError) {
            ResultKt.createFailure(decodeError);
            // The fallback name is the track's encoding, or windows-1254 when none is given.
            String charsetName = detectedEncoding;
            if (charsetName == null) {
                charsetName = "windows-1254";
            }
            Object forName;
            try {
                forName = Charset.forName(charsetName);
            } catch (Throwable e) {
                forName = ResultKt.createFailure(e);
            }
            // An unknown or illegal charset name becomes null and ends up as windows-1254.
            Charset charsetResult = (Charset) (forName instanceof Result.Failure ? null : forName);
            if (charsetResult != null) {
                Charset foundCharset = charsetResult;
                String charsetNameLower = foundCharset.name();
                Intrinsics.checkNotNullExpressionValue(charsetNameLower, "name(...)");
                String lowerCased = charsetNameLower.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCased, "toLowerCase(...)");
                // Only canonical names containing 1254, 8859-9 or 1252 are kept. For example,
                // ISO-8859-9 stays, while UTF-16 is replaced by windows-1254.
                boolean contains1254 = StringsKt.contains(lowerCased, "1254", false);
                boolean contains28599 = StringsKt.contains(lowerCased, "8859-9", false);
                boolean contains1252 = StringsKt.contains(lowerCased, "1252", false);
                Charset validatedCharset = null;
                if (contains1254 || contains28599 || contains1252) {
                    validatedCharset = charsetResult;
                }
                if (validatedCharset == null) {
                    validatedCharset = Charset.forName("windows-1254");
                }
                charset = validatedCharset;
            } else {
                charset = Charset.forName("windows-1254");
            }
            Intrinsics.checkNotNull(charset);
            // This String constructor substitutes unmappable bytes rather than throwing.
            text = new String(data, charset);
        }

        String detectedContent = text;

        // CRLF is normalized so the blank-line split matches; a lone \r is left as is.
        String replaced = StringsKt.replace(detectedContent, "\r\n", "\n", false);

        // Matches a newline, any whitespace including further newlines, then a newline; for
        // example, "1\nA\n\n2\nB" splits into "1\nA" and "2\nB".
        String pattern = "\n\\s*\n";
        Pattern patternObj = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(patternObj, "compile(...)");

        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = patternObj.matcher(replaced);
        Iterable result;

        if (!matcher.find()) {
            List<String> list = CollectionsKt.listOf(replaced.toString());
            result = list;
        } else {
            // The piece after the last match is always added, so text ending in a blank line
            // yields a trailing empty block.
            List parts = new ArrayList(10);
            int lastIndex2 = 0;
            do {
                String subsequence = replaced.subSequence(lastIndex2, matcher.start()).toString();
                parts.add(subsequence);
                lastIndex2 = matcher.end();
            } while (matcher.find());
            String subsequence2 = replaced.subSequence(lastIndex2, replaced.length()).toString();
            parts.add(subsequence2);
            List finalList = parts;
            result = finalList;
        }

        // Filter
        ArrayList filterList = new ArrayList();
        for (Object item : result) {
            String line = (String) item;
            // Blocks for which the filter returns true are dropped.
            if (!SubtitleCache.filter.isFiltered(line)) {
                filterList.add(line);
            }
        }

        // Limit -1 means no truncation, so the "..." marker never appears.
        String joined = CollectionsKt.joinToString(filterList, "\n\n", "", "", -1, "...", null);

        // Validate subtitle
        String timePattern = "\\d{2}:\\d{2}:\\d{2}[,.]\\d{3}\\s*-->";
        // Requires at least one timing such as "00:01:02,500 -->", with either ',' or '.' before
        // the milliseconds.
        Pattern timeRegex = Pattern.compile(timePattern);
        Intrinsics.checkNotNullExpressionValue(timeRegex, "compile(...)");
        Intrinsics.checkNotNullParameter(joined, "input");
        Matcher timeMatcher = timeRegex.matcher(joined);
        boolean hasValidSubtitle = timeMatcher.find();

        if (!hasValidSubtitle) {
            String trimmed = StringsKt.trim(joined).toString();
            // Text starting with '<' also calls SubtitleCache.clear(); the result is null either
            // way.
            boolean isHtml = StringsKt.startsWith(trimmed, "<", false);
            if (isHtml) {
                SubtitleCache.clear();
            }
            return null;
        }

        ConcurrentHashMap cache = SubtitleCache.cache;
        String requestId = this.$request.id;
        // The memory cache is filled before the disk write, so a failed write changes neither it
        // nor the returned text.
        cache.put(requestId, joined);

        File targetFile = subtitleFile;
        if (targetFile != null) {
            try {
                // Writing and pruning share one try, and any error there is swallowed.
                FilesKt.writeText(targetFile, joined, Charsets.UTF_8);
                File parentDir = targetFile.getParentFile();
                File[] fileList = (parentDir != null) ? parentDir.listFiles() : null;
                if (fileList != null) {
                    // Orders the files by lastModified, newest first.
                    Comparator comparator = (a, b) -> Long.compare(((File) b).lastModified(), ((File) a).lastModified());
                    File[] sortedFiles;
                    if (fileList.length == 0) {
                        sortedFiles = fileList;
                    } else {
                        // Sorts a copy of the directory listing; every file in the directory
                        // counts toward the limit.
                        File[] copy = Arrays.copyOf(fileList, fileList.length);
                        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                        sortedFiles = copy;
                        if (sortedFiles.length > 1) {
                            Arrays.sort(sortedFiles, comparator);
                        }
                    }
                    // Keep the first 80 files in sort order and delete the rest.
                    List oldFiles = CollectionsKt.drop(ArraysKt.asList(sortedFiles), 80);
                    Iterator it = oldFiles.iterator();
                    while (it.hasNext()) {
                        File oldFile = (File) it.next();
                        // Delete results are ignored, so a file that fails to delete simply stays.
                        oldFile.delete();
                    }
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Returns the same filtered text that was cached.
        return joined;
    }
}
