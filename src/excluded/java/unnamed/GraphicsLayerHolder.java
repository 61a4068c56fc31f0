/*
 * Hands out render layers for a host view and discards them on release, guarding both with one
 * lock object. The renderer is picked per call from the API level and the static
 * canUseNativeRenderer flag. The view-based path lazily adds a single container view to the host
 * and reuses it. The holder registers component callbacks on the application context if the view
 * is already attached, and always installs an attach-state listener built with itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syvatia.app.R;

/**
 * Creates and releases render layers for a host view. Below API 29 it tries a render-node based
 * layer first and falls back to a view-based layer if that fails.
 */
public final class GraphicsLayerHolder implements LayerFactory {

    public final ComposeHostView view;

    public LayerContainerView graphicsLayerView;

    public final Object lock;

    public final LayerComponentCallbacks componentCallbacks;

    public boolean registered;

    /**
     * Static, so every holder in the process shares it: after one LegacyLayerRenderer construction
     * fails, all later calls below API 29 go straight to the view-based renderer.
     */
    public static boolean canUseNativeRenderer = true;

    public GraphicsLayerHolder(final ComposeHostView view) {
        this.view = view;
        this.lock = new Object();
        this.componentCallbacks = new LayerComponentCallbacks(this);
        if (view.isAttachedToWindow()) {
            final Context context = view.getContext();
            if (!registered) {
                Context appContext = context.getApplicationContext();
                appContext.registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new LayerAttachListener(this, 0));
    }

    @Override
    public final RenderLayer createRenderNode() {

        // The same lock guards release, and getOrCreateGraphicsLayer is reached here only from
        // inside it.
        synchronized (this.lock) {

            final View view = this.view;
            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }

            final boolean usePlatformNode = Build.VERSION.SDK_INT >= 29;
            final LayerRenderer renderer;
            // On API 29 and up the render-node renderer is always chosen and the flag is not
            // consulted.
            if (usePlatformNode) {
                renderer = new RenderNodeLayerRenderer();
            } else if (canUseNativeRenderer) {
                try {
                    renderer = new LegacyLayerRenderer(
                            this.view,
                            new LayerCanvasHolder(),
                            new LayerDrawScope());
                } catch (final Throwable ignored) {
                    // Any Throwable, errors included, switches this call and all later ones to the
                    // fallback.
                    canUseNativeRenderer = false;
                    return new RenderLayer(
                            new ViewLayerRenderer(
                                    this.getOrCreateGraphicsLayer(this.view)));
                }
            } else {

                return new RenderLayer(
                        new ViewLayerRenderer(
                                this.getOrCreateGraphicsLayer(this.view)));
            }

            return new RenderLayer(renderer);
        }
    }

    @Override
    public final void releaseRenderNode(final RenderLayer node) {
        synchronized (this.lock) {
            // The released flag is checked and set under the lock, so repeated release calls on
            // one node run discardContent only once.
            if (!node.released) {
                node.released = true;
                node.discardContent();
            }
        }
    }

    /**
     * Creates the layer container view and adds it to the host view if it does not exist yet,
     * otherwise returns the existing one.
     */
    public final NoLayoutViewGroup getOrCreateGraphicsLayer(final ComposeHostView view) {
        LayerContainerView graphicsLayerView = this.graphicsLayerView;
        if (graphicsLayerView == null) {
            final Context context = view.getContext();
            graphicsLayerView = new LayerContainerView(context);
            // Children of the container are not clipped to its bounds or its padding.
            graphicsLayerView.setClipChildren(false);
            graphicsLayerView.setClipToPadding(false);
            graphicsLayerView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            // Index -1 appends the container after the host's existing children.
            view.addView(graphicsLayerView, -1);
            this.graphicsLayerView = graphicsLayerView;
        }

        return graphicsLayerView;
    }
}
