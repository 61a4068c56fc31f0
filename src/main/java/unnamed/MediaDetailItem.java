/*
 * Renders the header item of a lazy detail list as a Compose lambda that receives the item scope,
 * the composer and the change flags. It lays out the title, an info line built from year, runtime,
 * rating and genres, an optional status, and either an overview or a loading placeholder. Below
 * these it draws a row of play, secondary and list buttons whose focus, key and click handlers are
 * remembered and rebuilt when the inputs they capture change. The media type then picks the lower
 * sections: extra sections for movies and for tv titles with related items, a sources header,
 * progress bar and list for movies, and a scrolling row of season chips with an episodes heading
 * for tv titles that have seasons. All shared state comes in through the constructor's
 * MutableState, IntStateBox and FocusRequester fields; only focus flags, handlers and chip
 * positions are kept in the composition itself.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Header item of the detail list: title, info line, action buttons, sources (movies) and seasons (tv).
public final class MediaDetailItem implements Function3 {
    /**
     * Title being shown. Its mediaType, compared with "tv" and "movie", picks the sections below.
     * Several remembered handlers are rebuilt when this instance changes.
     */
    public final TitleHeader media;
    /**
     * Focus targets shared with the key handlers, so D-pad moves can jump between the header, the
     * play button, the season chips and the sources list.
     */
    public final FocusRequester headerFocus;
    public final FocusRequester sourcesFocus;
    public final FocusRequester playButtonFocus;
    /**
     * Both callbacks are passed unchanged to every SourcePanel.extraSections call and are not
     * invoked here.
     */
    public final Callback primaryHandler;
    public final Callback secondaryHandler;
    public final FocusRequester seasonFocus;
    public final Context context;
    /**
     * Receives play requests. Both the play button's click handler and the source list's click
     * handler capture it.
     */
    public final Function3 playHandler;
    /**
     * Holds a Series. CollectionLoader fills it, and the movie branch shows the collection only
     * when it has at least two films.
     */
    public final MutableState collectionState;
    /**
     * Episode list of the selected season. The play button uses its first element, and the
     * episodes heading uses its size.
     */
    public final MutableState episodesState;
    public final CoroutineScope scope;
    public final LazyListState listState;
    /**
     * Extra parameters that only PlayClickHandler receives. A new map instance rebuilds that
     * handler.
     */
    public final Map params;
    public final MutableState sourcesState;
    public final MutableState playbackState;
    public final MutableState selectedSourceState;
    public final MutableState selectionState;
    public final FocusRequester sourcesTitleFocus;
    /**
     * Written by the sources heading's focus handler. Play click handling also captures it.
     */
    public final MutableState sourcesTitleFocusedState;
    public final MutableState focusedSectionState;
    public final MutableState loadingSourcesState;
    public final MutableState secondaryButtonState;
    public final MutableState secondaryLoadingState;
    /**
     * Found and total counters for the source scan. They are read twice, once for the status text
     * and once for the progress bar.
     */
    public final IntStateBox foundCount;
    public final IntStateBox totalCount;
    /**
     * The scanning flag, the source-loading flag and the error message together decide whether the
     * source UI shows a search as running.
     */
    public final MutableState scanningState;
    public final MutableState errorState;
    public final MutableState groupedSourcesState;
    /**
     * Number of the selected season. Chips compare season.number against it, and it is also the
     * key used to look up a chip's recorded scroll position.
     */
    public final IntStateBox selectedSeason;

    /**
     * Stores every reference as given. The composable and its caller therefore read and write the
     * same state holders, and nothing is copied.
     */
    public MediaDetailItem(TitleHeader media, FocusRequester headerFocus, FocusRequester sourcesFocus,
            FocusRequester playButtonFocus, Callback primaryHandler, Callback secondaryHandler, FocusRequester seasonFocus,
            Context context, Function3 playHandler, MutableState collectionState, MutableState episodesState,
            CoroutineScope scope, LazyListState listState, Map params, MutableState sourcesState,
            MutableState playbackState, MutableState selectedSourceState, MutableState selectionState,
            FocusRequester sourcesTitleFocus, MutableState sourcesTitleFocusedState, MutableState focusedSectionState,
            MutableState loadingSourcesState, MutableState secondaryButtonState, MutableState secondaryLoadingState,
            IntStateBox foundCount, IntStateBox totalCount, MutableState scanningState, MutableState errorState,
            MutableState groupedSourcesState, IntStateBox selectedSeason) {
        this.media = media;
        this.headerFocus = headerFocus;
        this.sourcesFocus = sourcesFocus;
        this.playButtonFocus = playButtonFocus;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.seasonFocus = seasonFocus;
        this.context = context;
        this.playHandler = playHandler;
        this.collectionState = collectionState;
        this.episodesState = episodesState;
        this.scope = scope;
        this.listState = listState;
        this.params = params;
        this.sourcesState = sourcesState;
        this.playbackState = playbackState;
        this.selectedSourceState = selectedSourceState;
        this.selectionState = selectionState;
        this.sourcesTitleFocus = sourcesTitleFocus;
        this.sourcesTitleFocusedState = sourcesTitleFocusedState;
        this.focusedSectionState = focusedSectionState;
        this.loadingSourcesState = loadingSourcesState;
        this.secondaryButtonState = secondaryButtonState;
        this.secondaryLoadingState = secondaryLoadingState;
        this.foundCount = foundCount;
        this.totalCount = totalCount;
        this.scanningState = scanningState;
        this.errorState = errorState;
        this.groupedSourcesState = groupedSourcesState;
        this.selectedSeason = selectedSeason;
    }

    /**
     * Composable body called by the lazy list for this item. It composes the whole header in one
     * pass and returns Unit.
     */
    @Override
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The lazy item scope is required but not otherwise used. Layout here relies only on the
        // composer and on plain modifiers.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        boolean z = (intValue & 0x11) != 16;
        int i = intValue & 1;
        // The composer decides from the change bits whether the body must run. When it returns
        // false, the else branch at the end skips the whole group and reuses the earlier output.
        if (composer.shouldExecute(z, i)) {
            Modifier base = Modifier.Companion;
            // A fixed top gap of 72 above the title. The title's width is then capped at 620
            // through widthIn, so long titles wrap instead of spanning the screen.
            Spacer.render(composer, ModifierFactory.height(base, 72));
            TitleHeader details = this.media;
            String title = details.title;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            long titleColor = AppColors.WHITE;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            TextComposable.render(title, ModifierFactory.widthIn(base, 0.0F, 620, 1), titleColor, 0L, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573296, 0, 131000);
            String releaseDate = details.releaseDate;
            // The year is the first four characters of releaseDate, so "2019-11-01" gives "2019".
            // A blank result, as from an empty date, becomes null so that listOfNotNull drops it.
            String year = StringsKt.take(releaseDate, 4);
            String yearText = StringsKt.isBlank(year) ? null : year;
            Number runtime = details.runtime;
            // A null runtime drops this part. Otherwise the minutes value is joined with the " dk"
            // suffix.
            String runtimeText = runtime != null ? StringJoin.join(runtime.intValue(), " dk") : null;
            String ratingText = FormatUtils.ratingLabel(details.rating, details.ratingScale, details.ratingSource,
                    details.voteCount);
            // Takes at most the first three genres, joined with ", ", so [Drama, Crime, Thriller,
            // War] becomes "Drama, Crime, Thriller". The limit of -1 means the "..." truncation
            // never applies.
            String genresText = CollectionsKt.joinToString(CollectionsKt.take(details.genres, 3), ", ", "", "", -1, "...", null);
            // Null parts are removed before joining with " • ". A title with year 2019, no
            // runtime, rating label R and genres "Drama" gives "2019 • R • Drama". If every part
            // is null, the line is empty.
            String infoLine = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{yearText, runtimeText, ratingText,
                    StringsKt.isBlank(genresText) ? null : genresText}), " \u2022 ", "", "", -1, "...", null);
            int appColorsStable = AppColors.STABLE;
            long secondaryText = AppColors.SECONDARY_TEXT;
            long infoSize = TextUnits.sp(15);
            float infoTop = 6;
            Modifier infoModifier = LayoutModifiers.padding(base, 0.0F, infoTop, 0.0F, 0.0F, 13);
            TextComposable.render(infoLine, infoModifier, secondaryText, infoSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 262120);
            // Null status yields an empty replace group. Each branch opens its own group so
            // composition slots do not mix when the status appears or disappears.
            String status = FormatUtils.statusLabel(details.status);
            if (status == null) {
                composer.startReplaceGroup(-447128700);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-447128699);
                long statusColor = DetailUi.color(4292912216L);
                long statusSize = TextUnits.sp(15);
                FontWeight statusWeight = FontWeight.Companion.getMedium();
                TextComposable.render(status, LayoutModifiers.padding(base, 0.0F, infoTop, 0.0F, 0.0F, 13), statusColor,
                        statusSize, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597872, 0, 262056);
                composer.endReplaceGroup();
            }
            // While the overview is loading, a fixed slanted placeholder is shown. Otherwise
            // OverviewText renders the overview at width 520, with its height bounded through
            // heightIn.
            if (details.overviewLoading) {
                composer.startReplaceGroup(-446365169);
                long loadingColor = DetailUi.color(4287336608L);
                long loadingSize = TextUnits.sp(15);
                TextComposable.render("A\u00e7\u0131klama y\u00fckleniyor\u2026",
                        LayoutModifiers.padding(base, 0.0F, 14, 0.0F, 0.0F, 13), loadingColor, loadingSize,
                        DetailUi.slant(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0,
                        262088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-568580443);
                OverviewText.render(details.overview, AppColors.BODY_TEXT, TextUnits.sp(15), TextUnits.sp(22),
                        ModifierFactory.heightIn(ModifierFactory.width(LayoutModifiers.padding(base, 0.0F, 14, 0.0F, 0.0F, 13),
                                520), 0.0F, 66, 1), 0.0F, 0L, composer, 28032);
                composer.endReplaceGroup();
            }
            // CollectionLoader is recreated only when a different details instance arrives. The
            // same remembered object is then handed to the effect.
            boolean detailsChanged = composer.changedInstance(details);
            Object collectionEffect = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            MutableState collectionState = this.collectionState;
            if (detailsChanged || collectionEffect == sentinel) {
                collectionEffect = new CollectionLoader(details, collectionState, null);
                composer.updateRememberedValue(collectionEffect);
            }
            // The effect is keyed on collectionId, so it restarts only when that id changes. It
            // writes collectionState, which the movie branch reads further down.
            Effects.launchedEffect(composer, (Function2) collectionEffect, details.collectionId);
            float sectionGap = 20;
            Spacer.render(composer, ModifierFactory.height(base, sectionGap));
            // Focus flag for the play button, created once per composition slot. The focus handler
            // flips it, and it switches the button's border on or off.
            Object playFocused = composer.rememberedValue();
            if (playFocused == sentinel) {
                playFocused = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(playFocused);
            }
            MutableState playFocusedState = (MutableState) playFocused;
            String mediaType = details.mediaType;
            // Only tv titles look at episodes. An empty episode list gives a null first episode,
            // exactly as for movies.
            boolean isTv = Intrinsics.areEqual(mediaType, "tv");
            MutableState episodesState = this.episodesState;
            EpisodeRef firstEpisode;
            if (isTv) {
                firstEpisode = (EpisodeRef) CollectionsKt.firstOrNull((List) episodesState.getValue());
            } else {
                firstEpisode = null;
            }
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The button row is emitted as a layout node by hand. It reuses or creates the node,
            // sets measure policy, locals, key hash and modifier in that order, and must be closed
            // by the endNode call after the list dialog.
            MeasurePolicy buttonRowPolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves,
            // as the node's hash setter expects.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactory.COMPANION.getClass();
            State collectionValue = collectionState;
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, NodeSetters.SET_POLICY, buttonRowPolicy);
            ComposerUpdates.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer hashValue = hash;
            ComposerUpdates.set(composer, NodeSetters.SET_HASH, hashValue);
            ComposerUpdates.apply(composer, NodeSetters.APPLY_HASH);
            ComposerUpdates.set(composer, NodeSetters.SET_MODIFIER, buttonRowModifier);
            boolean playEnabled;
            // With a first episode, the play button is enabled only if isPlayable accepts that
            // episode. Movies, and tv titles with no loaded episodes, are always enabled.
            if (firstEpisode != null) {
                playEnabled = FormatUtils.isPlayable(firstEpisode);
            } else {
                playEnabled = true;
            }
            // A focused play button gets a width-3 border in the title colour. Unfocused, it has
            // no border at all.
            BorderStroke playBorder = ((Boolean) playFocusedState.getValue()).booleanValue() ? DetailUi.border(titleColor, 3) : null;
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            LazyListState listState = this.listState;
            // The focus handler captures scope, flag and list state. It is rebuilt only when the
            // scope instance or the list state changes, because the flag object is fixed for the
            // slot.
            boolean playFocusChanged = scopeChanged | composer.changed(listState);
            Object playFocusHandler = composer.rememberedValue();
            if (playFocusChanged || playFocusHandler == sentinel) {
                playFocusHandler = new FocusScrollHandler(scope, playFocusedState, listState, 2);
                composer.updateRememberedValue(playFocusHandler);
            }
            Modifier playFocusModifier = UiExtras.onFocusChanged(base, (Callback) playFocusHandler);
            Modifier playRequesterModifier = DetailUi.withFocus(playFocusModifier, this.playButtonFocus);
            boolean playKeysChanged = composer.changedInstance(details);
            Object playKeyHandler = composer.rememberedValue();
            if (playKeysChanged || playKeyHandler == sentinel) {
                // Key handling for the play button captures the header, season and sources focus
                // targets together with the collection and sources states, so its moves can follow
                // what is currently loaded.
                playKeyHandler = new KeyNavigation(details, this.headerFocus, this.seasonFocus, this.sourcesFocus,
                        collectionValue, this.sourcesState, 3);
                composer.updateRememberedValue(playKeyHandler);
            }
            Modifier playModifier = InputModifiers.onKey(playRequesterModifier, (Callback) playKeyHandler);
            // The play click handler is rebuilt whenever details, the first episode, playHandler,
            // scope, listState or params change. The many state holders it also captures are not
            // part of this check.
            boolean playChanged = composer.changedInstance(details) | composer.changed(firstEpisode);
            Function3 playHandler = this.playHandler;
            boolean playArgsChanged = playChanged | composer.changed(playHandler) | composer.changedInstance(scope)
                    | composer.changed(listState);
            Map params = this.params;
            boolean playParamsChanged = playArgsChanged | composer.changedInstance(params);
            Object playClick = composer.rememberedValue();
            if (playParamsChanged || playClick == sentinel) {
                playClick = new PlayClickHandler(details, firstEpisode, scope, this.playbackState, episodesState,
                        playHandler, this.selectedSourceState, this.sourcesState, this.selectionState, this.seasonFocus,
                        listState, params, this.sourcesFocus, this.sourcesTitleFocus, this.sourcesTitleFocusedState,
                        this.focusedSectionState, this.loadingSourcesState);
                composer.updateRememberedValue(playClick);
            }
            Action playAction = (Action) playClick;
            // Button content receives details and playbackState, so its label can follow the
            // playback state.
            ComposableLambda playContent = ButtonKit.composableLambda(-572838940,
                    new PlayButtonContent(details, this.playbackState, 1), composer);
            // The enabled flag from above decides whether this button reacts. The composable
            // content lambda is passed as the button's content.
            ButtonKit.button(playAction, playModifier, playEnabled, null, null, null, playBorder, null, null, playContent,
                    composer, 805306368, 440);
            float buttonGap = 12;
            // A 12-wide gap separates each pair of buttons, and the same value later pads the
            // episodes heading.
            Spacer.render(composer, ModifierFactory.width(base, buttonGap));
            Object secondaryFocused = composer.rememberedValue();
            if (secondaryFocused == sentinel) {
                secondaryFocused = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(secondaryFocused);
            }
            MutableState secondaryFocusedState = (MutableState) secondaryFocused;
            // The secondary button's border is always drawn. Focused, it is width 3 in the title
            // colour; otherwise it is width 1 in the border colour.
            float secondaryBorderWidth = ((Boolean) secondaryFocusedState.getValue()).booleanValue() ? 3 : 1;
            long secondaryBorderColor;
            if ((Boolean) secondaryFocusedState.getValue()) {
                secondaryBorderColor = titleColor;
            } else {
                secondaryBorderColor = AppColors.BORDER;
            }
            BorderStroke secondaryBorder = DetailUi.border(secondaryBorderColor, secondaryBorderWidth);
            boolean secondaryFocusChanged = composer.changedInstance(scope) | composer.changed(listState);
            Object secondaryFocusHandler = composer.rememberedValue();
            if (secondaryFocusChanged || secondaryFocusHandler == sentinel) {
                secondaryFocusHandler = new FocusScrollHandler(scope, secondaryFocusedState, listState, 0);
                composer.updateRememberedValue(secondaryFocusHandler);
            }
            Modifier secondaryModifier = UiExtras.onFocusChanged(base, (Callback) secondaryFocusHandler);
            Context context = this.context;
            // The click handler is rebuilt when scope, context or details change. It captures the
            // button's state and loading flag, and the button content reads the same button state.
            boolean secondaryChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInstance(details);
            Object secondaryClick = composer.rememberedValue();
            MutableState secondaryButtonState = this.secondaryButtonState;
            if (secondaryChanged || secondaryClick == sentinel) {
                secondaryClick = new SecondaryClickHandler(scope, secondaryButtonState, this.secondaryLoadingState, context,
                        details, 1);
                composer.updateRememberedValue(secondaryClick);
            }
            ButtonKit.outlinedButton((Action) secondaryClick, secondaryModifier, false, null, null, null, secondaryBorder,
                    null, null, ButtonKit.composableLambda(-1793238554, new SecondaryButtonContent(14, secondaryButtonState),
                            composer), composer, 805306368, 444);
            Spacer.render(composer, ModifierFactory.width(base, buttonGap));
            // Two slot-held flags follow: one tracks list button focus, the other whether the
            // add-to-list dialog is open.
            Object listFocused = composer.rememberedValue();
            if (listFocused == sentinel) {
                listFocused = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(listFocused);
            }
            MutableState listFocusedState = (MutableState) listFocused;
            Object listDialog = composer.rememberedValue();
            if (listDialog == sentinel) {
                listDialog = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(listDialog);
            }
            MutableState listDialogState = (MutableState) listDialog;
            ListRepository repository = ListRepository.INSTANCE;
            // Membership is recomputed only when ListRepository's version counter or the title id
            // changes. Otherwise the cached Boolean from the previous pass is reused.
            boolean versionChanged = composer.changed(ListRepository.version.getIntValue());
            int id = details.id;
            boolean inListChanged = versionChanged | composer.changed(id);
            Object inList = composer.rememberedValue();
            if (inListChanged || inList == sentinel) {
                List lists = ListRepository.getLists(context);
                boolean found;
                // Scans every list's items for an entry with the same type and id. The labelled
                // break stops at the first match; no lists, or only empty lists, give false. For
                // example, a movie with id 42 is not matched by a tv entry with id 42.
                search: {
                    if (!lists.isEmpty()) {
                        Iterator iterator = lists.iterator();
                        while (iterator.hasNext()) {
                            List entries = ((ContextHolder) iterator.next()).items;
                            if (!entries.isEmpty()) {
                                for (ListElement entry : (List<ListElement>) entries) {
                                    if (Intrinsics.areEqual(entry.type, mediaType) && entry.id == id) {
                                        found = true;
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    found = false;
                }
                inList = found;
                composer.updateRememberedValue(inList);
            }
            boolean isInList = (Boolean) inList;
            // Same border rule as the secondary button: width 3 in white when focused, width 1 in
            // the border colour otherwise.
            float listBorderWidth = ((Boolean) listFocusedState.getValue()).booleanValue() ? 3 : 1;
            long listBorderColor;
            if ((Boolean) listFocusedState.getValue()) {
                listBorderColor = AppColors.WHITE;
            } else {
                int borderStable = AppColors.STABLE;
                listBorderColor = AppColors.BORDER;
            }
            BorderStroke listBorder = DetailUi.border(listBorderColor, listBorderWidth);
            boolean listFocusChanged = composer.changedInstance(scope) | composer.changed(listState);
            Object listFocusHandler = composer.rememberedValue();
            if (listFocusChanged || listFocusHandler == sentinel) {
                listFocusHandler = new FocusScrollHandler(scope, listFocusedState, listState, 1);
                composer.updateRememberedValue(listFocusHandler);
            }
            Modifier listModifier = UiExtras.onFocusChanged(base, (Callback) listFocusHandler);
            // The list click action is created once and bound to the dialog flag. The dialog below
            // renders only while that flag is true.
            Object listClick = composer.rememberedValue();
            if (listClick == sentinel) {
                listClick = new StateToggle(17, listDialogState);
                composer.updateRememberedValue(listClick);
            }
            Action listAction = (Action) listClick;
            // The button label receives the isInList result computed above.
            ComposableLambda listContent = ButtonKit.composableLambda(882396381, new ListButtonContent(isInList, 1), composer);
            ButtonKit.outlinedButton(listAction, listModifier, false, null, null, null, listBorder, null, null, listContent,
                    composer, 805306374, 444);
            if ((Boolean) listDialogState.getValue()) {
                composer.startReplaceGroup(-1043673992);
                // The dismiss action is also bound to the dialog flag. AddToListDialog receives
                // it, so the dialog can clear the flag and disappear on the next pass.
                Object dismiss = composer.rememberedValue();
                if (dismiss == sentinel) {
                    dismiss = new StateToggle(18, listDialogState);
                    composer.updateRememberedValue(dismiss);
                }
                AddToListDialog.render(details, (Action) dismiss, composer, 56);
            } else {
                composer.startReplaceGroup(1951591022);
            }
            // Closes whichever replace group the dialog branch opened. The following endNode then
            // finishes the button row begun above.
            composer.endReplaceGroup();
            composer.endNode();
            // Notices decides from media type and release date whether a note applies. When it
            // does, the note sits in a small-shaped surface that is 80% of the width, after an
            // 18-high gap.
            String releaseNote = Notices.releaseNote(mediaType, releaseDate);
            if (releaseNote == null) {
                composer.startReplaceGroup(-431102413);
            } else {
                composer.startReplaceGroup(-431102412);
                Spacer.render(composer, ModifierFactory.height(base, 18));
                Shape noteShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
                int noteStable = AppColors.STABLE;
                long noteColor = AppColors.NOTE_BACKGROUND;
                SurfaceKit.surface(ModifierFactory.fillMaxWidth(base, 0.8F), noteShape, noteColor, 0L, 0.0F, 0.0F, null,
                        ButtonKit.composableLambda(665871694, new NoteContent(releaseNote, 13), composer), composer,
                        12582918, 120);
            }
            composer.endReplaceGroup();
            boolean isMovie = Intrinsics.areEqual(mediaType, "movie");
            Callback primaryHandler = this.primaryHandler;
            Callback secondaryHandler = this.secondaryHandler;
            if (isMovie) {
                composer.startReplaceGroup(-568063834);
                Series value = (Series) collectionValue.getValue();
                // The collection is passed only when it has two or more films. A single-film
                // collection or a null value gives null.
                Series collection = value != null && value.getFilmler().size() >= 2 ? value : null;
                // Pressing down from this section goes to the sources list only when sources
                // exist. With none, the focus target falls back to FocusRequester.Default.
                FocusRequester downFocus = !((List) this.sourcesState.getValue()).isEmpty() ? this.sourcesFocus
                        : FocusRequester.Companion.getDefault();
                SourcePanel.extraSections(details, collection, this.headerFocus, downFocus, this.playButtonFocus,
                        primaryHandler, secondaryHandler, composer, 25032);
            } else {
                composer.startReplaceGroup(-485712942);
            }
            composer.endReplaceGroup();
            // For tv titles, extra sections appear only if at least one related item has a count
            // above zero. The do-while skips items with count zero or less. With no positive
            // count, or a non-tv type, control falls through to the empty group after the labelled
            // blocks.
            related: {
                none: {
                    if (Intrinsics.areEqual(mediaType, "tv")) {
                        List relatedItems = details.relatedItems;
                        if (!relatedItems.isEmpty()) {
                            Iterator iterator = relatedItems.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break none;
                                }
                            } while (((RelatedItem) iterator.next()).count <= 0);
                            composer.startReplaceGroup(-568052296);
                            // For tv, down focus goes to the season chips rather than to sources,
                            // and no collection is passed.
                            SourcePanel.extraSections(details, null, this.headerFocus, this.seasonFocus,
                                    this.playButtonFocus, primaryHandler, secondaryHandler, composer, 28088);
                            break related;
                        }
                    }
                }
                composer.startReplaceGroup(-485712942);
            }
            composer.endReplaceGroup();
            // The sources section is built only for movies. A row holds the heading, the status, a
            // spacer, and the toggles.
            if (Intrinsics.areEqual(mediaType, "movie")) {
                composer.startReplaceGroup(-429568904);
                Spacer.render(composer, ModifierFactory.height(base, 24));
                MeasurePolicy headerPolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                long headerKeyHash = composer.getCompositeKeyHashCode();
                int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = ModifierMaterializer.materialize(composer, base);
                NodeFactory.COMPANION.getClass();
                Function0 headerConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(composer, NodeSetters.SET_POLICY, headerPolicy);
                ComposerUpdates.set(composer, NodeSetters.SET_LOCALS, headerLocals);
                Integer headerHashValue = headerHash;
                ComposerUpdates.set(composer, NodeSetters.SET_HASH, headerHashValue);
                ComposerUpdates.apply(composer, NodeSetters.APPLY_HASH);
                ComposerUpdates.set(composer, NodeSetters.SET_MODIFIER, headerModifier);
                long sourcesTitleColor = DetailUi.color(4287336608L);
                long sourcesTitleSize = TextUnits.sp(12);
                FontWeight sourcesTitleWeight = FontWeight.Companion.getBold();
                long sourcesTitleSpacing = TextUnits.sp(1.8);
                // FocusFlagHandler is created once and records the heading's focus in
                // sourcesTitleFocusedState. The heading is made focusable and bound to
                // sourcesTitleFocus, so D-pad can land on it.
                Object titleFocusHandler = composer.rememberedValue();
                if (titleFocusHandler == sentinel) {
                    titleFocusHandler = new FocusFlagHandler(12, this.sourcesTitleFocusedState);
                    composer.updateRememberedValue(titleFocusHandler);
                }
                TextComposable.render("KAYNAKLAR", FocusModifiers.focusable(DetailUi.withFocus(
                        UiExtras.onFocusChanged(base, (Callback) titleFocusHandler), this.sourcesTitleFocus), null, 3),
                        sourcesTitleColor, sourcesTitleSize, null, sourcesTitleWeight, null, sourcesTitleSpacing, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 102261126, 0, 261800);
                Spacer.render(composer, ModifierFactory.width(base, buttonGap));
                int size = ((List) this.sourcesState.getValue()).size();
                IntStateBox foundCounter = this.foundCount;
                int foundValue = foundCounter.intValue();
                IntStateBox totalCounter = this.totalCount;
                int totalValue = totalCounter.intValue();
                State scanning = this.scanningState;
                boolean scanningValue = (Boolean) scanning.getValue();
                MutableState errorState = this.errorState;
                // A search counts as running while scanning or loading sources, but only when no
                // error message is set. For example, scanning with error "timeout" shows as not
                // searching.
                boolean searching = (scanningValue || (Boolean) this.loadingSourcesState.getValue())
                        && (String) errorState.getValue() == null;
                // The status receives the current source count next to the found and total
                // counters.
                SourcePanel.sourcesStatus(size, foundValue, totalValue, searching, true, null, composer, 24576);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // With weight 1 and fill, this spacer takes the row's remaining width, pushing the
                // toggles to the right end.
                Spacer.render(composer, new LayoutWeightElement(RangeClamp.atMost(1.0F, Float.MAX_VALUE), true));
                boolean noSources = ((List) this.sourcesState.getValue()).isEmpty();
                State groupedSources = this.groupedSourcesState;
                // Toggles appear only when at least one source exists. The group toggle is shown
                // only when the grouping map is also non-empty, and the sort toggle follows it.
                if (!noSources) {
                    composer.startReplaceGroup(-1670899886);
                    if (!((Map) groupedSources.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1670854750);
                        SourcePanel.groupToggle(context, true, null, composer, 48);
                        Spacer.render(composer, ModifierFactory.width(base, 8));
                    } else {
                        composer.startReplaceGroup(-1727929222);
                    }
                    composer.endReplaceGroup();
                    SourcePanel.sortToggle(context, true, null, composer, 48);
                } else {
                    composer.startReplaceGroup(-1727929222);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The counters and flags are read again after the header row, and the progress bar
                // applies the same searching rule.
                int foundAfter = foundCounter.intValue();
                int totalAfter = totalCounter.intValue();
                boolean stillSearching = ((Boolean) scanning.getValue() || (Boolean) this.loadingSourcesState.getValue())
                        && (String) errorState.getValue() == null;
                SourcePanel.progressBar(foundAfter, totalAfter, stillSearching,
                        LayoutModifiers.padding(base, 0.0F, 8, 0.0F, 10, 5), composer, 3072);
                SourceGrouping grouping = SourceGrouping.INSTANCE;
                List sources = (List) this.sourcesState.getValue();
                // SourceGrouping combines the grouping map with the flat source list into the list
                // shown. The raw map is passed separately to sourceList as well.
                ArrayList groupedList = SourceGrouping.group((Map) groupedSources.getValue(), sources, true);
                boolean loadingValue = (Boolean) this.loadingSourcesState.getValue();
                boolean scanningNow = (Boolean) scanning.getValue();
                String error = (String) errorState.getValue();
                Modifier sourceListModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
                Map groupedMap = (Map) groupedSources.getValue();
                // SourceRefresher is rebuilt on a new context or details instance. It captures
                // errorState, so a refresh can set or clear the error shown in the list.
                boolean refreshChanged = composer.changedInstance(context) | composer.changedInstance(details);
                Object refresh = composer.rememberedValue();
                if (refreshChanged || refresh == sentinel) {
                    refresh = new SourceRefresher(context, details, errorState, null);
                    composer.updateRememberedValue(refresh);
                }
                Callback refreshCallback = (Callback) refresh;
                // Source clicks go through a handler that captures playHandler, the
                // selected-source state and the sources state. It is rebuilt when playHandler or
                // details change.
                boolean sourceClickChanged = composer.changed(playHandler) | composer.changedInstance(details);
                Object sourceClick = composer.rememberedValue();
                if (sourceClickChanged || sourceClick == sentinel) {
                    sourceClick = new SourceClickHandler(details, playHandler, this.selectedSourceState, this.sourcesState, 1);
                    composer.updateRememberedValue(sourceClick);
                }
                Callback sourceCallback = (Callback) sourceClick;
                // The list is bound to sourcesFocus, which is the target that other sections' down
                // moves request.
                SourcePanel.sourceList(details.sourceTitle, groupedList, loadingValue, scanningNow, error,
                        sourceListModifier, this.sourcesFocus, null, null, refreshCallback, groupedMap, false, 0, 0,
                        sourceCallback, composer, 1769472, 0, 14720);
            } else {
                composer.startReplaceGroup(-485712942);
            }
            composer.endReplaceGroup();
            List seasons;
            // The season row appears only for tv titles whose seasons list is non-empty. Otherwise
            // an empty group is emitted.
            if (Intrinsics.areEqual(mediaType, "tv") && !(seasons = details.seasons).isEmpty()) {
                composer.startReplaceGroup(-427052293);
                Spacer.render(composer, ModifierFactory.height(base, sectionGap));
                ScrollState scroll = LayoutModifiers.rememberScroll(composer);
                Object positionsValue = composer.rememberedValue();
                if (positionsValue == sentinel) {
                    // Map from season number to chip position, created once. Each chip's
                    // PositionRecorder fills it when that chip is laid out.
                    positionsValue = new PositionMap();
                    composer.updateRememberedValue(positionsValue);
                }
                PositionMap positions = (PositionMap) positionsValue;
                IntStateBox selectedSeason = this.selectedSeason;
                IntStateBox selected = selectedSeason;
                // Looks up the selected season's recorded position. Before its chip has been
                // positioned there is no entry, so -1 is used.
                Integer savedPosition = (Integer) positions.get(selected.intValue());
                int position;
                if (savedPosition != null) {
                    position = savedPosition;
                } else {
                    position = -1;
                }
                Integer seasonKey = selected.intValue();
                Integer positionKey = position;
                boolean scrollChanged = composer.changed(position) | composer.changed(scroll);
                Object scrollEffect = composer.rememberedValue();
                if (scrollChanged || scrollEffect == sentinel) {
                    scrollEffect = new ScrollToSeasonEffect(position, scroll, null);
                    composer.updateRememberedValue(scrollEffect);
                }
                // The scroll effect is keyed on the season and the position. Selecting a new
                // season, or a position recorded after the first -1, relaunches it with the new
                // value.
                Effects.launchedEffect(seasonKey, positionKey, (Function2) scrollEffect, composer);
                Modifier scrollModifier = LayoutModifiers.horizontalScroll(base, scroll);
                float chipGap = 8;
                // Chips sit in a horizontally scrolling row with a gap of 8 between them and are
                // aligned to the top.
                MeasurePolicy seasonPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(chipGap), Alignments.TOP, composer, 6);
                long seasonKeyHash = composer.getCompositeKeyHashCode();
                int seasonHash = (int) (seasonKeyHash ^ seasonKeyHash >>> 32);
                CompositionLocalMap seasonLocals = composer.getCurrentCompositionLocalMap();
                Modifier seasonRowModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                NodeFactory.COMPANION.getClass();
                Function0 seasonConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(seasonConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdates.set(composer, NodeSetters.SET_POLICY, seasonPolicy);
                ComposerUpdates.set(composer, NodeSetters.SET_LOCALS, seasonLocals);
                Integer seasonHashValue = seasonHash;
                ComposerUpdates.set(composer, NodeSetters.SET_HASH, seasonHashValue);
                ComposerUpdates.apply(composer, NodeSetters.APPLY_HASH);
                ComposerUpdates.set(composer, NodeSetters.SET_MODIFIER, seasonRowModifier);
                composer.startReplaceGroup(-1057601971);
                Iterator iterator = seasons.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Guard on the running index. A negative value, which happens only after int
                    // overflow, aborts through indexOverflow.
                    if (index < 0) {
                        UiExtras.indexOverflow();
                        throw null;
                    }
                    Season season = (Season) next;
                    // Remembered values inside the loop are taken from slots in iteration order,
                    // so each chip gets its own focus flag and handlers in the same order on every
                    // pass.
                    Object chipFocused = composer.rememberedValue();
                    if (chipFocused == sentinel) {
                        chipFocused = States.mutableOf(Boolean.FALSE);
                        composer.updateRememberedValue(chipFocused);
                    }
                    MutableState chipFocusedState = (MutableState) chipFocused;
                    boolean isSelected;
                    // A chip is selected when its season number equals selectedSeason. Numbers are
                    // compared, not list positions.
                    if (season.number == selected.intValue()) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                    long chipColor;
                    // Colour priority is focus first, then selection, then the default. A focused
                    // but unselected chip therefore looks the same as a focused selected one.
                    if ((Boolean) chipFocusedState.getValue()) {
                        int chipStable = AppColors.STABLE;
                        chipColor = AppColors.CHIP_FOCUSED;
                    } else if (isSelected) {
                        int chipStable = AppColors.STABLE;
                        chipColor = AppColors.CHIP_SELECTED;
                    } else {
                        int chipStable = AppColors.STABLE;
                        chipColor = AppColors.CHIP_DEFAULT;
                    }
                    Shape chipShape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
                    boolean seasonChanged = composer.changed(season);
                    Object recorder = composer.rememberedValue();
                    if (seasonChanged || recorder == sentinel) {
                        // The recorder is rebuilt when the season object changes, so positions are
                        // always written under the current season's entry.
                        recorder = new PositionRecorder(positions, season, 1);
                        composer.updateRememberedValue(recorder);
                    }
                    Modifier positionedChip = Effects.onPositioned(base, (Callback) recorder);
                    // Only the selected chip carries seasonFocus. Other sections that request that
                    // focus therefore land on the selected season.
                    Modifier focusedChip = positionedChip.then(isSelected ? DetailUi.withFocus(base, this.seasonFocus) : base);
                    boolean chipDetailsChanged = composer.changedInstance(details);
                    Object chipKeys = composer.rememberedValue();
                    if (chipDetailsChanged || chipKeys == sentinel) {
                        chipKeys = new SeasonKeyHandler(details, this.headerFocus, this.playButtonFocus, 23);
                        composer.updateRememberedValue(chipKeys);
                    }
                    Modifier keyedChip = InputModifiers.onKey(focusedChip, (Callback) chipKeys);
                    boolean selectedChanged = composer.changed(isSelected);
                    Object chipFocusHandler = composer.rememberedValue();
                    if (selectedChanged || chipFocusHandler == sentinel) {
                        // Rebuilt when the chip's selection changes. It updates the chip's own
                        // focus flag and the shared focusedSectionState.
                        chipFocusHandler = new SeasonFocusHandler(isSelected, chipFocusedState, this.focusedSectionState);
                        composer.updateRememberedValue(chipFocusHandler);
                    }
                    Modifier chipModifier = UiExtras.onFocusChanged(keyedChip, (Callback) chipFocusHandler);
                    boolean chipClickChanged = composer.changed(season) | composer.changedInstance(details)
                            | composer.changedInstance(scope);
                    Object chipClick = composer.rememberedValue();
                    if (chipClickChanged || chipClick == sentinel) {
                        // Clicking a chip hands the season to a handler that captures
                        // selectedSeason, selectionState and episodesState. That handler can
                        // change the selection and the episode list, which rerenders this row and
                        // the heading.
                        chipClick = new SeasonClickHandler(season, details, scope, selectedSeason, this.selectionState,
                                episodesState);
                        composer.updateRememberedValue(chipClick);
                    }
                    SurfaceKit.surface(Clickables.clickable(chipModifier, null, null, false, null, (Action) chipClick, 28),
                            chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                            ButtonKit.composableLambda(-1587680136, new OptionLabelContent(season, isSelected, 4), composer),
                            composer, 12582912, 120);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
                Spacer.render(composer, ModifierFactory.height(base, 14));
                // The heading combines fixed text with the selected season number and the current
                // episode count. It follows whatever episodesState holds at this pass.
                String episodesTitle = StringFormat.concat("B\u00f6l\u00fcmler \u2014 ", ". Sezon (", selected.intValue(), ")",
                        ((List) episodesState.getValue()).size());
                int colorStable = AppColors.STABLE;
                long headingColor = InputModifiers.defaultColor();
                long headingSize = TextUnits.sp(20);
                FontWeight normalWeight = FontWeight.Companion.getNormal();
                FontWeight headingWeight = FormatUtils.titleWeight();
                TextComposable.render(episodesTitle, LayoutModifiers.paddingXY(base, buttonGap, chipGap), headingColor,
                        headingSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597872, 0, 262056);
                Spacer.render(composer, ModifierFactory.height(base, chipGap));
            } else {
                composer.startReplaceGroup(-485712942);
            }
            composer.endReplaceGroup();
        } else {
            // When nothing relevant changed, the previous output for this whole item is kept and
            // no remembered values are touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
