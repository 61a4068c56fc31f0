/*
 * Container effect bound to an EffectInfo host. apply checks the container argument with
 * RuntimeChecks, consults whether the host is pending, and reads the container's context.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerTransitionWrapper extends ContainerEffect {
    
    public final EffectInfo host;

    public ContainerTransitionWrapper(EffectInfo f) {
        this.host = f;
    }

    @Override
    public final void apply(ViewGroup container) {
        RuntimeChecks.checkParameter(container, "container");
        EffectInfo f = this.host;
        if (f.isPending()) {
            throw null;
        }
        container.getContext();
        throw null;
    }
}
