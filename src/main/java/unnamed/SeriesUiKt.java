/*
 * Builds the Compose screens of a short-series video player: subtitle captions, an episode picker
 * sheet, the full-screen player, a series card for a watch-history list, touch and TV control
 * layers, a seek bar and a key-hint row. PlayerScreen is the hub. It finds the series to play,
 * creates the ExoPlayer and a set of remembered snapshot states, and then starts effects that feed
 * those states. It then chooses EpisodeOverlay on TV or PlayerControls elsewhere, and passes both
 * of them the same video-surface and subtitle lambdas. The chosen episode lives in one
 * MutableIntState that selectEpisode writes and that most effects read. The subtitle position
 * preference is shared between PlayerScreen, which reads it once, and toggleSubtitlePosition,
 * which writes it. Every composable follows the restart-group pattern: it builds dirty bits from
 * the change flags, skips when nothing changed, and registers a block that re-invokes it with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.text.Cue;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SeriesUiKt {
    // Altyazı satırları
    public static final void SubtitleCues(List cues, boolean bottomAligned, boolean largeText, Modifier modifier, Composer composer, int changed) {
        // Lays the current caption cues out in a flow row. Changing any of the four parameters
        // triggers a recomposition that re-checks them through the dirty bits below.
        composer.startRestartGroup(2138836875);
        // Each parameter owns a three-bit slot in `changed` and `dirty`. The bit pattern 2
        // (shifted into the slot) means "same" and 4 means "different". A slot the caller left
        // uncertain is filled in here by asking the composer.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cues) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(bottomAligned) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(largeText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Runs the body unless every parameter slot reports "same" and bit 0 (forced recompose) is
        // clear. For four slots the "all same" pattern is 0x492, which is 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // No cues means no row at all. The restart group still has to be closed and a rerun
            // block registered before returning, otherwise the group structure would be
            // unbalanced.
            if (cues.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SubtitleCuesBlock(cues, bottomAligned, largeText, modifier, changed, 0));
                }
                return;
            }
            // Large text is 20 sp and normal text is 18 sp. The value is computed once here and
            // handed to every cue through the content lambda.
            long fontSize = TextUnits.sp(largeText ? 20 : 18);
            // Adds 16 of horizontal padding to the caller's modifier. The 3072 flag marks the
            // content lambda's slot as static, so the flow row does not treat it as changed.
            LayoutUtils.flowRow(ModifierKit.paddingHvDefault(modifier, 16, 0.0F, 2), null, false,
                    ComposeHelpers.composableLambda(1155272161, new SubtitleCuesContent(bottomAligned, cues, largeText, fontSize), composer),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleCuesBlock(cues, bottomAligned, largeText, modifier, changed, 1));
        }
    }

    // Tek altyazı metni, gölgeli
    public static final void SubtitleCueText(long fontSize, Cue cue, Composer composer) {
        // Draws one cue as white, semi-bold, centred text with a shadow on a rounded dark
        // backdrop. A cue whose text is null is shown as an empty string rather than failing.
        CharSequence text = cue.text;
        String raw;
        if (text != null) {
            raw = text.toString();
        } else {
            raw = null;
        }
        String content = raw == null ? "" : raw;
        long white = Palette.WHITE;
        FontWeight weight = FontWeights.SEMI_BOLD;
        TextUnits.checkArithmetic(fontSize);
        // Line height is 1.25 × the font size. The masked high bits carry the packed TextUnit's
        // unit, so the result stays in sp. For example, 18 sp gives 22.5 sp.
        long lineHeight = TextUnits.pack(fontSize & 0xff00000000L, TextUnitValue.valueOf(fontSize) * 1.25F);
        // The shadow uses black with a blur radius of 8, so white captions stay readable over
        // bright video frames.
        TextStyle style = TextShadow.style(Palette.BLACK, 8.0F, 2);
        Texts.text(content, ModifierKit.paddingHv(Frame.background(Modifier.Companion, Frame.colorOfInt(1493172224), ShapeFactory.rounded(6)), 8, 2),
                white, fontSize, null, weight, null, 0L, null, TextAligns.center(), lineHeight, 0,
                false, 0, 0, null, style, composer, 1573248, 12582912, 127912);
    }

    // Bölüm seçme paneli
    public static final void EpisodePickerSheet(PlaybackConfig series, int episode, boolean isTv, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        // Shows the episode list in a bottom sheet. Dismissing the sheet calls onDismiss, and the
        // list content receives the series, the current episode, the TV flag and onSelect.
        composer.startRestartGroup(1374343819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(series) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isTv) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // `dirty >> 12 & 0xe` moves onDismiss's slot (bits 13–15) down to bits 1–3, which is
            // slot 0 of bottomSheet, where onDismiss is passed. The literal 0x180000 marks another
            // slot as static.
            Sheets.bottomSheet(onDismiss, null, null, 0.0F, false, null, Frame.colorOf(4279506461L), 0L, 0.0F, 0L, null, null, null,
                    ComposeHelpers.composableLambda(-1518600211, new EpisodePickerContent(series, isTv, episode, onSelect), composer),
                    composer, dirty >> 12 & 0xe | 0x180000, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodePickerBlock(series, episode, isTv, onSelect, onDismiss, changed, 0));
        }
    }

    // Tam ekran oynatıcı (media3 ExoPlayer)
    public static final void PlayerScreen(boolean isTv, Function0 onKapat, Composer composer, int changed) {
        // The close callback is checked for null before the restart group opens, so a null onKapat
        // fails immediately instead of during composition.
        int trueFlag = 1;
        Validation.checkParameter(onKapat, "onKapat");
        composer.startRestartGroup(-1615772403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKapat) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The series comes from the in-memory PlaybackCache first. If that is empty, a pending
            // id is resolved through the repository. On success the pending id is cleared and
            // current, currentId and resumed are filled in, so later recompositions take the fast
            // path.
            PlaybackConfig series = PlaybackCache.current;
            if (series == null) {
                String pendingId = PlaybackCache.pendingId;
                if (pendingId != null) {
                    series = SeriesRepository.INSTANCE.findSeries(context, pendingId);
                    if (series != null) {
                        PlaybackCache.pendingId = null;
                        PlaybackCache.current = series;
                        PlaybackCache.currentId = series.id;
                        PlaybackCache.resumed = true;
                    } else {
                        series = null;
                    }
                } else {
                    series = null;
                }
            }
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            // With no series to play, only a launched effect built from onKapat runs. The screen
            // draws nothing and returns early after closing its groups.
            if (series == null) {
                composer.startReplaceGroup(-1776903101);
                // True only when onKapat's slot reads "different", so the remembered effect is
                // rebuilt when the caller passes a new close callback.
                int closeInvalid = (dirty & 0x70) != 32 ? 0 : trueFlag;
                Object closeEffect = composer.rememberedValue();
                if (closeInvalid != 0 || closeEffect == empty) {
                    closeEffect = new PlayerPrepare(onKapat, null);
                    composer.updateRememberedValue(closeEffect);
                }
                CoroutineEffects.launched(composer, (Function2) closeEffect, unit);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PlayerScreenBlock(changed, 0, onKapat, isTv));
                }
                return;
            }
            composer.startReplaceGroup(2020885815);
            composer.endReplaceGroup();
            // Remembered values are matched by call order. Every
            // rememberedValue/updateRememberedValue pair below must run in the same order on each
            // composition, and conditional ones must stay inside their own replace groups.
            Object episodeValue = composer.rememberedValue();
            if (episodeValue == empty) {
                // The episode starts at 0, meaning "not chosen yet". selectEpisode ignores
                // requests while it is 0, so an initializer has to set the first real episode.
                episodeValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(episodeValue);
            }
            MutableIntState episodeState = (MutableIntState) episodeValue;
            Object resumeValue = composer.rememberedValue();
            if (resumeValue == empty) {
                resumeValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(resumeValue);
            }
            MutableLongState resumePosition = (MutableLongState) resumeValue;
            // The initializer is rebuilt whenever the context or the series instance changes. It
            // receives the shared resume position and episode states that the prepare effect reads
            // later.
            boolean initInvalid = composer.changedInstance(context) | composer.changedInstance(series);
            Object initializer = composer.rememberedValue();
            MutableIntState episodeRef;
            if (!initInvalid && initializer != empty) {
                episodeRef = episodeState;
            } else {
                PlayerInitializer created = new PlayerInitializer(context, series, resumePosition, episodeRef = episodeState, null);
                composer.updateRememberedValue(created);
                initializer = created;
            }
            // Launched with Unit as its key, so the key itself never changes between compositions.
            CoroutineEffects.launched(composer, (Function2) initializer, unit);
            Object statusValue = composer.rememberedValue();
            if (statusValue == empty) {
                // This is the initial status message ("episode is being prepared…"). The control
                // layers draw it centred over the video while it is non-empty.
                statusValue = States.mutableOf("B\u00f6l\u00fcm haz\u0131rlan\u0131yor\u2026");
                composer.updateRememberedValue(statusValue);
            }
            MutableState statusText = (MutableState) statusValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState pickerVisible = (MutableState) pickerValue;
            Object playingValue = composer.rememberedValue();
            if (playingValue == empty) {
                // Playback is assumed to be running from the start, matching
                // setPlayWhenReady(true) on the player below.
                playingValue = States.mutableOf(Boolean.TRUE);
                composer.updateRememberedValue(playingValue);
            }
            State playing = (MutableState) playingValue;
            Object positionValue = composer.rememberedValue();
            if (positionValue == empty) {
                positionValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(positionValue);
            }
            MutableLongState positionState = (MutableLongState) positionValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                durationValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(durationValue);
            }
            MutableLongState durationState = (MutableLongState) durationValue;
            Object cuesValue = composer.rememberedValue();
            if (cuesValue == empty) {
                // Cues start as an empty list, which SubtitleCues turns into no layout at all.
                cuesValue = States.mutableOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(cuesValue);
            }
            MutableState cues = (MutableState) cuesValue;
            Object subtitlesValue = composer.rememberedValue();
            if (subtitlesValue == empty) {
                subtitlesValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(subtitlesValue);
            }
            MutableState subtitlesAvailable = (MutableState) subtitlesValue;
            Object bottomValue = composer.rememberedValue();
            if (bottomValue == empty) {
                SeriesRepository repository = SeriesRepository.INSTANCE;
                Validation.checkParameter(context, "ctx");
                // The subtitle position is read from shared preferences only when this state is
                // first created. toggleSubtitlePosition writes the same file and key, so the saved
                // choice survives the next launch.
                bottomValue = States.mutableOf(context.getSharedPreferences("kisa_dizi", 0).getBoolean("altyazi_altta", false));
                composer.updateRememberedValue(bottomValue);
            }
            MutableState subtitleAtBottom = (MutableState) bottomValue;
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                // A single OkHttp data source factory over the shared HttpClients.CLIENT is
                // remembered. It is passed both to the player's media source factory and to the
                // prepare effect, so both use the same HTTP client.
                factoryValue = new OkHttpDataSource.Factory(HttpClients.CLIENT);
                composer.updateRememberedValue(factoryValue);
            }
            OkHttpDataSource.Factory factory = (OkHttpDataSource.Factory) factoryValue;
            Object playerValue = composer.rememberedValue();
            if (playerValue == empty) {
                // The player is created only once per composition lifetime. Turkish is preferred
                // for both text and audio tracks, and playWhenReady starts playback as soon as
                // media is ready.
                ExoPlayer newPlayer = new ExoPlayer.Builder(context)
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(factory)).build();
                playerValue = newPlayer;
                newPlayer.setTrackSelectionParameters(newPlayer.getTrackSelectionParameters().buildUpon()
                        .setPreferredTextLanguage("tr").setPreferredAudioLanguage("tr").build());
                newPlayer.setPlayWhenReady(true);
                composer.updateRememberedValue(playerValue);
            }
            Validation.checkNotNull(playerValue);
            ExoPlayer player = (ExoPlayer) playerValue;
            // The listener setup is rebuilt when the player, context or series instance changes.
            // The disposable effect it feeds is keyed on Unit, so its key stays constant.
            boolean listenerInvalid = composer.changedInstance(player) | composer.changedInstance(context) | composer.changedInstance(series);
            Object listenerSetup = composer.rememberedValue();
            if (listenerInvalid || listenerSetup == empty) {
                PlayerListenerSetup created = new PlayerListenerSetup(player, episodeRef, context, series, 6);
                composer.updateRememberedValue(created);
                listenerSetup = created;
            }
            CoroutineEffects.disposable(unit, (Function1) listenerSetup, composer);
            int backInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (backInvalid != 0 || backAction == empty) {
                // The back action is built from onKapat and the picker-visibility state, and is
                // rebuilt only when onKapat changes.
                backAction = new PlayerActionWrapper(onKapat, pickerVisible, 1);
                composer.updateRememberedValue(backAction);
            }
            // Registers that back action with the system back handler while this screen is
            // composed.
            ComposeHelpers.backHandler(0, 1, composer, (Function0) backAction, false);
            LifecycleOwner lifecycleHost = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL);
            boolean lifecycleInvalid = composer.changedInstance(player) | composer.changedInstance(context) | composer.changedInstance(series) | composer.changedInstance(lifecycleHost);
            Object trackInit = composer.rememberedValue();
            if (lifecycleInvalid || trackInit == empty) {
                TrackInit created = new TrackInit(lifecycleHost, player, episodeRef, context, series, 3);
                composer.updateRememberedValue(created);
                trackInit = created;
            }
            // Keyed on both the lifecycle owner and the player. If either is replaced, the old
            // registration is disposed and the effect runs again with the new pair.
            CoroutineEffects.disposable2(lifecycleHost, player, (Function1) trackInit, composer);
            MutableIntState episodeHolder = (MutableIntState) episodeRef;
            // Reading the episode here subscribes this composition to it. A new episode number
            // then becomes a new key for the prepare effect below.
            Integer episodeKey = episodeHolder.getIntValue();
            boolean prepareInvalid = composer.changedInstance(series) | composer.changedInstance(factory) | composer.changedInstance(player);
            Object prepare = composer.rememberedValue();
            if (prepareInvalid || prepare == empty) {
                // The prepare coroutine gets every state it must update: status text, subtitle
                // availability, cues and resume position. It also gets the factory and player it
                // loads media into.
                prepare = new PrepareMediaContinuation(series, factory, player, episodeRef, statusText, subtitlesAvailable, cues, resumePosition, null);
                composer.updateRememberedValue(prepare);
            }
            // The current episode number is the key. For example, going from episode 3 to 4 passes
            // a new key and starts preparation for episode 4.
            CoroutineEffects.launched(composer, (Function2) prepare, episodeKey);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is tied to this composition. The watcher and listener below
                // share it for background work such as saveWatchProgress.
                scopeValue = CoroutineEffects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            boolean watcherInvalid = composer.changedInstance(player) | composer.changedInstance(taskScope) | composer.changedInstance(context) | composer.changedInstance(series);
            Object watcher = composer.rememberedValue();
            if (watcherInvalid || watcher == empty) {
                PlayerWatcher created = new PlayerWatcher(player, taskScope, episodeRef, context, series, null);
                composer.updateRememberedValue(created);
                watcher = created;
            }
            CoroutineEffects.launched(composer, (Function2) watcher, unit);
            boolean screenInvalid = composer.changedInstance(player) | composer.changedInstance(taskScope) | composer.changedInstance(context) | composer.changedInstance(series);
            Object screenListener = composer.rememberedValue();
            if (screenInvalid || screenListener == empty) {
                // The screen listener writes the playing flag, cues and status text from player
                // events. Its disposable effect is keyed on the player, so it is cleaned up
                // together with that player.
                composer.updateRememberedValue(screenListener = new SeriesListenerEffect(player, series, taskScope, episodeRef, context, playing, cues, statusText, 3));
            }
            CoroutineEffects.disposable(player, (Function1) screenListener, composer);
            boolean observerInvalid = composer.changedInstance(player);
            Object observer = composer.rememberedValue();
            MutableLongState positionRef;
            MutableLongState durationRef;
            if (!observerInvalid && observer != empty) {
                durationRef = durationState;
                positionRef = positionState;
            } else {
                // The buffer observer updates position and duration states that only the progress
                // UI reads. It is rebuilt only when the player instance changes.
                observer = new BufferObserver(player, positionRef = positionState, durationRef = durationState, null);
                composer.updateRememberedValue(observer);
            }
            CoroutineEffects.launched(composer, (Function2) observer, unit);
            // The surface and subtitle layer are built once as composable lambdas, and the same
            // two lambdas are handed to whichever control layer is shown.
            ComposableLambda surface = ComposeHelpers.composableLambda(1254451385, new PlayerBinder(player, 3), composer);
            MutableState bottomRef;
            // The subtitle layer reads cues and subtitleAtBottom itself, so toggling the position
            // recomposes only that layer's content.
            ComposableLambda subtitleLayer = ComposeHelpers.composableLambda(1906783902, new ControlsContent(isTv, cues, bottomRef = subtitleAtBottom), composer);
            MutableState pickerRef;
            // TV gets the key-driven overlay with no close or hold actions. The other branch gets
            // the touch controls. Each branch remembers its own lambdas inside its own replace
            // group.
            if (isTv) {
                composer.startReplaceGroup(2021125985);
                int episode = episodeHolder.getIntValue();
                String status = (String) statusText.getValue();
                boolean isPlaying = (Boolean) playing.getValue();
                long position = positionRef.getLongValue();
                long duration = durationRef.getLongValue();
                boolean hasSubtitles = (Boolean) subtitlesAvailable.getValue();
                boolean atBottom = (Boolean) bottomRef.getValue();
                boolean selectInvalid = composer.changedInstance(series);
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new EpisodeSelect(series, episodeRef, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                boolean toggleInvalid = composer.changedInstance(context);
                Object toggleValue = composer.rememberedValue();
                if (toggleInvalid || toggleValue == empty) {
                    toggleValue = new ChangePlaceAction(context, bottomRef, 0);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onToggleSubtitles = (Function0) toggleValue;
                boolean seekInvalid = composer.changedInstance(player);
                Object seekValue = composer.rememberedValue();
                if (seekInvalid || seekValue == empty) {
                    seekValue = new PlayerSeek(player, 0);
                    composer.updateRememberedValue(seekValue);
                }
                Function1 onSeekBy = (Function1) seekValue;
                boolean playPauseInvalid = composer.changedInstance(player);
                Object playPauseValue = composer.rememberedValue();
                if (playPauseInvalid || playPauseValue == empty) {
                    playPauseValue = new PlayerPlayPause(player, 0);
                    composer.updateRememberedValue(playPauseValue);
                }
                // The flag 14155776 is 0xD80000, which marks the surface and subtitleLayer slots
                // (6 and 7) as static.
                EpisodeOverlay(series, episode, status, isPlaying, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelect, onToggleSubtitles, onSeekBy, (Function0) playPauseValue, composer,
                        14155776, 0);
                composer.endReplaceGroup();
                pickerRef = pickerVisible;
            } else {
                composer.startReplaceGroup(2021132268);
                int episode = episodeHolder.getIntValue();
                String status = (String) statusText.getValue();
                long position = positionRef.getLongValue();
                long duration = durationRef.getLongValue();
                boolean hasSubtitles = (Boolean) subtitlesAvailable.getValue();
                boolean atBottom = (Boolean) bottomRef.getValue();
                boolean selectInvalid = composer.changedInstance(series);
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new EpisodeSelect(series, episodeRef, 0);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                boolean playPauseInvalid = composer.changedInstance(player);
                Object playPauseValue = composer.rememberedValue();
                if (playPauseInvalid || playPauseValue == empty) {
                    playPauseValue = new PlayerPlayPause(player, 1);
                    composer.updateRememberedValue(playPauseValue);
                }
                Function0 onTogglePlay = (Function0) playPauseValue;
                Object showPickerValue = composer.rememberedValue();
                if (showPickerValue == empty) {
                    // The show-episodes action only flips pickerVisible. It is remembered with no
                    // key because that state object never changes.
                    showPickerValue = new VisibilityToggle(8, pickerRef = pickerVisible);
                    composer.updateRememberedValue(showPickerValue);
                } else {
                    pickerRef = pickerVisible;
                }
                Function0 onShowEpisodes = (Function0) showPickerValue;
                boolean toggleInvalid = composer.changedInstance(context);
                Object toggleValue = composer.rememberedValue();
                if (toggleInvalid || toggleValue == empty) {
                    toggleValue = new ChangePlaceAction(context, bottomRef, 1);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onToggleSubtitles = (Function0) toggleValue;
                boolean seekToInvalid = composer.changedInstance(player);
                Object seekToValue = composer.rememberedValue();
                if (seekToInvalid || seekToValue == empty) {
                    // PlayerRewind with mode 0 is passed as onSeekTo. The same class with mode 1
                    // is passed below as the hold handler.
                    seekToValue = new PlayerRewind(player, 0);
                    composer.updateRememberedValue(seekToValue);
                }
                Function1 onSeekTo = (Function1) seekToValue;
                boolean seekByInvalid = composer.changedInstance(player);
                Object seekByValue = composer.rememberedValue();
                if (seekByInvalid || seekByValue == empty) {
                    seekByValue = new PlayerSeek(player, 1);
                    composer.updateRememberedValue(seekByValue);
                }
                Function1 onSeekBy = (Function1) seekByValue;
                boolean holdInvalid = composer.changedInstance(player);
                Object holdValue = composer.rememberedValue();
                if (holdInvalid || holdValue == empty) {
                    holdValue = new PlayerRewind(player, 1);
                    composer.updateRememberedValue(holdValue);
                }
                // `dirty << 6 & 0x1c00` moves onKapat's bits (4–6) up to bits 10–12, which is slot
                // 3 of the second flag word, where onClose sits. The 0x30 marks onShowEpisodes as
                // static.
                PlayerControls(series, episode, status, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelect, onTogglePlay, onShowEpisodes, onToggleSubtitles, onKapat, onSeekTo, onSeekBy, (Function1) holdValue, composer,
                        1769472, dirty << 6 & 0x1c00 | 0x30);
                composer.endReplaceGroup();
            }
            // pickerRef is only ever assigned from pickerVisible, so on TV the sheet still appears
            // if something sets that state.
            if ((Boolean) pickerRef.getValue()) {
                composer.startReplaceGroup(2021144917);
                int episode = episodeHolder.getIntValue();
                boolean pickInvalid = composer.changedInstance(series);
                Object pickValue = composer.rememberedValue();
                if (pickInvalid || pickValue == empty) {
                    // Picking an episode goes through a wrapper holding the series, the episode
                    // state and the picker state. It is rebuilt only when the series changes.
                    pickValue = new CompactWrapper(series, episodeRef, pickerRef, 11);
                    composer.updateRememberedValue(pickValue);
                }
                Function1 onPick = (Function1) pickValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new VisibilityToggle(7, pickerRef);
                    composer.updateRememberedValue(dismissValue);
                }
                // `dirty << 6 & 0x380` shifts isTv's slot (bits 1–3) to bits 7–9, which is slot 2
                // of EpisodePickerSheet. The 0x6000 marks the remembered dismiss action as static.
                EpisodePickerSheet(series, episode, isTv, onPick, (Function0) dismissValue, composer, dirty << 6 & 0x380 | 0x6000);
            } else {
                composer.startReplaceGroup(-1793872811);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerScreenBlock(changed, 1, onKapat, isTv));
        }
    }

    // Dizi kartı — genelde 6:9 poster
    public static final void SeriesCard(CachedEntry cachedEntry, boolean isTv, Modifier modifier, Function0 onLongClick, Function1 onClick, Composer composer, int changed, int defaults) {
        // Shows one watch-history entry as a poster card. It resolves the full series from the
        // entry's id and falls back to a series built from the cached fields when no match is
        // found.
        Validation.checkParameter(onClick, "onClick");
        composer.startRestartGroup(1169929038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cachedEntry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isTv) ? 32 : 16;
        }
        // Bit 4 of `defaults` means the caller omitted the modifier. The dirty slot is then forced
        // to static and the body substitutes the default modifier.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                // With the default in effect, the modifier becomes Modifier.Companion, which is
                // also what the rerun block receives.
                currentModifier = Modifier.Companion;
            }
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The lookup is keyed on the id string, so it is repeated only when a different id is
            // shown. A null id always yields no series.
            String seriesId = cachedEntry.getAddress();
            boolean idChanged = composer.changed(seriesId);
            Object seriesValue = composer.rememberedValue();
            if (idChanged || seriesValue == empty) {
                if (seriesId != null) {
                    seriesValue = SeriesRepository.INSTANCE.findSeries(context, seriesId);
                } else {
                    seriesValue = null;
                }
                composer.updateRememberedValue(seriesValue);
            }
            PlaybackConfig playbackConfig = (PlaybackConfig) seriesValue;
            Integer episode = cachedEntry.getEpisode();
            // Fallback: an empty id or poster becomes "", a missing episode gives an episode count
            // of 1, and dubbing "d" maps to "dublaj" while anything else maps to "altyazi". Both
            // lists are empty.
            if (playbackConfig == null) {
                String id = seriesId == null ? "" : seriesId;
                String poster = cachedEntry.getPoster();
                String posterUrl = poster == null ? "" : poster;
                int episodeCount = episode != null ? episode.intValue() : 1;
                String type = Validation.areEqual(cachedEntry.getDubbing(), "d") ? "dublaj" : "altyazi";
                List none = CollectionsKt.emptyList();
                String title = cachedEntry.getTitle();
                playbackConfig = new PlaybackConfig(id, title, posterUrl, episodeCount, type, none, none);
            }
            // The card's current episode is 0 when none is cached. The label below uses 1 in that
            // case, so the text still reads "1. bölüm".
            int currentEpisode = episode != null ? episode.intValue() : 0;
            // TV cards are 132 wide and the others 130. Only the non-TV card receives extra edge
            // padding of 10.
            float width = isTv ? 132 : 130;
            Modifier cardModifier;
            if (isTv) {
                cardModifier = currentModifier;
            } else {
                cardModifier = ModifierKit.paddingEdges(currentModifier, 0.0F, 0.0F, 10, 0.0F, 11);
            }
            String episodeText = (episode != null ? episode.intValue() : 1) + ". b\u00f6l\u00fcm";
            long durationMs = cachedEntry.getDuration();
            Number durationValue = durationMs;
            // A duration of zero or less means the length is unknown, and the "minutes left" part
            // is then left out of the subtitle.
            if (durationMs <= 0L) {
                durationValue = null;
            }
            String remaining;
            if (durationValue != null) {
                // Whole minutes remaining, never less than 1. For example, duration 1,500,000 and
                // position 600,000 give 15 ("15 dk kaldı"), and 30,000 ms remaining would give 0,
                // raised to 1.
                remaining = RangeClamp.coerceAtLeast((durationValue.longValue() - cachedEntry.getPosition()) / 60000, 1L) + " dk kald\u0131";
            } else {
                remaining = null;
            }
            // listOfNotNull drops the missing remaining-time part, so the joined subtitle has no
            // dangling " · " separator.
            String subtitle = CollectionOps.joinToString(ArrayOps.listOfNotNull(new String[]{episodeText, remaining}), " \u00b7 ", null, null, null, 62);
            float progress = cachedEntry.progress();
            CardWidth cardWidth = new CardWidth(width);
            Float progressValue = progress;
            // True when onClick's slot (bits 13–15) reads "different". Combined with a changed
            // series instance, this decides whether the click action is rebuilt.
            boolean onClickChanged = (0xe000 & dirty) == 16384;
            boolean clickInvalid = composer.changedInstance(playbackConfig) | onClickChanged;
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new EpisodeClickAction(0, onClick, playbackConfig);
                composer.updateRememberedValue(clickValue);
            }
            // `dirty << 9 & 0x380000` moves onLongClick from bits 10–12 to bits 19–21 of
            // EpisodeRow's flags. The isTv slot stays where it is through `dirty & 0x70`.
            ShortSeriesScreens.EpisodeRow(playbackConfig, isTv, currentEpisode, cardWidth, cardModifier, 0.6666667F, onLongClick, subtitle, progressValue, 0, (Function0) clickValue, composer, dirty & 0x70 | 0x30000 | dirty << 9 & 0x380000, 0,
                    512);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesCardBlock(cachedEntry, isTv, currentModifier, onLongClick, onClick, changed, defaults));
        }
    }

    // Oynat/duraklat, alt yazı vb.
    public static final void PlayerControls(PlaybackConfig playbackConfig, int episode, String status, long position, long duration, ComposableLambda surface, ComposableLambda subtitleLayer, boolean hasSubtitles, boolean atBottom, Function1 onSelectEpisode,
            Function0 onTogglePlay, Function0 onShowEpisodes, Function0 onToggleSubtitles, Function0 onClose, Function1 onSeekTo, Function1 onSeekBy, Function1 onHold, Composer composer, int changed, int changed1) {
        // Touch player layout: a full-screen box with swipe and tap gestures, the video and
        // subtitle lambdas, and a status message. On top sit a speed badge, a top bar, a side
        // column of buttons and a bottom bar with the seek bar.
        composer.startRestartGroup(1768485452);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(playbackConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episode) ? 32 : 16;
        }
        // These locals only hold the "same" bit values for slots 2 to 6, which are reused in the
        // second flag word below.
        int bit7 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(status) ? 256 : 128;
        }
        int bit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(position) ? 2048 : 1024;
        }
        int bit14 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(duration) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(surface) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(subtitleLayer) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(hasSubtitles) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(atBottom) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelectEpisode) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onTogglePlay) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onShowEpisodes) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onToggleSubtitles) ? 256 : bit7;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onClose) ? 2048 : bit10;
        }
        if ((changed1 & 0x6000) == 0) {
            // Same encoding as the neighbouring slots, written with the condition negated: an
            // unchanged onSeekTo gets 8192 and a changed one gets 16384.
            dirty1 |= !composer.changedInstance(onSeekTo) ? 8192 : bit14;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onSeekBy) ? 131072 : bit16;
        }
        int dirtyLast = (changed1 & 0x180000) == 0 ? dirty1 | (composer.changedInstance(onHold) ? 1048576 : bit19) : dirty1;
        // There are ten parameters in the first word and seven in the second. The body is skipped
        // only when both words read "all same" and no recompose is forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyLast & 0x92493) != 599186, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The drag offset is handed to the swipe handler. The boost flag is handed to the tap
            // handler and drives the "2x" badge below.
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(dragValue);
            }
            MutableFloatState dragOffset = (MutableFloatState) dragValue;
            Object boostValue = composer.rememberedValue();
            if (boostValue == empty) {
                boostValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(boostValue);
            }
            MutableState speedBoost = (MutableState) boostValue;
            Modifier base = Modifier.Companion;
            Modifier fillSize = Sizes.FILL_SIZE;
            long black = Palette.BLACK;
            Shape rect = Validation.RECTANGLE;
            Modifier background = Frame.background(fillSize, black, rect);
            Integer episodeKey = episode;
            // Rebuilt when onSelectEpisode (slot 9) or episode (slot 1) changes, so a swipe always
            // selects relative to the episode now shown.
            int swipeInvalid = ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object swipeHandler = composer.rememberedValue();
            if (swipeInvalid != 0 || swipeHandler == empty) {
                swipeHandler = new SwipeHandler(onSelectEpisode, episode, dragOffset);
                composer.updateRememberedValue(swipeHandler);
            }
            // The pointer input is keyed on the episode, so the gesture coroutine restarts after
            // each episode change with the new handler.
            Modifier swipeModifier = PointerInputs.pointerInput(background, episodeKey, (PointerInputEventHandler) swipeHandler);
            Unit unit = Unit.INSTANCE;
            // Rebuilt when onSeekBy, onHold or onTogglePlay changes. The matching pointer input is
            // keyed on Unit, so its key never changes.
            int tapInvalid = ((dirtyLast & 0x70000) == 131072 ? 1 : 0) | ((dirtyLast & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirtyLast & 0xe) == 4 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid != 0 || tapHandler == empty) {
                tapHandler = new ControlsPointer(onSeekBy, onHold, speedBoost, onTogglePlay);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier gestures = PointerInputs.pointerInput(swipeModifier, unit, (PointerInputEventHandler) tapHandler);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            // The layout node stores it for state restoration.
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, gestures);
            UiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            // Inlined layout-node setup. A node is created while inserting and reused otherwise.
            // Policy, locals, hash and modifier are then applied, and each node opened here is
            // closed by a later endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // `dirty >> 12 & 0x70` moves the surface slot (bits 16–18) to the lambda's slot 1. The
            // `| 6` marks fillSize, a shared constant, as a static first argument.
            surface.invoke(fillSize, composer, dirty >> 12 & 0x70 | 6);
            subtitleLayer.invoke(fillSize, composer, dirty >> 15 & 0x70 | 6);
            // An empty status hides the message. The prepare effect controls the text, so clearing
            // it removes the overlay.
            if (status.length() > 0) {
                composer.startReplaceGroup(-625023677);
                long statusColor = Palette.WHITE;
                Texts.text(status, boxScope.align(base, Alignments.CENTER), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 6 & 0xe | 0x180, 0, 262136);
            } else {
                composer.startReplaceGroup(-655557840);
            }
            composer.endReplaceGroup();
            // The "2x ▸▸" badge is shown only while the tap handler keeps speedBoost set. It sits
            // 84 below the status-bar insets at the top centre.
            boolean boosted = (Boolean) speedBoost.getValue();
            WindowInsets topInsets = ComposeHelpers.statusInsets;
            if (boosted) {
                composer.startReplaceGroup(-624920447);
                long boostColor = Palette.WHITE;
                FontWeight boostWeight = FontWeights.SEMI_BOLD;
                long boostSize = TextUnits.sp(14);
                Texts.text("2x \u25b8\u25b8",
                        ModifierKit.paddingHv(Frame.background(ModifierKit.paddingEdges(ComposeHelpers.insetsPadding(boxScope.align(base, Alignments.TOP_CENTER), topInsets), 0.0F, 84, 0.0F, 0.0F, 13), Frame.colorOf(2566914048L), ShapeFactory.circle()),
                        14, 6), boostColor, boostSize, null, boostWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0,
                        262056);
            } else {
                composer.startReplaceGroup(-655557840);
            }
            composer.endReplaceGroup();
            // Top bar across the full width, padded by the status-bar insets and then by 8 on each
            // side, with a semi-transparent backdrop.
            Modifier topBar = ComposeHelpers.insetsPadding(Frame.background(Sizes.fillMaxWidth(base, 1.0F), Frame.colorOfInt(1929379840), rect), topInsets);
            float barPadding = 8;
            Modifier topBarPadded = ModifierKit.paddingHv(topBar, barPadding, barPadding);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ContentPadding.materialize(composer, topBarPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, rowPolicy);
            ComposerUpdates.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, rowMaterialized);
            // `dirtyLast >> 9 & 0xe` moves onClose's slot (bits 10–12) down to slot 0 of the icon
            // button, its onClick.
            ActionButton.iconButton(onClose, null, false, null, null, null, IconButtonContents.CLOSE, composer, dirtyLast >> 9 & 0xe | 0x180000, 62);
            if (!(1.0F > 0.0)) {
                Errors.illegalState("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the title column take the space left beside the close button.
            LayoutWeightElement weight = new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy titlePolicy = Columns.columnPolicy(top, start, composer, 0);
            long titleKeyHash = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ContentPadding.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, titlePolicy);
            ComposerUpdates.set(composer, setLocals, titleLocals);
            ComposeHelpers.setKeyHash(titleHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, titleMaterialized);
            long white = Palette.WHITE;
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            Texts.text(playbackConfig.title, null, white, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1573248, 24960,
                    241594);
            // For example, episode 3 of 12 reads "3. bölüm / 12".
            Texts.text(episode + ". b\u00f6l\u00fcm / " + playbackConfig.episodeCount, null, Frame.colorOf(4292204254L), TextUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.endNode();
            composer.endNode();
            Modifier sideAligned = boxScope.align(base, Alignments.BOTTOM_END);
            float sideMargin = 12;
            // The side column is anchored bottom-end, 12 from the side and 150 from the bottom, so
            // it stays clear of the bottom bar.
            Modifier sidePadding = ModifierKit.paddingEdges(sideAligned, 0.0F, 0.0F, sideMargin, 150, 3);
            Alignment.Horizontal end = Alignments.END;
            MeasurePolicy sidePolicy = Columns.columnPolicy(top, end, composer, 48);
            long sideKeyHash = composer.getCompositeKeyHashCode();
            int sideHash = (int) (sideKeyHash ^ sideKeyHash >>> 32);
            CompositionLocalMap sideLocals = composer.getCurrentCompositionLocalMap();
            Modifier sideMaterialized = ContentPadding.materialize(composer, sidePadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, sidePolicy);
            ComposerUpdates.set(composer, setLocals, sideLocals);
            ComposeHelpers.setKeyHash(sideHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, sideMaterialized);
            float buttonSize = 52;
            Modifier buttonSized = Sizes.size(base, buttonSize);
            long buttonColor = Frame.colorOf(2348810240L);
            float buttonRadius = 26;
            Modifier buttonBackground = Frame.background(buttonSized, buttonColor, ShapeFactory.rounded(buttonRadius));
            Function2 episodesIcon = IconButtonContents.EPISODES;
            int shifted = dirtyLast >> 3;
            // shifted is dirtyLast >> 3, which puts onShowEpisodes (bits 4–6) into slot 0 of the
            // button.
            ActionButton.iconButton(onShowEpisodes, buttonBackground, false, null, null, null, episodesIcon, composer, shifted & 0xe | 0x180000, 60);
            Texts.text("B\u00f6l\u00fcmler", null, white, TextUnits.sp(12), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597830, 0, 262058);
            // The subtitle toggle appears only when the media has subtitles. Its label reads
            // "Altta" (at bottom) or "Kendi yeri" (own place) depending on atBottom.
            if (hasSubtitles) {
                composer.startReplaceGroup(-1715912186);
                Spacers.spacer(composer, Sizes.height(base, 18));
                ActionButton.iconButton(onToggleSubtitles, Frame.background(Sizes.size(base, buttonSize), Frame.colorOf(2348810240L), ShapeFactory.rounded(buttonRadius)), false, null, null, null, IconButtonContents.SUBTITLES, composer,
                        dirtyLast >> 6 & 0xe | 0x180000, 60);
                Texts.text(atBottom ? "Altta" : "Kendi yeri", null, white, TextUnits.sp(12), null, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597824, 0, 262058);
            } else {
                composer.startReplaceGroup(-1747991110);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The bottom bar is padded by the navigation-bar insets and then by 16 horizontally
            // and 12 vertically.
            Modifier bottomBar = ModifierKit.paddingHv(ComposeHelpers.insetsPadding(Frame.background(Sizes.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_CENTER), 1.0F), Frame.colorOf(2348810240L), rect), ComposeHelpers.navigationInsets), 16, sideMargin);
            MeasurePolicy bottomPolicy = Columns.columnPolicy(top, start, composer, 0);
            long bottomKeyHash = composer.getCompositeKeyHashCode();
            int bottomHash = (int) (bottomKeyHash ^ bottomKeyHash >>> 32);
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ContentPadding.materialize(composer, bottomBar);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, bottomPolicy);
            ComposerUpdates.set(composer, setLocals, bottomLocals);
            ComposeHelpers.setKeyHash(bottomHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, bottomMaterialized);
            // `dirty >> 9 & 0x7e` brings position and duration (slots 3 and 4) to
            // PlaybackProgress's slots 0 and 1. `shifted & 0x1c00` carries onSeekTo into slot 3.
            // Defaults value 4 leaves the modifier at its default.
            PlaybackProgress(position, duration, null, onSeekTo, composer, dirty >> 9 & 0x7e | shifted & 0x1c00, 4);
            // The swipe-up hint is shown only while a later episode exists. For example, episode
            // 12 of 12 hides it.
            if (episode < playbackConfig.episodeCount) {
                composer.startReplaceGroup(1193795280);
                long hintColor = Frame.colorOf(4292204254L);
                long hintSize = TextUnits.sp(13);
                Texts.text("Sonraki b\u00f6l\u00fcm i\u00e7in yukar\u0131 kayd\u0131r",
                        ModifierKit.paddingEdges(new AlignModifier(end), 0.0F, 10, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24966, 0, 262120);
            } else {
                composer.startReplaceGroup(1160995203);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerControlsBlock(playbackConfig, episode, status, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelectEpisode, onTogglePlay, onShowEpisodes, onToggleSubtitles, onClose, onSeekTo, onSeekBy, onHold, changed, changed1));
        }
    }

    // TV oynatıcı katmanı — bilgi, kısayollar, sıradaki bölümler
    public static final void EpisodeOverlay(PlaybackConfig playbackConfig, int episode, String status, boolean playing, long position, long duration, ComposableLambda surface, ComposableLambda subtitleLayer, boolean hasSubtitles,
            boolean atBottom, Function1 onSelectEpisode, Function0 onToggleSubtitles, Function1 onSeekBy, Function0 onTogglePlay, Composer composer, int changed, int changed1) {
        // TV layout in three weighted parts: an info and key-hint column, a portrait video box,
        // and a list of the next episodes. All input arrives through one key-event handler on a
        // focusable root.
        composer.startRestartGroup(-1722818907);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(playbackConfig) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episode) ? 32 : 16;
        }
        int bit7 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(status) ? 256 : 128;
        }
        int bit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(position) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(duration) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(surface) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(subtitleLayer) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(hasSubtitles) ? 67108864 : 33554432;
        }
        // atBottom is the tenth slot, which fills the first flag word. The remaining four
        // callbacks use the second word.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changed(atBottom) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSelectEpisode) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onToggleSubtitles) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSeekBy) ? 256 : bit7;
        }
        int dirtyLast = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onTogglePlay) ? 2048 : bit10) : dirty1;
        // Ten parameters in the first word and four in the second. Execution is skipped only when
        // both words report all slots "same".
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyLast & 0x493) != 1170, dirtyAll & 1)) {
            Object requesterValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? FocusRequesters.remember(composer) : requesterValue);
            Object heldValue = composer.rememberedValue();
            if (heldValue == empty) {
                heldValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(heldValue);
            }
            // keyHeld and activityTick are shared with the key handler. The tick changes when keys
            // arrive, which restarts the visibility timer below.
            MutableState keyHeld = (MutableState) heldValue;
            Unit unit = Unit.INSTANCE;
            Object focusEffect = composer.rememberedValue();
            // Launched once with a Unit key, with the focus requester, so the focusable root can
            // receive remote keys.
            if (focusEffect == empty) {
                focusEffect = new ControlsLaunch(focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            CoroutineEffects.launched(composer, (Function2) focusEffect, unit);
            Object visibleValue = composer.rememberedValue();
            if (visibleValue == empty) {
                visibleValue = States.mutableOf(Boolean.TRUE);
                composer.updateRememberedValue(visibleValue);
            }
            // The progress bar starts visible. The timer effect receives this state together with
            // the playing flag.
            MutableState progressVisible = (MutableState) visibleValue;
            Object tickValue = composer.rememberedValue();
            if (tickValue == empty) {
                tickValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(tickValue);
            }
            MutableIntState activityTick = (MutableIntState) tickValue;
            Integer tickKey = activityTick.getIntValue();
            Boolean playingKey = playing;
            Integer episodeKey = episode;
            // The timer is rebuilt when the playing flag (slot 3) changes.
            int timerInvalid = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object timer = composer.rememberedValue();
            if (timerInvalid != 0 || timer == empty) {
                timer = new VolumeHandler(playing, progressVisible, null);
                composer.updateRememberedValue(timer);
            }
            Function2 timerBlock = (Function2) timer;
            int shifted = dirtyAll >> 6;
            // Keyed on tick, playing flag and episode, so any key press, play/pause change or
            // episode change restarts the timer with fresh keys.
            CoroutineEffects.launched3(tickKey, playingKey, episodeKey, timerBlock, composer);
            Modifier base = Modifier.Companion;
            Modifier fillSize = Sizes.FILL_SIZE;
            long backgroundColor = Frame.colorOf(4278650891L);
            Shape rect = Validation.RECTANGLE;
            Modifier background = Frame.background(fillSize, backgroundColor, rect);
            State progressShown = progressVisible;
            // Horizontal padding of 56 surrounds the row. The focus requester is attached before
            // the focusable modifier so it targets this node.
            Modifier focusable = LayoutUtils.focusable(Frame.focusRequester(ModifierKit.paddingHvDefault(background, 56, 0.0F, 2), focusRequester), null, 3);
            // Rebuilt when onToggleSubtitles, onTogglePlay, onSelectEpisode, episode, onSeekBy or
            // hasSubtitles changes. The handler captures all of them by value.
            int keysInvalid = ((dirtyLast & 0x70) == 32 ? 1 : 0) | (((dirtyLast & 0x1c00) == 2048 ? 1 : 0) | ((dirtyLast & 0xe) == 4 ? 1 : 0)
                    | ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyLast & 0x380) == 256 ? 1 : 0)
                    | ((0xe000000 & dirtyAll) == 67108864 ? 1 : 0));
            Object keyHandler = composer.rememberedValue();
            if (keysInvalid != 0 || keyHandler == empty) {
                KeyEventHandler handler = new KeyEventHandler(onTogglePlay, onSelectEpisode, episode, onSeekBy, hasSubtitles, onToggleSubtitles, activityTick, keyHeld);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            Modifier withKeys = ModifierKit.onKeyEvent(focusable, (Function1) keyHandler);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(48);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowPolicy(rowSpacing, centerVertically, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, withKeys);
            UiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            Modifier leftWeight = Weights.weight(1.0F);
            float gap = 12;
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(gap);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy leftPolicy = Columns.columnPolicy(columnSpacing, start, composer, 6);
            long leftKeyHash = composer.getCompositeKeyHashCode();
            int leftHash = (int) (leftKeyHash ^ leftKeyHash >>> 32);
            CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ContentPadding.materialize(composer, leftWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, leftPolicy);
            ComposerUpdates.set(composer, setLocals, leftLocals);
            ComposeHelpers.setKeyHash(leftHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, leftMaterialized);
            Texts.text("KISA D\u0130Z\u0130", null, Frame.colorOf(4290357503L), TextUnits.sp(14), null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597830, 0, 262058);
            long white = Palette.WHITE;
            long titleSize = TextUnits.sp(30);
            FontWeight bold = FontWeights.BOLD;
            long titleLineHeight = TextUnits.sp(34);
            Texts.text(playbackConfig.title, null, white, titleSize, null, bold, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                    260010);
            // Anything other than type "dublaj" is labelled as subtitled ("altyazılı").
            String typeText = Validation.areEqual(playbackConfig.type, "dublaj") ? "dublajl\u0131" : "altyaz\u0131l\u0131";
            int episodeCount = playbackConfig.episodeCount;
            Texts.text(episode + ". b\u00f6l\u00fcm / " + episodeCount + ", " + typeText, null, Frame.colorOf(4291414998L), TextUnits.sp(18), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // "Duraklatıldı" (paused) is shown only when playback is paused and no status message
            // is showing, so the two never appear together.
            if (!playing && status.length() == 0) {
                composer.startReplaceGroup(761430252);
                Texts.text("Duraklat\u0131ld\u0131", null, Frame.colorOf(4290357503L), TextUnits.sp(16), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(2093150455);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, Sizes.height(base, gap));
            ImageVector upIcon = ContentPadding.arrowUpIcon;
            // The arrow vectors are built on first use and stored in static fields, so each later
            // composition reuses the same ImageVector.
            if (upIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = Vectors.DEFAULT_FILL;
                SolidBrush fill = new SolidBrush(Palette.BLACK);
                ArrayList path = new ArrayList<>(32);
                path.add(new PathNode.MoveTo(7.41F, 15.41F));
                path.add(new PathNode.LineTo(12.0F, 10.83F));
                path.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
                path.add(new PathNode.LineTo(18.0F, 14.0F));
                path.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
                path.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                path.add(PathNode.Close.INSTANCE);
                VectorBuilder.addPath(builder, path, 0, fill);
                upIcon = builder.build();
                ContentPadding.arrowUpIcon = upIcon;
            }
            // Key hints: up goes to the previous episode, down to the next, OK pauses or resumes,
            // and left/right seek 5 seconds.
            IconLabelRow(upIcon, null, "\u00d6nceki b\u00f6l\u00fcm", composer, 432);
            ImageVector downIcon = Validation.arrowDownIcon;
            if (downIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = Vectors.DEFAULT_FILL;
                SolidBrush fill = new SolidBrush(Palette.BLACK);
                ArrayList path = new ArrayList<>(32);
                path.add(new PathNode.MoveTo(7.41F, 8.59F));
                path.add(new PathNode.LineTo(12.0F, 13.17F));
                path.add(new PathNode.RelativeLineTo(4.59F, -4.58F));
                path.add(new PathNode.LineTo(18.0F, 10.0F));
                path.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                path.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
                path.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                path.add(PathNode.Close.INSTANCE);
                VectorBuilder.addPath(builder, path, 0, fill);
                downIcon = builder.build();
                Validation.arrowDownIcon = downIcon;
            }
            IconLabelRow(downIcon, null, "Sonraki b\u00f6l\u00fcm", composer, 432);
            IconLabelRow(null, "OK", playing ? "Duraklat" : "Devam et", composer, 54);
            IconLabelRow(null, "\u25c0 \u25b6", "5 saniye geri / ileri", composer, 438);
            // The long-press hint appears only with subtitles. Its wording names the opposite of
            // the current position, which is where holding OK would move the subtitles.
            if (hasSubtitles) {
                composer.startReplaceGroup(761443317);
                IconLabelRow(null, "OK",
                        atBottom ? "Bas\u0131l\u0131 tut: altyaz\u0131y\u0131 kendi yerine al"
                        : "Bas\u0131l\u0131 tut: altyaz\u0131y\u0131 alta al", composer, 54);
            } else {
                composer.startReplaceGroup(2093150455);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The video box fills the height with aspect ratio 0.5625 (9:16), which gives a
            // portrait frame between the two side columns.
            Modifier video = Frame.background(ModifierOps.aspectRatio(Sizes.fillMaxHeight(base, 1.0F), 0.5625F), Palette.BLACK, rect);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ContentPadding.materialize(composer, video);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, boxPolicy);
            ComposerUpdates.set(composer, setLocals, boxLocals);
            ComposeHelpers.setKeyHash(boxHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // `dirtyAll >> 15 & 0x70` moves the surface slot (bits 19–21) to the lambda's slot 1.
            // The subtitle layer's slot is shifted the same way by 18.
            surface.invoke(fillSize, composer, dirtyAll >> 15 & 0x70 | 6);
            subtitleLayer.invoke(fillSize, composer, dirtyAll >> 18 & 0x70 | 6);
            if (status.length() > 0) {
                composer.startReplaceGroup(-2125368629);
                Texts.text(status, ModifierKit.paddingAll(boxScope.align(base, Alignments.CENTER), 16), white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, shifted & 0xe | 0x180, 0, 262136);
            } else {
                composer.startReplaceGroup(2132520807);
            }
            composer.endReplaceGroup();
            // The progress bar fades in and out with the progressVisible state, which the timer
            // effect can change.
            PlaybackCache.animatedVisibility((Boolean) progressShown.getValue(), Sizes.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_CENTER), 1.0F), Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
                    ComposeHelpers.composableLambda(125107491, new ProgressBarContent(position, duration), composer), composer, 200064);
            composer.endNode();
            Modifier rightWeight = Weights.weight(1.0F);
            MeasurePolicy rightPolicy = Columns.columnPolicy(Arrangements.spacedBy(gap), start, composer, 6);
            long rightKeyHash = composer.getCompositeKeyHashCode();
            int rightHash = (int) (rightKeyHash ^ rightKeyHash >>> 32);
            CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = ContentPadding.materialize(composer, rightWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, rightPolicy);
            ComposerUpdates.set(composer, setLocals, rightLocals);
            ComposeHelpers.setKeyHash(rightHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, rightMaterialized);
            Texts.text("S\u0131radaki b\u00f6l\u00fcmler", null, Frame.colorOf(4291414998L), TextUnits.sp(18), null, bold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.startReplaceGroup(-1410725415);
            int lastEpisode;
            // En fazla üç sonraki bölüm
            Iterator iterator = new IntProgression(episode + 1, Math.min(episode + 3, lastEpisode = episodeCount), 1).iterator();
            int index = 0;
            while (((IntProgressionIterator) iterator).hasNext()) {
                int upcoming = ((IntIterator) iterator).nextInt();
                int nextIndex = index + 1;
                if (index < 0) {
                    FocusUtils.throwIndexOverflow();
                    throw null;
                }
                // Only the first upcoming item gets a coloured backdrop. The others are
                // transparent.
                Modifier itemModifier = ModifierKit.paddingAll(Frame.background(Clipping.clip(Sizes.fillMaxWidth(base, 1.0F), ShapeFactory.rounded(gap)), index == 0 ? Frame.colorOf(4279901221L) : Palette.TRANSPARENT, rect), 10);
                MeasurePolicy itemPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                long itemKeyHash = composer.getCompositeKeyHashCode();
                int itemHash = (int) (itemKeyHash ^ itemKeyHash >>> 32);
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ContentPadding.materialize(composer, itemModifier);
                UiNode.Companion.getClass();
                Function0 itemFactory = NodeOps.FACTORY;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(composer, NodeOps.SET_POLICY, itemPolicy);
                ComposerUpdates.set(composer, NodeOps.SET_LOCALS, itemLocals);
                Integer itemHashValue = itemHash;
                ComposerUpdates.set(composer, NodeOps.SET_HASH, itemHashValue);
                ComposerUpdates.check(composer, NodeOps.CHECK_REUSE);
                ComposerUpdates.set(composer, NodeOps.SET_MODIFIER, itemMaterialized);
                String posterUrl = playbackConfig.posterUrl;
                ContentScale crop = ContentScales.CROP;
                // Every item shows the series poster, since the config has no per-episode images.
                Images.asyncImage(posterUrl, null, Clipping.clip(Sizes.sizeOf(base, 54, 72), ShapeFactory.rounded(8)), null, crop, composer, 1572912, 4024);
                String label = upcoming + ". b\u00f6l\u00fcm";
                long labelColor = Palette.WHITE;
                long labelSize = TextUnits.sp(16);
                FontWeight labelWeight = FontWeights.SEMI_BOLD;
                Texts.text(label, ModifierKit.paddingEdges(base, 14, 0.0F, 0.0F, 0.0F, 14), labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597872, 0, 262056);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // On the last episode (or a higher one) the list is empty, and "Son bölümdesin." (you
            // are on the last episode) is shown instead.
            if (episode >= lastEpisode) {
                composer.startReplaceGroup(-1410705236);
                long lastSize = TextUnits.sp(15);
                Texts.text("Son b\u00f6l\u00fcmdesin.", null, ShortSeriesScreens.secondaryColor, lastSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(-820581490);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeOverlayBlock(playbackConfig, episode, status, playing, position, duration, surface, subtitleLayer, hasSubtitles, atBottom, onSelectEpisode, onToggleSubtitles, onSeekBy, onTogglePlay, changed, changed1));
        }
    }

    // Seek
    public static final void PlaybackProgress(long position, long duration, Modifier modifier, Function1 onSeek, Composer composer, int changed, int defaults) {
        // Time label, seek bar and duration label in one row. A drag preview overrides the played
        // position while the user is dragging.
        composer.startRestartGroup(-394424626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(duration) ? 32 : 16;
        }
        // Bit 4 means the modifier was omitted and bit 8 means onSeek was omitted. In both cases
        // the slot is forced to static and the default is used in the body.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int onSeekDefault = defaults & 8;
        Function1 currentOnSeek;
        if (onSeekDefault != 0) {
            dirty |= 0xc00;
            currentOnSeek = onSeek;
        } else if ((changed & 0xc00) == 0) {
            currentOnSeek = onSeek;
            dirty |= composer.changedInstance(onSeek) ? 2048 : 1024;
        } else {
            currentOnSeek = onSeek;
        }
        Function1 restartOnSeek;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            // The default onSeek is null, which turns the bar into a display-only indicator with
            // no gestures.
            if (onSeekDefault != 0) {
                currentOnSeek = null;
            }
            Object dragValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dragValue == empty) {
                // Holds the drag fraction as a Float between 0 and 1, or null when no drag is in
                // progress.
                dragValue = States.mutableOf(null);
                composer.updateRememberedValue(dragValue);
            }
            MutableState dragFraction = (MutableState) dragValue;
            Float dragging = (Float) dragFraction.getValue();
            float fraction;
            // For example, position 30,000 with duration 120,000 gives 0.25. A zero duration gives
            // 0, and values beyond the ends are clamped to the range 0..1.
            if (dragging != null) {
                fraction = dragging;
            } else if (duration > 0L) {
                fraction = RangeClamp.coerceIn((float) position / duration, 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, currentModifier);
            UiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            Number dragNumber = (Float) dragFraction.getValue();
            long shownPosition;
            if (dragNumber != null) {
                // While dragging, the left label previews the target time. For example, 0.5 ×
                // 120,000 gives 60,000, which prints "1:00".
                shownPosition = (long) (dragNumber.floatValue() * duration);
            } else {
                shownPosition = position;
            }
            String positionText = formatTime(shownPosition);
            long positionSize = TextUnits.sp(12);
            Texts.text(positionText, null, Frame.colorOf(4292204254L), positionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 262122);
            if (!(1.0F > 0.0)) {
                Errors.illegalState("invalid weight; must be greater than zero");
            }
            Modifier barArea = Sizes.height(ModifierKit.paddingHvDefault(new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true), 10, 0.0F, 2), 32);
            float barFraction;
            int idleHeight;
            Modifier gestures;
            // Gestures are attached only with a seek callback and a known duration, so an empty or
            // unknown stream never calls onSeek.
            if (currentOnSeek != null && duration > 0L) {
                composer.startReplaceGroup(-1005072212);
                Long tapKey = duration;
                int onSeekChanged = dirty & 0x1c00;
                int durationChanged = dirty & 0x70;
                int tapInvalid = (onSeekChanged == 2048 ? 1 : 0) | (durationChanged == 32 ? 1 : 0);
                Object tapHandler = composer.rememberedValue();
                if (tapInvalid != 0 || tapHandler == empty) {
                    tapHandler = new SeekTapHandler(duration, currentOnSeek);
                    composer.updateRememberedValue(tapHandler);
                }
                Modifier tapModifier = PointerInputs.pointerInput(base, tapKey, (PointerInputEventHandler) tapHandler);
                Long dragKey = duration;
                // The drag handler is rebuilt when the duration, onSeek or the current fraction
                // changes. Both pointer inputs are keyed on the duration.
                boolean dragInvalid = durationChanged == 32 | onSeekChanged == 2048 | composer.changed(fraction);
                Object dragHandler = composer.rememberedValue();
                if (!dragInvalid && dragHandler != empty) {
                    restartOnSeek = currentOnSeek;
                    barFraction = fraction;
                    idleHeight = 4;
                } else {
                    idleHeight = 4;
                    SeekDragHandler handler = new SeekDragHandler(dragFraction, restartOnSeek = currentOnSeek, duration, barFraction = fraction);
                    composer.updateRememberedValue(handler);
                    dragHandler = handler;
                }
                gestures = PointerInputs.pointerInput(tapModifier, dragKey, (PointerInputEventHandler) dragHandler);
                composer.endReplaceGroup();
            } else {
                restartOnSeek = currentOnSeek;
                barFraction = fraction;
                idleHeight = 4;
                composer.startReplaceGroup(-1005057070);
                composer.endReplaceGroup();
                gestures = base;
            }
            Modifier barModifier = barArea.then(gestures);
            MeasurePolicy barPolicy = Boxes.boxPolicy(Alignments.CENTER_START, false);
            long barKeyHash = composer.getCompositeKeyHashCode();
            int barHash = (int) (barKeyHash ^ barKeyHash >>> 32);
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ContentPadding.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, barPolicy);
            ComposerUpdates.set(composer, setLocals, barLocals);
            ComposeHelpers.setKeyHash(barHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, barMaterialized);
            // Sürüklerken çubuk kalınlaşır
            Modifier track = Clipping.clip(Sizes.height(Sizes.fillMaxWidth(base, 1.0F), (Float) dragFraction.getValue() != null ? 6 : idleHeight), ShapeFactory.rounded(3));
            long trackColor = Frame.colorOfInt(1090519039);
            Shape rect = Validation.RECTANGLE;
            Modifier trackBackground = Frame.background(track, trackColor, rect);
            MeasurePolicy trackPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            long trackKeyHash = composer.getCompositeKeyHashCode();
            int trackHash = (int) (trackKeyHash ^ trackKeyHash >>> 32);
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ContentPadding.materialize(composer, trackBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, trackPolicy);
            ComposerUpdates.set(composer, setLocals, trackLocals);
            ComposeHelpers.setKeyHash(trackHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, trackMaterialized);
            // The filled part is drawn only when the duration is known. Its width is barFraction
            // of the track.
            if (duration > 0L) {
                composer.startReplaceGroup(1477383840);
                Boxes.box(Frame.background(Sizes.fillMaxWidth(Sizes.fillMaxHeight(base, 1.0F), barFraction), ShortSeriesScreens.primaryColor, rect), composer, 0);
            } else {
                composer.startReplaceGroup(-1474542012);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            String durationText = formatTime(duration);
            long durationSize = TextUnits.sp(12);
            Texts.text(durationText, null, Frame.colorOf(4292204254L), durationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // In the skipped path, the rerun block gets the caller's onSeek as it was passed,
            // because the body that would replace a defaulted value did not run.
            restartOnSeek = currentOnSeek;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackProgressBlock(position, duration, currentModifier, restartOnSeek, changed, defaults));
        }
    }

    // Tek satır
    public static final void IconLabelRow(ImageVector icon, String keyLabel, String description, Composer composer, int changed) {
        // Draws one key hint: a bordered box holding an icon or a key label, followed by a
        // description.
        composer.startRestartGroup(1066884003);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(keyLabel) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changed(description) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier base = Modifier.Companion;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, base);
            UiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            // The key box is 32 high and at least 40 wide, with a 1-pixel rounded border, so short
            // labels like "OK" line up with the arrow icons.
            Modifier keyBox = ModifierOps.border(ModifierKit.paddingHvDefault(Sizes.widthIn(Sizes.height(base, 32), 40, 0.0F, 2), 0, 0.0F, 2), 1, Frame.colorOf(4282006858L), ShapeFactory.rounded(8));
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ContentPadding.materialize(composer, keyBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, setPolicy, boxPolicy);
            ComposerUpdates.set(composer, setLocals, boxLocals);
            ComposeHelpers.setKeyHash(boxHash, composer, setHash, composer, checkReuse);
            ComposerUpdates.set(composer, setModifier, boxMaterialized);
            // The icon and the key label are each optional. If both are passed, both are drawn in
            // the same centred box.
            if (icon != null) {
                composer.startReplaceGroup(-859720349);
                TrailSystem.icon(icon, null, null, Frame.colorOf(4291414998L), composer, dirty2 & 0xe | 0xc30, 4);
            } else {
                composer.startReplaceGroup(-920378039);
            }
            composer.endReplaceGroup();
            if (keyLabel != null) {
                composer.startReplaceGroup(-859717966);
                Texts.text(keyLabel, null, Frame.colorOf(4291414998L), TextUnits.sp(13), null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, dirty2 >> 3 & 0xe | 0x186180, 0, 262058);
            } else {
                composer.startReplaceGroup(-920378039);
            }
            composer.endReplaceGroup();
            composer.endNode();
            long descriptionColor = Frame.colorOf(4291414998L);
            long descriptionSize = TextUnits.sp(15);
            Texts.text(description, ModifierKit.paddingEdges(base, 12, 0.0F, 0.0F, 0.0F, 14), descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty2 >> 6 & 0xe | 0x61b0, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelRowBlock(changed, 15, icon, keyLabel, description));
        }
    }

    /**
     * Formats milliseconds as minutes:seconds, with no hours field.
     */
    public static final String formatTime(long millis) {
        // For example, 125,000 ms gives 125 s, which prints "2:05". 3,725,000 ms prints "62:05",
        // because minutes are not wrapped into hours.
        int totalSeconds = (int) (millis / 1000);
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(totalSeconds / 60), Integer.valueOf(totalSeconds % 60)}, 2));
    }

    /**
     * Replaces the list held by the state. Readers of that state, such as the subtitle layer, are
     * notified through the snapshot system.
     */
    public static final void setStateList(MutableState state, List list) {
        state.setValue(list);
    }

    public static final void toggleSubtitlePosition(MutableState state, Context context) {
        // Flips the in-memory flag first, so the UI updates immediately, then saves the new value.
        state.setValue(!(Boolean) state.getValue());
        SeriesRepository repository = SeriesRepository.INSTANCE;
        boolean atBottom = (Boolean) state.getValue();
        Validation.checkParameter(context, "ctx");
        // Same preferences file and key that PlayerScreen reads on first composition. apply()
        // writes asynchronously, so this call does not block the UI thread.
        context.getSharedPreferences("kisa_dizi", 0).edit().putBoolean("altyazi_altta", atBottom).apply();
    }

    // İzleme konumunu arka planda kaydeder
    public static final void saveWatchProgress(ExoPlayer player, CoroutineScope scope, MutableIntState episodeState, Context context, PlaybackConfig playbackConfig) {
        // The player is read here on the caller's thread. Only the captured numbers are passed to
        // the background job, so the ExoPlayer is never touched from the IO dispatcher.
        int episode = episodeState.getIntValue();
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Nothing is saved before an episode is chosen (0) or while the duration is unknown.
        // ExoPlayer reports an unknown duration as a negative value.
        if (episode > 0 && duration > 0L) {
            // Launched in the given scope on the IO dispatcher, with the episode, position and
            // duration captured as they are now.
            BuildersKt.launch(scope, DispatcherSet.IO, CoroutineStart.DEFAULT, new SaveProgressAction(context, playbackConfig, episode, position, duration, null));
        }
    }

    /**
     * Accepts only episodes from 1 up to the episode count. For example, with 10 episodes a
     * request for 11 or 0 is ignored, while 4 is stored.
     */
    public static final void selectEpisode(PlaybackConfig playbackConfig, MutableIntState episodeState, int episode) {
        if (1 <= episode && episode <= playbackConfig.episodeCount) {
            // While the state is still 0, requests are ignored. This guard applies only after an
            // initializer has set a real episode.
            if (episodeState.getIntValue() > 0) {
                episodeState.setIntValue(episode);
            }
        }
    }
}
