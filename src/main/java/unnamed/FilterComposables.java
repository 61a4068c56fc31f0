/*
 * Builds a filter sheet for one key ("tur", "yil", "ulke", anything else as the sort list) and a
 * pressable chip for one option. FilterSection reads shared selections from SelectionSettings and
 * GenreStore, keeps remembered state for the open decade, a loaded country map and a loaded genre
 * list, and turns the chosen branch's data into FilterOption values whose callbacks receive
 * onDismiss. It lays out a header row with the label and a close button, then either a centered
 * spinner or a vertical grid built by SortListState. Effects keyed on the filter key restart
 * loading and scrolling when the filter changes.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderStroke;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FilterComposables {
    /**
     * Key and display text pairs for the sort branch, in display order; this branch is the only
     * one without a leading "tum" option.
     */
    public static final List sortOptions = ListFactory.of(new Pair[]{new Pair("populer", "Popüler"), new Pair("yeni", "En yeni"),
            new Pair("puan", "En yüksek puan")});

    /**
     * filterKey picks the branch, title goes with it to the loader effect, and onDismiss reaches
     * every option callback and the close button. changed carries the caller's change bits, three
     * per parameter starting at bit 1.
     */
    public static final void FilterSection(String filterKey, String title, Function0 onDismiss, Composer composer, int changed) {
        String label;
        ArrayList items;
        Intrinsics.checkNotNullParameter(onDismiss, "onKapat");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(822842906);
        int nChanged = changed;
        // When the caller left a parameter's bits at zero, the composer compares it itself and
        // records 4 for different or 2 for same; title uses 32/16 and onDismiss 256/128.
        if ((changed & 6) == 0) {
            nChanged |= composerImpl.changed(filterKey) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            nChanged |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nChanged |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each parameter field, so the body is skipped
        // only when the result is 146: all three parameters same and no forced run.
        if (!composerImpl.shouldExecute((nChanged & 147) != 146, nChanged & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // A slot still holding Defaults2.DEFAULT_SIZE is treated as empty, which is how each
            // remembered block below detects first composition.
            Object objP = composerImpl.rememberedValue();
            Object emptyMarker = Defaults2.DEFAULT_SIZE;
            if (objP == emptyMarker) {
                objP = ComposeHelpers.rememberScope(composerImpl);
            }
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) objP;
            // Calendar field 1 is the year; it is read once and kept in its slot, so the decade
            // list stays fixed while the sheet is composed.
            Object objP2 = composerImpl.rememberedValue();
            if (objP2 == emptyMarker) {
                objP2 = Integer.valueOf(Calendar.getInstance().get(1));
                composerImpl.updateRememberedValue(objP2);
            }
            int currentYear = ((Number) objP2).intValue();
            // keyChanged equal to 4 means filterKey differs from the last composition, which
            // forces the blocks keyed on it to rebuild.
            int keyChanged = nChanged & 14;
            boolean zF = keyChanged == 4;
            Object objP3 = composerImpl.rememberedValue();
            // The open-decade state is recreated whenever the filter key changes. Example: a
            // stored year "1994" gives take(3) "199" plus "0s", so the sheet opens on "1990s"; any
            // other length, or no selection, starts with null and shows the decade list.
            if (zF || objP3 == emptyMarker) {
                String strE = SelectionSettings.selectedYear.getValue();
                String label2 = null;
                // a four-digit year selection opens on its decade
                if (strE != null && strE.length() == 4) {
                    label2 = StringsKt.take(strE, 3).concat("0s");
                }
                objP3 = SnapshotStateKt.mutableStateOf(label2, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP3);
            }
            MutableState mutableState = (MutableState) objP3;
            // The country map and genre list start empty and are handed to the loader; the country
            // branch reads the map and the genre branch the list.
            Object objP4 = composerImpl.rememberedValue();
            if (objP4 == emptyMarker) {
                objP4 = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP4);
            }
            MutableState mutableState2 = (MutableState) objP4;
            Object objP5 = composerImpl.rememberedValue();
            if (objP5 == emptyMarker) {
                objP5 = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP5);
            }
            MutableState mutableState3 = (MutableState) objP5;
            // The loader is rebuilt when filterKey or title differs ((nChanged & 112) == 32 for
            // title), and LaunchedEffect keyed on the same two values cancels and restarts it.
            boolean zG = keyChanged == 4 | ((nChanged & 112) == 32);
            Object objP6 = composerImpl.rememberedValue();
            if (zG || objP6 == emptyMarker) {
                objP6 = new CountryListLoader(filterKey, title, mutableState2, mutableState3);
                composerImpl.updateRememberedValue(objP6);
            }
            EffectsKt.LaunchedEffect(filterKey, title, (Function2) objP6, composerImpl, 0);
            // Genres, countries and the sort fallback have fixed header labels; the year key shows
            // the open decade's label, or the generic prompt when no decade is open or decadeLabel
            // returns null.
            switch (filterKey) {
                case "tur":
                    label = "Tür seç";
                    break;
                case "yil": {
                    String str = (String) mutableState.getValue();
                    if (str == null || (label = LabelFormatter.decadeLabel(str)) == null) {
                        label = "Yıl seç";
                    }
                    break;
                }
                case "ulke":
                    label = "Ülke seç";
                    break;
                default:
                    label = "Sırala";
                    break;
            }
            // Each branch runs in its own replace group with a distinct key, so the remembered
            // slots of one branch are not read by another when the filter switches.
            switch (filterKey) {
                case "ulke": {
                    composerImpl.startReplaceGroup(478130850);
                    boolean zQ7 = SelectionSettings.primaryState.getValue() == null;
                    // (nChanged & 896) == 256 means onDismiss changed; every callback capturing it
                    // is then rebuilt, and otherwise reused from its slot.
                    int dismissChanged = nChanged & 896;
                    Object objP15 = composerImpl.rememberedValue();
                    if (dismissChanged == 256 || objP15 == emptyMarker) {
                        objP15 = new SwitchingAction(onDismiss, 0);
                        composerImpl.updateRememberedValue(objP15);
                    }
                    // The "tum" option is selected exactly when primaryState holds no country.
                    List listList3 = CollectionsKt.listOf(new FilterOption("tum", "Tüm ülkeler", "🌍", zQ7, (Function0) objP15));
                    // One option per loaded map entry, in the map's iteration order, with an icon
                    // from countryFlag and selection by equality with primaryState.
                    Iterable iterableEntrySet = (Iterable) ((Map) mutableState2.getValue()).entrySet();
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableEntrySet, 10));
                    for (final Map.Entry entry : (Iterable<Map.Entry>) iterableEntrySet) {
                        String str11 = (String) entry.getKey();
                        String str12 = (String) entry.getValue();
                        String strCountryFlag = LabelFormatter.countryFlag(str11);
                        boolean zQ8 = Intrinsics.areEqual(SelectionSettings.primaryState.getValue(), str11);
                        boolean zF12 = dismissChanged == 256 | (composerImpl.changed(str11) | composerImpl.changed(str12));
                        Object objP16 = composerImpl.rememberedValue();
                        if (zF12 || objP16 == emptyMarker) {
                            objP16 = new OptionCallback(str11, str12, onDismiss, 0);
                            composerImpl.updateRememberedValue(objP16);
                        }
                        arrayList6.add(new FilterOption(str11, str12, strCountryFlag, zQ8, (Function0) objP16));
                    }
                    // The "all" option comes first; while the map is still empty the list has a
                    // single item, which makes the layout below show the spinner.
                    items = (ArrayList) CollectionsKt.plus(listList3, arrayList6);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case "yil": {
                    composerImpl.startReplaceGroup(1935906869);
                    final String str6 = (String) mutableState.getValue();
                    // A null open decade shows the decade list; any other value shows the years of
                    // that decade.
                    if (str6 == null) {
                        composerImpl.startReplaceGroup(1935945061);
                        boolean zQ4 = SelectionSettings.selectedYear.getValue() == null;
                        int dismissChanged = nChanged & 896;
                        Object objP10 = composerImpl.rememberedValue();
                        if (dismissChanged == 256 || objP10 == emptyMarker) {
                            objP10 = new SwitchingAction(onDismiss, 3);
                            composerImpl.updateRememberedValue(objP10);
                        }
                        List listList2 = CollectionsKt.listOf(new FilterOption("tum", "Tüm yıllar", "∞", zQ4, (Function0) objP10));
                        // Example: in 2024 the newest decade is (2024 / 10) * 10 = 2020, and the
                        // descending progression stepped by 10 yields 2020, 2010, 2000, 1990,
                        // 1980, 1970, each keyed like "2020s".
                        int i2 = (currentYear / 10) * 10;
                        IntProgression decades = RangesKt.step(IntProgression.Companion.fromClosedRange(i2, 1970, -1), 10);
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(decades, 10));
                        Iterator progressionIteratorIterator = decades.iterator();
                        while (progressionIteratorIterator.hasNext()) {
                            int iA = ((IntIterator) progressionIteratorIterator).nextInt();
                            arrayList3.add(new Pair(LabelFormatter.decadeLabel(iA + "s"), iA + "s"));
                        }
                        // The "klasik" entry goes after all decades and is the only one here given
                        // an icon.
                        ArrayList listS0 = (ArrayList) CollectionsKt.plus(arrayList3, new Pair("Klasikler", "klasik"));
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listS0, 10));
                        for (final Pair pair23 : (ArrayList<Pair>) listS0) {
                            String str7 = (String) pair23.getFirst();
                            String str8 = (String) pair23.getSecond();
                            String strE2 = SelectionSettings.selectedYear.getValue();
                            // A decade counts as selected when the stored selection equals its key
                            // or is a four-digit year inside it, e.g. "1994" matches "1990s".
                            boolean zQ5 = strE2 != null && (strE2.equals(str8) || (strE2.length() == 4 && Intrinsics.areEqual(StringsKt.take(strE2, 3).concat("0s"), str8)));
                            String str9 = Intrinsics.areEqual(str8, "klasik") ? "🎞" : null;
                            boolean zF6 = dismissChanged == 256 | composerImpl.changed(str8);
                            boolean zF7 = zF6 | composerImpl.changed(mutableState);
                            Object objP11 = composerImpl.rememberedValue();
                            if (zF7 || objP11 == emptyMarker) {
                                // Decade callbacks also capture the open-decade state, so they are
                                // rebuilt when that state object changes as well as when the key
                                // or onDismiss does.
                                objP11 = new YearCallback(str8, onDismiss, mutableState, 4);
                                composerImpl.updateRememberedValue(objP11);
                            }
                            arrayList4.add(new FilterOption(str8, str7, str9, zQ5, (Function0) objP11));
                        }
                        items = (ArrayList) CollectionsKt.plus(listList2, arrayList4);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1936556195);
                        // parseInt needs four leading digits, as decade keys like "1990s" have.
                        // "1990s" gives 1990 and a last year of min(1999, currentYear); for
                        // "2020s" in 2024 the years run from 2024 down to 2020.
                        int idx = Integer.parseInt(StringsKt.take(str6, 4));
                        int i3 = Math.min(idx + 9, currentYear);
                        boolean zF8 = composerImpl.changed(mutableState);
                        Object objP12 = composerImpl.rememberedValue();
                        if (zF8 || objP12 == emptyMarker) {
                            objP12 = new BackCallback(10, mutableState);
                            composerImpl.updateRememberedValue(objP12);
                        }
                        // The "geri" option is never marked selected; its callback is handed the
                        // open-decade state.
                        FilterOption filterOption = new FilterOption("geri", "‹ On yıllar", null, false, (Function0) objP12);
                        // The whole-decade option is selected only when the stored selection
                        // equals the decade key exactly, not a year inside it.
                        String str10 = "Tüm ".concat(LabelFormatter.decadeLabel(str6));
                        boolean zQ6 = Intrinsics.areEqual(SelectionSettings.selectedYear.getValue(), str6);
                        boolean zF9 = composerImpl.changed(str6);
                        Object objP13 = composerImpl.rememberedValue();
                        if (zF9 || (nChanged & 896) == 256 || objP13 == emptyMarker) {
                            objP13 = new ChipCallback(str6, onDismiss, 2);
                            composerImpl.updateRememberedValue(objP13);
                        }
                        List listG = ListFactory.of(new FilterOption[]{filterOption, new FilterOption(str6, str10, null, zQ6, (Function0) objP13)});
                        // Years are listed newest first, from the capped last year down to the
                        // decade start.
                        IntProgression years = IntProgression.Companion.fromClosedRange(i3, idx, -1);
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(years, 10));
                        Iterator progressionIteratorIterator2 = years.iterator();
                        while (progressionIteratorIterator2.hasNext()) {
                            final String strValueOf = String.valueOf(((IntIterator) progressionIteratorIterator2).nextInt());
                            boolean zQ7 = Intrinsics.areEqual(SelectionSettings.selectedYear.getValue(), strValueOf);
                            boolean zF10 = composerImpl.changed(strValueOf) | ((nChanged & 896) == 256);
                            Object objP14 = composerImpl.rememberedValue();
                            if (zF10 || objP14 == emptyMarker) {
                                objP14 = new ChipCallback(strValueOf, onDismiss, 0);
                                composerImpl.updateRememberedValue(objP14);
                            }
                            arrayList5.add(new FilterOption(strValueOf, strValueOf, null, zQ7, (Function0) objP14));
                        }
                        items = (ArrayList) CollectionsKt.plus(listG, arrayList5);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
                case "tur": {
                    composerImpl.startReplaceGroup(478142919);
                    // Mirrors the country branch but reads the loaded list of key and label pairs,
                    // compares against GenreStore.selected and shows no icons.
                    boolean zQ2 = GenreStore.selected.getValue() == null;
                    int dismissChanged = nChanged & 896;
                    Object objP8 = composerImpl.rememberedValue();
                    if (dismissChanged == 256 || objP8 == emptyMarker) {
                        objP8 = new SwitchingAction(onDismiss, 1);
                        composerImpl.updateRememberedValue(objP8);
                    }
                    List listList = CollectionsKt.listOf(new FilterOption("tum", "Tüm türler", null, zQ2, (Function0) objP8));
                    final Iterable list2 = (List) mutableState3.getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (final Pair pair22 : (Iterable<Pair>) list2) {
                        String str4 = (String) pair22.getFirst();
                        String str5 = (String) pair22.getSecond();
                        boolean zQ3 = Intrinsics.areEqual(GenreStore.selected.getValue(), str4);
                        boolean zF4 = composerImpl.changed(str4) | composerImpl.changed(str5) | dismissChanged == 256;
                        Object objP9 = composerImpl.rememberedValue();
                        if (zF4 || objP9 == emptyMarker) {
                            objP9 = new OptionCallback(str4, str5, onDismiss, 1);
                            composerImpl.updateRememberedValue(objP9);
                        }
                        arrayList2.add(new FilterOption(str4, str5, null, zQ3, (Function0) objP9));
                    }
                    items = (ArrayList) CollectionsKt.plus(listList, arrayList2);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default: {
                    composerImpl.startReplaceGroup(1937881135);
                    // Uses the fixed sort list and SelectionSettings.sort; this default branch
                    // also covers any key not matched above.
                    List<Pair> list = sortOptions;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (final Pair pair2 : list) {
                        String str2 = (String) pair2.getFirst();
                        String str3 = (String) pair2.getSecond();
                        boolean zQ = Intrinsics.areEqual(SelectionSettings.sort.getValue(), str2);
                        boolean zF2 = composerImpl.changed(str2) | (nChanged & 896) == 256;
                        Object objP7 = composerImpl.rememberedValue();
                        if (zF2 || objP7 == emptyMarker) {
                            objP7 = new ChipCallback(str2, onDismiss, 1);
                            composerImpl.updateRememberedValue(objP7);
                        }
                        arrayList.add(new FilterOption(str2, str3, null, zQ, (Function0) objP7));
                    }
                    items = arrayList;
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            // Finds the index of the first selected option, -1 when none is, then clamps to 0;
            // e.g. with only the third option selected the index is 2. SortListState receives it
            // and is rebuilt when it moves.
            Iterator it = items.iterator();
            int size = 0;
            while (true) {
                if (!it.hasNext()) {
                    size = -1;
                    break;
                } else if (((FilterOption) it.next()).selected) {
                    break;
                } else {
                    size++;
                }
            }
            if (size < 0) {
                size = 0;
            }
            // The scroll effect restarts when the filter key, the open decade or the item count
            // changes, e.g. when country data arrives and the list grows from 1 item; its lambda
            // is rebuilt for each new items list instance.
            String str13 = (String) mutableState.getValue();
            Integer numValueOf = Integer.valueOf(items.size());
            boolean zH = composerImpl.changedInstance(items);
            Object objP17 = composerImpl.rememberedValue();
            if (zH || objP17 == emptyMarker) {
                objP17 = new ListScrollEffect(items, coroutineScopeHolder, null);
                composerImpl.updateRememberedValue(objP17);
            }
            EffectsKt.LaunchedEffect(filterKey, str13, numValueOf, (Function2) objP17, composerImpl, 0);
            Modifier composeColors = ComposeColors.EMPTY;
            Modifier spacing = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePoliciesA = ColumnKt.columnMeasurePolicy(Arrangements.TOP, HandlerKey.start, composerImpl, 0);
            // The 64-bit composite key hash is folded to 32 bits by XOR-ing its halves before
            // being stored on the node.
            long j = composerImpl.getCompositeKeyHashCode();
            int i4 = (int) (j ^ (j >>> 32));
            CompositionLocalMap inputL = composerImpl.getCurrentCompositionLocalMap();
            Modifier themeHolderH = ComposedModifierKt.materializeModifier(composerImpl, spacing);
            UiNodeHolder.companion.getClass();
            Function0 composeFunction = UiNodeSetters.nodeFactory;
            // Each layout node is created when first inserted and reused on later compositions;
            // its measure policy, composition locals, key hash and modifier are then set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFunction);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeProperty = UiNodeSetters.measurePolicy;
            NodeUpdater.set(composerImpl, nodeProperty, measurePoliciesA);
            Function2 nodeProperty2 = UiNodeSetters.compositionLocals;
            NodeUpdater.set(composerImpl, nodeProperty2, inputL);
            Function2 nodeProperty3 = UiNodeSetters.keyHash;
            NodeUpdater.set(composerImpl, nodeProperty3, Integer.valueOf(i4));
            Function1 mainDispatcher = UiNodeSetters.reuseHook;
            NodeUpdater.apply(composerImpl, mainDispatcher);
            Function2 nodeProperty4 = UiNodeSetters.modifier;
            NodeUpdater.set(composerImpl, nodeProperty4, themeHolderH);
            float f = 16;
            // The header row fills the width with padding 16, 8, 16, 4 around the label and the
            // close button.
            Modifier themeHolderA0 = ModifierFactory.padding(SizeModifiers.fillMaxWidth(composeColors, 1.0f), f, 8, f, 4, 0);
            MeasurePolicy measureResultA = RowKt.rowMeasurePolicy(Arrangements.START, HandlerKey.CENTER_VERTICALLY, composerImpl, 48);
            long j2 = composerImpl.getCompositeKeyHashCode();
            int i5 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap inputL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier themeHolderH2 = ComposedModifierKt.materializeModifier(composerImpl, themeHolderA0);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeFunction);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, nodeProperty, measureResultA);
            NodeUpdater.set(composerImpl, nodeProperty2, inputL2);
            NodeHelpers.setKeyHash(i5, composerImpl, nodeProperty3, composerImpl, mainDispatcher);
            NodeUpdater.set(composerImpl, nodeProperty4, themeHolderH2);
            long textColor = Palette.WHITE;
            long fontSize = TextUnitKt.getSp(20);
            FontWeight ink = FontWeight.Companion.getBold();
            if (!(1.0f > 0.0)) {
                StringUtils.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The label takes the remaining row width through a weight of 1, drawn white, 20 sp
            // and bold.
            TextComposable.render(label, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), textColor, fontSize, null, ink, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            // nChanged >> 6 & 14 moves onDismiss's change bits (mask 896) into the first
            // parameter's slot (mask 14) of the button call, so the button sees the same change
            // state for its click action.
            IntegerType.textButton(onDismiss, null, false, null, null, null, null, null, null, new ButtonLabelContent(5), composerImpl, nChanged >> 6 & 14 | 805306368, 510);
            composerImpl.endNode();
            // At most one option means only the "all" entry exists, so a centered spinner replaces
            // the grid; the sort key is exempted by name. Year lists always hold at least two
            // options, so in practice this hits countries and genres while their data is empty.
            if (items.size() <= 1 && !filterKey.equals("sirala")) {
                composerImpl.startReplaceGroup(-1905415634);
                MeasurePolicy measurePoliciesD = BoxLayouts.boxPolicy(Alignment.Companion.getCenter(), false);
                long j3 = composerImpl.getCompositeKeyHashCode();
                int i6 = (int) (j3 ^ (j3 >>> 32));
                CompositionLocalMap inputL3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier themeHolderH3 = ComposedModifierKt.materializeModifier(composerImpl, spacing);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeFunction);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, nodeProperty, measurePoliciesD);
                NodeUpdater.set(composerImpl, nodeProperty2, inputL3);
                NodeHelpers.setKeyHash(i6, composerImpl, nodeProperty3, composerImpl, mainDispatcher);
                NodeUpdater.set(composerImpl, nodeProperty4, themeHolderH3);
                ProgressIndicators.circular(null, Palette.ACCENT, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1905203718);
                // SheetState gets 150 for countries and 130 for every other key; cells are spaced
                // 10 apart in both directions and the content is padded 16 on every side.
                SheetState sheetState = new SheetState(filterKey.equals("ulke") ? 150 : 130);
                PaddingValues insets = ModifierFactory.paddingValues(f, f, f, f);
                float gap = 10;
                Arrangement.HorizontalOrVertical dpA = Arrangements.spacedBy(gap);
                Arrangement.HorizontalOrVertical dpA2 = Arrangements.spacedBy(gap);
                // The grid content is rebuilt when the filter key changes, a new items list is
                // produced or the selected index moves; it receives the key, options, country map
                // state, index and coroutine scope.
                boolean z5 = keyChanged == 4 | composerImpl.changedInstance(items) | composerImpl.changed(size);
                Object objP18 = composerImpl.rememberedValue();
                if (z5 || objP18 == emptyMarker) {
                    SortListState sortListState = new SortListState(filterKey, items, mutableState2, size, coroutineScopeHolder);
                    composerImpl.updateRememberedValue(sortListState);
                    objP18 = sortListState;
                }
                LazyGrids.verticalGrid(sheetState, spacing, null, insets, false, dpA, dpA2, null, false, null, (Function1) objP18, composerImpl, 1772592, 0, 916);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        // When the group is recorded for restart, the retrier recomposes this section with the
        // same arguments and the caller's original change bits.
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new SectionRetrier(filterKey, title, onDismiss, changed, 0));
        }
    }

    /**
     * Draws one option as a pressable surface: text, the selected flag z and str feed the content,
     * action runs on click, and modifier is the base for width and height.
     */
    public static final void FilterChip(final String text, final boolean z, final Function0 action, final Modifier modifier, final String str, String str2, Composer composer, final int i) {
        String strY;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1807991923);
        int changed = (i & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changed |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changedInstance(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composerImpl.changed(str) ? 16384 : 8192;
        }
        // The first five parameters follow the 4/2, 32/16, 256/128, 2048/1024 and 16384/8192
        // pattern; 196608 marks the sixth parameter as static, so it never forces a run.
        int changed2 = changed | 196608;
        // Mask 74899 keeps bit 0 and the low bit of all six parameter fields, so the body is
        // skipped only when every parameter is the same and no run is forced.
        if (composerImpl.shouldExecute((changed2 & 74899) != 74898, changed2 & 1)) {
            Object objP = composerImpl.rememberedValue();
            Object emptyMarker = Defaults2.DEFAULT_SIZE;
            if (objP == emptyMarker) {
                // The remembered pressed flag starts false and is handed to the pointer input
                // handler created below.
                objP = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP);
            }
            final MutableState mutableState2 = (MutableState) objP;
            // Fill color priority: pressed beats selected, which beats the default button
            // background. The border follows the same order: white width 3 when pressed, accent
            // width 2 when selected, none otherwise.
            final long j = ((Boolean) mutableState2.getValue()).booleanValue() ? Palette.ACCENT : z ? ContextUtils.color(4280951365L) : Palette.BUTTON_BACKGROUND;
            boolean pressed = ((Boolean) mutableState2.getValue()).booleanValue();
            strY = null;
            BorderStroke border = pressed ? Borders.stroke(Palette.WHITE, 3) : z ? Borders.stroke(Palette.ACCENT, 2) : null;
            Shape shape = MaterialTheme.INSTANCE.getShapes(composerImpl, 0).getMedium();
            // Full width of the given modifier, with a minimum height of 64.
            Modifier themeHolderA = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 64, 0.0f, 2);
            Object objP1 = composerImpl.rememberedValue();
            if (objP1 == emptyMarker) {
                objP1 = new ToggleAction(3, mutableState2);
                composerImpl.updateRememberedValue(objP1);
            }
            // Pointer input is keyed on Unit, so its handler is installed once and not restarted
            // on recomposition.
            Modifier themeHolderQ = SuspendingPointerInputFilterKt.pointerInput(themeHolderA, Unit.INSTANCE, (PointerInputEventHandler) objP1);
            // The click wrapper is rebuilt only when action changed ((changed2 & 896) == 256).
            boolean zF = (changed2 & 896) == 256;
            Object objP2 = composerImpl.rememberedValue();
            if (zF || objP2 == emptyMarker) {
                objP2 = new SwitchingAction(action, 2);
                composerImpl.updateRememberedValue(objP2);
            }
            Modifier themeHolderT = EventRunner.clickable(themeHolderQ, null, null, false, null, (Function0) objP2, 28);
            // The surface uses the Material theme's medium shape with the computed color and
            // border; the remembered content lambda receives str, z and text.
            Surfaces.surface(themeHolderT, shape, j, 0L, 0.0f, 0.0f, border, (Function2) ComposableLambdaKt.rememberComposableLambda(-1593658056, true, new TelegramChannelScreen(str, z, text, null, 0), composerImpl, 0), composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
            strY = str2;
        }
        // The restart callback redraws the chip with the same arguments, passing strY as the
        // sixth.
        ScopeUpdateScope scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new ChipRetrier(text, z, action, modifier, str, strY, i));
        }
    }
}
