/*
 * Renders the contents of a navigation drawer sheet through the low-level Compose node API. invoke
 * receives the ColumnScope, the Composer and the change flags. It emits a full-height root column
 * that holds a weighted scrolling column (header row, profile card, navigation entries) and, below
 * that, a footer row. Every callback comes from the constructor, and each navigation entry wraps
 * one of them in a remembered NavigationAction. Selection highlighting is derived from
 * selectedCategory, yearLabel and clubLabel. Each startReusableNode must pair with an endNode in
 * the same nesting, and the remembered-slot reads must keep their order between recompositions.
 */
package unnamed;

import com.syvatia.app.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * All fields are final and only read inside invoke, so changing what the drawer shows means
 * constructing a new instance.
 */
public final class AccountDrawerContent implements Function3 {
    public final Function0 onClose;
    public final Function0 onSettings;
    public final FocusRequester searchModifier;
    public final Function0 onSearch;
    /**
     * Compared with three fixed category strings to decide which of the home, movies or series
     * entries is highlighted. Any value not in that list highlights none of them.
     */
    public final String selectedCategory;
    public final Function1 onCategorySelect;
    /**
     * Only null versus non-null matters here: any non-null label highlights the years entry.
     */
    public final String yearLabel;
    public final Function1 onYearSelect;
    /**
     * Only null versus non-null matters here: any non-null label highlights the countries entry.
     */
    public final String clubLabel;
    public final Function1 onClubSelect;
    /**
     * Shared by four entries (platforms, favorites, lists, watched). Each entry wraps it in a
     * NavigationAction with a different number.
     */
    public final Function1 onPlatformSelect;
    /**
     * May be null; the profile card then shows a fixed fallback name.
     */
    public final String userName;

