/*
 * Invokes one of three behaviours on the wrapped EmbeddedViewLayout, chosen by the mode fixed at
 * construction. Mode 0 takes an Owner, detaches the view from the owner's Android views handler
 * and clears its children. Mode 1 stores the argument as the target's callback. Any other mode
 * forwards a MotionEvent to the view and returns whether it was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

public final class AndroidViewLambda2 extends LambdaBase
        implements Callback
{
    public final int mode;
    public final EmbeddedViewLayout target;

    public AndroidViewLambda2(EmbeddedViewLayout target, int mode)
    {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0)
    {
        switch (this.mode)
        {
            case 0:
            {
                Owner owner = (Owner) p0;

                // An owner that is not an AndroidComposeView skips the handler cleanup, but the
                // children are still removed below.
                AndroidComposeView view = owner instanceof AndroidComposeView ? (AndroidComposeView) owner :
                        null;
                EmbeddedViewLayout view2 = this.target;

                if (view != null)
                {
                    view.getAndroidViewsHandler$ui().removeViewInLayout(view2);

                    HashMap<FocusNode, ViewHolder> map = view.getAndroidViewsHandler$ui().getLayoutNodeToHolder();

                    // The holder-to-node entry is removed first, and the node it returns becomes
                    // the key removed from the node-to-holder map, so both maps drop the same
                    // pair.
                    Object key =
                            view.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view2);
                    UrlHostKt.asMutableMap(map).remove(key);

                    // Zero is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns accessibility
                    // importance to the platform default.
                    view2.setImportantForAccessibility(0);
                }

                view2.removeAllViewsInLayout();

                return Unit.a;
            }

            case 1:
            {
                Callback callback = (Callback) p0;

                this.target.callback = callback;

                return Unit.a;
            }

            default:
                // Every mode other than 0 and 1 lands here, so the argument must be a MotionEvent
                // or the cast throws ClassCastException; the result is returned as a boxed
                // Boolean.
                MotionEvent props = (MotionEvent) p0;

                int actionMasked = props.getActionMasked();

                View view = target;

                boolean dispatched;

                // Touch actions go to the touch path, everything else is a generic motion event
                switch (actionMasked)
                {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        dispatched = view.dispatchTouchEvent(props);
                        break;

                    default:
                        dispatched = view.dispatchGenericMotionEvent(props);
                        break;
                }

                return dispatched;
        }
    }
}
