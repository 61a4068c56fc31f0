/*
 * A single Runnable holds three untyped slots, target, first and second, plus a kind code that
 * picks what run does with them, so one class serves many small deferred tasks. Each branch casts
 * the slots to the types it expects, so whoever builds the task must pair each kind with matching
 * objects, or run throws ClassCastException. The branches cover starting a text toolbar, flipping
 * state, media event dispatch, recording crash data, loading emoji fonts, handling an intent,
 * video view focus and resize, and worker completion. Kinds outside 0 to 18 fall to the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.ui.R;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public SwitchRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    // Reports a finished worker to the processor's listeners once its future has completed.
    private final void onWorkerFinished() {
        // Used for kind 15: target is the processor, first is the worker's future and second is
        // its runner.
        WorkProcessor processor = (WorkProcessor) this.target;
        ListenableResult future = (SettableResult) this.first;
        WorkRunner runner = (WorkRunner) this.second;
        // Starts as true, so a future that throws or is interrupted is still reported as needing a
        // reschedule.
        boolean needsReschedule = true;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            needsReschedule = (Boolean) future.get();
        } catch (InterruptedException | ExecutionException e) {}
        // Runner cleanup and listener calls happen under the processor's lock, so the runner
        // lookup and the listener loop stay in step with other code holding that lock.
        synchronized (processor.lock) {
            WorkId workId = WorkIds.idOf(runner.workSpec);
            String workSpecId = workId.workSpecId;
            // Cleanup runs only while this runner is still the one registered for the id, so a
            // newer runner under the same id is left in place.
            if (processor.getRunner(workSpecId) == runner) {
                processor.cleanUpRunner(workSpecId);
            }
            WorkLogger.get();
            for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.listeners) {
                listener.onExecuted(workId, needsReschedule);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TextToolbarController toolbarController = (TextToolbarController)this.target;
                ToolbarRequest toolbarRequest = (ToolbarRequest)this.first;
                ToolbarSession toolbarSession = (ToolbarSession)this.second;
                // Kind 0: a null action mode means none was started, and the session is closed so
                // it is not left open without a toolbar.
                ActionMode actionMode = toolbarController.view.startActionMode(new FloatingToolbarCallback(toolbarRequest), 1);
                toolbarController.actionMode = actionMode;
                if (actionMode == null) {
                    toolbarSession.close();
                }
                return;
            case 1:
                // Kind 1: the first state is cleared at once, and a task built from the second
                // state is posted to the web view to run 950 ms later.
                MutableState mutableState = (MutableState)this.first;
                mutableState.setValue(Boolean.FALSE);
                Runnable runnable = new StateRunnable(1, (MutableState)this.second);
                ((WebView)this.target).postDelayed(runnable, 950L);
                return;
            // Kind 2: both states are set before the action is invoked, so the action sees the
            // first state false and the second true.
            case 2:
                ((MutableState)this.first).setValue(Boolean.FALSE);
                ((MutableState)this.second).setValue(Boolean.TRUE);
                ((Action)this.target).invoke();
                return;
            case 3:
                // Kinds 3 to 6, 9, 10 and 16 to 18, and the default branch, pass the three slots
                // in order to static helpers of the media and utility libraries.
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher)this.target, (Format)this.first, (DecoderReuseEvaluation)this.second);
                return;
            case 4:
                AudioTrackAudioOutput.a((AudioTrack)this.target, (Handler)this.first, (ListenerSet)this.second);
                return;
            case 5:
                BasePreloadManager.e((BasePreloadManager)this.target, (MediaItem)this.first, (MediaSource)this.second);
                return;
            case 6:
                BasePreloadManager.c((BasePreloadManager)this.target, (MediaItem)this.first, (PreloadStatus)this.second);
                return;
            case 7:
                // Kind 7: first is stored as a custom key, with second as its value, through the
                // recorder's controller.
                String key = (String)this.first;
                String value = (String)this.second;
                CrashController controller = ((LogRecorder)this.target).controller;
                try {
                    ((KeyValueStore)controller.userMetadata.customKeys).setKey(key, value);
                }
                catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from setKey is rethrown only when a context
                    // exists and its application info has flag bit 2 set; otherwise it is logged
                    // and dropped.
                    Context context = controller.context;
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            case 8:
                CrashController crashController = ((LogRecorder)this.target).controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler handler = crashController.uncaughtHandler;
                // Kind 8: first is recorded as a Throwable with the current thread. This is
                // skipped while the uncaught handler is handling an exception or when there is no
                // session id; a null handler does not block it.
                if (handler == null || !handler.handlingException.get()) {
                    // Integer division turns milliseconds into whole seconds, so 5999 ms becomes
                    // 5.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = crashController.currentSessionId();
                    if (sessionId != null) {
                        // second supplies the map stored with the event, which is persisted with
                        // type "error" and false as the last flag.
                        EventInfo eventInfo = new EventInfo(sessionId, timestampSeconds, (Map)this.second);
                        ReportCoordinator coordinator = crashController.reportCoordinator;
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        coordinator.persistEvent((Throwable)this.first, thread, "error", eventInfo, false);
                    }
                }
                return;
            case 9:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher)this.target, (DrmSessionEventListener)this.first, (Exception)this.second);
                return;
            case 10:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher)this.target, (DrmSessionEventListener)this.first, (KeyRequestInfo)this.second);
                return;
            case 11:
                // Kind 11: first is the load callback and second is the executor that the metadata
                // loader is switched to.
                BackgroundEmojiLoader loader = (BackgroundEmojiLoader)this.target;
                LoadCallback listener2 = (LoadCallback)this.first;
                ThreadPoolExecutor dRM = (ThreadPoolExecutor)this.second;
                loader.getClass();
                try {
                    EmojiConfig cacheDir = CoroutineLauncher.createEmojiConfig(loader.context);
                    // A null config is turned into an exception so it takes the same catch path as
                    // any other failure.
                    if (cacheDir == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader)(MetadataLoader)cacheDir.metadataLoader;
                    // The executor is swapped under the loader's lock; load then runs with a
                    // callback that wraps the same listener and executor.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = dRM;
                    }
                    ((MetadataLoader)cacheDir.metadataLoader).load(new ExecutorLoadCallback(listener2, dRM));
                }
                catch (Throwable th) {
                    // On any failure the callback receives the error and the executor is shut
                    // down.
                    listener2.onFailed(th);
                    dRM.shutdown();
                }
                return;
            case 12:
                Intent intent3 = (Intent) this.first;
                TaskCompletionSource executor2 = (TaskCompletionSource) this.second;
                IntentProcessor processor = (IntentProcessor) this.target;
                try {
                    processor.handleIntent(intent3);
                } finally {
                    // Kind 12: finally completes the task with null whether handleIntent returns
                    // or throws, so waiters are released either way, while a thrown error still
                    // leaves run.
                    executor2.setResult(null);
                }
                return;
            case 13:
                GestureVideoView gestureVideoView = (GestureVideoView)this.target;
                View cornerManager = gestureVideoView.findViewById(R.id.exo_play_pause);
                // Kind 13: focus moves to the play/pause control only when all of these hold: the
                // flag provider returns false; the control exists, is shown, is enabled and is not
                // already focused; the second state is true; and the current focus is absent, the
                // view itself, or the subtitle or progress view.
                if ((Boolean) ((FlagProvider)this.first).invoke() || cornerManager == null || !cornerManager.isShown() || !cornerManager.isEnabled() || cornerManager.hasFocus() || !(Boolean) ((MutableState)this.second).getValue()) {
                }
                else {
                    View focus = gestureVideoView.findFocus();
                    if (focus != null && focus != gestureVideoView && !((focus.getId() == R.id.exo_subtitle) || (focus.getId() == R.id.exo_progress))) {
                    }
                    else {
                        cornerManager.requestFocus();
                    }
                }
                return;
            case 14:
                GestureVideoView gestureVideoView2 = (GestureVideoView)this.target;
                ExoPlayer exoPlayer2 = (ExoPlayer)this.first;
                // Kind 14: the resize mode is the string held in the second state when the task
                // runs, not when it was built.
                String selectedOption = (String)((MutableState)this.second).getValue();
                ExoPlayerExtensions.applyResizeMode(gestureVideoView2, exoPlayer2, selectedOption);
                return;
            case 15:
                onWorkerFinished();
                return;
            case 16:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)this.target, (Timeline)this.first, (AdStateMap)this.second);
                return;
            case 17:
                Util.c((FutureSource)this.target, (FutureResult)this.first, (FutureTransform)this.second);
                return;
            case 18:
                Util.a((FutureResult)this.target, (Runnable)this.first, this.second);
                return;
            default:
                // Every kind not matched above, including negative values, ends here.
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher)this.target, (Format)this.first, (DecoderReuseEvaluation)this.second);
        }
    }
}
