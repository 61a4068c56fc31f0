package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Player settings panel. A null selectedKey shows a four-row overview. The keys "kalite", "hiz",
 * "ses" and "oran" show that setting's option list, and any other key draws nothing.
 */
public final class PlayerSettingsContent implements nQ {
    public final String selectedKey;
    public final ArrayList tracks;
    public final bO modifier;
    public final Callback onSelectTrack;
    public final String qualityLabel;
    public final String qualityValue;
    public final Action audioTrackAction;
    public final List qualityItems;
    public final List videoTracks;
    public final boolean autoQuality;
    public final ExoPlayer player;
    public final String selectedLanguage;
    public final Callback onAspectSelect;
    public final float playbackSpeed;

    public PlayerSettingsContent(String selectedKey, ArrayList tracks, bO modifier, Callback onSelectTrack, String qualityLabel, String qualityValue, Action audioTrackAction, List qualityItems, List videoTracks, boolean autoQuality, ExoPlayer player, String selectedLanguage, Callback onAspectSelect, float playbackSpeed) {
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
        Composer2 composer = (Composer2) object;
        int changed = (Integer) object2;
        // shouldRun is false only when the low two bits of changed equal 2; bit 0 is passed on
        // separately.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        GQ gq = (GQ) composer;
        if (gq.S(flags, shouldRun)) {
            hi0 background = J2.O(ColorPalette.INSTANCE, J2.J(gq), 14);
            Qr measurePolicy = Or.a(re.c, kr.v, gq, 0);
            long keyHash = gq.T;
            // Folds the 64-bit key hash into an int by XOR of its halves: 0x0000000100000002
            // becomes 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            Xr0 locals = gq.l();
            hi0 materialized = ComposeUtils3.rememberSizeModifierScoped(gq, background);
            UiNode.companion.getClass();
            NodeConstructor factory = NodeSetters.create;
            gq.e0();
            if (gq.S) {
                gq.k(factory);
            } else {
                gq.o0();
            }
            up0.q(gq, NodeSetters.setMeasurePolicy, measurePolicy);
            up0.q(gq, NodeSetters.setLocals, locals);
            Integer hashValue = compoundKeyHash;
            up0.q(gq, NodeSetters.setKeyHash, hashValue);
            up0.p(gq, NodeSetters.applyKeyHash);
            up0.q(gq, NodeSetters.setModifier, materialized);
            // Every cached action below follows one rule. The gq.P() result is rebuilt and stored
            // with gq.l0 when any listed input changed or the slot still holds this empty marker.
            rj1 empty = hu.a;
            Iterable aspectOptions = PlayerUiHelpers.aspectRatioOptions;
            if (this.selectedKey == null) {
                // Overview of all settings
                gq.a0(1520577311);
                String audioLabel;
                // The audio row falls back to "Otomatik" in three cases: at most one track, no
                // track reported as selected, or a null label for the first selected track.
                if (this.tracks.size() > 1) {
                    Iterator iterator = this.tracks.iterator();
                    Object candidate;
                    Eq0 pair;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        pair = (Eq0) candidate;
                    } while (!((Tracks.Group) pair.a).isTrackSelected(((Number) pair.b).intValue()));
                    Eq0 selectedTrack = (Eq0) candidate;
                    if (selectedTrack != null) {
                        Tracks.Group group = (Tracks.Group) selectedTrack.a;
                        int trackIndex = ((Number) selectedTrack.b).intValue();
                        vZ.l(group);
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
                // The four overview actions are keyed only on onSelectTrack. They differ only by
                // their first constructor argument, 22 to 25.
                boolean changedAudio = gq.f(this.onSelectTrack);
                Object audioAction = gq.P();
                if (changedAudio || audioAction == empty) {
                    audioAction = new NavigationAction(22, this.onSelectTrack);
                    gq.l0(audioAction);
                }
                PlayerUiHelpers.DetailRow("Ses", audioLabel, audioIcon, this.modifier, (Action) audioAction, gq, 3078, 0);
                Integer speedIcon = R.drawable.exo_ic_speed;
                boolean changedSpeed = gq.f(this.onSelectTrack);
                Object speedAction = gq.P();
                if (changedSpeed || speedAction == empty) {
                    speedAction = new NavigationAction(23, this.onSelectTrack);
                    gq.l0(speedAction);
                }
                PlayerUiHelpers.DetailRow("H\u0131z", this.qualityLabel, speedIcon, null, (Action) speedAction, gq, 6, 8);
                Integer qualityIcon = R.drawable.exo_ic_settings;
                boolean changedQuality = gq.f(this.onSelectTrack);
                Object qualityAction = gq.P();
                if (changedQuality || qualityAction == empty) {
                    qualityAction = new NavigationAction(24, this.onSelectTrack);
                    gq.l0(qualityAction);
                }
                PlayerUiHelpers.DetailRow("Kalite", this.qualityValue, qualityIcon, null, (Action) qualityAction, gq, 6, 8);
                // selectedLanguage is matched against aspect option keys. With no match, or a null
                // label, "Orijinal" is shown.
                Object found = null;
                for (Object option : aspectOptions) {
                    if (vZ.j(((Eq0) option).a, this.selectedLanguage)) {
                        found = option;
                        break;
                    }
                }
                Eq0 aspect = (Eq0) found;
                String aspectLabel;
                if (aspect == null || (aspectLabel = (String) aspect.b) == null) {
                    aspectLabel = "Orijinal";
                }
                Integer aspectIcon = R.drawable.exo_ic_fullscreen_enter;
                boolean changedAspect = gq.f(this.onSelectTrack);
                Object aspectAction = gq.P();
                if (changedAspect || aspectAction == empty) {
                    aspectAction = new NavigationAction(25, this.onSelectTrack);
                    gq.l0(aspectAction);
                }
                PlayerUiHelpers.DetailRow("G\u00f6r\u00fcnt\u00fc", aspectLabel, aspectIcon, null, (Action) aspectAction, gq, 6, 8);
                // Each branch calls gq.p(false) once for every gq.a0 it made. Keep the counts
                // equal when adding or removing groups.
                gq.p(false);
            } else {
                // Detail list of the selected setting
                switch (this.selectedKey) {
                    case "kalite": {
                        gq.a0(-2029037264);
                        // Quality has three cases. More than one prepared item lists those items.
                        // Otherwise, more than one video track lists the tracks after an automatic
                        // row. Otherwise a single fixed row is shown.
                        if (this.qualityItems.size() > 1) {
                            gq.a0(1524329427);
                            Iterator iterator = this.qualityItems.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int next = index + 1;
                                // index turns negative only after int overflow, past
                                // Integer.MAX_VALUE items.
                                if (index < 0) {
                                    ListHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                LZ0 triple = (LZ0) item;
                                String label = (String) triple.a;
                                boolean selected = (Boolean) triple.b;
                                Action select = (Action) triple.c;
                                // Only the first row receives the modifier.
                                bO rowModifier = index == 0 ? this.modifier : null;
                                boolean changedItem = gq.f(select) | gq.f(this.onSelectTrack);
                                Object action = gq.P();
                                if (changedItem || action == empty) {
                                    action = new SelectAction(23, select, this.onSelectTrack);
                                    gq.l0(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Action) action, label, selected);
                                index = next;
                            }
                            gq.p(false);
                            gq.p(false);
                            break;
                        }
                        if (this.videoTracks.size() > 1) {
                            gq.a0(1524752329);
                            // When autoQuality is true, the automatic row is unselected and track
                            // rows show their real selection. When it is false, only the automatic
                            // row is marked.
                            boolean automatic = !this.autoQuality;
                            boolean changedAuto = gq.h(this.player) | gq.f(this.onSelectTrack);
                            Object autoAction = gq.P();
                            if (changedAuto || autoAction == empty) {
                                autoAction = new SelectAction(24, this.player, this.onSelectTrack);
                                gq.l0(autoAction);
                            }
                            PlayerUiHelpers.ToggleButton(390, 0, gq, this.modifier, (Action) autoAction, "Otomatik", automatic);
                            // Number of tracks per height, to tell equal resolutions apart by bitrate
                            Map heightCounts = GroupingHelpers.eachCount(new ListGrouping(this.videoTracks, 23));
                            for (LZ0 track : (List<LZ0>) this.videoTracks) {
                                Tracks.Group group = (Tracks.Group) track.a;
                                int trackIndex = ((Number) track.b).intValue();
                                Format format = (Format) track.c;
                                // The base label comes from the format's width and height.
                                String label = ResolutionLabels.label(ResolutionLabels.resolution(format.width, format.height));
                                // A height missing from the map counts as 0, so no bitrate suffix
                                // is added.
                                Integer count = (Integer) heightCounts.get(format.height);
                                if ((count != null ? count.intValue() : 0) > 1) {
                                    // The suffix needs a positive bitrate: 2,500,000 gives " · 2.5
                                    // Mb/s". String.format uses the default locale, so the decimal
                                    // separator can be a comma.
                                    int bitrate = format.bitrate;
                                    if (bitrate > 0) {
                                        label = ConcatUtil.concat(label, " \u00b7 ",
                                                String.format("%.1f",
                                                Arrays.copyOf(new Object[]{Float.valueOf(bitrate / 1E06F)}, 1)),
                                                " Mb/s");
                                    }
                                }
                                boolean selected = this.autoQuality && group.isTrackSelected(trackIndex);
                                // The action is rebuilt when the player, group, track index or
                                // callback changes.
                                boolean changedTrack = gq.h(this.player) | gq.h(group) | gq.d(trackIndex) | gq.f(this.onSelectTrack);
                                Object action = gq.P();
                                if (changedTrack || action == empty) {
                                    action = new TrackSelectAction(this.player, group, trackIndex, this.onSelectTrack, 1);
                                    gq.l0(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 4, gq, null, (Action) action, label, selected);
                            }
                            gq.p(false);
                            gq.p(false);
                            break;
                        }
                        gq.a0(1526281063);
                        boolean changedSingle = gq.f(this.onSelectTrack);
                        Object singleAction = gq.P();
                        if (changedSingle || singleAction == empty) {
                            singleAction = new NavigationAction(21, this.onSelectTrack);
                            gq.l0(singleAction);
                        }
                        // The only quality row is always shown as selected.
                        PlayerUiHelpers.ToggleButton(438, 0, gq, this.modifier, (Action) singleAction, "Tek kalite", true);
                        gq.p(false);
                        gq.p(false);
                        break;
                    }
                    case "hiz": {
                        gq.a0(1523887863);
                        // Fixed list of ten speeds in ascending order.
                        Iterator iterator = ListHelpers.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.1F, 1.15F, 1.2F, 1.25F, 1.5F,
                                1.75F, 2.0F}).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = index + 1;
                            if (index < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            float speed = ((Number) item).floatValue();
                            // 1.0 shows as "Normal". Whole values drop ".0", so 2.0 becomes "2x",
                            // while 0.75 stays "0.75x".
                            String label = speed == 1.0F ? "Normal" : TextUtil.replace(speed + "x", ".0x", "x");
                            // A 0.01 tolerance absorbs float error. Neighbouring options differ by
                            // at least 0.05, so at most one row matches.
                            boolean selected = Math.abs(this.playbackSpeed - speed) < 0.01F;
                            bO rowModifier = index == 0 ? this.modifier : null;
                            boolean changedSpeed = gq.h(this.player) | gq.c(speed) | gq.f(this.onSelectTrack);
                            Object action = gq.P();
                            if (changedSpeed || action == empty) {
                                action = new PlaybackSpeedAction(this.player, speed, this.onSelectTrack);
                                gq.l0(action);
                            }
                            PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Action) action, label, selected);
                            index = next;
                        }
                        gq.p(false);
                        break;
                    }
                    case "ses": {
                        gq.a0(-2029113542);
                        int size = this.tracks.size();
                        Action dubbing = this.audioTrackAction;
                        // With zero or one track, only a fixed, selected notice row is shown. The
                        // dubbing row follows in either case when audioTrackAction is not null.
                        if (size <= 1) {
                            gq.a0(1521986540);
                            boolean changedSingle = gq.f(this.onSelectTrack);
                            Object singleAction = gq.P();
                            if (changedSingle || singleAction == empty) {
                                singleAction = new NavigationAction(15, this.onSelectTrack);
                                gq.l0(singleAction);
                            }
                            PlayerUiHelpers.ToggleButton(438, 0, gq, this.modifier, (Action) singleAction, "Bu kaynak tek ses par\u00e7as\u0131 sunuyor", true);
                            if (dubbing != null) {
                                gq.a0(-2029107061);
                                boolean changedDubbing = gq.f(dubbing);
                                Object dubbingAction = gq.P();
                                if (changedDubbing || dubbingAction == empty) {
                                    dubbingAction = new DubbingAction(dubbing, 19);
                                    gq.l0(dubbingAction);
                                }
                                PlayerUiHelpers.ToggleButton(54, 4, gq, null, (Action) dubbingAction,
                                        "T\u00fcrk\u00e7e dublaj kayna\u011f\u0131na ge\u00e7", false);
                            } else {
                                // Opens a group without the dubbing row, so the following
                                // gq.p(false) calls stay paired as in the other branch.
                                gq.a0(1158083926);
                            }
                            gq.p(false);
                            gq.p(false);
                        } else {
                            gq.a0(1522306770);
                            gq.a0(-2029102299);
                            int index = 0;
                            for (Object item : this.tracks) {
                                int next = index + 1;
                                if (index < 0) {
                                    ListHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                Eq0 pair = (Eq0) item;
                                Tracks.Group group = (Tracks.Group) pair.a;
                                int trackIndex = ((Number) pair.b).intValue();
                                vZ.l(group);
                                String label = PlayerUiHelpers.getTrackLabel(group, trackIndex);
                                // Each track row shows the group's own selection state, not
                                // selectedKey.
                                boolean trackSelected = group.isTrackSelected(trackIndex);
                                bO rowModifier = index == 0 ? this.modifier : null;
                                boolean changedTrack = gq.h(this.player) | gq.h(group) | gq.d(trackIndex) | gq.f(this.onSelectTrack);
                                Object action = gq.P();
                                if (changedTrack || action == empty) {
                                    action = new TrackSelectAction(this.player, group, trackIndex, this.onSelectTrack, 0);
                                    gq.l0(action);
                                }
                                PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Action) action, label, trackSelected);
                                index = next;
                            }
                            gq.p(false);
                            if (dubbing != null) {
                                gq.a0(-2029078069);
                                boolean changedDubbing = gq.f(dubbing);
                                Object dubbingAction = gq.P();
                                if (changedDubbing || dubbingAction == empty) {
                                    dubbingAction = new DubbingAction(dubbing, 23);
                                    gq.l0(dubbingAction);
                                }
                                PlayerUiHelpers.ToggleButton(54, 4, gq, null, (Action) dubbingAction,
                                        "T\u00fcrk\u00e7e dublaj kayna\u011f\u0131na ge\u00e7", false);
                            } else {
                                // Same pairing as the branch above when there is no dubbing
                                // action.
                                gq.a0(1158083926);
                            }
                            gq.p(false);
                            gq.p(false);
                        }
                        gq.p(false);
                        break;
                    }
                    case "oran": {
                        gq.a0(1523217922);
                        int index = 0;
                        for (Object item : aspectOptions) {
                            int next = index + 1;
                            if (index < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            Eq0 pair = (Eq0) item;
                            String key = (String) pair.a;
                            String label = (String) pair.b;
                            // The selected aspect row is the one whose key equals
                            // selectedLanguage, the same match the overview uses.
                            boolean selected = vZ.j(key, this.selectedLanguage);
                            bO rowModifier = index == 0 ? this.modifier : null;
                            Callback aspectSelect = this.onAspectSelect;
                            // Rebuilt when the aspect callback, the option key or onSelectTrack
                            // changes.
                            boolean changedAspect = gq.f(aspectSelect) | gq.f(key) | gq.f(this.onSelectTrack);
                            Object action = gq.P();
                            if (changedAspect || action == empty) {
                                action = new AspectSelectAction(aspectSelect, key, this.onSelectTrack, 14);
                                gq.l0(action);
                            }
                            PlayerUiHelpers.ToggleButton(0, 0, gq, rowModifier, (Action) action, label, selected);
                            index = next;
                        }
                        gq.p(false);
                        break;
                    }
                    default:
                        // An unknown key opens and closes one empty group.
                        gq.a0(1158083926);
                        gq.p(false);
                        break;
                }
            }
            gq.p(true);
        } else {
            gq.V();
        }
        return K21.a;
    }
}
