/*
 * Composes the body of a modal drawer sheet: a full-width scrolling column with a title, a search
 * row, route rows, filter rows, library rows, a settings row and a closing spacer. Highlights come
 * from the selectedRoute string and from whether a year id or a type is set. Each row's click
 * handler is remembered in the composer and rebuilt only when its callback changes, so
 * recompositions reuse the same handler objects. The whole body is skipped when the composer
 * reports nothing to do.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class DrawerSheetContent implements Function3 {
   public final Function0 onHeaderTap;
   public final FocusRequester searchHandle;
   public final Function0 onSearch;
   public final String selectedRoute;
   public final Function1 onRouteClick;
   public final String selectedId;
   public final Function1 onYear;
   public final String selectedType;
   public final Function1 onCategory;
   public final Function1 onFavorite;
   public final Function0 footerContent;

   public DrawerSheetContent(
      Function0 onHeaderTap,
      FocusRequester searchHandle,
      Function0 onSearch,
      String selectedRoute,
      Function1 onRouteClick,
      String selectedId,
      Function1 onYear,
      String selectedType,
      Function1 onCategory,
      Function1 onFavorite,
      Function0 footerContent
   ) {
      this.onHeaderTap = onHeaderTap;
      this.searchHandle = searchHandle;
      this.onSearch = onSearch;
      this.selectedRoute = selectedRoute;
      this.onRouteClick = onRouteClick;
      this.selectedId = selectedId;
      this.onYear = onYear;
      this.selectedType = selectedType;
      this.onCategory = onCategory;
      this.onFavorite = onFavorite;
      this.footerContent = footerContent;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ColumnScope sheetScope = (ColumnScope) p1;
      Composer composer = (Composer) p2;
      int flags = (Integer) p3;
      Helpers.checkNotNullParameter(sheetScope, "$this$ModalDrawerSheet");
      // changed is false only when bit 4 is set and bit 0 is clear: flags 16 gives false, while 17
      // or 0 give true. shouldExecute combines this with the low bit to choose between composing
      // and skipping.
      boolean changed = (flags & 0x11) != 16;
      int skipBit = flags & 1;
      Composer engine = (Composer) composer;
      if(engine.shouldExecute(changed, skipBit)) {
         Modifier root = ComposeColors.EMPTY;
         // The column fills the sheet's width and scrolls vertically; the remembered tap handler
         // is layered onto this modifier next.
         Modifier modifier = SizeModifiers.fillWidth(root, 1.0F).then(SectionHost.scrollable(root, SectionHost.rememberScroll(engine), 14));
         Function0 onHeaderTap = this.onHeaderTap;
         boolean tapChanged = engine.changed(onHeaderTap);
         // Remembered values are read by call position, so every row's remember step must run in
         // the same order on each composition. The stored handler is reused unless the callback
         // changed or nothing is stored yet, which the composer marks with its empty value.
         Object tapHandler = engine.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(tapChanged || tapHandler == empty) {
            tapHandler = new HeaderTapHandler(onHeaderTap, 0);
            engine.updateRememberedValue(tapHandler);
         }
         Modifier tapModifier = ModifierFactory.withInput(modifier, (Function1) tapHandler);
         MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, engine, 0);
         long keyHash = engine.getCompositeKeyHashCode();
         // The 64-bit key hash is folded into an int by XORing its high and low halves;
         // 0x0000000100000002 becomes 3.
         int hash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(engine, tapModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = UiNodeSetters.CONSTRUCTOR;
         // Opens the column's layout node. A new node is created while inserting, otherwise the
         // existing one is reused. Then measure policy, locals, hash and modifier are set, and
         // endNode closes it after the last child.
         engine.startReusableNode();
         if(engine.getInserting()) {
            engine.createNode(constructor);
         } else {
            engine.useNode();
         }
         NodeUpdater.set(engine, UiNodeSetters.SET_MEASURE_POLICY, policy);
         NodeUpdater.set(engine, UiNodeSetters.SET_LOCALS, locals);
         Integer hashValue = hash;
         NodeUpdater.set(engine, UiNodeSetters.SET_HASH, hashValue);
         NodeUpdater.apply(engine, UiNodeSetters.SET_KEY);
         NodeUpdater.set(engine, UiNodeSetters.SET_MODIFIER, materialized);
         FontWeight titleWeight = ColorToken.TITLE;
         long fontSize = TextUnits.sp(22);
         long color = ((AppColors) engine.consume(ThemeLocals.COLORS)).primary;
         // Title text in the theme's primary color at 22 sp, with 20 units of padding.
         TextViews.text("syvatia", ModifierFactory.padded(root, 20), color, fontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, engine,
            1597494, 0, 262056);
         // The search row's modifier is tied to searchHandle, and tapping it calls onSearch
         // directly.
         BottomSheetDestination.SettingsRow(SearchIcons.search(), "Ara", false, Helpers.attach(root, this.searchHandle), this.onSearch, engine, 432, 0);

         ImageVector homeIcon = HomeIcons.home();
         String selectedRoute = this.selectedRoute;
         // Home is highlighted when the route equals "hepsi"; movies and series below use "film"
         // and "dizi".
         boolean isHome = Helpers.areEqual(selectedRoute, "hepsi");
         Function1 onRouteClick = this.onRouteClick;
         boolean homeChanged = engine.changed(onRouteClick);
         Object homeClick = engine.rememberedValue();
         if(homeChanged || homeClick == empty) {
            // Home, movies and series all wrap onRouteClick, with RouteClick modes 0, 3 and 4.
            homeClick = new RouteClick(0, onRouteClick);
            engine.updateRememberedValue(homeClick);
         }
         BottomSheetDestination.SettingsRow(homeIcon, "Ana Sayfa", isHome, null, (Function0) homeClick, engine, 48, 8);

         ImageVector movieIcon = ModifierFactory.movieIcon();
         boolean isMovies = Helpers.areEqual(selectedRoute, "film");
         boolean movieChanged = engine.changed(onRouteClick);
         Object movieClick = engine.rememberedValue();
         if(movieChanged || movieClick == empty) {
            movieClick = new RouteClick(3, onRouteClick);
            engine.updateRememberedValue(movieClick);
         }
         BottomSheetDestination.SettingsRow(movieIcon, "Filmler", isMovies, null, (Function0) movieClick, engine, 48, 8);

         ImageVector seriesIcon = Widgets.seriesIcon();
         boolean isSeries = Helpers.areEqual(selectedRoute, "dizi");
         boolean seriesChanged = engine.changed(onRouteClick);
         Object seriesClick = engine.rememberedValue();
         if(seriesChanged || seriesClick == empty) {
            seriesClick = new RouteClick(4, onRouteClick);
            engine.updateRememberedValue(seriesClick);
         }
         BottomSheetDestination.SettingsRow(seriesIcon, "Diziler", isSeries, null, (Function0) seriesClick, engine, 48, 8);

         ImageVector yearIcon = DateIcons.calendar();
         // The years row is highlighted for any non-null year id, whatever its value; the
         // countries row below does the same with a non-null type.
         boolean hasYear = this.selectedId != null;
         Function1 onYear = this.onYear;
         boolean yearChanged = engine.changed(onYear);
         Object yearClick = engine.rememberedValue();
         if(yearChanged || yearClick == empty) {
            yearClick = new RouteClick(5, onYear);
            engine.updateRememberedValue(yearClick);
         }
         BottomSheetDestination.SettingsRow(yearIcon, "Y\u0131llar", hasYear, null, (Function0) yearClick, engine, 48, 8);

         ImageVector countryIcon = WorldIcons.globe();
         boolean hasType = this.selectedType != null;
         Function1 onCategory = this.onCategory;
         boolean categoryChanged = engine.changed(onCategory);
         Object categoryClick = engine.rememberedValue();
         if(categoryChanged || categoryClick == empty) {
            categoryClick = new RouteClick(6, onCategory);
            engine.updateRememberedValue(categoryClick);
         }
         BottomSheetDestination.SettingsRow(countryIcon, "\u00dclkeler", hasType, null, (Function0) categoryClick, engine, 48, 8);

         ImageVector studioIcon = Helpers.studioIcon();
         // Studios, favorites and history all wrap onFavorite, with modes 7, 8 and 9, and are
         // never highlighted.
         Function1 onFavorite = this.onFavorite;
         boolean studioChanged = engine.changed(onFavorite);
         Object studioClick = engine.rememberedValue();
         if(studioChanged || studioClick == empty) {
            studioClick = new RouteClick(7, onFavorite);
            engine.updateRememberedValue(studioClick);
         }
         BottomSheetDestination.SettingsRow(studioIcon, "St\u00fcdyolar", false, null, (Function0) studioClick, engine, 432, 8);

         ImageVector favoriteIcon = FeatureFlags.favoriteIcon();
         boolean favoriteChanged = engine.changed(onFavorite);
         Object favoriteClick = engine.rememberedValue();
         if(favoriteChanged || favoriteClick == empty) {
            favoriteClick = new RouteClick(8, onFavorite);
            engine.updateRememberedValue(favoriteClick);
         }
         BottomSheetDestination.SettingsRow(favoriteIcon, "Favorilerim", false, null, (Function0) favoriteClick, engine, 432, 8);

         ImageVector historyIcon = FeatureFlags.historyIcon();
         boolean historyChanged = engine.changed(onFavorite);
         Object historyClick = engine.rememberedValue();
         if(historyChanged || historyClick == empty) {
            historyClick = new RouteClick(9, onFavorite);
            engine.updateRememberedValue(historyClick);
         }
         BottomSheetDestination.SettingsRow(historyIcon, "\u0130zlediklerim", false, null, (Function0) historyClick, engine, 432, 8);

         // Settings passes footerContent straight through as its click action, without a
         // remembered wrapper.
         BottomSheetDestination.SettingsRow(DrawerIcons.named("Filled.Settings"), "Ayarlar", false, null, this.footerContent, engine, 432, 8);
         Widgets.spacer(engine, SizeModifiers.withHeight(root, 16));
         engine.endNode();
      } else {
         // When skipped, the composer jumps past this group and keeps the content it emitted
         // before.
         engine.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
