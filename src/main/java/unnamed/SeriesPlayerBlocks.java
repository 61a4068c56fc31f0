package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * The restart lambdas of the short-series player's composables (SeriesUiKt): each composes its composable again with the
 * same arguments. The kind (0: an early return, 1: the end of the body) makes no difference to the rerun.
 */

final class SubtitleCuesBlock implements Function2<Composer, Integer, Unit> {
    final List cues;
    final boolean bottomAligned;
    final boolean largeText;
    final Modifier modifier;
    final int changed;

    SubtitleCuesBlock(List cues, boolean bottomAligned, boolean largeText, Modifier modifier, int changed, int kind) {
        this.cues = cues;
        this.bottomAligned = bottomAligned;
        this.largeText = largeText;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.SubtitleCues(cues, bottomAligned, largeText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class EpisodePickerBlock implements Function2<Composer, Integer, Unit> {
    final PlaybackConfig series;
    final int episode;
    final boolean isTv;
    final Function1 onSelect;
    final Function0 onDismiss;
    final int changed;

    EpisodePickerBlock(PlaybackConfig series, int episode, boolean isTv, Function1 onSelect, Function0 onDismiss, int changed, int kind) {
        this.series = series;
        this.episode = episode;
        this.isTv = isTv;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.EpisodePickerSheet(series, episode, isTv, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class PlayerScreenBlock implements Function2<Composer, Integer, Unit> {
    final int changed;
    final Function0 onKapat;
    final boolean isTv;

    PlayerScreenBlock(int changed, int kind, Function0 onKapat, boolean isTv) {
        this.changed = changed;
        this.onKapat = onKapat;
        this.isTv = isTv;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.PlayerScreen(isTv, onKapat, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class SeriesCardBlock implements Function2<Composer, Integer, Unit> {
    final CachedEntry entry;
    final boolean isTv;
    final Modifier modifier;
    final Function0 onLongClick;
    final Function1 onClick;
    final int changed;
    final int defaults;

    SeriesCardBlock(CachedEntry entry, boolean isTv, Modifier modifier, Function0 onLongClick, Function1 onClick, int changed, int defaults) {
        this.entry = entry;
        this.isTv = isTv;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.SeriesCard(entry, isTv, modifier, onLongClick, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class PlayerControlsBlock implements Function2<Composer, Integer, Unit> {
    final PlaybackConfig series;
    final int episode;
    final String status;
    final long position;
    final long duration;
    final ComposableLambda surface;
    final ComposableLambda subtitleLayer;
    final boolean hasSubtitles;
    final boolean atBottom;
    final Function1 onSelectEpisode;
    final Function0 onTogglePlay;
    final Function0 onShowEpisodes;
    final Function0 onToggleSubtitles;
    final Function0 onClose;
    final Function1 onSeekTo;
    final Function1 onSeekBy;
    final Function1 onHold;
    final int changed;
    final int changed1;

    PlayerControlsBlock(PlaybackConfig series, int episode, String status, long position, long duration, ComposableLambda surface, ComposableLambda subtitleLayer,
            boolean hasSubtitles, boolean atBottom, Function1 onSelectEpisode, Function0 onTogglePlay, Function0 onShowEpisodes, Function0 onToggleSubtitles,
            Function0 onClose, Function1 onSeekTo, Function1 onSeekBy, Function1 onHold, int changed, int changed1) {
        this.series = series;
        this.episode = episode;
        this.status = status;
        this.position = position;
        this.duration = duration;
        this.surface = surface;
        this.subtitleLayer = subtitleLayer;
        this.hasSubtitles = hasSubtitles;
        this.atBottom = atBottom;
        this.onSelectEpisode = onSelectEpisode;
        this.onTogglePlay = onTogglePlay;
        this.onShowEpisodes = onShowEpisodes;
        this.onToggleSubtitles = onToggleSubtitles;
        this.onClose = onClose;
        this.onSeekTo = onSeekTo;
        this.onSeekBy = onSeekBy;
        this.onHold = onHold;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.PlayerControls(series, episode, status, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelectEpisode, onTogglePlay,
                onShowEpisodes, onToggleSubtitles, onClose, onSeekTo, onSeekBy, onHold, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

final class EpisodeOverlayBlock implements Function2<Composer, Integer, Unit> {
    final PlaybackConfig series;
    final int episode;
    final String status;
    final boolean playing;
    final long position;
    final long duration;
    final ComposableLambda surface;
    final ComposableLambda subtitleLayer;
    final boolean hasSubtitles;
    final boolean atBottom;
    final Function1 onSelectEpisode;
    final Function0 onToggleSubtitles;
    final Function1 onSeekBy;
    final Function0 onTogglePlay;
    final int changed;
    final int changed1;

    EpisodeOverlayBlock(PlaybackConfig series, int episode, String status, boolean playing, long position, long duration, ComposableLambda surface,
            ComposableLambda subtitleLayer, boolean hasSubtitles, boolean atBottom, Function1 onSelectEpisode, Function0 onToggleSubtitles, Function1 onSeekBy,
            Function0 onTogglePlay, int changed, int changed1) {
        this.series = series;
        this.episode = episode;
        this.status = status;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.surface = surface;
        this.subtitleLayer = subtitleLayer;
        this.hasSubtitles = hasSubtitles;
        this.atBottom = atBottom;
        this.onSelectEpisode = onSelectEpisode;
        this.onToggleSubtitles = onToggleSubtitles;
        this.onSeekBy = onSeekBy;
        this.onTogglePlay = onTogglePlay;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.EpisodeOverlay(series, episode, status, playing, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelectEpisode,
                onToggleSubtitles, onSeekBy, onTogglePlay, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

final class PlaybackProgressBlock implements Function2<Composer, Integer, Unit> {
    final long position;
    final long duration;
    final Modifier modifier;
    final Function1 onSeek;
    final int changed;
    final int defaults;

    PlaybackProgressBlock(long position, long duration, Modifier modifier, Function1 onSeek, int changed, int defaults) {
        this.position = position;
        this.duration = duration;
        this.modifier = modifier;
        this.onSeek = onSeek;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.PlaybackProgress(position, duration, modifier, onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class IconLabelRowBlock implements Function2<Composer, Integer, Unit> {
    final int changed;
    final ImageVector icon;
    final String keyLabel;
    final String description;

    IconLabelRowBlock(int changed, int kind, ImageVector icon, String keyLabel, String description) {
        this.changed = changed;
        this.icon = icon;
        this.keyLabel = keyLabel;
        this.description = description;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SeriesUiKt.IconLabelRow(icon, keyLabel, description, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
