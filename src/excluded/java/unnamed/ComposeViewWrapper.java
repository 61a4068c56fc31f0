/*
 * Attaches composable content to a ComposeContainer by finding or creating a ComposeHostView
 * child, giving it the parent's HostContext, and reusing or building a WrappedContent stored as a
 * view tag. The first call in the process also starts a channel-draining job and registers a
 * Releaser with zP0 before zP0.a() runs. Later calls on the same container reuse the host view and
 * the wrapper, and only replace the content and the frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syvatia.app.R;

import java.util.Collection;

public abstract class ComposeViewWrapper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedContent setContent(ComposeContainer parent, HostContext parentContext, ComposeLambda content) {
        WrappedContent wrappedComposition;
        ComposeHostView composeView;
        // compareAndSet lets only the first caller through, even when calls run concurrently.
        boolean isFirstInit = FirstInitGuard.started.compareAndSet(false, true);
        if (isFirstInit) {
            Producer channel = FormatUtils.createChannel(1, 6, null);
            CoroutineUtils.startJob(Pd0.b((Bw) ContextProviders.lazyContext.getValue()), null, null, new ChannelDrainTask(channel, null), 3);
            Releaser releaser = new Releaser(channel, 13);
            // The list append happens under the zP0.c lock so concurrent registrations are not
            // lost.
            synchronized (zP0.c) {
                zP0.i = CollectionOps.append((Collection) zP0.i, releaser);
            }
            zP0.a();
        }
        // Only the first child is checked; if it is not a ComposeHostView, a new host is added
        // beside the existing children.
        if (parent.getChildCount() > 0) {
            View existing = parent.getChildAt(0);
            composeView = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
            if (composeView != null) {
                composeView.setComposeViewContext(parentContext);
            } else {
                composeView = null;
            }
        } else {
            parent.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new ComposeHostView(parent.getContext(), parentContext);
            parent.addView(composeView.getView(), wrapContentParams);
        }
        composeView.setComposeViewContext(parentContext);
        // The context is acquired, and the host flagged, only when the container already has a
        // context.
        if (parent.getComposeViewContext$ui() != null) {
            parentContext.acquire();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The tag caches the wrapper, so repeated calls keep one composition per host view.
        Object existingWrapper = composeView.getTag(R.id.wrapped_composition_tag);
        if (existingWrapper instanceof WrappedContent) {
            wrappedComposition = (WrappedContent) existingWrapper;
        } else {
            wrappedComposition = null;
        }
        if (wrappedComposition == null) {
            TextInputConfig composeRoot = composeView.getRoot();
            RootNodeApplier destinationCallback = new RootNodeApplier(composeRoot);
            MediaSource2 dispatcher = parentContext.source;
            CompositionLink coordinator = new CompositionLink(dispatcher, destinationCallback);
            wrappedComposition = new WrappedContent(composeView, coordinator);
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        MediaSource2 dispatcherForChildren = parentContext.source;
        composeView.setFrameEndScheduler$ui(new FrameEndHook(dispatcherForChildren));
        return wrappedComposition;
    }
}
