package unnamed;

import android.content.Context;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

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

/**
 * The short-series screens of SeriesUiKt that are built: the home shelf, the grid of all short series, their poster card
 * and its chips (moved here, lines unchanged; the player and its pieces stay in SeriesUiKt).
 */
public abstract class ShortSeriesScreens {
    public static final int ZERO;
    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        ZERO = 0;
        primaryColor = Frame.colorOf(4285287925L);
        secondaryColor = Frame.colorOf(4288915124L);
    }

    // Ana sayfadaki kısa dizi rafı
    public static final void SeriesListScreen(boolean isTv, Function1 onAc, Function0 onTumu, Modifier modifier, Composer composer, int changed) {
        // Both callbacks are required; a null one fails here before any group is opened.
        Validation.checkParameter(onAc, "onAc");
        Validation.checkParameter(onTumu, "onTumu");
        composer.startRestartGroup(1237066654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAc) ? 32 : 16;
        }
        // The modifier slot is forced to 0xc00 and never compared, because the body below always
        // starts from ColorPalette.INSTANCE rather than the passed modifier.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onTumu) ? 256 : 128) : dirty) | 0xc00;
        Modifier restartModifier;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            Modifier base = Modifier.Companion;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered values are read back by position, so every rememberedValue call must keep
            // its order across recompositions. A slot is filled only the first time it reads as
            // empty.
            Object counterValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (counterValue == empty) {
                counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableIntState refreshCounter = (MutableIntState) counterValue;
            Unit unit = Unit.INSTANCE;
            Object collector = composer.rememberedValue();
            if (collector == empty) {
                collector = new CounterCollector(refreshCounter, null);
                composer.updateRememberedValue(collector);
            }
            // The collector effect holds refreshCounter. Changing that counter is what makes the
            // list below reload.
            CoroutineEffects.launched(composer, (Function2) collector, unit);
            boolean contextChanged = composer.changedInstance(context);
            Object contextCounter = composer.rememberedValue();
            // The context effect is rebuilt whenever a different Context instance is provided.
            if (contextChanged || contextCounter == empty) {
                contextCounter = new ContextCounter(context, refreshCounter, null);
                composer.updateRememberedValue(contextCounter);
            }
            CoroutineEffects.launched(composer, (Function2) contextCounter, unit);
            int refresh = refreshCounter.getIntValue();
            AudioTrackPrefs prefs = AudioTrackPrefs.INSTANCE;
            String preferred = AudioTrackPrefs.preferredType();
            // The list reloads when the refresh counter or the preferred audio type changes.
            boolean listChanged = composer.changed(refresh) | composer.changed(preferred);
            Object listValue = composer.rememberedValue();
            if (listChanged || listValue == empty) {
                SeriesRepository repository = SeriesRepository.INSTANCE;
                String type = AudioTrackPrefs.preferredType();
                String filter = "dublaj";
                // Only "dublaj" and "altyazi" become filters; any other preferred type, including
                // null, reaches the repository as a null filter.
                if (!Validation.areEqual(type, "dublaj")) {
                    filter = "altyazi";
                    if (!Validation.areEqual(type, "altyazi")) {
                        filter = null;
                    }
                }
                // The shelf asks for at most 30 series.
                listValue = repository.filterSeries(context, filter, 30, null);
                composer.updateRememberedValue(listValue);
            }
            List list = (List) listValue;
            Object requesterValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? FocusRequesters.remember(composer) : requesterValue);
            int tvChanged = dirty2 & 0xe;
            // A value of 4 in the isTv slot means isTv changed, which rebuilds the populate effect
            // with the new flag.
            int populateInvalid = tvChanged == 4 ? 1 : 0;
            Object populate = composer.rememberedValue();
            if (populateInvalid != 0 || populate == empty) {
                populate = new ListPopulate(isTv, focusRequester, null);
                composer.updateRememberedValue(populate);
            }
            CoroutineEffects.launched(composer, (Function2) populate, unit);
            // All effects above are launched before this check, so an empty list still keeps the
            // refresh effects running.
            if (list.isEmpty()) {
                // Returning early requires closing the restart group here and registering a rerun
                // block, the same as at the end of the method.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SeriesListBlock(isTv, onAc, onTumu, base, changed, 0));
                }
                return;
            }
            float horizontalPadding;
            // TV uses 24 side padding and phones 16; the value goes into the lazy row's content
            // padding.
            if (isTv) {
                horizontalPadding = 24;
            } else {
                horizontalPadding = 16;
            }
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // 0x0000000100000002 the result is 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and just updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy, locals, hash and modifier are set in the same order for every node in this
            // file, with the reuse check between the hash and the modifier.
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState headerFocused = (MutableState) focusedValue;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            boolean alwaysFalse;
            // The TV and phone headers sit in replace groups with distinct keys, so their
            // remembered slots never mix when isTv flips.
            if (isTv) {
                composer.startReplaceGroup(-644429727);
                float corner = 10;
                Modifier headerPadding = ModifierKit.paddingEdges(base, 24, corner, 0.0F, 2, 4);
                Object focusSetter = composer.rememberedValue();
                if (focusSetter == empty) {
                    // The toggle writes each focus result into headerFocused, which drives the
                    // header's background and text colors.
                    focusSetter = new StateToggle(24, headerFocused);
                    composer.updateRememberedValue(focusSetter);
                }
                Modifier focusAware = FocusUtils.onFocusChanged(headerPadding, (Function1) focusSetter);
                Object sourceValue = composer.rememberedValue();
                if (sourceValue == empty) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceValue);
                }
                MutableInteractionSource source = (MutableInteractionSource) sourceValue;
                State focusedState = headerFocused;
                // The header has its focused background only while headerFocused is true;
                // otherwise it stays transparent.
                Modifier headerBackground = Frame.background(Interactions.clickableWith(focusAware, source, null, false, null, onTumu, 28),
                        ((Boolean) focusedState.getValue()).booleanValue() ? Frame.colorOf(4280230448L) : Palette.TRANSPARENT, ShapeFactory.rounded(corner));
                float top;
                float bottom = top = 6;
                Modifier headerInner = ModifierKit.paddingEdges(headerBackground, 0.0F, top, corner, bottom, 1);
                MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                long rowKeyHash = composer.getCompositeKeyHashCode();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ContentPadding.materialize(composer, headerInner);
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
                CompositionLocal typographyKey = TypographyLocals.LOCAL;
                TextStyle titleStyle = ((Theme) composer.consume(typographyKey)).title;
                FontWeight bold = FontWeights.BOLD;
                Texts.text("K\u0131sa Diziler", null, ((Boolean) focusedState.getValue()).booleanValue() ? Frame.colorOf(4290357503L) : Palette.WHITE, 0L,
                        null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                TextStyle arrowStyle = ((Theme) composer.consume(typographyKey)).title;
                Texts.text("  \u203a", null, ((Boolean) focusedState.getValue()).booleanValue() ? Frame.colorOf(4290357503L) : ShortSeriesScreens.secondaryColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0, 131066);
                long descriptionSize = TextUnits.sp(14);
                Texts.text("   Dikey \u00e7ekilmi\u015f, b\u00f6l\u00fcmleri birka\u00e7 dakika s\u00fcren diziler", null,
                        ShortSeriesScreens.secondaryColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24966, 24576,
                        245738);
                // end(true) closes the header row node, and the following end(false) closes the TV
                // replace group.
                composer.endNode();
                Spacers.spacer(composer, Sizes.height(base, 8));
                composer.endReplaceGroup();
                // Used below as a constant false in the invalidation test.
                alwaysFalse = false;
            } else {
                composer.startReplaceGroup(-643284401);
                // On phones the whole header row is clickable with onTumu, not only the arrow
                // label.
                Modifier clickableRow = Interactions.clickable(Sizes.fillMaxWidth(base, 1.0F), false, null, onTumu, 15);
                float start = 20;
                float top = 16;
                Modifier rowPadding = ModifierKit.paddingEdges(clickableRow, start, top, top, 0.0F, 8);
                MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                long rowKeyHash = composer.getCompositeKeyHashCode();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ContentPadding.materialize(composer, rowPadding);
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
                CompositionLocal typographyKey = TypographyLocals.LOCAL;
                TextStyle titleStyle = ((Theme) composer.consume(typographyKey)).title;
                FontWeight bold = FontWeights.BOLD;
                // A weight of 1.0 always passes this check, and the weight is clamped to
                // Float.MAX_VALUE before use.
                if (!(1.0F > 0.0)) {
                    Errors.illegalState("invalid weight; must be greater than zero");
                }
                Texts.text("K\u0131sa Diziler", new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131004);
                Texts.text("T\u00fcm\u00fc \u203a", null, Frame.colorOf(4290357503L), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((Theme) composer.consume(typographyKey)).label, composer, 390, 0, 131066);
                // Closes the header row node; the description sits outside it, in the column.
                composer.endNode();
                long descriptionSize = TextUnits.sp(13);
                Texts.text("Dikey \u00e7ekilmi\u015f, b\u00f6l\u00fcmleri birka\u00e7 dakika s\u00fcren diziler",
                        ModifierKit.paddingEdges(base, start, 0.0F, 0.0F, 10, 6), ShortSeriesScreens.secondaryColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 25014, 0, 262120);
                alwaysFalse = false;
                composer.endReplaceGroup();
            }
            PaddingValues contentPadding = ModifierKit.paddingValuesDefault(horizontalPadding, 0.0F, 2);
            // Items are 16 apart on TV and 12 on phones.
            Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(isTv ? 16 : 12);
            // The row content is rebuilt when isTv (0xe == 4), the list instance, onAc (0x70 ==
            // 32) or onTumu (0x380 == 256) changed.
            boolean contentInvalid = tvChanged == 4 | composer.changedInstance(list) | (dirty2 & 0x70) == 32 | ((dirty2 & 0x380) == 256 ? true : alwaysFalse);
            Object rowContent = composer.rememberedValue();
            if (contentInvalid || rowContent == empty) {
                SeriesListClick content = new SeriesListClick(list, isTv, focusRequester, onAc, onTumu);
                composer.updateRememberedValue(content);
                rowContent = content;
            }
            Interactions.lazyRow(null, null, contentPadding, false, itemSpacing, null, null, false, null, (Function1) rowContent, composer, 0, 491);
            // Closes the outer column node opened before the header.
            composer.endNode();
            // After the body runs, the rerun block gets ColorPalette.INSTANCE, not the caller's
            // modifier.
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesListBlock(isTv, onAc, onTumu, restartModifier, changed, 1));
        }
    }

    // Poster kartı — başlık + alt satır + rozet
    public static final void EpisodeRow(PlaybackConfig playbackConfig, boolean isTv, int episode, CardWidth width, Modifier modifier, float aspectRatio, Function0 onLongClick, String subtitle, Float progress, int titleMaxLines, Function0 onClick,
            Composer composer, int changed, int changed1, int defaults) {
        // The config and onClick are required. Width, modifier, aspect ratio, long click, subtitle
        // and progress use default bits 8, 0x10, 0x20, 0x40, 0x80 and 0x100.
        Validation.checkParameter(playbackConfig, "d");
        Validation.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-985104673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(playbackConfig) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isTv) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(episode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted width is not compared, since the defaults block below recomputes it.
            dirty |= (defaults & 8) == 0 && composer.changed(width) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int aspectDefault = defaults & 0x20;
        if (aspectDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(aspectRatio) ? 131072 : 65536;
        }
        int longClickDefault = defaults & 0x40;
        if (longClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        int subtitleDefault = defaults & 0x80;
        if (subtitleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(subtitle) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(progress) ? 67108864 : 33554432;
        }
        // The titleMaxLines slot is marked as known and is never compared.
        int dirtyAll = dirty | 0x30000000;
        // onClick sits alone in the first slot of the second flag word.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onClick) ? 4 : 2) : changed1;
        CardWidth currentWidth;
        Function0 currentLongClick;
        Modifier currentModifier;
        String currentSubtitle;
        Float currentProgress;
        // The body may be skipped only when all ten slots in the first word and onClick in the
        // second word read unchanged.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            // When the caller marks defaults as already resolved and they are still valid, the
            // passed values are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentWidth = width;
                currentModifier = modifier;
                currentLongClick = onLongClick;
                currentSubtitle = subtitle;
                currentProgress = progress;
            } else {
                if ((defaults & 8) != 0) {
                    if (isTv) {
                        // The default width is 150 on TV and 120 on phones.
                        currentWidth = new CardWidth(150);
                    } else {
                        currentWidth = new CardWidth(120);
                    }
                } else {
                    currentWidth = width;
                }
                if (modifierDefault != 0) {
                    currentModifier = base;
                } else {
                    currentModifier = modifier;
                }
                if (aspectDefault != 0) {
                    // The default aspect ratio of 0.75 gives a 3:4 poster.
                    aspectRatio = 0.75F;
                }
                currentProgress = null;
                currentLongClick = longClickDefault != 0 ? null : onLongClick;
                currentSubtitle = subtitleDefault != 0 ? null : subtitle;
                if (progressDefault == 0) {
                    currentProgress = progress;
                }
                // titleMaxLines has no default bit. Each time this block runs it becomes 2, so any
                // other value survives only the skip path above.
                titleMaxLines = 2;
            }
            composer.endDefaults();
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedValue == empty) {
                focusedValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            // A null width makes the card fill the available width.
            Modifier sized = currentModifier.then(currentWidth != null ? Sizes.width(base, currentWidth.value) : Sizes.fillMaxWidth(base, 1.0F));
            Object focusSetter = composer.rememberedValue();
            if (focusSetter == empty) {
                focusSetter = new StateToggle(26, focused);
                composer.updateRememberedValue(focusSetter);
            }
            Modifier focusAware = FocusUtils.onFocusChanged(sized, (Function1) focusSetter);
            Modifier clickModifier;
            // With a long-click action the card uses combined clicks; otherwise it uses a plain
            // click. The two paths have different group keys, so their interaction sources are
            // remembered separately.
            if (currentLongClick != null) {
                composer.startReplaceGroup(259151002);
                Object sourceValue = composer.rememberedValue();
                if (sourceValue == empty) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceValue);
                }
                clickModifier = Interactions.combinedClickable((MutableInteractionSource) sourceValue, currentLongClick, onClick);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1792748365);
                Object sourceValue = composer.rememberedValue();
                if (sourceValue == empty) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceValue);
                }
                clickModifier = Interactions.clickableWith(base, (MutableInteractionSource) sourceValue, null, false, null, onClick, 28);
                composer.endReplaceGroup();
            }
            Modifier cardModifier = focusAware.then(clickModifier);
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            Modifier poster = ModifierOps.aspectRatio(Sizes.fillMaxWidth(base, 1.0F), aspectRatio);
            float corner = 12;
            Modifier posterClip = Clipping.clip(poster, ShapeFactory.rounded(corner));
            long posterColor = Frame.colorOf(4280164400L);
            Shape rect = Validation.RECTANGLE;
            Modifier posterBackground = Frame.background(posterClip, posterColor, rect);
            boolean isFocused = (Boolean) focused.getValue();
            long accent = ShortSeriesScreens.primaryColor;
            // A 3-unit accent border marks the focused card.
            Modifier posterModifier = posterBackground.then(isFocused ? ModifierOps.border(base, 3, accent, ShapeFactory.rounded(corner)) : base);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy boxPolicy = Boxes.boxPolicy(topStart, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ContentPadding.materialize(composer, posterModifier);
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
            ContentScale crop = ContentScales.CROP;
            Modifier fillSize = Sizes.FILL_SIZE;
            String posterUrl = playbackConfig.posterUrl;
            State focusedState = focused;
            Images.asyncImage(posterUrl, null, fillSize, null, crop, composer, 1573296, 4024);
            String type = playbackConfig.type;
            int episodeCount = playbackConfig.episodeCount;
            // A positive episode shows the "N. bölümde" badge and a progress track. Otherwise
            // dubbed series get a "Dublaj" badge and others get nothing.
            if (episode > 0) {
                composer.startReplaceGroup(-836664827);
                String badge = episode + ". b\u00f6l\u00fcmde";
                long badgeSize = TextUnits.sp(11);
                FontWeight badgeWeight = FontWeights.SEMI_BOLD;
                Modifier badgeOuter = ModifierKit.paddingAll(base, 8);
                long badgeColor = Frame.colorOf(3339587348L);
                float badgeCorner = 6;
                Texts.text(badge, ModifierKit.paddingHv(Frame.background(badgeOuter, badgeColor, ShapeFactory.rounded(badgeCorner)), badgeCorner, 3), 0L, badgeSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, null, composer, 1597440, 24576, 245676);
                Modifier track = Frame.background(Sizes.height(Sizes.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_START), 1.0F), 4), Frame.colorOfInt(788529151), rect);
                MeasurePolicy trackPolicy = Boxes.boxPolicy(topStart, false);
                long trackKeyHash = composer.getCompositeKeyHashCode();
                int trackHash = (int) (trackKeyHash ^ trackKeyHash >>> 32);
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = ContentPadding.materialize(composer, track);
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
                Modifier fullHeight = Sizes.fillMaxHeight(base, 1.0F);
                float watched;
                // A given progress wins. Otherwise progress is episode over episode count, with a
                // count below 1 treated as 1, so episode 3 of 12 gives 0.25.
                if (currentProgress != null) {
                    watched = currentProgress;
                } else {
                    watched = (float) episode / (episodeCount < 1 ? 1 : episodeCount);
                }
                // The fill is clamped to 0.03..1. A tiny fraction still shows a sliver, and values
                // above 1, such as episode 5 with a count of 0, fill the track.
                Boxes.box(Frame.background(Sizes.fillMaxWidth(fullHeight, RangeClamp.coerceIn(watched, 0.03F, 1.0F)), accent, rect), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                if (Validation.areEqual(type, "dublaj")) {
                    composer.startReplaceGroup(-836081686);
                    long badgeSize = TextUnits.sp(11);
                    FontWeight badgeWeight = FontWeights.SEMI_BOLD;
                    Modifier badgeOuter = ModifierKit.paddingAll(base, 8);
                    long badgeColor = Frame.colorOf(3339587348L);
                    float badgeCorner = 6;
                    Texts.text("Dublaj", ModifierKit.paddingHv(Frame.background(badgeOuter, badgeColor, ShapeFactory.rounded(badgeCorner)), badgeCorner, 3), 0L, badgeSize, null, badgeWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597446, 0, 262060);
                } else {
                    composer.startReplaceGroup(-846107737);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            long titleSize = TextUnits.sp(13);
            FontWeight titleWeight = FontWeights.SEMI_BOLD;
            // On TV the title is always one line; phones use titleMaxLines.
            int maxLines = isTv ? 1 : titleMaxLines;
            int overflow = isTv && ((Boolean) focusedState.getValue()).booleanValue() ? 1 : 2;
            // On TV the title scrolls as a marquee only while the card is focused.
            Modifier titleModifier = ModifierKit.paddingEdges(base, 0.0F, 6, 0.0F, 0.0F, 13).then(isTv ? ExtrasKt.marquee(base, ((Boolean) focusedState.getValue()).booleanValue()) : base);
            Texts.text(playbackConfig.title, titleModifier, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, null, composer, 1597440, 0,
                    241580);
            // Without a subtitle the line reads "N bölüm, dublajlı" or "N bölüm, altyazılı", and
            // any type other than "dublaj" counts as subtitled.
            String info = currentSubtitle == null
                    ? episodeCount + " b\u00f6l\u00fcm, " + (Validation.areEqual(type, "dublaj") ? "dublajl\u0131" : "altyaz\u0131l\u0131") : currentSubtitle;
            long infoSize = TextUnits.sp(11);
            // A caller's subtitle uses the lighter color, while the generated text uses
            // secondaryColor.
            Texts.text(info, null, currentSubtitle != null ? Frame.colorOf(4290357503L) : ShortSeriesScreens.secondaryColor, infoSize, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, null, composer, 24576, 24576, 245738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentWidth = width;
            currentModifier = modifier;
            currentLongClick = onLongClick;
            currentSubtitle = subtitle;
            currentProgress = progress;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTextField(playbackConfig, isTv, episode, currentWidth, currentModifier, aspectRatio, currentLongClick, currentSubtitle, currentProgress, titleMaxLines, onClick, changed, changed1, defaults));
        }
    }

    // Tüm kısa diziler — tür filtresi + ızgara
    public static final void SeriesGrid(boolean isTv, Function1 onAc, Function0 onGeri, Composer composer, int changed) {
        // Both callbacks are required; a null one fails before any group is opened.
        Validation.checkParameter(onAc, "onAc");
        Validation.checkParameter(onGeri, "onGeri");
        composer.startRestartGroup(758408399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isTv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAc) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onGeri) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AudioTrackPrefs prefs = AudioTrackPrefs.INSTANCE;
            String preferred = AudioTrackPrefs.preferredType();
            // This uses the same mapping as the shelf: only "dublaj" and "altyazi" filter, and
            // anything else passes null.
            String filter = "dublaj";
            if (!Validation.areEqual(preferred, "dublaj")) {
                filter = "altyazi";
                if (!Validation.areEqual(preferred, "altyazi")) {
                    filter = null;
                }
            }
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = CoroutineEffects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            Object[] inputs = new Object[0];
            Object genreFactory = composer.rememberedValue();
            if (genreFactory == empty) {
                genreFactory = new GenreStateFactory(5);
                composer.updateRememberedValue(genreFactory);
            }
            // The selected genre is kept through Saveables with no inputs.
            State selectedGenre = (MutableState) Saveables.remember(inputs, (Function0) genreFactory, composer, 48);
            LazyGridState gridState = GridStates.remember(0, 0, composer, 3);
            Object requesterValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? FocusRequesters.remember(composer) : requesterValue);
            Object genresValue = composer.rememberedValue();
            // Genres are computed once for this slot, so later repository changes do not refresh
            // them.
            if (genresValue == empty) {
                SeriesRepository repository = SeriesRepository.INSTANCE;
                Validation.checkParameter(context, "ctx");
                Iterable allSeries = repository.loadSeries(context);
                ArrayList genres = new ArrayList<>();
                for (PlaybackConfig item : (Iterable<PlaybackConfig>) allSeries) {
                    // Every genre of every series is added, duplicates included, so eachCount
                    // below can count how often each is used.
                    CollectionsUtil.addAll(genres, item.genres);
                }
                // Türler kullanım sayısına göre sıralanır
                Iterable sortedCounts = CollectionOps.sortedWith((Iterable) ExtrasKt.eachCount(new GroupingSource(genres)).entrySet(), Map.Entry.comparingByValue(java.util.Comparator.reverseOrder()));
                // The capacity is the size of sortedCounts, or 10 when that size is not known.
                ArrayList genreNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCounts, 10));
                genresValue = genreNames;
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedCounts) {
                    genreNames.add((String) entry.getKey());
                }
                composer.updateRememberedValue(genresValue);
            }
            List genreList = (List) genresValue;
            String genre = (String) selectedGenre.getValue();
            boolean filterChanged = composer.changed(filter);
            // The series list reloads when the selected genre or the filter changes.
            boolean listInvalid = composer.changed(genre) | filterChanged;
            Object seriesValue = composer.rememberedValue();
            if (listInvalid || seriesValue == empty) {
                // Integer.MAX_VALUE asks for every matching series, with the selected genre as an
                // extra filter.
                seriesValue = SeriesRepository.INSTANCE.filterSeries(context, filter, Integer.MAX_VALUE, (String) selectedGenre.getValue());
                composer.updateRememberedValue(seriesValue);
            }
            List seriesList = (List) seriesValue;
            ComposeHelpers.backHandler(dirty2 >> 3 & 0x70, 1, composer, onGeri, false);
            float sidePadding;
            if (isTv) {
                // TV uses 40 side padding and phones 16.
                sidePadding = 40;
            } else {
                sidePadding = 16;
            }
            Modifier base = Modifier.Companion;
            Modifier screen = Frame.background(Sizes.FILL_SIZE, ((AppColors) composer.consume(ColorLocals.LOCAL)).background, Validation.RECTANGLE);
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, screen);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_POLICY;
            ComposerUpdates.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeOps.SET_LOCALS;
            ComposerUpdates.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = NodeOps.SET_HASH;
            ComposerUpdates.set(composer, setHash, hashValue);
            Function1 checkReuse = NodeOps.CHECK_REUSE;
            ComposerUpdates.check(composer, checkReuse);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            ComposerUpdates.set(composer, setModifier, materialized);
            float headerStart;
            if (isTv) {
                headerStart = sidePadding;
            } else {
                // Phones start the header at 4 and show a back button first; TV has no back button
                // and starts at the side padding.
                headerStart = 4;
            }
            float headerTop;
            float gap = headerTop = 8;
            Modifier headerPadding = ModifierKit.paddingEdges(base, headerStart, headerTop, sidePadding, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ContentPadding.materialize(composer, headerPadding);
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
            if (!isTv) {
                composer.startReplaceGroup(-621507365);
                // dirty2 >> 6 & 0xe moves onGeri's slot (0x380) into the button's first slot,
                // which is onGeri.
                ActionButton.iconButton(onGeri, null, false, null, null, null, IconButtonContents.BACK, composer, dirty2 >> 6 & 0xe | 0x180000, 62);
            } else {
                composer.startReplaceGroup(-2100307239);
            }
            composer.endReplaceGroup();
            TextStyle headlineStyle = ((Theme) composer.consume(TypographyLocals.LOCAL)).headline;
            FontWeight bold = FontWeights.BOLD;
            if (!(1.0F > 0.0)) {
                Errors.illegalState("invalid weight; must be greater than zero");
            }
            Texts.text("K\u0131sa Diziler", new LayoutWeightElement(RangeClamp.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L, null, bold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 1572870, 0, 131004);
            // Shows the count, for example "24 dizi".
            String countText = seriesList.size() + " dizi";
            long countSize = TextUnits.sp(13);
            Texts.text(countText, null, ShortSeriesScreens.secondaryColor, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262122);
            composer.endNode();
            PaddingValues typePadding = ModifierKit.paddingValuesEdges(sidePadding, gap, sidePadding, 0.0F, 8);
            Arrangement.HorizontalOrVertical typeSpacing = Arrangements.spacedBy(gap);
            // The type chip row is rebuilt when the filter, the Context or the task scope changes.
            boolean typeInvalid = composer.changed(filter) | composer.changedInstance(context) | composer.changedInstance(taskScope);
            Object typeRow = composer.rememberedValue();
            if (typeInvalid || typeRow == empty) {
                typeRow = new CompactWrapper(filter, context, taskScope, 12);
                composer.updateRememberedValue(typeRow);
            }
            Interactions.lazyRow(null, null, typePadding, false, typeSpacing, null, null, false, null, (Function1) typeRow, composer, 24576, 491);
            PaddingValues genrePadding = ModifierKit.paddingValues(sidePadding, gap, sidePadding, gap);
            Arrangement.HorizontalOrVertical genreSpacing = Arrangements.spacedBy(gap);
            // The genre chips are rebuilt when the selected-genre state object or the genre list
            // instance changes.
            boolean genreInvalid = composer.changed(selectedGenre) | composer.changedInstance(genreList);
            Object genreRow = composer.rememberedValue();
            if (genreInvalid || genreRow == empty) {
                genreRow = new ListClickLambda(22, genreList, selectedGenre);
                composer.updateRememberedValue(genreRow);
            }
            Interactions.lazyRow(null, null, genrePadding, false, genreSpacing, null, null, false, null, (Function1) genreRow, composer, 24576, 491);
            int tvChanged = dirty2 & 0xe;
            boolean tvFlagChanged = tvChanged == 4;
            // The scroll effect is rebuilt when the list, isTv or the grid state changes. Since
            // the list is also its key, a new list instance relaunches it.
            boolean scrollInvalid = composer.changedInstance(seriesList) | tvFlagChanged | composer.changed(gridState);
            Object scroller = composer.rememberedValue();
            LazyGridState gridRef;
            if (!scrollInvalid && scroller != empty) {
                gridRef = gridState;
            } else {
                scroller = new SelectionLambda(isTv, seriesList, gridRef = gridState, focusRequester, null);
                composer.updateRememberedValue(scroller);
            }
            CoroutineEffects.launched(composer, (Function2) scroller, seriesList);
            // Columns are adaptive, with a minimum width of 150 on TV and 104 on phones.
            AdaptiveCells cells = new AdaptiveCells(isTv ? 150 : 104);
            PaddingValues gridPadding = ModifierKit.paddingValues(sidePadding, gap, sidePadding, 32);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(isTv ? (float) 16 : 10);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(16);
            // The grid content is rebuilt on a new list, an isTv change or an onAc change (0x70 ==
            // 32).
            boolean gridInvalid = composer.changedInstance(seriesList) | tvChanged == 4 | (dirty2 & 0x70) == 32;
            Object gridContent = composer.rememberedValue();
            if (gridInvalid || gridContent == empty) {
                ListLambda content = new ListLambda(seriesList, isTv, focusRequester, onAc, 1);
                composer.updateRememberedValue(content);
                gridContent = content;
            }
            ComposeHelpers.lazyGrid(cells, null, gridRef, gridPadding, false, rowSpacing, columnSpacing, null, false, null, (Function1) gridContent, composer, 196608, 0, 914);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesGridBlock(isTv, onAc, onGeri, changed, 1));
        }
    }

    // Chip
    public static final void OptionRow(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        // Filter chip: the primary color when selected, with a border that depends on focus.
        composer.startRestartGroup(-1814274458);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedValue == empty) {
                focusedValue = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Modifier borderModifier = Modifier.Companion;
            Modifier sized = Sizes.height(borderModifier, 36);
            float radius = 18;
            Modifier chipBackground = Frame.background(Clipping.clip(sized, ShapeFactory.rounded(radius)), selected ? ShortSeriesScreens.primaryColor : Frame.colorOf(4279703842L), Validation.RECTANGLE);
            float borderWidth;
            long borderColor;
            // Focus wins with a 2-unit white border, and an unselected chip gets a 1-unit border.
            // A selected chip without focus has no border.
            if ((Boolean) focused.getValue()) {
                borderWidth = 2;
                borderColor = Palette.WHITE;
                borderModifier = ModifierOps.border(borderModifier, borderWidth, borderColor, ShapeFactory.rounded(radius));
            } else if (!selected) {
                borderWidth = 1;
                borderColor = Frame.colorOf(4280954170L);
                borderModifier = ModifierOps.border(borderModifier, borderWidth, borderColor, ShapeFactory.rounded(radius));
            }
            Modifier withBorder = chipBackground.then(borderModifier);
            Object focusSetter = composer.rememberedValue();
            if (focusSetter == empty) {
                focusSetter = new StateToggle(27, focused);
                composer.updateRememberedValue(focusSetter);
            }
            Modifier chip = ModifierKit.paddingHvDefault(Interactions.clickable(FocusUtils.onFocusChanged(withBorder, (Function1) focusSetter), false, null, onClick, 15), 16, 0.0F, 2);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ContentPadding.materialize(composer, chip);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeOps.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, NodeOps.SET_POLICY, boxPolicy);
            ComposerUpdates.set(composer, NodeOps.SET_LOCALS, locals);
            Integer hashValue = hash;
            ComposerUpdates.set(composer, NodeOps.SET_HASH, hashValue);
            ComposerUpdates.check(composer, NodeOps.CHECK_REUSE);
            ComposerUpdates.set(composer, NodeOps.SET_MODIFIER, materialized);
            // Selected chips use white semi-bold text; others use normal weight.
            Texts.text(label, null, selected ? Palette.WHITE : Frame.colorOf(4291414998L), TextUnits.sp(14), null, selected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0xe & dirty | 0x6000, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowBlock(changed, 0, onClick, label, selected));
        }
    }
}
