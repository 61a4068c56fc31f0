/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body that only passes its
 * non-null parameters to Intrinsics.checkNotNullParameter. A subclass can therefore override just
 * the lifecycle events it cares about and inherit no-op handling for the rest. Registration with
 * an Application and the order of calls are left to the platform.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Only the activity is checked here; the saved-state bundle is left unchecked because Android
     * passes null when there is no saved state.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, the bundle is checked too, since the platform hands a bundle
        // in for the callback to write into.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
