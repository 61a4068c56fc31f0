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
 * Composable content for the player settings panel: a null section draws the main menu, otherwise
 * the submenu named by section ("kalite", "hiz", "ses", "oran"); any other value draws an empty
 * row.
 */
public final class PlayerSettingsMenu implements Function2 {
    public final String section;
    public final ArrayList audioTracks;
    public final CoroutineScopeHolder focusRequester;
    public final SuspendFunction1 onNavigate;
    public final String speedLabel;
    public final String qualityLabel;
    public final List qualityOptions;
    public final List videoTracks;
    public final boolean qualityOverridden;
    public final ExoPlayer player;
    public final String aspectRatio;
    public final SuspendFunction1 onAspectRatioSelected;
    public final float playbackSpeed;

    public PlayerSettingsMenu(String section, ArrayList audioTracks, CoroutineScopeHolder focusRequester, SuspendFunction1 onNavigate, String speedLabel, String qualityLabel, List qualityOptions, List videoTracks, boolean qualityOverridden, ExoPlayer player, String aspectRatio, SuspendFunction1 onAspectRatioSelected, float playbackSpeed) {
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
        // The low two bits of changedFlags equal to 2 mean nothing changed and the call may skip;
        // bit 0 forces composition regardless.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(forceFlag, shouldCompose)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            MeasurePolicy measurePolicy = RowPolicies.a(Arrangements.c, HandlerKey.w, composerImpl, 0);
            long keyHash = composerImpl.T;
            // Folds the 64-bit composite key hash into an int by XOR of its high and low halves,
            // as the node's composite key setter expects an int.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            Input2 density = composerImpl.l();
            ThemeHolder modifier = Base64Decoder.H(composerImpl, modifierCompanion);
            UiNodeInterface.j.getClass();
            Updater constructor = UiNodeSetters.b;
            composerImpl.e0();
            // When inserting, a new layout node is created; otherwise the existing node is reused
            // and only its properties below are updated.
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            DataStoreUtils.p(composerImpl, UiNodeSetters.f, measurePolicy);
            DataStoreUtils.p(composerImpl, UiNodeSetters.e, density);
            Integer compositeKeyValue = compositeKey;
            DataStoreUtils.p(composerImpl, UiNodeSetters.g, compositeKeyValue);
            DataStoreUtils.m(composerImpl, UiNodeSetters.h);
            DataStoreUtils.p(composerImpl, UiNodeSetters.d, modifier);
            EmptyValue empty = Defaults2.a;
            Iterable aspectRatioOptions = PlayerScreenKt.a;
            ArrayList audioTracks = this.audioTracks;
            Object selectedOption = null;
            String section = this.section;
            CoroutineScopeHolder focusRequester = this.focusRequester;
            SuspendFunction1 onNavigate = this.onNavigate;
            String aspectRatio = this.aspectRatio;
            if (section == null) {
                // Main menu: one entry per submenu with its current value
                composerImpl.a0(-2038686957);
                String audioLabel;
                // With zero or one audio track the label is always "Otomatik"; only with several
                // tracks is the selected one looked up.
                if (audioTracks.size() > 1) {
                    Iterator iterator = audioTracks.iterator();
                    Object candidate;
                    Pair2 track;
                    // Finds the first track whose group reports it as selected; candidate is null
                    // if none is selected.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        track = (Pair2) candidate;
                    } while (!((Tracks.Group) track.a).isTrackSelected(((Number) track.b).intValue()));
                    Pair2 selectedTrack = (Pair2) candidate;
                    if (selectedTrack != null) {
                        Tracks.Group group = (Tracks.Group) selectedTrack.a;
                        int trackIndex = ((Number) selectedTrack.b).intValue();
                        Intrinsics.x(group);
                        audioLabel = PlayerScreenKt.g(group, trackIndex);
                        // PlayerScreenKt.g may yield no name for a track, so the label falls back
                        // to "Otomatik".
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
                // Each action lambda is cached in the composition and rebuilt only when onNavigate
                // changes or nothing is cached yet, so recomposition keeps the same instance.
                boolean audioChanged = composerImpl.f(onNavigate);
                Object audioAction = composerImpl.P();
                if (audioChanged || audioAction == empty) {
                    audioAction = new FilterAction(17, onNavigate);
                    composerImpl.l0(audioAction);
                }
                // Only the first entry receives focusRequester, so focus lands on the audio item
                // when the main menu opens.
                PlayerScreenKt.c("Ses", audioLabel, audioIcon, focusRequester, (Action) audioAction, composerImpl, 3078, 0);
                Integer speedIcon = R.drawable.exo_ic_speed;
                boolean speedChanged = composerImpl.f(onNavigate);
                Object speedAction = composerImpl.P();
                if (speedChanged || speedAction == empty) {
                    speedAction = new FilterAction(18, onNavigate);
                    composerImpl.l0(speedAction);
                }
                PlayerScreenKt.c("Hız", this.speedLabel, speedIcon, null, (Action) speedAction, composerImpl, 6, 8);
                Integer qualityIcon = R.drawable.exo_ic_settings;
                boolean qualityChanged = composerImpl.f(onNavigate);
                Object qualityAction = composerImpl.P();
                if (qualityChanged || qualityAction == empty) {
                    qualityAction = new FilterAction(11, onNavigate);
                    composerImpl.l0(qualityAction);
                }
                PlayerScreenKt.c("Kalite", this.qualityLabel, qualityIcon, null, (Action) qualityAction, composerImpl, 6, 8);
                // Finds the aspect ratio option whose key equals the current aspectRatio;
                // Intrinsics.q is used so a null aspectRatio compares without throwing.
                for (Object option : aspectRatioOptions) {
                    if (Intrinsics.q(((Pair2) option).a, aspectRatio)) {
                        selectedOption = option;
                        break;
                    }
                }
                Pair2 selectedRatio = (Pair2) selectedOption;
                String ratioLabel;
                // An unmatched ratio or a null label shows "Orijinal".
                if (selectedRatio == null || (ratioLabel = (String) selectedRatio.b) == null) {
                    ratioLabel = "Orijinal";
                }
                Integer ratioIcon = R.drawable.exo_ic_fullscreen_enter;
                boolean ratioChanged = composerImpl.f(onNavigate);
                Object ratioAction = composerImpl.P();
                if (ratioChanged || ratioAction == empty) {
                    ratioAction = new FilterAction(12, onNavigate);
                    composerImpl.l0(ratioAction);
                }
                PlayerScreenKt.c("Görüntü", ratioLabel, ratioIcon, null, (Action) ratioAction, composerImpl, 6, 8);
                composerImpl.p(false);
            } else {
                int hashCode = section.hashCode();
                ExoPlayer player = this.player;
                // Switching on the hash only narrows the choice; each case still checks equals,
                // since different strings can share a hash code, and a mismatch draws an empty
                // group.
                switch (hashCode) {
                    case -1138744572:
                        {
                            if (!section.equals("kalite")) {
                                composerImpl.a0(2004004106);
                                composerImpl.p(false);
                                break;
                            }
                            composerImpl.a0(-1728231757);
                            List qualityOptions = this.qualityOptions;
                            // Precedence: explicit quality options first, then a track list when
                            // there are several video tracks, and otherwise a single
                            // disabled-style "Tek kalite" entry.
                            if (qualityOptions.size() > 1) {
                                composerImpl.a0(-2035601465);
                                Iterator iterator = qualityOptions.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // The index can only go negative after int overflow past
                                    // Integer.MAX_VALUE items; ListFactory.R is called to fail in
                                    // that case.
                                    if (index < 0) {
                                        ListFactory.R();
                                        throw null;
                                    }
                                    Triplet option = (Triplet) next;
                                    String label = (String) option.a;
                                    boolean selected = (Boolean) option.b;
                                    Action onSelect = (Action) option.c;
                                    // Only the first row takes focusRequester so focus starts at
                                    // the top of the list.
                                    CoroutineScopeHolder requester = index == 0 ? focusRequester : null;
                                    boolean changed = composerImpl.f(onSelect) | composerImpl.f(onNavigate);
                                    Object action = composerImpl.P();
                                    if (changed || action == empty) {
                                        action = new CallbackAction(onSelect, onNavigate);
                                        composerImpl.l0(action);
                                    }
                                    PlayerScreenKt.a(0, 0, composerImpl, requester, (Action) action, label, selected);
                                    index = nextIndex;
                                }
                                composerImpl.p(false);
                                composerImpl.p(false);
                                break;
                            }
                            List videoTracks = this.videoTracks;
                            if (videoTracks.size() > 1) {
                                composerImpl.a0(-2035178842);
                                boolean overridden = this.qualityOverridden;
                                // "Otomatik" is shown selected exactly when no manual override is
                                // in effect.
                                boolean autoSelected = !overridden;
                                boolean autoChanged = composerImpl.h(player) | composerImpl.f(onNavigate);
                                Object autoAction = composerImpl.P();
                                if (autoChanged || autoAction == empty) {
                                    autoAction = new CallbackAction(21, player, onNavigate);
                                    composerImpl.l0(autoAction);
                                }
                                PlayerScreenKt.a(390, 0, composerImpl, focusRequester, (Action) autoAction, "Otomatik", autoSelected);
                                // Number of tracks per height; a bitrate is shown only where heights repeat
                                Map heightCounts = Semaphores.n(new WorkScheduler(videoTracks));
                                for (Triplet track : (List<Triplet>) videoTracks) {
                                    Tracks.Group group = (Tracks.Group) track.a;
                                    int trackIndex = ((Number) track.b).intValue();
                                    Format format = (Format) track.c;
                                    String label = ComposerUtils.L(format.height);
                                    Integer count = (Integer) heightCounts.get(format.height);
                                    // Example: two 720 tracks at 2500000 and 5000000 bps get
                                    // labels with " · 2.5 Mb/s" and " · 5.0 Mb/s"; a height seen
                                    // once shows only its height label.
                                    if ((count != null ? count.intValue() : 0) > 1) {
                                        int bitrate = format.bitrate;
                                        // A bitrate of zero or below, such as Format.NO_VALUE,
                                        // adds no suffix.
                                        if (bitrate > 0) {
                                            label = label + " · " + String.format("%.1f",
                                                    Arrays.copyOf(new Object[]{Float.valueOf(bitrate / 1E06F)}, 1))
                                                    + " Mb/s";
                                        }
                                    }
                                    // A track is shown selected only under an override, so while
                                    // in auto mode no track row appears picked even though the
                                    // player has one selected.
                                    boolean selected = overridden && group.isTrackSelected(trackIndex);
                                    // The cached action depends on player, group, trackIndex and
                                    // onNavigate; a change to any of these rebuilds it.
                                    boolean changed = composerImpl.h(player) | composerImpl.h(group) | composerImpl.d(trackIndex) | composerImpl.f(onNavigate);
                                    Object action = composerImpl.P();
                                    if (changed || action == empty) {
                                        action = new TrackSelectAction(player, group, trackIndex, onNavigate, 1);
                                        composerImpl.l0(action);
                                    }
                                    PlayerScreenKt.a(0, 4, composerImpl, null, (Action) action, label, selected);
                                }
                                composerImpl.p(false);
                                composerImpl.p(false);
                                break;
                            }
                            composerImpl.a0(-2033658757);
                            boolean changed = composerImpl.f(onNavigate);
                            Object action = composerImpl.P();
                            if (changed || action == empty) {
                                action = new FilterAction(16, onNavigate);
                                composerImpl.l0(action);
                            }
                            PlayerScreenKt.a(438, 0, composerImpl, focusRequester, (Action) action, "Tek kalite", true);
                            composerImpl.p(false);
                            composerImpl.p(false);
                            break;
                        }
                    case 103321:
                        {
                            if (!section.equals("hiz")) {
                                composerImpl.a0(2004004106);
                                composerImpl.p(false);
                                break;
                            }
                            composerImpl.a0(-2036043029);
                            Iterator iterator = ListFactory.G(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F}).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListFactory.R();
                                    throw null;
                                }
                                float speed = ((Number) next).floatValue();
                                // 1.0 reads "Normal"; other speeds become e.g. "0.5x" or "2x",
                                // with a trailing ".0x" turned into "x".
                                String label = speed == 1.0F ? "Normal" : NumberParser.z(speed + "x", ".0x", "x");
                                // Tolerance of 0.01 matches the current speed despite float
                                // rounding, e.g. a stored 1.2499 still selects 1.25.
                                boolean selected = Math.abs(playbackSpeed - speed) < 0.01F;
                                CoroutineScopeHolder requester = index == 0 ? focusRequester : null;
                                boolean changed = composerImpl.h(player) | composerImpl.c(speed) | composerImpl.f(onNavigate);
                                Object action = composerImpl.P();
                                if (changed || action == empty) {
                                    action = new SpeedSelectAction(player, speed, onNavigate);
                                    composerImpl.l0(action);
                                }
                                PlayerScreenKt.a(0, 0, composerImpl, requester, (Action) action, label, selected);
                                index = nextIndex;
                            }
                            composerImpl.p(false);
                            break;
                        }
                    case 113761:
                        if (!section.equals("ses")) {
                            composerImpl.a0(2004004106);
                            composerImpl.p(false);
                            break;
                        }
                        composerImpl.a0(-1728286838);
                        // With zero or one audio track a single informative entry is shown instead
                        // of a list.
                        if (audioTracks.size() <= 1) {
                            composerImpl.a0(-2037281200);
                            boolean changed = composerImpl.f(onNavigate);
                            Object action = composerImpl.P();
                            if (changed || action == empty) {
                                action = new FilterAction(13, onNavigate);
                                composerImpl.l0(action);
                            }
                            PlayerScreenKt.a(438, 0, composerImpl, focusRequester, (Action) action, "Bu kaynak tek ses parçası sunuyor", true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-2037064355);
                            int index = 0;
                            for (Object next : audioTracks) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListFactory.R();
                                    throw null;
                                }
                                Pair2 track = (Pair2) next;
                                Tracks.Group group = (Tracks.Group) track.a;
                                int trackIndex = ((Number) track.b).intValue();
                                Intrinsics.x(group);
                                String label = PlayerScreenKt.g(group, trackIndex);
                                boolean trackSelected = group.isTrackSelected(trackIndex);
                                CoroutineScopeHolder requester = index == 0 ? focusRequester : null;
                                boolean changed = composerImpl.h(player) | composerImpl.h(group) | composerImpl.d(trackIndex) | composerImpl.f(onNavigate);
                                Object action = composerImpl.P();
                                if (changed || action == empty) {
                                    action = new TrackSelectAction(player, group, trackIndex, onNavigate, 0);
                                    composerImpl.l0(action);
                                }
                                PlayerScreenKt.a(0, 0, composerImpl, requester, (Action) action, label, trackSelected);
                                index = nextIndex;
                            }
                            composerImpl.p(false);
                        }
                        composerImpl.p(false);
                        break;
                    case 3419472:
                        {
                            if (!section.equals("oran")) {
                                composerImpl.a0(2004004106);
                                composerImpl.p(false);
                                break;
                            }
                            composerImpl.a0(-2036359818);
                            int index = 0;
                            for (Object next : aspectRatioOptions) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListFactory.R();
                                    throw null;
                                }
                                Pair2 option = (Pair2) next;
                                String key = (String) option.a;
                                String label = (String) option.b;
                                boolean selected = Intrinsics.q(key, aspectRatio);
                                CoroutineScopeHolder requester = index == 0 ? focusRequester : null;
                                SuspendFunction1 onRatioSelected = this.onAspectRatioSelected;
                                // The cached callback keys on the ratio key as well, so each row
                                // keeps its own action across recompositions.
                                boolean changed = composerImpl.f(onRatioSelected) | composerImpl.f(key) | composerImpl.f(onNavigate);
                                Object action = composerImpl.P();
                                if (changed || action == empty) {
                                    action = new YearCallback(onRatioSelected, key, onNavigate, 10);
                                    composerImpl.l0(action);
                                }
                                PlayerScreenKt.a(0, 0, composerImpl, requester, (Action) action, label, selected);
                                index = nextIndex;
                            }
                            composerImpl.p(false);
                            break;
                        }
                    default:
                        composerImpl.a0(2004004106);
                        composerImpl.p(false);
                        break;
                }
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.a;
    }
}
