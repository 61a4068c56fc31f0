/*
 * Abstract base for objects that attach to a ViewGroup, bind to an EffectController and detach,
 * with public attached and enabled flags.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewBinder {
    public boolean attached;
    public boolean enabled;

    public abstract void attachTo(ViewGroup container);

    public abstract void detach();

    public abstract void bind(EffectController controller);

    @Override
    public abstract String toString();
}
