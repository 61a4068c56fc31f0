/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationListener by wrapping each
 * platform animation in an InsetsAnimationState. animationMap keeps one wrapper per animation,
 * from the first callback that sees it until onEnd removes it, so prepare, start, progress and end
 * all reach the listener with the same object. onProgress refreshes each wrapper's fraction and
 * hands the listener a read-only view of the current set.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final HashMap animationMap = new HashMap();

    public final InsetsAnimationListener listener;

    /**
     * pendingAnimations is refilled each frame; runningAnimations is an unmodifiable view over
     * that same list, so the listener sees each update but cannot change it.
     */
    public ArrayList<InsetsAnimationState> pendingAnimations;

    public List<InsetsAnimationState> runningAnimations;

    public InsetsAnimationCallback(InsetsAnimationListener animationListener) {
        super(animationListener.dispatchMode);
        this.listener = animationListener;
    }

    public final InsetsAnimationState wrapAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        WindowInsetsAnimation key = windowInsetsAnimation;
        InsetsAnimationState state = (InsetsAnimationState) this.animationMap.get(key);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0);
            // Below API 30 no PlatformInsetsAnimation is attached.
            if (Build.VERSION.SDK_INT >= 30) {
                state.impl = new PlatformInsetsAnimation(key);
            }
            this.animationMap.put(key, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationListener animationListener = this.listener;
        WindowInsetsAnimation key = windowInsetsAnimation;
        animationListener.onEnd(wrapAnimation(key));
        // Removal comes after the listener call, so onEnd receives the same wrapper used during
        // progress.
        this.animationMap.remove(key);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationListener animationListener = this.listener;
        wrapAnimation(windowInsetsAnimation);
        animationListener.onPrepare();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimation.Bounds platformBounds = bounds;
        AnimationBounds adjusted = this.listener.onStart(wrapAnimation(windowInsetsAnimation), new AnimationBounds(platformBounds));
        // Calling getClass makes a null result from the listener fail here with
        // NullPointerException.
        adjusted.getClass();
        BoundsFactory.prepareBounds();
        return BoundsFactory.create(((InsetsValue) adjusted.lowerBound).toPlatform(), ((InsetsValue) adjusted.upperBound).toPlatform());
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        ArrayList<InsetsAnimationState> arrayList = this.pendingAnimations;
        if (arrayList == null) {
            // The list and its view are created once, sized to the first frame's count, and later
            // frames only clear and reuse them.
            ArrayList<InsetsAnimationState> created = new ArrayList<>(list.size());
            this.pendingAnimations = created;
            this.runningAnimations = Collections.unmodifiableList(created);
        } else {
            arrayList.clear();
        }
        // Walks from the last platform animation to the first, so for animations A, B, C the
        // wrapper list holds C, B, A.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(size);
            InsetsAnimationState state = wrapAnimation(windowInsetsAnimation);
            state.impl.setFraction(windowInsetsAnimation.getFraction());
            this.pendingAnimations.add(state);
        }
        return this.listener.onProgress(InsetsSnapshot.fromPlatform(null, windowInsets), this.runningAnimations).toPlatform();
    }
}
