package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filter header and option chips for one filter kind, chosen by key: "tur", "yil", "ulke", and
 * anything else falls back to the sort list.
 */
public abstract class FilterComposables {
    public static final List sortOptions = ListFactory.G(new Pair2[]{new Pair2("populer", "Popüler"), new Pair2("yeni", "En yeni"),
            new Pair2("puan", "En yüksek puan")});

    /**
     * The low bits of changed carry caller stability flags per parameter; when a slot is 0, the
     * argument is compared here and marked 4/32/256 if it changed, or 2/16/128 if it did not.
     */
    public static final void FilterSection(String filterKey, String title, Action onDismiss, Composer composer, int changed) {
        String label;
        ArrayList items;
        Intrinsics.A(onDismiss, "onKapat");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(822842906);
        int nChanged = changed;
        if ((changed & 6) == 0) {
            nChanged |= composerImpl.f(filterKey) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            nChanged |= composerImpl.f(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nChanged |= composerImpl.h(onDismiss) ? 256 : 128;
        }
        // Body is skipped only when every parameter is reported unchanged (mask 146 = 2|16|128)
        // and no forced recompose bit is set.
        if (!composerImpl.S(nChanged & 1, (nChanged & 147) != 146)) {
            composerImpl.V();
        } else {
            Object objP = composerImpl.P();
            EmptyMarker emptyMarker = Defaults2.DEFAULT_SIZE;
            if (objP == emptyMarker) {
                objP = PatternFactory.m(composerImpl);
            }
            final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) objP;
            Object objP2 = composerImpl.P();
            if (objP2 == emptyMarker) {
                // Current year is read once and remembered, so decade lists stay fixed across
                // recompositions.
                objP2 = Integer.valueOf(Calendar.getInstance().get(1));
                composerImpl.l0(objP2);
            }
            int currentYear = ((Number) objP2).intValue();
            int keyChanged = nChanged & 14;
            boolean zF = keyChanged == 4;
            Object objP3 = composerImpl.P();
            // Recomputed whenever filterKey changes, so the open decade resets when switching
            // filter kinds.
            if (zF || objP3 == emptyMarker) {
                String strE = SelectionSettings.e();
                String label2 = null;
                // a four-digit year selection opens on its decade
                if (strE != null && strE.length() == 4) {
                    label2 = StringUtils.n0(3, strE).concat("0s");
                }
                objP3 = MutableStateFactory.r(label2);
                composerImpl.l0(objP3);
            }
            MutableState2 mutableState = (MutableState2) objP3;
            Object objP4 = composerImpl.P();
            if (objP4 == emptyMarker) {
                objP4 = MutableStateFactory.r(DefaultSortMarker.a);
                composerImpl.l0(objP4);
            }
            MutableState2 mutableState2 = (MutableState2) objP4;
            Object objP5 = composerImpl.P();
            if (objP5 == emptyMarker) {
                objP5 = MutableStateFactory.r(EmptyList.a);
                composerImpl.l0(objP5);
            }
            MutableState2 mutableState3 = (MutableState2) objP5;
            // Loader is rebuilt when either the key or the title changes, since both are passed
            // into it.
            boolean zG = keyChanged == 4 | ((nChanged & 112) == 32);
            Object objP6 = composerImpl.P();
            if (zG || objP6 == emptyMarker) {
                objP6 = new CountryListLoader(filterKey, title, mutableState2, mutableState3, null);
                composerImpl.l0(objP6);
            }
            SectionHost.f(filterKey, title, (Function2) objP6, composerImpl);
            switch (filterKey) {
                case "tur":
                    label = "Tür seç";
                    break;
                case "yil": {
                    String str = (String) mutableState.getValue();
                    // Title shows the open decade label, such as "1990'lar", and falls back to the
                    // generic prompt when no decade is open.
                    if (str == null || (label = decadeLabel(str)) == null) {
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
            switch (filterKey) {
                case "ulke": {
                    composerImpl.a0(478130850);
                    // The "all" chip is selected only when no country is stored.
                    boolean zQ7 = SelectionSettings.d() == null;
                    int dismissChanged = nChanged & 896;
                    Object objP15 = composerImpl.P();
                    if (dismissChanged == 256 || objP15 == emptyMarker) {
                        objP15 = new SwitchingAction(onDismiss, 0);
                        composerImpl.l0(objP15);
                    }
                    List listList3 = ListFactory.F(new FilterOption("tum", "Tüm ülkeler", "🌍", zQ7, (Action) objP15));
                    Iterable iterableEntrySet = (Iterable) ((Map) mutableState2.getValue()).entrySet();
                    ArrayList arrayList6 = new ArrayList(CollectionExt.T(iterableEntrySet, 10));
                    for (final Map.Entry entry : (Iterable<Map.Entry>) iterableEntrySet) {
                        String str11 = (String) entry.getKey();
                        String str12 = (String) entry.getValue();
                        String strCountryFlag = countryFlag(str11);
                        boolean zQ8 = Intrinsics.q(SelectionSettings.d(), str11);
                        // Each option callback is recreated if the dismiss action, code or name
                        // differs, because the callback captures all three.
                        boolean zF12 = dismissChanged == 256 | (composerImpl.f(str11) | composerImpl.f(str12));
                        Object objP16 = composerImpl.P();
                        if (zF12 || objP16 == emptyMarker) {
                            objP16 = new OptionCallback(str11, str12, onDismiss, 0);
                            composerImpl.l0(objP16);
                        }
                        arrayList6.add(new FilterOption(str11, str12, strCountryFlag, zQ8, (Action) objP16));
                    }
                    items = CollectionsKt.r0(listList3, arrayList6);
                    composerImpl.p(false);
                    break;
                }
                case "yil": {
                    composerImpl.a0(1935906869);
                    final String str6 = (String) mutableState.getValue();
                    if (str6 == null) {
                        composerImpl.a0(1935945061);
                        boolean zQ4 = SelectionSettings.e() == null;
                        int dismissChanged = nChanged & 896;
                        Object objP10 = composerImpl.P();
                        if (dismissChanged == 256 || objP10 == emptyMarker) {
                            objP10 = new SwitchingAction(onDismiss, 3);
                            composerImpl.l0(objP10);
                        }
                        List listList2 = ListFactory.F(new FilterOption("tum", "Tüm yıllar", "∞", zQ4, (Action) objP10));
                        // Rounds down to the decade, for example 2024 becomes 2020, then steps
                        // back by ten down to 1970 inclusive.
                        int i2 = (currentYear / 10) * 10;
                        IntProgression decades = MathUtils.O(new IntProgression(i2, 1970, -1), 10);
                        ArrayList arrayList3 = new ArrayList(CollectionExt.T(decades, 10));
                        Iterator progressionIteratorIterator = decades.iterator();
                        while (((ProgressionIterator) progressionIteratorIterator).c) {
                            int iA = ((IntStepIterator) progressionIteratorIterator).a();
                            arrayList3.add(new Pair2(decadeLabel(iA + "s"), iA + "s"));
                        }
                        // "klasik" is always appended after the decades, so it comes last.
                        ArrayList listS0 = CollectionsKt.s0(arrayList3, new Pair2("Klasikler", "klasik"));
                        ArrayList arrayList4 = new ArrayList(CollectionExt.T(listS0, 10));
                        for (final Pair2 pair23 : (ArrayList<Pair2>) listS0) {
                            String str7 = (String) pair23.a;
                            String str8 = (String) pair23.b;
                            String strE2 = SelectionSettings.e();
                            // A decade chip is marked selected either for an exact match or when a
                            // stored single year falls inside it, so "1994" highlights "1990s".
                            boolean zQ5 = strE2 != null && (strE2.equals(str8) || (strE2.length() == 4 && Intrinsics.q(StringUtils.n0(3, strE2).concat("0s"), str8)));
                            String str9 = Intrinsics.q(str8, "klasik") ? "🎞" : null;
                            boolean zF6 = dismissChanged == 256 | composerImpl.f(str8);
                            boolean zF7 = zF6 | composerImpl.f(mutableState);
                            Object objP11 = composerImpl.P();
                            if (zF7 || objP11 == emptyMarker) {
                                objP11 = new YearCallback(str8, onDismiss, mutableState, 4);
                                composerImpl.l0(objP11);
                            }
                            arrayList4.add(new FilterOption(str8, str7, str9, zQ5, (Action) objP11));
                        }
                        items = CollectionsKt.r0(listList2, arrayList4);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(1936556195);
                        // Takes the decade's first four characters as its start year; for "1990s"
                        // that is 1990. A non-numeric prefix would throw here.
                        int idx = Integer.parseInt(StringUtils.n0(4, str6));
                        // Years are listed from newest to oldest and never go past the current
                        // year: for 2020s in 2024 the range runs from 2024 down to 2020.
                        int i3 = Math.min(idx + 9, currentYear);
                        boolean zF8 = composerImpl.f(mutableState);
                        Object objP12 = composerImpl.P();
                        if (zF8 || objP12 == emptyMarker) {
                            objP12 = new BackCallback(10, mutableState);
                            composerImpl.l0(objP12);
                        }
                        FilterOption filterOption = new FilterOption("geri", "‹ On yıllar", null, false, (Action) objP12);
                        String str10 = PatternFactory.D("Tüm ", decadeLabel(str6));
                        boolean zQ6 = Intrinsics.q(SelectionSettings.e(), str6);
                        boolean zF9 = composerImpl.f(str6);
                        Object objP13 = composerImpl.P();
                        // Chip callback is recreated when the decade or the dismiss action
                        // changes.
                        if (zF9 || (nChanged & 896) == 256 || objP13 == emptyMarker) {
                            objP13 = new ChipCallback(str6, onDismiss, 2);
                            composerImpl.l0(objP13);
                        }
                        List listG = ListFactory.G(new FilterOption[]{filterOption, new FilterOption(str6, str10, null, zQ6, (Action) objP13)});
                        IntProgression years = new IntProgression(i3, idx, -1);
                        ArrayList arrayList5 = new ArrayList(CollectionExt.T(years, 10));
                        Iterator progressionIteratorIterator2 = years.iterator();
                        while (((ProgressionIterator) progressionIteratorIterator2).c) {
                            final String strValueOf = String.valueOf(((IntStepIterator) progressionIteratorIterator2).a());
                            boolean zQ7 = Intrinsics.q(SelectionSettings.e(), strValueOf);
                            boolean zF10 = composerImpl.f(strValueOf) | ((nChanged & 896) == 256);
                            Object objP14 = composerImpl.P();
                            if (zF10 || objP14 == emptyMarker) {
                                objP14 = new ChipCallback(strValueOf, onDismiss, 0);
                                composerImpl.l0(objP14);
                            }
                            arrayList5.add(new FilterOption(strValueOf, strValueOf, null, zQ7, (Action) objP14));
                        }
                        items = CollectionsKt.r0(listG, arrayList5);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    break;
                }
                case "tur": {
                    composerImpl.a0(478142919);
                    boolean zQ2 = SelectionSettings.c() == null;
                    int dismissChanged = nChanged & 896;
                    Object objP8 = composerImpl.P();
                    if (dismissChanged == 256 || objP8 == emptyMarker) {
                        objP8 = new SwitchingAction(onDismiss, 1);
                        composerImpl.l0(objP8);
                    }
                    List listList = ListFactory.F(new FilterOption("tum", "Tüm türler", null, zQ2, (Action) objP8));
                    final Iterable list2 = (List) mutableState3.getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionExt.T(list2, 10));
                    for (final Pair2 pair22 : (Iterable<Pair2>) list2) {
                        String str4 = (String) pair22.a;
                        String str5 = (String) pair22.b;
                        boolean zQ3 = Intrinsics.q(SelectionSettings.c(), str4);
                        boolean zF4 = composerImpl.f(str4) | composerImpl.f(str5) | dismissChanged == 256;
                        Object objP9 = composerImpl.P();
                        if (zF4 || objP9 == emptyMarker) {
                            objP9 = new OptionCallback(str4, str5, onDismiss, 1);
                            composerImpl.l0(objP9);
                        }
                        arrayList2.add(new FilterOption(str4, str5, null, zQ3, (Action) objP9));
                    }
                    items = CollectionsKt.r0(listList, arrayList2);
                    composerImpl.p(false);
                    break;
                }
                default: {
                    composerImpl.a0(1937881135);
                    List<Pair2> list = sortOptions;
                    ArrayList arrayList = new ArrayList(CollectionExt.T(list, 10));
                    for (final Pair2 pair2 : list) {
                        String str2 = (String) pair2.a;
                        String str3 = (String) pair2.b;
                        boolean zQ = Intrinsics.q(SelectionSettings.b(), str2);
                        boolean zF2 = composerImpl.f(str2) | (nChanged & 896) == 256;
                        Object objP7 = composerImpl.P();
                        if (zF2 || objP7 == emptyMarker) {
                            objP7 = new ChipCallback(str2, onDismiss, 1);
                            composerImpl.l0(objP7);
                        }
                        arrayList.add(new FilterOption(str2, str3, null, zQ, (Action) objP7));
                    }
                    items = arrayList;
                    composerImpl.p(false);
                    break;
                }
            }
            // Finds the index of the first selected option, or 0 if none is selected; this is used
            // as the initial scroll position.
            Iterator it = items.iterator();
            int size = 0;
            while (true) {
                if (!it.hasNext()) {
                    size = -1;
                    break;
                } else if (((FilterOption) it.next()).d) {
                    break;
                } else {
                    size++;
                }
            }
            if (size < 0) {
                size = 0;
            }
            String str13 = (String) mutableState.getValue();
            Integer numValueOf = Integer.valueOf(items.size());
            boolean zH = composerImpl.h(items);
            Object objP17 = composerImpl.P();
            // Scroll effect is restarted whenever the item list instance changes.
            if (zH || objP17 == emptyMarker) {
                objP17 = new ListScrollEffect(items, coroutineScopeHolder, null);
                composerImpl.l0(objP17);
            }
            SectionHost.g(filterKey, str13, numValueOf, (Function2) objP17, composerImpl);
            ComposeColors composeColors = ComposeColors.a;
            Spacing spacing = SizeModifiers.c;
            MeasurePolicy measurePoliciesA = RowMeasure.a(Arrangements.c, HandlerKey.w, composerImpl, 0);
            long j = composerImpl.T;
            int i4 = (int) (j ^ (j >>> 32));
            Input2 inputL = composerImpl.l();
            ThemeHolder themeHolderH = Base64Decoder.H(composerImpl, spacing);
            ComposeRuntime.j.getClass();
            ComposeFunction composeFunction = NodeHelpers.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(composeFunction);
            } else {
                composerImpl.o0();
            }
            NodeProperty nodeProperty = NodeHelpers.f;
            DataStoreUtils.p(composerImpl, nodeProperty, measurePoliciesA);
            NodeProperty nodeProperty2 = NodeHelpers.e;
            DataStoreUtils.p(composerImpl, nodeProperty2, inputL);
            NodeProperty nodeProperty3 = NodeHelpers.g;
            DataStoreUtils.p(composerImpl, nodeProperty3, Integer.valueOf(i4));
            MainDispatcher mainDispatcher = NodeHelpers.h;
            DataStoreUtils.m(composerImpl, mainDispatcher);
            NodeProperty nodeProperty4 = NodeHelpers.d;
            DataStoreUtils.p(composerImpl, nodeProperty4, themeHolderH);
            float f = 16;
            ThemeHolder themeHolderA0 = ModifierFactory.a0(SizeModifiers.e(composeColors, 1.0f), f, 8, f, 4);
            MeasureResult measureResultA = LayoutFactory.a(Arrangements.a, HandlerKey.u, composerImpl, 48);
            long j2 = composerImpl.T;
            int i5 = (int) (j2 ^ (j2 >>> 32));
            Input2 inputL2 = composerImpl.l();
            ThemeHolder themeHolderH2 = Base64Decoder.H(composerImpl, themeHolderA0);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(composeFunction);
            } else {
                composerImpl.o0();
            }
            DataStoreUtils.p(composerImpl, nodeProperty, measureResultA);
            DataStoreUtils.p(composerImpl, nodeProperty2, inputL2);
            PatternFactory.y(i5, composerImpl, nodeProperty3, composerImpl, mainDispatcher);
            DataStoreUtils.p(composerImpl, nodeProperty4, themeHolderH2);
            long textColor = ColorTokens.q;
            long fontSize = Objects2.n(20);
            Ink ink = Ink.f;
            // Always true here; the check mirrors the weight precondition that weights must be
            // positive.
            if (!(1.0f > 0.0)) {
                ErrorHelper.a("invalid weight; must be greater than zero");
            }
            TextComposable.b(label, new WeightSpec(MathUtils.u(1.0f, Float.MAX_VALUE), true), textColor, fontSize, null, ink, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            IntegerType.d(onDismiss, null, false, null, null, null, null, null, null, Base64Decoder.i, composerImpl, nChanged >> 6 & 14 | 805306368, 510);
            composerImpl.p(true);
            // With at most the "all" entry present, country or genre data has not loaded yet, so a
            // progress indicator is shown; the sort list is static and never waits.
            if (items.size() <= 1 && !filterKey.equals("sirala")) {
                composerImpl.a0(-1905415634);
                BoxMeasurePolicy measurePoliciesD = BoxLayouts.d(HandlerKey.o, false);
                long j3 = composerImpl.T;
                int i6 = (int) (j3 ^ (j3 >>> 32));
                Input2 inputL3 = composerImpl.l();
                ThemeHolder themeHolderH3 = Base64Decoder.H(composerImpl, spacing);
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(composeFunction);
                } else {
                    composerImpl.o0();
                }
                DataStoreUtils.p(composerImpl, nodeProperty, measurePoliciesD);
                DataStoreUtils.p(composerImpl, nodeProperty2, inputL3);
                PatternFactory.y(i6, composerImpl, nodeProperty3, composerImpl, mainDispatcher);
                DataStoreUtils.p(composerImpl, nodeProperty4, themeHolderH3);
                ContentRenderer.a(null, ColorTokens.o, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1905203718);
                // Country chips get a wider cell (150 vs 130), presumably to fit the flag.
                SheetState sheetState = new SheetState(filterKey.equals("ulke") ? 150 : 130);
                Insets insets = new Insets(f, f, f, f);
                float gap = 10;
                DpValue dpA = Arrangements.g(gap);
                DpValue dpA2 = Arrangements.g(gap);
                // Grid state is rebuilt on a key, item list or selected index change so the
                // initial scroll matches.
                boolean z5 = keyChanged == 4 | composerImpl.h(items) | composerImpl.d(size);
                Object objP18 = composerImpl.P();
                if (z5 || objP18 == emptyMarker) {
                    SortListState sortListState = new SortListState(filterKey, items, mutableState2, size, coroutineScopeHolder);
                    composerImpl.l0(sortListState);
                    objP18 = sortListState;
                }
                BoxingUtils.b(sheetState, spacing, null, insets, false, dpA, dpA2, null, false, null, (SuspendFunction1) objP18, composerImpl, 1772592, 0, 916);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        }
        // Registers a restart lambda so this scope can recompose alone with the same arguments.
        ScopeUpdate scopeUpdateT = composerImpl.t();
        if (scopeUpdateT != null) {
            scopeUpdateT.d = new SectionRetrier(filterKey, title, onDismiss, changed, 0);
        }
    }

    /**
     * One selectable chip; the press state drives a highlight that overrides the selected color
     * and border.
     */
    public static final void FilterChip(final String text, final boolean z, final Action action, final ThemeHolder modifier, final String str, String str2, Composer composer, final int i) {
        String strY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1807991923);
        int changed = (i & 6) == 0 ? (composerImpl.f(text) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changed |= composerImpl.g(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.h(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composerImpl.f(str) ? 16384 : 8192;
        }
        // 196608 marks the last parameter as always stable, so str2 never forces recomposition.
        int changed2 = changed | 196608;
        if (composerImpl.S(changed2 & 1, (changed2 & 74899) != 74898)) {
            Object objP = composerImpl.P();
            EmptyMarker emptyMarker = Defaults2.DEFAULT_SIZE;
            if (objP == emptyMarker) {
                objP = MutableStateFactory.r(Boolean.FALSE);
                composerImpl.l0(objP);
            }
            final MutableState2 mutableState2 = (MutableState2) objP;
            // Background priority: pressed, then selected, then the default color.
            final long j = ((Boolean) mutableState2.getValue()).booleanValue() ? ColorTokens.o : z ? ContextUtils.c(4280951365L) : ColorTokens.n;
            boolean pressed = ((Boolean) mutableState2.getValue()).booleanValue();
            strY = null;
            BorderSpec border = pressed ? ColorMatrices.a(Defaults4.c, 3) : z ? ColorMatrices.a(ColorTokens.p, 2) : null;
            ShapeSpec shape = ((LocalScope) composerImpl.j(LocalContent.a)).c;
            ThemeHolder themeHolderA = SizeModifiers.h(SizeModifiers.e(modifier, 1.0f), 64, 0.0f, 2);
            Object objP1 = composerImpl.P();
            if (objP1 == emptyMarker) {
                objP1 = new Toggle(3, mutableState2);
                composerImpl.l0(objP1);
            }
            ThemeHolder themeHolderQ = CoroutineLauncher.Q(themeHolderA, (SuspendFunction1) objP1);
            boolean zF = (changed2 & 896) == 256;
            Object objP2 = composerImpl.P();
            if (zF || objP2 == emptyMarker) {
                objP2 = new SwitchingAction(action, 2);
                composerImpl.l0(objP2);
            }
            ThemeHolder themeHolderT = EventRunner.t(themeHolderQ, null, null, false, null, (Action) objP2, 28);
            OverlayRenderer.a(themeHolderT, shape, j, 0L, 0.0f, 0.0f, border, CoroutineLauncher.S(-1593658056, new TelegramChannelScreen(str, z, text, null, 0), composerImpl), composerImpl, 12582912, 56);
        } else {
            composerImpl.V();
            // str2 is only passed through to the restart lambda on a skipped pass; otherwise it is
            // null.
            strY = str2;
        }
        ScopeUpdate scopeUpdateT = composerImpl.t();
        if (scopeUpdateT != null) {
            scopeUpdateT.d = new ChipRetrier(text, z, action, modifier, str, strY, i);
        }
    }
}
