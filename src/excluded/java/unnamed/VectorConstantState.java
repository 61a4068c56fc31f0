/*
 * Drawable constant state that passes theme and configuration queries to a wrapped state. For each
 * newDrawable variant, it creates the delegate's drawable and places it in a new cS0 wrapper. The
 * delegate must produce VectorDrawable instances, or the cast throws a ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public VectorConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        TR0 wrapper = new cS0();
        // Each call creates a new wrapper around a new inner drawable, so no two drawables from
        // this state share a wrapper.
        wrapper.a = (VectorDrawable) this.delegate.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        TR0 wrapper = new cS0();
        // The resources, and in the next overload the theme, are passed on unchanged so that the
        // inner vector resolves against them.
        wrapper.a = (VectorDrawable) this.delegate.newDrawable(resources);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        TR0 wrapper = new cS0();
        wrapper.a = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return wrapper;
    }
}
