/*
 * Starts and stops an Animatable from the onStart and onStop callbacks it overrides, with mode
 * choosing how the object is called.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends MediaUiHelpers {
    public final int mode;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int mode) {
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                this.animatable.start();
                return;
            // Any mode other than 0 casts to AnimatedDrawable, so the object passed in must be one
            // or a ClassCastException is thrown.
            default:
                ((AnimatedDrawable) this.animatable).start();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatedDrawable) this.animatable).stop();
                return;
        }
    }
}
