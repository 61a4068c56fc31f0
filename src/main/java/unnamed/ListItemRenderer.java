/*
 * Composable content for one lazy-list item. It looks up the EpisodeRef at the given index, marks
 * it selected when both id and date match the selected one, and finds its progress by the pair
 * (id, date). It remembers a per-item boolean state, changed through a focus callback, that sets
 * the background colour. It attaches focus requesters and a click callback, then emits a surface
 * whose content receives the episode, selection, progress and state. The remembered values rely on
 * composition order, so their order must stay the same.
 */
package unnamed;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.Map;

public final class ListItemRenderer implements Function4 {
    public final MutableState itemsProvider;
    public final MutableState progressState;
    public final FocusRequester selectedFocus;
    public final FocusRequester firstFocus;
    public final Function1 onItemAction;
    public final EpisodeRef selectedItem;

    public ListItemRenderer(
        EpisodeRef selectedItem,
        FocusRequester selectedFocus,
        FocusRequester firstFocus,
        Function1 onItemAction,
        MutableState itemsProvider,
        MutableState progressState
    ) {
        this.itemsProvider = itemsProvider;
        this.progressState = progressState;
        this.selectedFocus = selectedFocus;
        this.firstFocus = firstFocus;
        this.onItemAction = onItemAction;
        this.selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object $this$items, Object index, Object composer, Object changed) {
        LazyItemScope lazyListScope = (LazyItemScope) $this$items;
        int itemIndex = (Integer) index;
        Composer composerRef = (Composer) composer;
        int changedFlags = (Integer) changed;

        Intrinsics.checkNotNullParameter(lazyListScope, "$this$items");
        // When neither bit of 48 is set, the composer is asked about the index: 32 is added if it
        // changed, 16 if it did not.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((Composer) composerRef).changed(itemIndex) ? 32 : 16;
        }

        // Work is skipped only when flags & 145 equals 144. For example, flags of 16 give 16, so
        // the body runs.
        boolean shouldRecompose = (changedFlags & 145) != 144;
        int changedBit = changedFlags & 1;
        Composer composerImpl = (Composer) composerRef;

        if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
            List itemsList = (List) this.itemsProvider.getValue();
            // The index must be within the current list; get throws otherwise.
            EpisodeRef episodeRef = (EpisodeRef) itemsList.get(itemIndex);
            EpisodeRef selectedRef = this.selectedItem;
            boolean isSelected = false;
            // A null selection means no item is selected. Otherwise both the id and the date must
            // match.
            if (selectedRef != null) {
                int refId1 = episodeRef.id;
                int selectedId1 = selectedRef.id;
                if (refId1 == selectedId1) {
                    int selectedId2 = selectedRef.date;
                    int refId2 = episodeRef.date;
                    if (refId2 == selectedId2) {
                        isSelected = true;
                    }
                }
            }

            Map progressMap = (Map) this.progressState.getValue();
            Integer firstComponent = episodeRef.id;
            Integer secondComponent = episodeRef.date;
            // Progress is keyed by the (id, date) pair. A missing key gives a null entry, which is
            // passed on as is.
            Pair devicePair = new Pair(firstComponent, secondComponent);
            ProgressEntry progressEntry = (ProgressEntry) progressMap.get(devicePair);

            // Created once per item slot with false, then reused on each recomposition.
            Object bottomSheetState = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (bottomSheetState == emptyMarker) {
                bottomSheetState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(bottomSheetState);
            }

            MutableState mutableState = (MutableState) bottomSheetState;

            Boolean expandedValue = (Boolean) mutableState.getValue();
            long backgroundColorValue;
            // A true state overrides selection when picking the colour; otherwise selected and
            // unselected items get separate colour values.
            if (expandedValue.booleanValue()) {
                backgroundColorValue = 4286340351L;
            } else {
                backgroundColorValue = isSelected ? 4280951365L : 4279638564L;
            }
            long backgroundColor = ContextUtils.toColor(backgroundColorValue);

            ThemeValues themeValues = (ThemeValues) composerImpl.consume(LocalShapes.local);
            RoundedCornerShape shape = themeValues.itemShape;
            Modifier baseModifier = ModifierCompanion.INSTANCE;

            Modifier modifierWithFill = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);

            Modifier extraModifier = baseModifier;
            // A selected item gets selectedFocus. Only an unselected item 0 gets firstFocus, so a
            // selected item 0 gets selectedFocus alone.
            if (isSelected) {
                extraModifier = FocusRequesterModifierKt.focusRequester(baseModifier, this.selectedFocus);
            } else if (itemIndex == 0) {
                extraModifier = FocusRequesterModifierKt.focusRequester(baseModifier, this.firstFocus);
            }

            Modifier combinedModifier = modifierWithFill.then(extraModifier);

            // Remembered once, and bound to the same state that sets the colour, so focus changes
            // can update it.
            Object clickableState = composerImpl.rememberedValue();
            if (clickableState == emptyMarker) {
                ValueSetter clickableLambda = new ValueSetter(22, mutableState);
                composerImpl.updateRememberedValue(clickableLambda);
                clickableState = clickableLambda;
            }

            Function1 clickableCallback = (Function1) clickableState;
            combinedModifier = FocusChangedModifierKt.onFocusChanged(combinedModifier, clickableCallback);

            Function1 onItemAction = this.onItemAction;
            // Bitwise OR makes both changed calls run every time; each call uses a composer slot,
            // so short-circuiting would shift later slots.
            boolean callbackChanged = composerImpl.changed(onItemAction) | composerImpl.changed(episodeRef);
            Object callbackState = composerImpl.rememberedValue();

            if (callbackChanged || callbackState == emptyMarker) {
                ClickCallback clickCallback = new ClickCallback(20, onItemAction, episodeRef);
                composerImpl.updateRememberedValue(clickCallback);
                callbackState = clickCallback;
            }

            Function0 onClickCallback = (Function0) callbackState;
            // The remembered callback, rebuilt when the action or the episode changes, becomes the
            // click handler on the combined modifier.
            combinedModifier = EventRunner.clickable(combinedModifier, null, null, false, null, onClickCallback, 28);

            // The surface gets the combined modifier, the theme's item shape and the chosen
            // colour. Its content is a remembered composable lambda that receives the episode, the
            // selection flag, the progress entry and the item's state.
            Surfaces.surface(
                combinedModifier,
                shape,
                backgroundColor,
                0L, 0.0F, 0.0F,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    -814219548,
                    true,
                    new TelegramChannelScreen(episodeRef, isSelected, progressEntry, mutableState, 1),
                    composerImpl,
                    0
                ),
                composerImpl,
                12582912,
                120
            );
        } else {
            // When skipped, the previous output of this group is kept as is.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
