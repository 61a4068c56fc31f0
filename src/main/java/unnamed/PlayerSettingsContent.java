/*
 * Draws the player settings panel as a scrollable column inside one layout node. With no
 * selectedKey it shows four summary rows, audio, speed, quality and aspect, each wired to a
 * NavigationAction over onSelectTrack; with "kalite", "hiz", "ses" or "oran" it lists that
 * setting's choices as toggle buttons. Labels and selection marks come from the passed track
 * lists, playback speed and aspect key, and click actions are cached in the composer's remembered
 * slots. Every startReplaceGroup must be closed before the node is ended.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayerSettingsContent implements Function2 {
    /**
     * null selects the summary rows; "kalite", "hiz", "ses" and "oran" select a detail list, and
     * any other key produces an empty group.
     */
    public final String selectedKey;
    /**
     * Audio options as Pair(Tracks.Group, track index); more than one entry turns on per-track
     * rows and the summary lookup.
     */
    public final ArrayList tracks;
    /**
     * Handed to the first row shown in each list and to the audio summary row; all other rows get
     * null.
     */
    public final FocusRequester modifier;
    public final Function1 onSelectTrack;
    /**
     * Value text of the second summary row, the one with the speed icon.
     */
    public final String qualityLabel;
    /**
     * Value text of the third summary row, the one with the settings icon.
     */
    public final String qualityValue;
    /**
     * When non-null, the "ses" list gains an unselected row whose action is a DubbingAction over
     * it.
     */
    public final Function0 audioTrackAction;
    /**
     * Triples of label, Boolean selected flag and Function0 to run; listed for "kalite" only when
     * it holds more than one entry.
     */
    public final List qualityItems;
    /**
     * Triples of Tracks.Group, track index and Format; listed when qualityItems has at most one
     * entry and this has more than one.
     */
    public final List videoTracks;
    /**
     * In the video-track list, true leaves the "Otomatik" row unselected and lets track rows show
     * their group selection; false marks only "Otomatik" selected.
     */
    public final boolean autoQuality;
    public final ExoPlayer player;
    /**
     * Key compared with the first element of each aspect option pair to pick the marked aspect row
     * and the summary label.
     */
    public final String selectedLanguage;
    /**
     * Handed to AspectSelectAction together with each row's key.
     */
    public final Function1 onAspectSelect;
    /**
     * A speed row is marked when it lies within 0.01 of this value.
     */
    public final float playbackSpeed;

    public PlayerSettingsContent(String selectedKey, ArrayList tracks, FocusRequester modifier, Function1 onSelectTrack, String qualityLabel, String qualityValue, Function0 audioTrackAction, List qualityItems, List videoTracks, boolean autoQuality, ExoPlayer player, String selectedLanguage, Function1 onAspectSelect, float playbackSpeed) {
        this.selectedKey = selectedKey;
        this.tracks = tracks;
        this.modifier = modifier;
        this.onSelectTrack = onSelectTrack;
        this.qualityLabel = qualityLabel;
        this.qualityValue = qualityValue;
        this.audioTrackAction = audioTrackAction;
        this.qualityItems = qualityItems;
        this.videoTracks = videoTracks;
        this.autoQuality = autoQuality;
        this.player = player;
        this.selectedLanguage = selectedLanguage;
        this.onAspectSelect = onAspectSelect;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // Low two bits equal to 2 mean the caller reports no change, so the composer may skip;
        // changed = 6 gives 6 & 3 = 2 and shouldRun false, while changed = 1 gives true.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        Composer gq = (Composer) composer;
        if (gq.shouldExecute(shouldRun, flags)) {
            Modifier background = SectionHost.scrollable(Modifier.Companion, SectionHost.rememberScroll(gq), 14);
            // Children stack from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), gq, 0);
            long keyHash = gq.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its halves: 0x0000000100000002 gives
            // 1 ^ 2 = 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = gq.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(gq, background);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.create;
            // Opens the layout node holding every row; endNode at the bottom closes it. A new node
            // is built from the factory only while the composer is inserting; on later passes the
            // existing one is reused.
            gq.startReusableNode();
            if (gq.getInserting()) {
                gq.createNode(factory);
            } else {
                gq.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are all pushed to the node
            // before any row is emitted.
            NodeUpdater.set(gq, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(gq, NodeSetters.setLocals, locals);
            Integer hashValue = compoundKeyHash;
            NodeUpdater.set(gq, NodeSetters.setKeyHash, hashValue);
            NodeUpdater.apply(gq, NodeSetters.applyKeyHash);
            NodeUpdater.set(gq, NodeSetters.setModifier, materialized);
            // Every cached action below follows one rule. The gq.rememberedValue() result is rebuilt and stored
            // with gq.l0 when any listed input changed or the slot still holds this empty marker.
            Object empty = Composer.Companion.getEmpty();
            // Pairs of aspect key and label, shared by the aspect summary row and the "oran" list.
            Iterable aspectOptions = PlayerUiHelpers.aspectRatioOptions;
            // The null case is split off here because a switch on a null String throws
            // NullPointerException.
            if (this.selectedKey == null) {
                // Overview of all settings
                gq.startReplaceGroup(1520577311);
                String audioLabel;
                // With two or more tracks, the first pair whose group reports its index selected
                // supplies the label; one or no track, no selected pair or a null label all give
                // "Otomatik". E.g. [(g, 0), (g, 1)] with only index 1 selected takes
                // getTrackLabel(g, 1).
                if (this.tracks.size() > 1) {
                    Iterator iterator = this.tracks.iterator();
                    Object candidate;
                    Pair pair;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        pair = (Pair) candidate;
                    } while (!((Tracks.Group) pair.getFirst()).isTrackSelected(((Number) pair.getSecond()).intValue()));
                    Pair selectedTrack = (Pair) candidate;
                    if (selectedTrack != null) {
                        Tracks.Group group = (Tracks.Group) selectedTrack.getFirst();
                        int trackIndex = ((Number) selectedTrack.getSecond()).intValue();
                        // A pair holding a null group throws here.
                        Intrinsics.checkNotNull(group);
                        audioLabel = PlayerUiHelpers.getTrackLabel(group, trackIndex);
                        if (audioLabel == null) {
                            audioLabel = "Otomatik";
                        }
                    } else {
                        audioLabel = "Otomatik";
                    }
                } else {
                    audioLabel = "Otomatik";
                }
                Integer audioIcon = R.drawable.exo_ic_audiotrack;
                // The four summary actions depend only on onSelectTrack and differ only by the id
                // given to NavigationAction.
                boolean changedAudio = gq.changed(this.onSelectTrack);
                Object audioAction = gq.rememberedValue();
                if (changedAudio || audioAction == empty) {
                    audioAction = new NavigationAction(22, this.onSelectTrack);
                    gq.updateRememberedValue(audioAction);
                }
                // Only this summary row gets the FocusRequester.
                PlayerUiHelpers.DetailRow("Ses", audioLabel, audioIcon, this.modifier, (Function0) audioAction, gq, 3078, 0);
                Integer speedIcon = R.drawable.exo_ic_speed;
                boolean changedSpeed = gq.changed(this.onSelectTrack);
                Object speedAction = gq.rememberedValue();
                if (changedSpeed || speedAction == empty) {
                    speedAction = new NavigationAction(23, this.onSelectTrack);
                    gq.updateRememberedValue(speedAction);
                }
                PlayerUiHelpers.DetailRow("H\u0131z", this.qualityLabel, speedIcon, null, (Function0) speedAction, gq, 6, 8);
                Integer qualityIcon = R.drawable.exo_ic_settings;
                boolean changedQuality = gq.changed(this.onSelectTrack);
                Object qualityAction = gq.rememberedValue();
                if (changedQuality || qualityAction == empty) {
                    qualityAction = new NavigationAction(24, this.onSelectTrack);
                    gq.updateRememberedValue(qualityAction);
                }
                PlayerUiHelpers.DetailRow("Kalite", this.qualityValue, qualityIcon, null, (Function0) qualityAction, gq, 6, 8);
                Object found = null;
                // Linear search for the option whose key equals selectedLanguage; no match or a
                // null label falls back to "Orijinal". A null selectedLanguage matches only an
                // option whose key is null.
                for (Object option : aspectOptions) {
                    if (Intrinsics.areEqual(((Pair) option).getFirst(), this.selectedLanguage)) {
                        found = option;
                        break;
                    }
                }
                Pair aspect = (Pair) found;
                String aspectLabel;
                if (aspect == null || (aspectLabel = (String) aspect.getSecond()) == null) {
                    aspectLabel = "Orijinal";
                }
                Integer aspectIcon = R.drawable.exo_ic_fullscreen_enter;
                boolean changedAspect = gq.changed(this.onSelectTrack);
                Object aspectAction = gq.rememberedValue();
                if (changedAspect || aspectAction == empty) {
                    aspectAction = new NavigationAction(25, this.onSelectTrack);
                    gq.updateRememberedValue(aspectAction);
                }
                PlayerUiHelpers.DetailRow("G\u00f6r\u00fcnt\u00fc", aspectLabel, aspectIcon, null, (Function0) aspectAction, gq, 6, 8);
                // Each branch calls gq.endReplaceGroup() once for every gq.a0 it made. Keep the counts
                // equal when adding or removing groups.
                gq.endReplaceGroup();
            } else {
                // Detail list of the selected setting
                switch (this.selectedKey) {
                    case "kalite": {
                        gq.startReplaceGroup(-2029037264);
                        // Order of choice: qualityItems when it has more than one entry, else the
                        // video tracks when more than one, else a single fixed row. Each path
                        // closes its own group and the outer one before break.
                        if (this.qualityItems.size() > 1) {
                            gq.startReplaceGroup(1524329427);
                            Iterator iterator = this.qualityItems.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int next = index + 1;
                                // index turns negative only after int overflow past
                                // Integer.MAX_VALUE items; the check then throws.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Triple triple = (Triple) item;
                                String label = (String) triple.getFirst();
                                // Unboxing a null selected flag throws NullPointerException.
                                boolean selected = (Boolean) triple.getSecond();
                                Function0 select = (Function0) triple.getThird();
                                FocusRequester rowModifier = index == 0 ? this.modifier : null;
                                // The non-short-circuit | makes every changed() call run, so each
                                // input's slot is read and updated on every pass; with || a change
                                // in the first input would skip the later calls and shift the slot
                                // order.
                                boolean changedItem = gq.changed(select) | gq.changed(this.onSelectTrack);
                                Object action = gq.rememberedValue();
                                if (changedItem || action == empty) {
                                    action = new SelectAction(23, select, this.onSelectTrack);
                                    gq.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Function0) action, label, selected);
                                index = next;
                            }
                            gq.endReplaceGroup();
                            gq.endReplaceGroup();
                            break;
                        }
                        if (this.videoTracks.size() > 1) {
                            gq.startReplaceGroup(1524752329);
                            // The "Otomatik" row is marked exactly when autoQuality is false.
                            boolean automatic = !this.autoQuality;
                            boolean changedAuto = gq.changedInstance(this.player) | gq.changed(this.onSelectTrack);
                            Object autoAction = gq.rememberedValue();
                            if (changedAuto || autoAction == empty) {
                                autoAction = new SelectAction(24, this.player, this.onSelectTrack);
                                gq.updateRememberedValue(autoAction);
                            }
                            PlayerUiHelpers.ToggleButton(390, 0, gq, this.modifier, (Function0) autoAction, "Otomatik", automatic);
                            // Number of tracks per height, to tell equal resolutions apart by bitrate
                            Map heightCounts = GroupingKt.eachCount(new ListGrouping(this.videoTracks, 23));
                            for (Triple track : (List<Triple>) this.videoTracks) {
                                Tracks.Group group = (Tracks.Group) track.getFirst();
                                int trackIndex = ((Number) track.getSecond()).intValue();
                                Format format = (Format) track.getThird();
                                // The base label comes from the format's width and height.
                                String label = ResolutionLabels.label(ResolutionLabels.resolution(format.width, format.height));
                                // A missing height counts as 0, so the bitrate suffix needs at
                                // least two tracks counted under this height.
                                Integer count = (Integer) heightCounts.get(format.height);
                                if ((count != null ? count.intValue() : 0) > 1) {
                                    int bitrate = format.bitrate;
                                    // The suffix is added only for a positive bitrate: 2500000
                                    // gives 2.5, and the label gains the separator, "2.5" and "
                                    // Mb/s", with the decimal mark of the default locale.
                                    if (bitrate > 0) {
                                        label = ConcatUtil.concat(label, " \u00b7 ",
                                                String.format("%.1f",
                                                Arrays.copyOf(new Object[]{Float.valueOf(bitrate / 1E06F)}, 1)),
                                                " Mb/s");
                                    }
                                }
                                // A track row is marked only while autoQuality is true and its
                                // group reports the index selected.
                                boolean selected = this.autoQuality && group.isTrackSelected(trackIndex);
                                // changedInstance compares by identity, so a new player or group
                                // object rebuilds the action even if it looks equal.
                                boolean changedTrack = gq.changedInstance(this.player) | gq.changedInstance(group) | gq.changed(trackIndex) | gq.changed(this.onSelectTrack);
                                Object action = gq.rememberedValue();
                                if (changedTrack || action == empty) {
                                    action = new TrackSelectAction(this.player, group, trackIndex, this.onSelectTrack, 1);
                                    gq.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 4, gq, null, (Function0) action, label, selected);
                            }
                            gq.endReplaceGroup();
                            gq.endReplaceGroup();
                            break;
                        }
                        // Reached when neither list has more than one entry: one row that is
                        // always marked.
                        gq.startReplaceGroup(1526281063);
                        boolean changedSingle = gq.changed(this.onSelectTrack);
                        Object singleAction = gq.rememberedValue();
                        if (changedSingle || singleAction == empty) {
                            singleAction = new NavigationAction(21, this.onSelectTrack);
                            gq.updateRememberedValue(singleAction);
                        }
                        PlayerUiHelpers.ToggleButton(438, 0, gq, this.modifier, (Function0) singleAction, "Tek kalite", true);
                        gq.endReplaceGroup();
                        gq.endReplaceGroup();
                        break;
                    }
                    case "hiz": {
                        gq.startReplaceGroup(1523887863);
                        // Fixed list of ten speeds from 0.5 to 2.0; only the first row gets the
                        // FocusRequester.
                        Iterator iterator = CollectionsKt.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.1F, 1.15F, 1.2F, 1.25F, 1.5F,
                                1.75F, 2.0F}).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            float speed = ((Number) item).floatValue();
                            // 1.0 shows "Normal"; other speeds build speed + "x", e.g. "2.0x" or
                            // "1.25x", and pass it through TextUtil.replace with ".0x" and "x".
                            String label = speed == 1.0F ? "Normal" : TextUtil.replace(speed + "x", ".0x", "x");
                            // The closest entries differ by 0.05, so with a 0.01 tolerance at most
                            // one row is marked.
                            boolean selected = Math.abs(this.playbackSpeed - speed) < 0.01F;
                            FocusRequester rowModifier = index == 0 ? this.modifier : null;
                            boolean changedSpeed = gq.changedInstance(this.player) | gq.changed(speed) | gq.changed(this.onSelectTrack);
                            Object action = gq.rememberedValue();
                            if (changedSpeed || action == empty) {
                                action = new PlaybackSpeedAction(this.player, speed, this.onSelectTrack);
                                gq.updateRememberedValue(action);
                            }
                            PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Function0) action, label, selected);
                            index = next;
                        }
                        gq.endReplaceGroup();
                        break;
                    }
                    case "ses": {
                        gq.startReplaceGroup(-2029113542);
                        // With one or no audio track a single fixed row replaces the list;
                        // otherwise each track gets a row. Both paths add the dubbing row when
                        // audioTrackAction is non-null.
                        int size = this.tracks.size();
                        Function0 dubbing = this.audioTrackAction;
                        if (size <= 1) {
                            gq.startReplaceGroup(1521986540);
                            boolean changedSingle = gq.changed(this.onSelectTrack);
                            Object singleAction = gq.rememberedValue();
                            if (changedSingle || singleAction == empty) {
                                singleAction = new NavigationAction(15, this.onSelectTrack);
                                gq.updateRememberedValue(singleAction);
                            }
                            PlayerUiHelpers.ToggleButton(438, 0, gq, this.modifier, (Function0) singleAction, "Bu kaynak tek ses par\u00e7as\u0131 sunuyor", true);
                            // The dubbing row is cached on the dubbing function alone and is never
                            // marked.
                            if (dubbing != null) {
                                gq.startReplaceGroup(-2029107061);
                                boolean changedDubbing = gq.changed(dubbing);
                                Object dubbingAction = gq.rememberedValue();
                                if (changedDubbing || dubbingAction == empty) {
                                    dubbingAction = new DubbingAction(dubbing, 19);
                                    gq.updateRememberedValue(dubbingAction);
                                }
                                PlayerUiHelpers.ToggleButton(54, 4, gq, null, (Function0) dubbingAction,
                                        "T\u00fcrk\u00e7e dublaj kayna\u011f\u0131na ge\u00e7", false);
                            } else {
                                // Opens a group without the dubbing row, so the following
                                // gq.endReplaceGroup() calls stay paired as in the other branch.
                                gq.startReplaceGroup(1158083926);
                            }
                            gq.endReplaceGroup();
                            gq.endReplaceGroup();
                        } else {
                            gq.startReplaceGroup(1522306770);
                            // Inner group wraps only the track rows and is closed right after the
                            // loop, so the dubbing group sits beside it.
                            gq.startReplaceGroup(-2029102299);
                            int index = 0;
                            for (Object item : this.tracks) {
                                int next = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair pair = (Pair) item;
                                Tracks.Group group = (Tracks.Group) pair.getFirst();
                                int trackIndex = ((Number) pair.getSecond()).intValue();
                                Intrinsics.checkNotNull(group);
                                String label = PlayerUiHelpers.getTrackLabel(group, trackIndex);
                                // Each row's mark comes straight from its group, so every row
                                // whose group reports its index selected is marked.
                                boolean trackSelected = group.isTrackSelected(trackIndex);
                                FocusRequester rowModifier = index == 0 ? this.modifier : null;
                                boolean changedTrack = gq.changedInstance(this.player) | gq.changedInstance(group) | gq.changed(trackIndex) | gq.changed(this.onSelectTrack);
                                Object action = gq.rememberedValue();
                                if (changedTrack || action == empty) {
                                    action = new TrackSelectAction(this.player, group, trackIndex, this.onSelectTrack, 0);
                                    gq.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Function0) action, label, trackSelected);
                                index = next;
                            }
                            gq.endReplaceGroup();
                            if (dubbing != null) {
                                gq.startReplaceGroup(-2029078069);
                                boolean changedDubbing = gq.changed(dubbing);
                                Object dubbingAction = gq.rememberedValue();
                                if (changedDubbing || dubbingAction == empty) {
                                    dubbingAction = new DubbingAction(dubbing, 23);
                                    gq.updateRememberedValue(dubbingAction);
                                }
                                PlayerUiHelpers.ToggleButton(54, 4, gq, null, (Function0) dubbingAction,
                                        "T\u00fcrk\u00e7e dublaj kayna\u011f\u0131na ge\u00e7", false);
                            } else {
                                gq.startReplaceGroup(1158083926);
                            }
                            gq.endReplaceGroup();
                            gq.endReplaceGroup();
                        }
                        // Closes the outer "ses" group opened first in this case.
                        gq.endReplaceGroup();
                        break;
                    }
                    case "oran": {
                        gq.startReplaceGroup(1523217922);
                        int index = 0;
                        for (Object item : aspectOptions) {
                            int next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair pair = (Pair) item;
                            String key = (String) pair.getFirst();
                            String label = (String) pair.getSecond();
                            // The row whose key equals selectedLanguage is marked; areEqual also
                            // treats two nulls as equal.
                            boolean selected = Intrinsics.areEqual(key, this.selectedLanguage);
                            FocusRequester rowModifier = index == 0 ? this.modifier : null;
                            Function1 aspectSelect = this.onAspectSelect;
                            // The cache covers onAspectSelect, the row key and onSelectTrack, so a
                            // changed option list rebuilds that row's action.
                            boolean changedAspect = gq.changed(aspectSelect) | gq.changed(key) | gq.changed(this.onSelectTrack);
                            Object action = gq.rememberedValue();
                            if (changedAspect || action == empty) {
                                action = new AspectSelectAction(aspectSelect, key, this.onSelectTrack, 14);
                                gq.updateRememberedValue(action);
                            }
                            PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Function0) action, label, selected);
                            index = next;
                        }
                        gq.endReplaceGroup();
                        break;
                    }
                    default:
                        // Any other key emits an empty group and no rows.
                        gq.startReplaceGroup(1158083926);
                        gq.endReplaceGroup();
                        break;
                }
            }
            // Closes the node opened by startReusableNode; every branch above has already closed
            // its groups by this point.
            gq.endNode();
        } else {
            // When skipping is allowed the existing content is kept and nothing in this group is
            // recomposed.
            gq.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
