/*
 * Coroutine body that downloads an update file with OkHttp and returns a Boolean to say whether it
 * succeeded. Each state change is published to UpdateManager.mutableState: progress as
 * DownloadProgress, and failures as ErrorResult carrying a user-facing message. Bytes are written
 * to a sibling ".part" file, which replaces the target only after the whole body has been read. On
 * any failure the part file is deleted and false is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the value passed to create; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object scope;
    public final File target;
    public final UpdateInfo listener;
    public final Context context;

    public DownloadTask(Continuation continuation, UpdateInfo listener, Context context, File target) {
        super(2, continuation);
        this.target = target;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance, but the update info, context and target file are
        // shared with this one.
        DownloadTask task = new DownloadTask(continuation, this.listener, this.context, this.target);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DownloadTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is published.
        ResultKt.throwOnFailure(o);
        File target = this.target;
        // For example, a target of /d/app.apk downloads into /d/app.apk.part, so a failed attempt
        // never touches the existing target.
        File partFile = new File(target.getPath() + ".part");
        MutableStateFlow state = UpdateManager.mutableState;
        UpdateInfo info = this.listener;
        // Progress 0 is published before the request is sent, so observers see the download start
        // right away.
        DownloadProgress start = new DownloadProgress(info, 0);
        state.getClass();
        state.setValue(start);
        boolean result;
        try {
            // execute blocks the calling thread until the response headers arrive. Network errors
            // it throws are handled by the outer catch.
            Response response = ApiClient.httpClient.newCall(new Request.Builder().url(info.downloadUrl).build()).execute();
            // Set when the download stops early; the response is still closed before returning it.
            Boolean earlyResult = null;
            try {
                // Any status outside 200–299 publishes an error and ends with false. Nothing is
                // written in that case.
                if (!response.isSuccessful()) {
                    ErrorResult error = new ErrorResult("Sunucu indirmeye izin vermedi — biraz sonra tekrar dene.", info);
                    state.getClass();
                    state.setValue(error);
                    earlyResult = Boolean.FALSE;
                } else {
                    ResponseBody body = response.body();
                    if (body == null) {
                        ErrorResult error = new ErrorResult("Sunucudan boş cevap geldi — tekrar dene.", info);
                        state.getClass();
                        state.setValue(error);
                        earlyResult = Boolean.FALSE;
                    } else {
                        // OkHttp reports -1 when the length is unknown. That case turns off both
                        // the percentage calculation and the size check further down.
                        long contentLength = body.contentLength();
                        InputStream stream = body.byteStream();
                        long total = 0L;
                        try {
                            FileOutputStream out = new FileOutputStream(partFile);
                            try {
                                byte[] buffer = new byte[65536];
                                // Starting at -2, a value no branch can produce, makes the first
                                // chunk always publish. That includes -1 when the length is
                                // unknown.
                                int percent = -2;
                                while (true) {
                                    int read = stream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    out.write(buffer, 0, read);
                                    total += (long) read;
                                    int newPercent;
                                    if (contentLength > 0L) {
                                        // The multiplication happens in long, so large files do
                                        // not overflow, and integer division truncates. For
                                        // example, 32768 of 65536 bytes gives 50, and 65535 of
                                        // 65536 gives 99.
                                        newPercent = (int) ((total * 100) / contentLength);
                                    } else {
                                        newPercent = -1;
                                    }
                                    // Updates are published only when the percentage changes, so a
                                    // known-length file produces at most 101 distinct values and
                                    // an unknown-length one publishes -1 once.
                                    if (newPercent != percent) {
                                        MutableStateFlow progressState = UpdateManager.mutableState;
                                        DownloadProgress progress = new DownloadProgress(info, newPercent);
                                        progressState.getClass();
                                        progressState.setValue(progress);
                                        percent = newPercent;
                                    }
                                }
                            } catch (Throwable errorOut) {
                                // closeFinally closes the file and, on error, attaches any close
                                // failure to the original exception before it is rethrown.
                                CloseableKt.closeFinally(out, errorOut);
                                throw errorOut;
                            }
                            CloseableKt.closeFinally(out, null);
                        } catch (Throwable errorStream) {
                            CloseableKt.closeFinally(stream, errorStream);
                            throw errorStream;
                        }
                        CloseableKt.closeFinally(stream, null);
                        // When the length is known, a short or long byte count deletes the part
                        // file and ends with false. With an unknown length, no check is made.
                        if (contentLength > 0L && total != contentLength) {
                            partFile.delete();
                            MutableStateFlow incompleteState = UpdateManager.mutableState;
                            ErrorResult error = new ErrorResult("İndirme yarıda kesildi — tekrar dene.", info);
                            incompleteState.getClass();
                            incompleteState.setValue(error);
                            earlyResult = Boolean.FALSE;
                        }
                    }
                }
            } catch (Throwable errorResponse) {
                CloseableKt.closeFinally(response, errorResponse);
                throw errorResponse;
            }
            // The response is closed on both the early-exit and success paths before the result is
            // decided.
            CloseableKt.closeFinally(response, null);
            if (earlyResult != null) {
                return earlyResult;
            }
            // File.renameTo's behaviour with an existing destination depends on the platform, so
            // the old target is removed first.
            target.delete();
            if (!partFile.renameTo(target)) {
                // If the rename fails, for example across file systems, the file is copied with an
                // 8192-byte buffer instead. With overwrite set to false, a target that still
                // exists makes copyTo throw, and the outer catch then reports a failure.
                FilesKt.copyTo(partFile, target, false, 8192);
                partFile.delete();
            }
            result = true;
        } catch (Exception failure) {
            partFile.delete();
            // The storage-full message is chosen when the app's files directory has less than
            // 52428800 bytes (50 MiB) usable. Otherwise the connection message is used.
            boolean lowStorage = this.context.getFilesDir().getUsableSpace() < 52428800L;
            MutableStateFlow errorState = UpdateManager.mutableState;
            ErrorResult error = new ErrorResult(lowStorage ? "Depolama dolu — yer açıp tekrar dene." : "İndirme kesildi — bağlantını kontrol edip tekrar dene.", info);
            errorState.getClass();
            errorState.setValue(error);
            result = false;
        }
        return result;
    }
}
