/*
 * Renders one row of a Compose lazy list, with the row type picked by kind. Kind 0 shows a genre
 * chip labelled from a string list. Kind 1 looks up the label in GenreSectionsKt.genreNames by an
 * integer id. Kind 2 draws a clickable, focus-aware season tile. In kinds 0 and 1, selected holds
 * the chosen index or id, and a tap runs an IntStateSetter. In kind 2 the fields swap roles:
 * selected holds the season list and items the chosen season number.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowRenderer implements Function4 {
    /**
     * 0 and 1 pick the chip rows; any other value takes the season branch.
     */
    public final int kind;
    public final MutableState selected;
    /**
     * A List for kinds 0 and 1, but a MutableState holding the chosen season number for kind 2.
     */
    public final Object items;

    /**
     * Season variant: the first state must hold a List of Season and the second an Integer season
     * number.
     */
    public ItemRowRenderer(MutableState selected, MutableState items) {
        this.kind = 2;
        this.selected = selected;
        this.items = items;
    }

    /**
     * Chip variant: i should be 0 or 1, and list supplies each row's label or genre id.
     */
    public ItemRowRenderer(List list, MutableState mutableState2, int i) {
        this.kind = i;
        this.items = list;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        // obj2 is the row index, and obj4 carries Compose change bits for the arguments.
        int iIntValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$items");
                // Mask 48 covers the index's change bits. When both are clear, the index is
                // checked now: 32 is ORed in if it changed and 16 if not.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // The first argument is false only when bits 16 and 128 are set and bit 0 is
                // clear, meaning the index was found unchanged and the row can skip.
                if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
                    String str = (String) ((List) this.items).get(iIntValue);
                    MutableState mutableState2 = this.selected;
                    // Selection compares list positions, so the chip at index 2 is highlighted
                    // while selected holds 2.
                    boolean z = ((Number) mutableState2.getValue()).intValue() == iIntValue;
                    Composer composerImpl = (Composer) composer;
                    // The tap lambda is rebuilt when the state object changes or the index bit is
                    // 32, so each row's setter keeps its own index.
                    boolean zF = composerImpl.changed(mutableState2) | ((iIntValue2 & 112) == 32);
                    Object next = composerImpl.rememberedValue();
                    if (zF || next == Composer.Companion.getEmpty()) {
                        // Here the setter receives the row index; kind 1 gives it the genre id
                        // instead.
                        next = new IntStateSetter(iIntValue, mutableState2, 2);
                        composerImpl.updateRememberedValue(next);
                    }
                    GenreSectionsKt.GenreChip(str, z, (Function0) next, composerImpl, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$items");
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
                    int iIntValue3 = ((Number) ((List) this.items).get(iIntValue)).intValue();
                    Object obj5 = GenreSectionsKt.genreNames;
                    // MapsKt.getValue throws NoSuchElementException when an id has no entry in
                    // genreNames.
                    String str2 = (String) MapsKt.getValue((Map) obj5, iIntValue3);
                    MutableState mutableState22 = this.selected;
                    // Selection compares ids, not positions: for ids [28, 12] with selected
                    // holding 12, the second chip is highlighted.
                    boolean z2 = ((Number) mutableState22.getValue()).intValue() == iIntValue3;
                    Composer composerImpl2 = (Composer) composer;
                    // Keyed on the id rather than the index, since the setter stores the id.
                    boolean zD = composerImpl2.changed(mutableState22) | composerImpl2.changed(iIntValue3);
                    Object next2 = composerImpl2.rememberedValue();
                    if (zD || next2 == Composer.Companion.getEmpty()) {
                        next2 = new IntStateSetter(iIntValue3, mutableState22, 1);
                        composerImpl2.updateRememberedValue(next2);
                    }
                    GenreSectionsKt.GenreChip(str2, z2, (Function0) next2, composerImpl2, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$items");
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
                    // An index beyond the season list's size throws.
                    Season season = (Season) ((List) this.selected.getValue()).get(iIntValue);
                    Composer composerImpl3 = (Composer) composer;
                    Object objP = composerImpl3.rememberedValue();
                    Object r2 = Composer.Companion.getEmpty();
                    // A per-row flag starting at false is created once and then reused on
                    // recomposition.
                    if (objP == r2) {
                        objP = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl3.updateRememberedValue(objP);
                    }
                    MutableState mutableState23 = (MutableState) objP;
                    boolean zBooleanValue = ((Boolean) mutableState23.getValue()).booleanValue();
                    MutableState sortState = (MutableState) this.items;
                    // Focus wins over selection: a focused row always uses the first colour, an
                    // unfocused chosen season the second, and any other row the third.
                    long jC = ColorKt.Color(zBooleanValue ? 4286340351L : season.number == ((Number) sortState.getValue()).intValue() ? 4280951365L : 4279638564L);
                    Shape yv0 = MaterialTheme.INSTANCE.getShapes(composerImpl3, 0).getSmall();
                    Modifier modifier = Modifier.Companion;
                    Object objP2 = composerImpl3.rememberedValue();
                    if (objP2 == r2) {
                        // Built only when the slot is empty, and bound to this row's remembered
                        // flag.
                        objP2 = new ValueSetter(28, mutableState23);
                        composerImpl3.updateRememberedValue(objP2);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) objP2);
                    boolean seasonChanged = composerImpl3.changed(season);
                    Object objP3 = composerImpl3.rememberedValue();
                    if (seasonChanged || objP3 == r2) {
                        // A click stores this season's number. The lambda is rebuilt whenever the
                        // season changes, so it never writes the number of an earlier season.
                        objP3 = (Function0) () -> { sortState.setValue(season.number); return Unit.INSTANCE; };
                        composerImpl3.updateRememberedValue(objP3);
                    }
                    // The click modifier wraps the focus modifier, and the label recomputes from
                    // the current number whether this season is the chosen one.
                    Surfaces.surface(ClickHelpers.clickable(focusModifier, true, null, (Function0) objP3, 0), yv0, jC, 0L, 0.0f, 0.0f, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-407234044, true, new OptionLabelContent(season, season.number == ((Number) sortState.getValue()).intValue(), 4), composerImpl3, 0), composerImpl3, 12582912, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
