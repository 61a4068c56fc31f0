/*
 * Adapts lifecycle callbacks to one of two behaviors, chosen by kind and fixed by the constructor
 * used. Kind 0 holds a CoroutineJob and cancels it in onDestroy. Kind 1 holds an
 * EmojiCompatInitializer. In onStart it posts a delayed task on the main looper and then
 * unregisters itself from owner. Both kinds close the lifecycle owner in onStop.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class LifecycleHook implements LifecycleCallbacks {
    /**
     * Only 0 reaches the code after each switch. Every other value takes the default branch, which
     * is the initializer behavior.
     */
    public final int kind;
    public final Object target;
    public final Dispatcher owner;

    public LifecycleHook(Dispatcher owner, CoroutineJob job) {
        this.kind = 0;
        this.owner = owner;
        this.target = job;
    }

    public LifecycleHook(EmojiCompatInitializer initializer, Dispatcher owner) {
        this.kind = 1;
        this.target = initializer;
        this.owner = owner;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // Does nothing for either kind: case 0 just leaves the switch, and default returns.
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            default: {
                ((EmojiCompatInitializer) this.target).getClass();
                // On API 28 and above the handler comes from HandlerFactory.create; older versions
                // use the plain Handler constructor. Both handlers are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                DelayedRunnable delayedRunnable = new DelayedRunnable(1);
                // The task runs 500 ms after onStart, not immediately.
                handler.postDelayed(delayedRunnable, 500L);
                // Unregisters only after the task is queued, so removing the hook does not drop
                // the posted work.
                this.owner.unregister(this);
                return;
            }
            // Kind 0 falls out of the switch to the non-null check on the lifecycle owner.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // Both kinds pass the lifecycle owner to UrlBuilder.close; the switch only changes where
        // the call sits.
        switch (this.kind) {
            default: {
                UrlBuilder.close(lifecycleOwner);
                return;
            }
            case 0: 
        }
        UrlBuilder.close(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Only kind 0 reaches the cancel after the switch, and it passes a null cause.
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        ((CoroutineJob) this.target).cancel(null);
    }
}
