/*
 * Wraps a deferred call as a Runnable. The constructor stores an integer selector and two objects.
 * run() switches on the selector, casts the two objects and either forwards them to another method
 * or does a short step inline. The inline steps are: handing a value to a one-shot holder,
 * queueing or resolving a provider, completing a future or task source from a callable, and
 * adjusting the current thread before running another Runnable. The instance keeps nothing beyond
 * its three final fields, so any mutable state lives in the objects it is given.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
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
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One Runnable serving many deferred calls. The type value picks the branch and fixes the expected
 * classes of target and argument. A mismatched pair fails with ClassCastException, and any type
 * outside 0 to 28 goes to the default branch.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction, so every run() of the same instance takes the same branch.
     */
    public final int type;
    /**
     * First operand. In most branches it is the receiver or first parameter of the forwarded call.
     * In case 12 it supplies the thread settings, and in case 14 it is the Callable.
     */
    public final Object target;
    /**
     * Second operand, usually the value or event passed along. In case 12 it is the Runnable to
     * execute, and in case 14 its field a holds the future to complete.
     */
    public final Object argument;

    /**
     * Nothing is checked here. A target or argument of the wrong class shows up only later, when
     * run() casts it.
     */
    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Case 8. Both casts happen before the lock is taken, so a wrong class throws without touching
     * the set.
     */
    private final void enqueueOrDeliver() {
        R80 set = (R80) this.target;
        aB0 provider = (aB0) this.argument;
        // While set.b is null, providers are queued in set.a. After that, each provider is
        // resolved at once with get() and its result is added to b.
        synchronized (set) {
            if (set.b == null) {
                set.a.add(provider);
            } else {
                // get() runs while the set's monitor is held, so a slow provider holds up every
                // other thread that synchronizes on the same set.
                set.b.add(provider.get());
            }
        }
    }

    /**
     * Case 10. The worker is passed to Intrinsics.o with the label this$0 before the lock is
     * taken.
     */
    private final void finishWorkerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        Xa0 innerFuture = (Xa0) this.argument;
        Intrinsics.o(worker, "this$0");
        // If worker.m is set under worker.f, the outer future gets a new Za0 instead of following
        // innerFuture.
        synchronized (worker.f) {
            // The test of worker.m and the completion of worker.n sit in the same block, so code
            // that changes m under worker.f cannot slip in between them.
            if (worker.m) {
                zM0 future = worker.n;
                Intrinsics.n(future, "future");
                String tag = bv.a;
                future.j(new Za0());
            } else {
                worker.n.l(innerFuture);
            }
        }
    }

    @Override
    public final void run() {
        // In the one-line cases the casts run while the arguments are evaluated, so a mismatched
        // class throws before the forwarded method starts.
        switch (this.type) {
            case 0:
                AdsMediaSource.c((AdsMediaSource) this.target, (Timeline) this.argument);
                return;
            case 1:
                uz.y((c6) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                {
                    ConditionVariable condition = (ConditionVariable) this.argument;
                    AudioManagerCompat.a((Context) this.target, condition);
                    return;
                }
            case 3:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.argument);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 5:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) this.target, (tQ) this.argument);
                return;
            case 6:
                {
                    Us handle = (tP) this.target;
                    go0 value = (go0) this.argument;
                    int initTrigger = Vs.y;
                    // The Ns is built from 0, value and handle and passed to handle.a.a, rather
                    // than acting on value directly in this branch.
                    Ns task = new Ns(0, value, handle);
                    handle.a.a(task);
                    return;
                }
            case 7:
                {
                    xp0 provider = (xp0) this.target;
                    aB0 value = (aB0) this.argument;
                    // b holds xp0.d until a value is provided. A second call throws.
                    if (provider.b != xp0.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    // The once-only check above reads b outside the lock, and b is written again
                    // only inside the synchronized block below.
                    rB handler;
                    synchronized (provider) {
                        // The handler is taken and cleared under the lock, then notified after the
                        // lock is released.
                        handler = provider.a;
                        provider.a = null;
                        provider.b = value;
                    }
                    handler.c(value);
                    return;
                }
            case 8:
                enqueueOrDeliver();
                return;
            case 9:
                {
                    // With an empty list the loop makes no calls and the branch only returns.
                    Iterable listeners = (List) this.target;
                    Intrinsics.o(listeners, "$listenersList");
                    Zu tracker = (Zu) this.argument;
                    Intrinsics.o(tracker, "this$0");
                    // Listeners are called in list order, each with the same tracker.d.
                    for (Uu listener : (Iterable<Uu>) listeners) {
                        listener.a(tracker.d);
                    }
                    return;
                }
            case 10:
                finishWorkerFuture();
                return;
            case 11:
                {
                    // The String from argument is always paired with Boolean.FALSE in the call to
                    // c.
                    Boolean value = Boolean.FALSE;
                    ((Xw) this.target).c((String) this.argument, value);
                    return;
                }
            case 12:
                {
                    gy factory = (gy) this.target;
                    // The priority and the optional StrictMode policy apply to the current thread
                    // before the wrapped runnable runs. They stay in effect on that thread
                    // afterwards.
                    android.os.Process.setThreadPriority(factory.c);
                    StrictMode.ThreadPolicy policy = factory.d;
                    // When d is null the thread keeps whatever StrictMode policy it already had;
                    // only the priority changes.
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) this.argument).run();
                    return;
                }
            case 13:
                {
                    ViewGroup container = (ViewGroup) this.target;
                    Intrinsics.o(container, "$container");
                    XA controller = (XA) this.argument;
                    Intrinsics.o(controller, "this$0");
                    // Both steps take the operation from controller.b. endViewTransition lets the
                    // container finish removing the fragment's view, which it holds back during a
                    // transition, and only then is the effect completed for controller.
                    YA info = controller.b;
                    container.endViewTransition(info.getOperation().getFragment().getView());
                    info.getOperation().completeEffect(controller);
                    return;
                }
            case 14:
                {
                    Callable callable = (Callable) this.target;
                    // The future is read from field a of the argument, not from the argument
                    // itself.
                    X0 future = (sC) ((IR) this.argument).a;
                    // Either the result or any Exception goes into the future. Errors propagate to
                    // the caller.
                    try {
                        // For example, a callable that returns 5 leads to future.j(5). If call()
                        // throws an IOException instead, future.k receives that exception and j is
                        // not called.
                        future.j(callable.call());
                        return;
                    } catch (Exception e) {
                        future.k(e);
                        return;
                    }
                }
            case 15:
                // Cases 15 and 16 both target a DownloadHelper. The argument's class, IOException
                // or Callback, decides which static helper receives it.
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 16:
                DownloadHelper.a((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 17:
                ((kK) this.target).a((Intent) this.argument);
                return;
            case 18:
                HlsContentSteeringTracker.b((HlsContentSteeringTracker) this.target, (String) this.argument);
                return;
            case 19:
                {
                    fU value = (fU) this.argument;
                    // Cases 19 and 20 both pass a Handler first. The value's class decides whether
                    // n or i of HlsInterstitialsAdsLoader receives it.
                    HlsInterstitialsAdsLoader.n((Handler) this.target, value);
                    return;
                }
            case 20:
                {
                    Fj value = (Fj) this.argument;
                    HlsInterstitialsAdsLoader.i((Handler) this.target, value);
                    return;
                }
            case 21:
                {
                    TaskCompletionSource source = (TaskCompletionSource) this.argument;
                    hW task = (hW) this.target;
                    // Either the task result or any Exception completes the source. Errors
                    // propagate.
                    try {
                        // With a task whose b() returns "ok", setResult("ok") runs. If b() throws,
                        // setException gets that exception and the source is completed only once.
                        source.setResult(task.b());
                        return;
                    } catch (Exception e) {
                        source.setException(e);
                        return;
                    }
                }
            case 22:
                {
                    int initTrigger = JobInfoSchedulerService.a;
                    ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                    return;
                }
            case 23:
                // The renderer and the FormatHolder are forwarded together in that order to the
                // static helper a.
                MediaCodecRenderer.a((MediaCodecRenderer) this.target, (FormatHolder) this.argument);
                return;
            case 24:
                // Cases 24 to 28 all forward to MediaMetricsListener, one static helper per event
                // class, so the argument's class must match the type chosen.
                MediaMetricsListener.d((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 25:
                MediaMetricsListener.c((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                return;
            case 26:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 27:
                MediaMetricsListener.b((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 28:
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            default:
                // Types with no case of their own, such as 29 or -1, arrive here. They pass the
                // Consumer and the listener to the dispatcher's static helper a.
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.target, (MediaSourceEventListener) this.argument);
                return;
        }
    }
}
