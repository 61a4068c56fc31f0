/*
 * Drives a fragment transition with an AnimatorSet: c loads the set from the held YA for the
 * container's context, a starts it, and b seeks it to match a back gesture's progress. c must run
 * and leave a non-null animatorSet before a or b is called, since both dereference the field.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

public final class FragmentAnimatorEffect extends FQ0 {
    public AnimatorSet animatorSet;
    public final YA fragment;

    public FragmentAnimatorEffect(YA fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(ViewGroup container) {
        vZ.o(container, "container");
        AnimatorSet animatorSet = this.animatorSet;
        // getClass throws a NullPointerException here when no AnimatorSet has been loaded.
        animatorSet.getClass();
        animatorSet.start();
        Log.isLoggable("FragmentManager", 2);
    }

    @Override
    public final void b(bj backEvent, ViewGroup container) {
        vZ.o(backEvent, "backEvent");
        vZ.o(container, "container");
        AnimatorSet animatorSet = this.animatorSet;
        animatorSet.getClass();
        // Seeking is only done on API 34 and above; on older versions this method leaves the set
        // untouched.
        if (Build.VERSION.SDK_INT >= 34) {
            long totalDuration = animatorSet.getTotalDuration();
            // The seek time scales the total duration by progress, e.g. progress 0.5 of a 300 ms
            // set seeks to 150 ms.
            long time = (long) (backEvent.getProgress() * totalDuration);
            // Neither end is sought, so the seek alone never finishes the animation.
            if (time == 0L) {
                time = 1L;
            }
            if (time == totalDuration) {
                time = totalDuration - 1;
            }
            animatorSet.setCurrentPlayTime(time);
        }
    }

    @Override
    public final void c(ViewGroup container) {
        vZ.o(container, "container");
        YA fragment = this.fragment;
        // When R() is true, the method returns early and any previously loaded animatorSet is
        // kept.
        if (fragment.R()) {
            return;
        }
        Context context = container.getContext();
        vZ.n(context, "context");
        I71 animation = fragment.h0(context);
        // The c_2 field of the I71 returned by h0 is cast to AnimatorSet; a null result clears
        // animatorSet.
        animatorSet = animation != null ? (AnimatorSet) animation.c_2 : null;
    }
}