    public AccountDrawerContent(Function0 onClose, Function0 onSettings, FocusRequester searchModifier, Function0 onSearch, String selectedCategory,
                                Function1 onCategorySelect, String yearLabel, Function1 onYearSelect, String clubLabel,
                                Function1 onClubSelect, Function1 onPlatformSelect, String userName) {
        int colorsToken = AppColors.initToken;
        this.onClose = onClose;
        this.onSettings = onSettings;
        this.searchModifier = searchModifier;
        this.onSearch = onSearch;
        this.selectedCategory = selectedCategory;
        this.onCategorySelect = onCategorySelect;
        this.yearLabel = yearLabel;
        this.onYearSelect = onYearSelect;
        this.clubLabel = clubLabel;
        this.onClubSelect = onClubSelect;
        this.onPlatformSelect = onPlatformSelect;
        this.userName = userName;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int colorsToken = AppColors.initToken;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        Helpers.checkNotNullParameter(columnScope, "$this$ModalDrawerSheet");
        // The masked bits equal 16 only in one case. For example, flags 16 gives changed false and
        // lets shouldExecute skip the body, while flags 17 or 0 gives changed true. force is bit 0
        // of the same flags.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, force)) {
            Modifier modifier = Modifier.Companion;
            // A fraction of 1.0 makes the root column as tall as the incoming maximum height.
            Modifier fillHeight = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            Function0 onClose = this.onClose;
            boolean closeChanged = composerImpl.changed(onClose);
            Object closeHandler = composerImpl.rememberedValue();
            // The sentinel for a slot that has never been written. Each remembered value below is
            // compared with it by identity.
            Object empty = Composer.Companion.getEmpty();
            // The close wrapper is rebuilt only when closeChanged is true or the slot holds Composer.Companion.getEmpty();
            // every later handler follows this pattern.
            if (closeChanged || closeHandler == empty) {
                closeHandler = new HeaderTapHandler(onClose, 0);
                composerImpl.updateRememberedValue(closeHandler);
            }
            // The remembered close wrapper goes on the root modifier, so it covers the whole sheet
            // height.
            Modifier rootModifier = ModifierFactory.withInput(fillHeight, (Function1) closeHandler);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            long rootKeyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing the high half into the low half. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3. Every node below repeats this fold.
            int rootCompositeKey = (int) (rootKeyHash ^ rootKeyHash >>> 32);
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            // One constructor reference serves every node emitted in this method.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // getInserting is true when this position has no node yet, so a new one is created.
            // Otherwise the existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, composite key and modifier are written into the node in this
            // order. Each later node repeats the sequence, with NodeHelpers.setKeyHash taking the
            // same key setter and updater.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, rootLocals);
            Integer rootCompositeKeyValue = rootCompositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setCompositeKey, rootCompositeKeyValue);
            Function1 applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.apply(composerImpl, applyCompositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, rootMaterialized);
            // A weight must be positive. The constant 1.0 always passes, and coerceAtMost with
            // Float.MAX_VALUE leaves it at 1.0.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted child with fill true is measured with the height left after its
            // unweighted siblings. The scrolling column therefore takes whatever the footer row
            // does not use, and the footer stays at the bottom of the sheet.
            Modifier scrollModifier = SectionHost.scrollable(columnScope.weight(modifier, RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), SectionHost.rememberScroll(composerImpl), 14);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            long contentKeyHash = composerImpl.getCompositeKeyHashCode();
            int contentCompositeKey = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, contentLocals);
            NodeHelpers.setKeyHash(contentCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            NodeUpdater.set(composerImpl, setModifier, contentMaterialized);
            // Header row: logo and brand name
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            float horizontalPadding = 24;
            Modifier headerPadding = PaddingModifiers.paddingWithDefaults(modifier, horizontalPadding, 22, 0.0F, 14, 4);
            Arrangement.Horizontal rowStart = Arrangements.START;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
            long headerKeyHash = composerImpl.getCompositeKeyHashCode();
            int headerCompositeKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocals);
            NodeHelpers.setKeyHash(headerCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            // The second argument is a null content description, so the logo carries no
            // accessibility label.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.vz_logo_v, composerImpl, 0), null, SizeModifiers.size(modifier, 28), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            FontWeight boldWeight = FontWeight.Companion.getBold();
            long brandFontSize = TextUnits.sp(21);
            long textColor = AppColors.textPrimary;
            float smallSpacing = 10;
            // smallSpacing (10) also sets the profile card's vertical padding and the spacer after
            // it, so changing it moves all three.
            TextViews.text("cinevista", PaddingModifiers.paddingWithDefaults(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), textColor, brandFontSize, null,
                    boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597494, 0, 262056);
            // Closes the header row. It must come before the profile card starts, so the card
            // becomes a sibling in the scrolling column rather than a child of the header.
            composerImpl.endNode();
            // Profile card: avatar, user name and settings hint
            float cornerSize = 16;
            // Order matters: outer horizontal padding, then full width, then the clip. The
            // background and border applied next therefore follow the rounded 16 corner, and the
            // click feedback is clipped to it as well.
            Modifier profileClip = ClipModifiers.clip(SizeModifiers.fillMaxWidth(Paddings.padded(modifier, cornerSize, 0.0F), 1.0F), Shapes.rounded(cornerSize));
            long surfaceColor = AppColors.surface;
            Modifier profileBackground = ModifierExtras.background(profileClip, surfaceColor, BasicShapes.RECTANGLE);
            long outlineColor = AppColors.outline;
            Modifier profileBorder = ModifierExtras.border(profileBackground, 1, outlineColor, Shapes.rounded(cornerSize));
            Function0 onSettings = this.onSettings;
            // clickable is applied before the inner padding, so taps on the padded edge of the
            // card still reach onSettings.
            Modifier profileClickable = ClickHelpers.clickable(profileBorder, false, null, onSettings, 15);
            float innerPadding = 12;
            Modifier profilePadding = Paddings.padded(profileClickable, innerPadding, smallSpacing);
            MeasurePolicy profilePolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
            long profileKeyHash = composerImpl.getCompositeKeyHashCode();
            int profileCompositeKey = (int) (profileKeyHash ^ profileKeyHash >>> 32);
            CompositionLocalMap profileLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier profileMaterialized = ComposedModifierKt.materializeModifier(composerImpl, profilePadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, profilePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, profileLocals);
            NodeHelpers.setKeyHash(profileCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            NodeUpdater.set(composerImpl, setModifier, profileMaterialized);
            DrawerAvatar.avatar(onSettings, null, 36, surfaceColor, composerImpl, 384, 2);
            // Weight 1 with fill gives the name column the row's leftover width, which pushes the
            // trailing arrow text to the card's end edge.
            Modifier nameColumnModifier = PaddingModifiers.paddingWithDefaults(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), innerPadding, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy nameColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            long nameKeyHash = composerImpl.getCompositeKeyHashCode();
            int nameCompositeKey = (int) (nameKeyHash ^ nameKeyHash >>> 32);
            CompositionLocalMap nameLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composerImpl, nameColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, nameColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, nameLocals);
            NodeHelpers.setKeyHash(nameCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            NodeUpdater.set(composerImpl, setModifier, nameMaterialized);
            String userName = this.userName;
            // Only null triggers the fallback; an empty string is passed through and shown as is.
            String displayName = userName == null ? "Misafir" : userName;
            TextViews.text(displayName, null, textColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 24576, 24960, 241642);
            TextViews.text("Hesap ve ayarlar", null, ColorKt.Color(4288324278L), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            // Closes the name column. The endNode after the arrow text closes the profile row.
            composerImpl.endNode();
            TextViews.text("›", null, ColorKt.Color(4288324278L), TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 24966, 0, 262122);
            composerImpl.endNode();
            Widgets.spacer(composerImpl, SizeModifiers.height(modifier, smallSpacing));
            // Navigation items
            KeyCodeMapper.drawerItem(SearchIcons.search(), "Ara", false, Helpers.attach(modifier, this.searchModifier), this.onSearch,
                    composerImpl, 432, 0);
            ImageVector homeIcon = HomeIcons.home();
            String category = this.selectedCategory;
            // Example: selectedCategory "film" makes only moviesSelected true, and an unlisted
            // value leaves all three false.
            boolean homeSelected = Helpers.areEqual(category, "hepsi");
            Function1 onCategorySelect = this.onCategorySelect;
            // Each entry calls changed and then rememberedValue once, in a fixed order. Remembered
            // slots are matched by position, so adding, removing, reordering or conditionally
            // skipping an entry would hand a cached handler to the wrong item.
            boolean homeChanged = composerImpl.changed(onCategorySelect);
            Object onHome = composerImpl.rememberedValue();
            if (homeChanged || onHome == empty) {
                // The number paired with the callback differs per entry: 3 here, 4 for movies and
                // 5 for series, all wrapping onCategorySelect. Keep each number with its entry
                // when editing.
                onHome = new NavigationAction(3, onCategorySelect);
                composerImpl.updateRememberedValue(onHome);
            }
            KeyCodeMapper.drawerItem(homeIcon, "Ana Sayfa", homeSelected, null, (Function0) onHome, composerImpl, 48, 8);
            ImageVector moviesIcon = ModifierFactory.movieIcon();
            boolean moviesSelected = Helpers.areEqual(category, "film");
            boolean moviesChanged = composerImpl.changed(onCategorySelect);
            Object onMovies = composerImpl.rememberedValue();
            if (moviesChanged || onMovies == empty) {
                onMovies = new NavigationAction(4, onCategorySelect);
                composerImpl.updateRememberedValue(onMovies);
            }
            KeyCodeMapper.drawerItem(moviesIcon, "Filmler", moviesSelected, null, (Function0) onMovies, composerImpl, 48, 8);
            ImageVector seriesIcon = Widgets.seriesIcon();
            boolean seriesSelected = Helpers.areEqual(category, "dizi");
            boolean seriesChanged = composerImpl.changed(onCategorySelect);
            Object onSeries = composerImpl.rememberedValue();
            if (seriesChanged || onSeries == empty) {
                onSeries = new NavigationAction(5, onCategorySelect);
                composerImpl.updateRememberedValue(onSeries);
            }
            KeyCodeMapper.drawerItem(seriesIcon, "Diziler", seriesSelected, null, (Function0) onSeries, composerImpl, 48, 8);
            KeyCodeMapper.sectionHeader("GÖZ AT", composerImpl, 6);
            ImageVector yearsIcon = DateIcons.calendar();
            boolean yearSelected = this.yearLabel != null;
            Function1 onYearSelect = this.onYearSelect;
            boolean yearsChanged = composerImpl.changed(onYearSelect);
            Object onYears = composerImpl.rememberedValue();
            if (yearsChanged || onYears == empty) {
                // The years entry pairs onYearSelect with 6; the countries entry below pairs
                // onClubSelect with 7.
                onYears = new NavigationAction(6, onYearSelect);
                composerImpl.updateRememberedValue(onYears);
            }
            KeyCodeMapper.drawerItem(yearsIcon, "Yıllar", yearSelected, null, (Function0) onYears, composerImpl, 48, 8);
            ImageVector countriesIcon = WorldIcons.globe();
            boolean countrySelected = this.clubLabel != null;
            Function1 onClubSelect = this.onClubSelect;
            boolean countriesChanged = composerImpl.changed(onClubSelect);
            Object onCountries = composerImpl.rememberedValue();
            if (countriesChanged || onCountries == empty) {
                onCountries = new NavigationAction(7, onClubSelect);
                composerImpl.updateRememberedValue(onCountries);
            }
            KeyCodeMapper.drawerItem(countriesIcon, "Ülkeler", countrySelected, null, (Function0) onCountries, composerImpl,
                    48, 8);
            ImageVector platformsIcon = Helpers.studioIcon();
            Function1 onPlatformSelect = this.onPlatformSelect;
            boolean platformsChanged = composerImpl.changed(onPlatformSelect);
            Object onPlatforms = composerImpl.rememberedValue();
            if (platformsChanged || onPlatforms == empty) {
                // Platforms, favorites, lists and watched wrap onPlatformSelect with 12, 13, 1 and
                // 2. None of them is ever drawn as selected.
                onPlatforms = new NavigationAction(12, onPlatformSelect);
                composerImpl.updateRememberedValue(onPlatforms);
            }
            KeyCodeMapper.drawerItem(platformsIcon, "Platformlar", false, null, (Function0) onPlatforms, composerImpl, 432, 8);
            KeyCodeMapper.sectionHeader("BENİM", composerImpl, 6);
            ImageVector favoritesIcon = FeatureFlags.favoriteIcon();
            // changed is called again on the same callback because each call occupies its own
            // slot. Reusing the earlier result would shift every later slot.
            boolean favoritesChanged = composerImpl.changed(onPlatformSelect);
            Object onFavorites = composerImpl.rememberedValue();
            if (favoritesChanged || onFavorites == empty) {
                onFavorites = new NavigationAction(13, onPlatformSelect);
                composerImpl.updateRememberedValue(onFavorites);
            }
            KeyCodeMapper.drawerItem(favoritesIcon, "Favorilerim", false, null, (Function0) onFavorites, composerImpl, 432, 8);
            ImageVector listsIcon = DrawerIcons.named("Filled.List");
            boolean listsChanged = composerImpl.changed(onPlatformSelect);
            Object onLists = composerImpl.rememberedValue();
            if (listsChanged || onLists == empty) {
                onLists = new NavigationAction(1, onPlatformSelect);
                composerImpl.updateRememberedValue(onLists);
            }
            KeyCodeMapper.drawerItem(listsIcon, "Listelerim", false, null, (Function0) onLists, composerImpl, 432, 8);
            ImageVector watchedIcon = FeatureFlags.historyIcon();
            boolean watchedChanged = composerImpl.changed(onPlatformSelect);
            Object onWatched = composerImpl.rememberedValue();
            if (watchedChanged || onWatched == empty) {
                onWatched = new NavigationAction(2, onPlatformSelect);
                composerImpl.updateRememberedValue(onWatched);
            }
            KeyCodeMapper.drawerItem(watchedIcon, "İzlediklerim", false, null, (Function0) onWatched, composerImpl, 432, 8);
            float bottomSpacing = 8;
            Widgets.spacer(composerImpl, SizeModifiers.height(modifier, bottomSpacing));
            // Closes the scrolling column. The divider and footer that follow are children of the
            // root column, outside the scroll area.
            composerImpl.endNode();
            // Footer: divider, settings entry and version label
            Dividers.horizontal(Paddings.padded(modifier, 20, 0.0F), 0.0F, outlineColor, composerImpl, 6, 2);
            Modifier footerPadding = Paddings.padded(modifier, 0.0F, bottomSpacing);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 48);
            long footerKeyHash = composerImpl.getCompositeKeyHashCode();
            int footerCompositeKey = (int) (footerKeyHash ^ footerKeyHash >>> 32);
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, footerPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, footerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, footerLocals);
            NodeHelpers.setKeyHash(footerCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            NodeUpdater.set(composerImpl, setModifier, footerMaterialized);
            // Weight 1 lets the settings entry take the spare row width, leaving the version label
            // at the row's end. It reuses onSettings, like the profile card.
            KeyCodeMapper.drawerItem(DrawerIcons.named("Filled.Settings"), "Ayarlar", false, RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), onSettings, composerImpl, 432, 0);
            // substringBefore returns the text before the first '-', or the third argument when
            // there is none. The literal has no '-', so the label is "v0.9.3"; a value like
            // "1.2-beta" would become "v1.2".
            String versionLabel = "v".concat(StringsKt.substringBefore("0.9.3", '-', "0.9.3"));
            long versionColor = ColorKt.Color(4285231749L);
            long versionFontSize = TextUnits.sp(12);
            TextViews.text(versionLabel, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, horizontalPadding, 0.0F, 11), versionColor,
                    versionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    25008, 0, 262120);
            // The last two endNode calls close the footer row and then the root column, balancing
            // the first startReusableNode.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When shouldExecute is false, the group's previous output is kept and no handler is
            // rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
