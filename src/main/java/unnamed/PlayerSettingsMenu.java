/*
 * Builds the content of a player settings panel as one column. With no section it shows four
 * summary rows (audio, speed, quality, aspect ratio), each with its current value. With a section
 * key it lists that submenu's choices as toggle buttons. Each click action is remembered per
 * composition slot and rebuilt only when its captured inputs change, and every action also
 * captures onNavigate. The first button of each list, and the audio summary row, receive
 * focusRequester.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayerSettingsMenu implements Function2 {
    /**
     * Null shows the summary menu; "kalite", "hiz", "ses" and "oran" show a submenu; any other
     * string renders an empty group.
     */
    public final String section;
    /**
     * Pairs of a Tracks.Group and a track index; more than one entry is needed before any audio
     * choice is listed.
     */
    public final ArrayList audioTracks;
    /**
     * Given to the first button of each list and to the audio row in the summary; every other
     * button gets null.
     */
    public final FocusRequester focusRequester;
    public final Function1 onNavigate;
    public final String speedLabel;
    public final String qualityLabel;
    /**
     * Triples of label, selected flag and click action; with more than one entry it takes
     * precedence over the video-track list.
     */
    public final List qualityOptions;
    /**
     * Triples of group, track index and Format, used only when qualityOptions has one entry or
     * none.
     */
    public final List videoTracks;
    /**
     * When false the Otomatik button is selected and no track button is; when true, each track's
     * selection comes from its group.
     */
    public final boolean qualityOverridden;
    public final ExoPlayer player;
    /**
     * Key compared with the first element of each aspect-ratio option pair, both in the summary
     * and in the "oran" list.
     */
    public final String aspectRatio;
    public final Function1 onAspectRatioSelected;
    /**
     * Compared with each preset speed within 0.01 to mark the selected speed button.
     */
    public final float playbackSpeed;

    public PlayerSettingsMenu(String section, ArrayList audioTracks, FocusRequester focusRequester, Function1 onNavigate, String speedLabel, String qualityLabel, List qualityOptions, List videoTracks, boolean qualityOverridden, ExoPlayer player, String aspectRatio, Function1 onAspectRatioSelected, float playbackSpeed) {
        this.section = section;
        this.audioTracks = audioTracks;
        this.focusRequester = focusRequester;
        this.onNavigate = onNavigate;
        this.speedLabel = speedLabel;
        this.qualityLabel = qualityLabel;
        this.qualityOptions = qualityOptions;
        this.videoTracks = videoTracks;
        this.qualityOverridden = qualityOverridden;
        this.player = player;
        this.aspectRatio = aspectRatio;
        this.onAspectRatioSelected = onAspectRatioSelected;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Low two bits equal to 2 (flags 2, 6, 10) make shouldCompose false; shouldExecute then
        // lets the composer skip the body.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit hash into an int by XORing the high half into the low half:
            // 0x0000000100000002 becomes 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.create;
            // Node sequence: start a reusable node, create it while inserting or reuse the
            // existing one, apply the setters, and call endNode after the content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, density);
            Integer compositeKeyValue = compositeKey;
            NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, compositeKeyValue);
            NodeUpdater.apply(composerImpl, NodeSetters.applyKeyHash);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, modifier);
            // Marker for an unset remembered slot; each action below is rebuilt when its slot
            // holds this value or one of its inputs changed.
            Object empty = Composer.Companion.getEmpty();
            Iterable aspectRatioOptions = PlayerUiHelpers.aspectRatioOptions;
            ArrayList audioTracks = this.audioTracks;
            Object selectedOption = null;
            String section = this.section;
            FocusRequester focusRequester = this.focusRequester;
            Function1 onNavigate = this.onNavigate;
            String aspectRatio = this.aspectRatio;
            // The summary and each submenu sit in replace groups with distinct keys, so the
            // composer keeps their slots apart when section changes.
            if (section == null) {
                // Main menu: one entry per submenu with its current value
                composerImpl.startReplaceGroup(-2038686957);
                String audioLabel;
                // Audio value: the first pair whose group reports its index as selected, labelled
                // by getTrackLabel; with one track or none, no selected track, or a null label it
                // falls back to "Otomatik".
                if (audioTracks.size() > 1) {
                    Iterator iterator = audioTracks.iterator();
                    Object candidate;
                    Pair track;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        track = (Pair) candidate;
                    } while (!((Tracks.Group) track.getFirst()).isTrackSelected(((Number) track.getSecond()).intValue()));
                    Pair selectedTrack = (Pair) candidate;
                    if (selectedTrack != null) {
                        Tracks.Group group = (Tracks.Group) selectedTrack.getFirst();
                        int trackIndex = ((Number) selectedTrack.getSecond()).intValue();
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
                // Each row's action lives in its own remembered slot and is recreated only when
                // onNavigate changes, so recomposition keeps the same instance.
                boolean audioChanged = composerImpl.changed(onNavigate);
                Object audioAction = composerImpl.rememberedValue();
                if (audioChanged || audioAction == empty) {
                    audioAction = new FilterAction(17, onNavigate);
                    composerImpl.updateRememberedValue(audioAction);
                }
                // Only the audio row receives focusRequester; the speed, quality and aspect rows
                // pass null.
                PlayerUiHelpers.DetailRow("Ses", audioLabel, audioIcon, focusRequester, (Function0) audioAction, composerImpl, 3078, 0);
                Integer speedIcon = R.drawable.exo_ic_speed;
                boolean speedChanged = composerImpl.changed(onNavigate);
                Object speedAction = composerImpl.rememberedValue();
                if (speedChanged || speedAction == empty) {
                    speedAction = new FilterAction(18, onNavigate);
                    composerImpl.updateRememberedValue(speedAction);
                }
                PlayerUiHelpers.DetailRow("Hız", this.speedLabel, speedIcon, null, (Function0) speedAction, composerImpl, 6, 8);
                Integer qualityIcon = R.drawable.exo_ic_settings;
                boolean qualityChanged = composerImpl.changed(onNavigate);
                Object qualityAction = composerImpl.rememberedValue();
                if (qualityChanged || qualityAction == empty) {
                    qualityAction = new FilterAction(11, onNavigate);
                    composerImpl.updateRememberedValue(qualityAction);
                }
                PlayerUiHelpers.DetailRow("Kalite", this.qualityLabel, qualityIcon, null, (Function0) qualityAction, composerImpl, 6, 8);
                // Aspect value: the label paired with aspectRatio in aspectRatioOptions;
                // "Orijinal" when no key matches or the matched label is null.
                for (Object option : aspectRatioOptions) {
                    if (Intrinsics.areEqual(((Pair) option).getFirst(), aspectRatio)) {
                        selectedOption = option;
                        break;
                    }
                }
                Pair selectedRatio = (Pair) selectedOption;
                String ratioLabel;
                if (selectedRatio == null || (ratioLabel = (String) selectedRatio.getSecond()) == null) {
                    ratioLabel = "Orijinal";
                }
                Integer ratioIcon = R.drawable.exo_ic_fullscreen_enter;
                boolean ratioChanged = composerImpl.changed(onNavigate);
                Object ratioAction = composerImpl.rememberedValue();
                if (ratioChanged || ratioAction == empty) {
                    ratioAction = new FilterAction(12, onNavigate);
                    composerImpl.updateRememberedValue(ratioAction);
                }
                PlayerUiHelpers.DetailRow("Görüntü", ratioLabel, ratioIcon, null, (Function0) ratioAction, composerImpl, 6, 8);
                composerImpl.endReplaceGroup();
            } else {
                // Switch on hashCode, then equals: "hiz" hashes to 104*961 + 105*31 + 122 =
                // 103321, and equals rules out any other string with the same hash.
                int hashCode = section.hashCode();
                ExoPlayer player = this.player;
                switch (hashCode) {
                    case -1138744572:
                        {
                            // A hash match from a different string falls through to the same empty
                            // group as the default case.
                            if (!section.equals("kalite")) {
                                composerImpl.startReplaceGroup(2004004106);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(-1728231757);
                            List qualityOptions = this.qualityOptions;
                            // Three cases in order: a prepared option list with two or more
                            // entries, else two or more video tracks, else one fixed button.
                            if (qualityOptions.size() > 1) {
                                composerImpl.startReplaceGroup(-2035601465);
                                Iterator iterator = qualityOptions.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // index only goes negative after wrapping past
                                    // Integer.MAX_VALUE, which is reported through
                                    // throwIndexOverflow.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    Triple option = (Triple) next;
                                    String label = (String) option.getFirst();
                                    boolean selected = (Boolean) option.getSecond();
                                    Function0 onSelect = (Function0) option.getThird();
                                    FocusRequester requester = index == 0 ? focusRequester : null;
                                    // Non-short-circuit | keeps both changed checks running on
                                    // every pass, so the composer sees the same sequence of calls.
                                    boolean changed = composerImpl.changed(onSelect) | composerImpl.changed(onNavigate);
                                    Object action = composerImpl.rememberedValue();
                                    if (changed || action == empty) {
                                        action = new SelectAction(23, onSelect, onNavigate);
                                        composerImpl.updateRememberedValue(action);
                                    }
                                    PlayerUiHelpers.ToggleButton(0, 0, composerImpl, requester, (Function0) action, label, selected);
                                    index = nextIndex;
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            List videoTracks = this.videoTracks;
                            if (videoTracks.size() > 1) {
                                composerImpl.startReplaceGroup(-2035178842);
                                boolean overridden = this.qualityOverridden;
                                // Otomatik is selected exactly when no manual override is active.
                                boolean autoSelected = !overridden;
                                boolean autoChanged = composerImpl.changedInstance(player) | composerImpl.changed(onNavigate);
                                Object autoAction = composerImpl.rememberedValue();
                                if (autoChanged || autoAction == empty) {
                                    autoAction = new SelectAction(24, player, onNavigate);
                                    composerImpl.updateRememberedValue(autoAction);
                                }
                                PlayerUiHelpers.ToggleButton(390, 0, composerImpl, focusRequester, (Function0) autoAction, "Otomatik", autoSelected);
                                // Number of tracks per height; a bitrate is shown only where heights repeat
                                Map heightCounts = GroupingKt.eachCount(new ListGrouping(videoTracks, 23));
                                for (Triple track : (List<Triple>) videoTracks) {
                                    Tracks.Group group = (Tracks.Group) track.getFirst();
                                    int trackIndex = ((Number) track.getSecond()).intValue();
                                    Format format = (Format) track.getThird();
                                    // Base label comes from the height; two 1080-high tracks at
                                    // 4,800,000 and 8,000,000 bps get " · 4.8 Mb/s" and " · 8.0
                                    // Mb/s" appended, while a unique height keeps the bare label.
                                    String label = ResolutionLabels.label(format.height);
                                    Integer count = (Integer) heightCounts.get(format.height);
                                    if ((count != null ? count.intValue() : 0) > 1) {
                                        int bitrate = format.bitrate;
                                        // A bitrate of 0 or below adds nothing; String.format uses
                                        // the default locale, so the decimal separator may be a
                                        // comma.
                                        if (bitrate > 0) {
                                            label = label + " · " + String.format("%.1f",
                                                    Arrays.copyOf(new Object[]{Float.valueOf(bitrate / 1E06F)}, 1))
                                                    + " Mb/s";
                                        }
                                    }
                                    // A track is marked only while overridden is true, so it is
                                    // never shown selected together with Otomatik.
                                    boolean selected = overridden && group.isTrackSelected(trackIndex);
                                    boolean changed = composerImpl.changedInstance(player) | composerImpl.changedInstance(group) | composerImpl.changed(trackIndex) | composerImpl.changed(onNavigate);
                                    Object action = composerImpl.rememberedValue();
                                    if (changed || action == empty) {
                                        // Same TrackSelectAction type as the audio list, built
                                        // with last argument 1 instead of 0.
                                        action = new TrackSelectAction(player, group, trackIndex, onNavigate, 1);
                                        composerImpl.updateRememberedValue(action);
                                    }
                                    // Track buttons pass null for focus; the Otomatik button above
                                    // holds focusRequester.
                                    PlayerUiHelpers.ToggleButton(0, 4, composerImpl, null, (Function0) action, label, selected);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(-2033658757);
                            boolean changed = composerImpl.changed(onNavigate);
                            Object action = composerImpl.rememberedValue();
                            if (changed || action == empty) {
                                action = new FilterAction(16, onNavigate);
                                composerImpl.updateRememberedValue(action);
                            }
                            // With one quality or none, a single button marked selected shows "Tek
                            // kalite", and its action captures only onNavigate.
                            PlayerUiHelpers.ToggleButton(438, 0, composerImpl, focusRequester, (Function0) action, "Tek kalite", true);
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 103321:
                        {
                            if (!section.equals("hiz")) {
                                composerImpl.startReplaceGroup(2004004106);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(-2036043029);
                            // Fixed presets from 0.5 to 2.0; the first one, 0.5, gets
                            // focusRequester.
                            Iterator iterator = CollectionsKt.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F}).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                float speed = ((Number) next).floatValue();
                                // 1.0 shows "Normal"; others print as speed + "x" with ".0x"
                                // collapsed: 2.0F gives "2.0x" then "2x", while 0.75F stays
                                // "0.75x".
                                String label = speed == 1.0F ? "Normal" : TextUtil.replace(speed + "x", ".0x", "x");
                                // The 0.01 tolerance absorbs float error, so a playbackSpeed of
                                // 1.2500001 still selects 1.25.
                                boolean selected = Math.abs(playbackSpeed - speed) < 0.01F;
                                FocusRequester requester = index == 0 ? focusRequester : null;
                                // Keyed on player, speed and onNavigate so a rebuilt action
                                // captures the current preset.
                                boolean changed = composerImpl.changedInstance(player) | composerImpl.changed(speed) | composerImpl.changed(onNavigate);
                                Object action = composerImpl.rememberedValue();
                                if (changed || action == empty) {
                                    action = new PlaybackSpeedAction(player, speed, onNavigate);
                                    composerImpl.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, composerImpl, requester, (Function0) action, label, selected);
                                index = nextIndex;
                            }
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 113761:
                        if (!section.equals("ses")) {
                            composerImpl.startReplaceGroup(2004004106);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        composerImpl.startReplaceGroup(-1728286838);
                        // With one audio track or none, a single selected informational button
                        // replaces the list.
                        if (audioTracks.size() <= 1) {
                            composerImpl.startReplaceGroup(-2037281200);
                            boolean changed = composerImpl.changed(onNavigate);
                            Object action = composerImpl.rememberedValue();
                            if (changed || action == empty) {
                                action = new FilterAction(13, onNavigate);
                                composerImpl.updateRememberedValue(action);
                            }
                            PlayerUiHelpers.ToggleButton(438, 0, composerImpl, focusRequester, (Function0) action, "Bu kaynak tek ses parçası sunuyor", true);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2037064355);
                            int index = 0;
                            for (Object next : audioTracks) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair track = (Pair) next;
                                Tracks.Group group = (Tracks.Group) track.getFirst();
                                int trackIndex = ((Number) track.getSecond()).intValue();
                                Intrinsics.checkNotNull(group);
                                // Unlike the summary row, a null label is passed straight to
                                // ToggleButton here, with no "Otomatik" fallback.
                                String label = PlayerUiHelpers.getTrackLabel(group, trackIndex);
                                // Selection is read from the group on each pass rather than stored
                                // in this class.
                                boolean trackSelected = group.isTrackSelected(trackIndex);
                                FocusRequester requester = index == 0 ? focusRequester : null;
                                boolean changed = composerImpl.changedInstance(player) | composerImpl.changedInstance(group) | composerImpl.changed(trackIndex) | composerImpl.changed(onNavigate);
                                Object action = composerImpl.rememberedValue();
                                if (changed || action == empty) {
                                    action = new TrackSelectAction(player, group, trackIndex, onNavigate, 0);
                                    composerImpl.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, composerImpl, requester, (Function0) action, label, trackSelected);
                                index = nextIndex;
                            }
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                        break;
                    case 3419472:
                        {
                            if (!section.equals("oran")) {
                                composerImpl.startReplaceGroup(2004004106);
                                composerImpl.endReplaceGroup();
                                break;
                            }
                            composerImpl.startReplaceGroup(-2036359818);
                            int index = 0;
                            for (Object next : aspectRatioOptions) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair option = (Pair) next;
                                String key = (String) option.getFirst();
                                String label = (String) option.getSecond();
                                // Options whose key equals aspectRatio are selected; with no match
                                // none is, while the summary row shows "Orijinal".
                                boolean selected = Intrinsics.areEqual(key, aspectRatio);
                                FocusRequester requester = index == 0 ? focusRequester : null;
                                Function1 onRatioSelected = this.onAspectRatioSelected;
                                // The action is rebuilt when the callback, the option key or
                                // onNavigate changes.
                                boolean changed = composerImpl.changed(onRatioSelected) | composerImpl.changed(key) | composerImpl.changed(onNavigate);
                                Object action = composerImpl.rememberedValue();
                                if (changed || action == empty) {
                                    action = new AspectSelectAction(onRatioSelected, key, onNavigate, 10);
                                    composerImpl.updateRememberedValue(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, composerImpl, requester, (Function0) action, label, selected);
                                index = nextIndex;
                            }
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    // Unknown sections emit an empty group under the same key the mismatch
                    // branches use.
                    default:
                        composerImpl.startReplaceGroup(2004004106);
                        composerImpl.endReplaceGroup();
                        break;
                }
            }
            // Ends the column node started before the content, on every path that ran the body.
            composerImpl.endNode();
        } else {
            // Body skipped: the composer moves past this group without running any content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
