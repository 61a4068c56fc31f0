/*
 * Turns an activity into one of four values, picked by kind: a ViewModelFactory, a fully-drawn
 * report, a LazyViewModel over the activity's store f, or a go0 reporter. Kinds 0, 2 and the
 * default build a new object on each invoke.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLambda extends LambdaBase implements Action {
    public final int kind;
    public final tP activity;

    public ActivityLambda(tP activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return new ViewModelFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 1:
                this.activity.reportFullyDrawn();
                return K21.a;
            case 2:
                tP owner = this.activity;
                // The lambda uses kind 1, so invoking it later calls reportFullyDrawn on the same
                // activity.
                ActivityLambda lambda = new ActivityLambda(owner, 1);
                Qs store = owner.f;
                LazyViewModel lazyViewModel = new LazyViewModel(store, lambda);
                return lazyViewModel;
            default:
                final tP activity = this.activity;
                LifecycleCallback callback = new LifecycleCallback(activity, 1);
                final go0 reporter = new go0(callback);
                // Only on API 33 and up does a ReporterTask reach activity.a.a; when vZ.j on the
                // current and main loopers is false, that step is posted to a main-looper Handler
                // instead of run here.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!vZ.j(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        (new Handler(mainLooper)).post(new TaskRunnable(6, activity, reporter));
                    } else {
                        ReporterTask task = new ReporterTask(0, reporter, activity);
                        activity.a.a(task);
                    }
                }
                return reporter;
        }
    }
}
