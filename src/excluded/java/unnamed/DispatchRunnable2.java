/*
 * Runs one of many callbacks chosen by an integer kind, using two untyped slots, target and
 * argument, that run casts to the types each branch expects. Branches forward media player events
 * and metrics, download and ad loader callbacks, worker future results, listener notifications and
 * thread setup. The constructor checks nothing, so a kind paired with objects of the wrong types
 * only fails with ClassCastException when run is called. Kinds 8 and 10 are handled in private
 * helpers; any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.ViewGroup;

import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch taken by run; the same instance always takes the same branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * While holding the collector's lock, a provider is kept unresolved in pending when values is
     * still null; otherwise its value is fetched now and appended, and the lock keeps both lists
     * consistent with each other.
     */
    private final void addResult() {
        ResultCollector collector = (ResultCollector) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        synchronized (collector) {
            if (collector.values == null) {
                collector.pending.add(provider);
            } else {
                collector.values.add(provider.get());
            }
        }
    }

    /**
     * While holding the lock on worker.f, a true worker.n completes the future with a RetryResult
     * and ignores the given result; otherwise the future takes its outcome from result.
     */
    private final void resolveWorkerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        WorkResult result = (WorkResult) this.argument;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        synchronized (worker.f) {
            if (worker.n) {
                ResultFuture future = worker.o;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                String tag = WorkerLog.TAG;
                future.complete(new RetryResult());
            } else {
                worker.o.setFrom(result);
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5 forward the pair to a static helper on the target's class.
                AdsMediaSource.c((AdsMediaSource) this.target, (Timeline) this.argument);
                return;
            case 1:
                CoroutineUtils.fillSparse((SparseSource) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                AudioManagerCompat.a((Context) this.target, (ConditionVariable) this.argument);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target,
                        (CodecParameters) this.argument);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.target,
                        (String) this.argument);
                return;
            case 5:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.target, (StateListener) this.argument);
                return;
            case 6:
                HostBase host = (HostActivity) this.target;
                SubscriberCallback subscriberCallback = (SubscriberCallback) this.argument;
                int mode = HostConstants.mode;
                // The callback is not run here; it is wrapped in a HostTask and queued on the
                // host.
                HostTask hostTask = new HostTask(0, subscriberCallback, host);
                host.queue.enqueue(hostTask);
                return;
            case 7:
                DeferredHolder deferredHolder = (DeferredHolder) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // One-shot delivery: the listener is taken and cleared and the value stored inside
                // the lock, then the listener is called outside it; a second call finds the value
                // no longer EMPTY and throws.
                if (deferredHolder.value == DeferredHolder.EMPTY) {
                    ResultListener resultListener;
                    synchronized (deferredHolder) {
                        resultListener = deferredHolder.listener;
                        deferredHolder.listener = null;
                        deferredHolder.value = valueProvider;
                    }
                    resultListener.onResult(valueProvider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 8:
                addResult();
                return;
            case 9:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Emitter emitter = (Emitter) this.argument;
                Intrinsics.checkNotNullParameter(emitter, "this$0");
                // Every listener receives the emitter's current state, in list order.
                for (Object onChanged : list) {
                    ((Listener) onChanged).onChanged(emitter.state);
                }
                return;
            case 10:
                resolveWorkerFuture();
                return;
            case 11:
                ((Store) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 12:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable, so it runs under them; a null policy leaves the
                // thread's policy unchanged.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 13:
                ViewGroup viewGroup = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                ContainerTransitionWrapper transitionWrapper = (ContainerTransitionWrapper) this.argument;
                Intrinsics.checkNotNullParameter(transitionWrapper, "this$0");
                EffectInfo effectInfo = transitionWrapper.host;
                // The animated fragment view's transition ends first, then the effect completes.
                viewGroup.endViewTransition(effectInfo.getOperation().getFragment().getView());
                effectInfo.getOperation().completeEffect(transitionWrapper);
                return;
            case 14:
                Callable callable = (Callable) this.target;
                FutureBase completerImpl = (CompleterImpl) ((DataStoreHolder) this.argument).completer;
                try {
                    // The callable's result, or any Exception it throws, goes to the completer; an
                    // Error is not caught and propagates out of run.
                    completerImpl.setValue(callable.call());
                    return;
                } catch (Exception e) {
                    completerImpl.setError(e);
                    return;
                }
            case 15:
                // Kinds 15 to 28, apart from 20, forward the pair to a static helper on the
                // target's class.
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 16:
                DownloadHelper.a((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 17:
                HlsContentSteeringTracker.b((HlsContentSteeringTracker) this.target, (String) this.argument);
                return;
            case 18:
                HlsInterstitialsAdsLoader.n((Handler) this.target, (InterstitialsListener) this.argument);
                return;
            case 19:
                HlsInterstitialsAdsLoader.i((Handler) this.target, (InterstitialsCallback) this.argument);
                return;
            case 20:
                int schedulerState = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 21:
                MediaCodecRenderer.a((MediaCodecRenderer) this.target, (FormatHolder) this.argument);
                return;
            case 22:
                MediaMetricsListener.d((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 23:
                MediaMetricsListener.c((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                return;
            case 24:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 25:
                MediaMetricsListener.b((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 26:
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 27:
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.target, (MediaSourceEventListener) this.argument);
                return;
            case 28:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (Context) this.argument);
                return;
            default:
                // Kind 29 and any other unmatched value land here.
                EmptyCursorState emptyCursorState = (EmptyCursorState) this.argument;
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.target, emptyCursorState);
                return;
        }
    }
}
