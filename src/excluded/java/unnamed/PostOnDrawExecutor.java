/*
 * Executor that runs a submitted task on the next draw of the activity's decor view, with this
 * object registered as that view's draw listener. After a task has run and the activity's
 * LazyViewModel reports completed, it clears drawListenerAttached and posts itself so that run
 * unregisters the listener. It does the same on a draw with nothing pending after the deadline.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class PostOnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final ComponentActivity activity;
    public final long deadlineMillis;
    /**
     * Holds at most one task, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingRunnable;
    public boolean drawListenerAttached;

    public PostOnDrawExecutor(ComponentActivity activity) {
        this.activity = activity;
        // The deadline uses the uptime clock and falls ten seconds after construction.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        if (!this.drawListenerAttached) {
            this.drawListenerAttached = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.pendingRunnable = runnable;

        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");

        if (this.drawListenerAttached) {
            // invalidate must run on the main thread; other threads use postInvalidate to request
            // the redraw.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new TaskRunnable(this, 11));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnablePattern = this.pendingRunnable;
        if (runnablePattern != null) {
            runnablePattern.run();
            this.pendingRunnable = null;

            ComponentActivity componentActivity = this.activity;
            LazyViewModel lazyViewModel = (LazyViewModel) componentActivity.m.getValue();
            boolean isDestroyed;
            synchronized (lazyViewModel.lock) {
                isDestroyed = lazyViewModel.completed;
            }
            if (!isDestroyed) {
                return;
            }
            this.drawListenerAttached = false;
            // Removal is posted rather than done here because a draw listener cannot be removed
            // while onDraw is being dispatched.
            componentActivity.getWindow().getDecorView().post(this);
            return;
        }

        if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawListenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
