/*
 * Recomposition callback that captures every argument of ShortSeriesScreens.EpisodeRow and replays
 * the call with whatever composer it is invoked with, the usual Compose pattern for restarting a
 * composable. Holding the arguments lets the row be composed again without the caller supplying
 * them anew.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextField implements Function2 {

    public final PlaybackConfig style;

    public final boolean enabled;

    public final int maxLines;

    public final CardWidth shape;

    public final Modifier colors;

    public final float fraction;

    public final Function0 leadingContent;

    public final String label;

    public final Float width;

    public final int minHeight;

    public final Function0 trailingContent;

    /**
     * flags, paddingStart and paddingEnd fill the three int parameters that come after the
     * composer in the EpisodeRow call, whatever their names suggest.
     */
    public final int flags;

    public final int paddingStart;

    public final int paddingEnd;

    public ComposeTextField(PlaybackConfig style, boolean enabled, int maxLines, CardWidth shape, Modifier colors, float fraction, Function0 leadingContent, String label, Float width, int minHeight, Function0 trailingContent, int flags, int paddingStart, int paddingEnd) {
        this.style = style;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.fraction = fraction;
        this.leadingContent = leadingContent;
        this.label = label;
        this.width = width;
        this.minHeight = minHeight;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * The second argument must be an Integer: it is cast and unboxed, then ignored, so another
     * type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags gets its lowest bit set before being passed through updateChangedFlags. paddingStart goes
        // through updateChangedFlags unchanged. paddingEnd is passed as is.
        ShortSeriesScreens.EpisodeRow(this.style, this.enabled, this.maxLines, this.shape, this.colors, this.fraction, this.leadingContent, this.label, this.width, this.minHeight, this.trailingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.paddingStart), this.paddingEnd);
        // Unit.INSTANCE is the result a Kotlin function type with a Unit return expects.
        return Unit.INSTANCE;
    }

}
