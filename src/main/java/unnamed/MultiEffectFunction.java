/*
 * Serves as a `Function1` with four behaviours picked by `kind`, and `target` is cast differently
 * in each. Kind 0 rewrites a subtitle cue using a `Map`. Kinds 1 and 2 are `DisposableEffect`
 * bodies that change an activity (screen orientation) or its window (system bars) and return an
 * object built from what they found. The default sets progress-bar accessibility semantics. Both
 * constructors set the same fields, with parameters in a different order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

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
        // These stay `null` in branches that find no activity or window, and that `null` is passed
        // on to the returned objects.
        WindowInsetsControllerCompat controller = null;
        Integer requestedOrientation = null;
        switch (this.kind) {
            default: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)state;
                final Unit unit = Unit.INSTANCE;
                // `flag` acts as an enabled switch here: when it is false, the node is marked
                // disabled.
                if (!this.flag) {
                    receiver.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
                }
                final ProgressModel model = (ProgressModel)this.target;
                // Rounds to two decimals. For example, progress 0.4567 becomes 45.67, rounds to
                // 46, and 46 / 100.0F gives "0.46".
                final String value = String.valueOf(MathKt.roundToInt(model.progress.getFloatValue() * 100) / 100.0F);
                final SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
                receiver.set(key, value);
                final ProgressAction action = new ProgressAction(model, 1);
                receiver.set(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction(null, action));
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)state, "$this$DisposableEffect");
                final View view = (View)this.target;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Activity activity;
                // `Activity` is itself a `ContextWrapper`, so each wrapper is checked for being an
                // activity before it is unwrapped. The first context that is not a wrapper ends
                // the search with no activity.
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
                    controller = new WindowInsetsControllerCompat(window, view);
                }
                // Hide the system bars when requested
                if (this.flag && controller != null) {
                    controller.hide(WindowInsetsCompat.Type.systemBars());
                }
                // The controller may be `null` here when no window was found.
                return new DisposableAction(controller, 13);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)state, "$this$DisposableEffect");
                final Context context = (Context)this.target;
                Activity activity;
                // Unlike case 2, wrappers are not unwrapped, so an activity reached only through a
                // `ContextWrapper` is treated as absent.
                if (context instanceof Activity) {
                    activity = (Activity)context;
                }
                else {
                    activity = null;
                }
                if (activity != null) {
                    // The previous orientation is read before any change, so the restorer gets the
                    // original value, or `null` without an activity.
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
                Intrinsics.checkNotNullParameter(text, "b");
                // Text with no "-->" timing arrow is returned unchanged.
                if (!StringsKt.contains(text, "-->", false)) {
                    return text;
                }
                final List lines = StringsKt.split(text, new char[] { '\n' }, false, 0);
                final Iterator iterator = lines.iterator();
                int timingIndex = 0;
                // Finds the index of the first line containing "-->". The -1 fallback is never
                // reached here: the text contains the arrow and splitting on '\n' cannot break it
                // apart.
                while (true) {
                    if (!iterator.hasNext()) {
                        timingIndex = -1;
                        break;
                    }
                    if (StringsKt.contains((String)iterator.next(), "-->", false)) {
                        break;
                    }
                    ++timingIndex;
                }
                // Keep the lines through the timing line and segment the non-blank rest
                final List head = CollectionsKt.take(lines, timingIndex + 1);
                final List prefixWords = SubtitleSegmenter.prefixWords;
                // For example, "1\n00:01 --> 00:02\nHi\n\nYo" gives index 1, a head of the first
                // two lines, and a rest of ["Hi", "Yo"] once the blank line is dropped.
                final Iterable rest = CollectionsKt.drop(lines, timingIndex + 1);
                final ArrayList<Object> list = new ArrayList<Object>();
                for (final Object next : rest) {
                    if (!StringsKt.isBlank((String)next)) {
                        list.add(next);
                    }
                }
                // A limit of -1 means no truncation, so "..." is never appended; the head lines
                // and the segmented lines are joined with "\n".
                return CollectionsKt.joinToString(CollectionsKt.plus(head, (Iterable) SubtitleSegmenter.segmentLines((Map)this.target, (List) list, this.flag)), "\n", "", "", -1, "...", null);
            }
        }
    }

    public MultiEffectFunction(final boolean flag, final Object target, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
