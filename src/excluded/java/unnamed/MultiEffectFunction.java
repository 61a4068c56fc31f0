package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Behaviour depends on kind, and target and flag mean something different in each branch. The two
 * constructors differ only in parameter order.
 */
public final class MultiEffectFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public MultiEffectFunction(final Object target, final boolean flag, final int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object state) {
        VC0 controller = null;
        Integer requestedOrientation = null;
        switch (this.kind) {
            default: {
                final NK0 receiver = (NK0)state;
                final Unit unit = Unit.INSTANCE;
                // The JK0.j entry is added only when flag is false.
                if (!this.flag) {
                    final W10[] properties = LK0.a;
                    receiver.a(JK0.j, unit);
                }
                final ProgressModel model = (ProgressModel)this.target;
                final String value = String.valueOf(MathKt.O(model.progress.g() * 100) / 100.0F);
                final W10[] properties = LK0.a;
                final MK0 key = JK0.b;
                final W10 property = LK0.a[0];
                receiver.a(key, value);
                final ProgressAction action = new ProgressAction(model, 1);
                receiver.a(zK0.i, new e1(null, action));
                return unit;
            }
            case 2: {
                Intrinsics.o((DisposableEffectScope)state, "$this$DisposableEffect");
                final View view = (View)this.target;
                Context context = view.getContext();
                Intrinsics.n(context, "getContext(...)");
                Activity activity;
                // Activity is itself a ContextWrapper, so it is tested before unwrapping. The walk
                // ends with null at the first context that is not a wrapper.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                    context = ((ContextWrapper)context).getBaseContext();
                }
                Window window;
                if (activity != null) {
                    window = activity.getWindow();
                }
                else {
                    window = null;
                }
                if (window != null) {
                    controller = new VC0(window, view);
                }
                // Hide the system bars when requested
                if (this.flag && controller != null) {
                    final K61 impl = (K61)controller.b;
                    impl.x();
                    switch (impl.a) {
                        case 0:
                            // Steps through single bits 1, 2, 4, up to 512; 0x207 is 512 + 7,
                            // which selects 1, 2, 4 and 512.
                            for (int type = 1; type <= 512; type <<= 1) {
                                if ((0x207 & type) != 0) {
                                    if (type != 1) {
                                        if (type != 2) {
                                            if (type == 8) {
                                                ((GM0)((bG0)impl.c).b).c();
                                            }
                                        }
                                        else {
                                            impl.y(2);
                                        }
                                    }
                                    else {
                                        impl.y(4);
                                    }
                                }
                            }
                            break;
                        default:
                            ((WindowInsetsController)impl.c).hide(519);
                            break;
                    }
                }
                // The controller is null when no Activity window was found, and the disposable
                // receives it as is.
                return new DisposableAction(controller, 13);
            }
            case 1: {
                Intrinsics.o((DisposableEffectScope)state, "$this$DisposableEffect");
                final Context context = (Context)this.target;
                Activity activity;
                if (context instanceof Activity) {
                    activity = (Activity)context;
                }
                else {
                    activity = null;
                }
                if (activity != null) {
                    // The current orientation is captured before any change so OrientationRestorer
                    // can put it back. It stays null when the context is not an Activity; this
                    // context is not unwrapped, unlike in kind 2.
                    requestedOrientation = activity.getRequestedOrientation();
                }
                // Force sensor landscape unless the flag is set
                if (!this.flag && activity != null) {
                    activity.setRequestedOrientation(6);
                }
                return new OrientationRestorer(this.flag, activity, requestedOrientation);
            }
            case 0: {
                final String text = (String)state;
                Intrinsics.o(text, "b");
                // Text with no "-->" is returned unchanged.
                if (!StringsKt.U(text, "-->", false)) {
                    return text;
                }
                final List lines = StringsKt.r0(text, new char[] { '\n' });
                final Iterator iterator = lines.iterator();
                int timingIndex = 0;
                // timingIndex is the index of the first line containing "-->". For example, the
                // lines "1", "00:01 --> 00:02", "hi" give 1, so two lines form the head.
                while (true) {
                    if (!iterator.hasNext()) {
                        timingIndex = -1;
                        break;
                    }
                    if (StringsKt.U((String)iterator.next(), "-->", false)) {
                        break;
                    }
                    ++timingIndex;
                }
                // Keep the lines through the timing line and segment the non-blank rest
                final List head = CollectionsKt.L0(lines, timingIndex + 1);
                final List prefixWords = SubtitleSegmenter.prefixWords;
                final Iterable rest = CollectionsKt.r0(lines, timingIndex + 1);
                final ArrayList<Object> list = new ArrayList<Object>();
                for (final Object next : rest) {
                    if (!StringsKt.e0((String)next)) {
                        list.add(next);
                    }
                }
                // The parts are joined back together with "\n" between lines.
                return CollectionsKt.B0(CollectionsKt.G0(head, SubtitleSegmenter.segmentLines((Map)this.target, list, this.flag)), "\n", null, null, null, 62);
            }
        }
    }

    public MultiEffectFunction(final boolean flag, final Object target, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
