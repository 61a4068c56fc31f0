/*
 * Supplies the content of a Compose Button row labelling a play action for an optional episode.
 * Kind 0 lays out a filled PlayArrow icon, a spacer of width 6 and the label text; any other kind
 * shows only text with a "▶  " prefix at 18 sp. Both branches skip to the group end when
 * Composer.shouldExecute declines, and both return Unit.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class PlayButtonLabel implements Function3 {

    public final int kind;
    public final EpisodeRef episode;

    public PlayButtonLabel(int kind, EpisodeRef episode) {
        this.kind = kind;
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        EpisodeRef episodeRef = this.episode;
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Fails with an exception on a null row scope before any composition work.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Masking with 0x11 keeps bits 1 and 16: changed 16 gives false, while 17 or 0
                // give true; the low bit is passed to shouldExecute separately.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    IconComposables.icon(DrawerIcons.named("Filled.PlayArrow"), null, null, 0L, composerImpl, 48, 12);
                    Widgets.spacer(composerImpl, SizeModifiers.width(Modifier.Companion, 6));
                    String str;
                    if (episodeRef != null) {
                        // Pads the episode number to two digits, so season 2 episode 5 reads "2x05
                        // Oynat" and episode 12 "2x12 Oynat"; a null episode falls back to
                        // "Oynat".
                        String s = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episodeRef.episodeNumber)}, 1));
                        str = episodeRef.seasonNumber + "x" + s + " Oynat";
                        if (str == null) {
                            str = "Oynat";
                        }
                    } else {
                        str = "Oynat";
                    }
                    TextComposable.render(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                boolean shouldRun = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    String str;
                    if (episodeRef != null) {
                        String s2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episodeRef.episodeNumber)}, 1));
                        // Same label as kind 0 behind a "▶  " prefix, e.g. "▶  3x07 Oynat".
                        str = "▶  " + episodeRef.seasonNumber + "x" + s2 + " Oynat";
                        if (str == null) {
                            str = "▶  Oynat";
                        }
                    } else {
                        str = "▶  Oynat";
                    }
                    // Passes an 18 sp size as the fourth argument where kind 0 passes 0L.
                    TextComposable.render(str, null, 0L, TextUnits.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
