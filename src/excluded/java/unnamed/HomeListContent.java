/*
 * Builds the rows of a lazy list in a fixed order: header, optional selection header,
 * continue-watching block, custom block at the front, the item list, and the custom block at the
 * end. Which rows appear depends on the selected filter being "hepsi" and on the continue, base
 * and display item states, all read on each invoke. The custom block's slot comes from ShelfPrefs,
 * given the keys of the display items. ItemsContent gets the same index and custom content,
 * together with the shared loading, cache and item states.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LazyColumn içeriğini oluşturur (başlık, devam izliyorum, özel alan, liste).
 */
public final class HomeListContent implements SuspendFunction1 {
   public final Context context;
   public final Action header;
   public final SuspendFunction1 onPlay;
   public final MutableState2 selectedFilter;
   public final MutableState2 continueItems;
   public final CoroutineScope scope;
   public final SuspendFunction1 onItemClick;
   public final Function2 onOpenEpisode;
   public final ModifierHandle listHandle;
   public final MutableState2 scrollState;
   public final MutableState2 pageSize;
   public final MutableState2 isClickingEpisode;
   public final MutableState2 baseItems;
   public final MutableState2 displayItems;
   public final ComposableBlock ozelContent;
   public final MutableState2 isLoadingIntro;
   public final Fetcher itemCache;
   public final HashMap itemStates;
   public final ModifierHandle gridHandle;
   public final MutableState2 isLoadingSubtitle;

   public HomeListContent(
      Context context,
      Action header,
      SuspendFunction1 onPlay,
      MutableState2 selectedFilter,
      MutableState2 continueItems,
      CoroutineScope scope,
      SuspendFunction1 onItemClick,
      Function2 onOpenEpisode,
      ModifierHandle listHandle,
      MutableState2 scrollState,
      MutableState2 pageSize,
      MutableState2 isClickingEpisode,
      MutableState2 watchPartyId,
      MutableState2 baseItems,
      MutableState2 displayItems,
      ComposableBlock ozelContent,
      MutableState2 isLoadingIntro,
      Fetcher itemCache,
      HashMap itemStates,
      ModifierHandle gridHandle,
      MutableState2 isLoadingSubtitle
   ) {
      this.context = context;
      this.header = header;
      this.onPlay = onPlay;
      this.selectedFilter = selectedFilter;
      this.continueItems = continueItems;
      this.scope = scope;
      this.onItemClick = onItemClick;
      this.onOpenEpisode = onOpenEpisode;
      this.listHandle = listHandle;
      this.scrollState = scrollState;
      this.pageSize = pageSize;
      this.isClickingEpisode = isClickingEpisode;
      this.baseItems = baseItems;
      this.displayItems = displayItems;
      this.ozelContent = ozelContent;
      this.isLoadingIntro = isLoadingIntro;
      this.itemCache = itemCache;
      this.itemStates = itemStates;
      this.gridHandle = gridHandle;
      this.isLoadingSubtitle = isLoadingSubtitle;
   }

   @Override
   public final Object invoke(Object o) {
      // The receiver must be the list scope; a null argument fails the parameter check before any
      // row is added.
      ListScope listScope = (ListScope) o;
      Helpers.checkNotNullParameter(listScope, "$this$LazyColumn");
      Action header = this.header;
      HeaderComposable headerContent = new HeaderComposable(header, 1);
      ListItems.item(listScope, null, new ComposableBlock(1267246535, headerContent, true), 3);
      // The selection header row is added only when a primary or a secondary selection is set.
      if(SelectionSettings.getPrimary() != null || SelectionSettings.getSecondary() != null) {
         SuspendFunction1 onPlay = this.onPlay;
         SelectionHeader selectionHeader = new SelectionHeader(1, onPlay);
         ListItems.item(listScope, null, new ComposableBlock(183700556, selectionHeader, true), 3);
      }

      MutableState2 selectedFilter = this.selectedFilter;
      boolean showAll = Helpers.areEqual((String) selectedFilter.getValue(), "hepsi");
      MutableState2 continueItems = this.continueItems;
      CoroutineScope scope = this.scope;
      SuspendFunction1 onItemClick = this.onItemClick;
      ModifierHandle listHandle = this.listHandle;
      // Continue-watching rows appear only under the "hepsi" filter and only when continue items
      // exist. The spacer keyed "devam-b" always comes right before the block keyed "devam".
      if(showAll && !((List) continueItems.getValue()).isEmpty()) {
         ListItems.item(listScope, "devam-b", StringUtils.sectionSpacer, 2);
         DevamContent devamContent = new DevamContent(
            scope,
            listHandle,
            onItemClick,
            this.onOpenEpisode,
            continueItems,
            this.scrollState,
            this.pageSize,
            this.isClickingEpisode
         );
         ListItems.item(listScope, "devam", new ComposableBlock(-1477216802, devamContent, true), 2);
      }

      boolean showAllAgain = Helpers.areEqual((String) selectedFilter.getValue(), "hepsi");
      MutableState2 displayItems = this.displayItems;
      // Özel alanın listede gösterileceği sıra; gösterilmeyecekse -1
      int customIndex;
      // The check tests baseItems, but the keys come from displayItems. With another filter or no
      // base items, customIndex is -1, and no custom row is placed before or after the list.
      if(showAllAgain && !((List) baseItems.getValue()).isEmpty()) {
         ParcelableIntState defaults = ShelfPrefs.DEFAULT;
         Iterable values = (List) displayItems.getValue();
         int capacity = CollectionExt.sizeOf(values, 10);
         ArrayList keys = new ArrayList<>(capacity);
         // Display items are pairs whose first element is a String key. Those keys, in list order,
         // are what ShelfPrefs uses to find the custom slot.
         for(Pair pair : (Iterable<Pair>) values) {
            keys.add((String) pair.first);
         }
         customIndex = ShelfPrefs.getCustomPosition(this.context, keys);
      } else {
         customIndex = -1;
      }

      ComposableBlock ozelContent = this.ozelContent;
      // Index 0 places the custom block, keyed "ozel", before every list item.
      if(customIndex == 0) {
         OzelItem ozelItem = new OzelItem(ozelContent, 0);
         ListItems.item(listScope, "ozel", new ComposableBlock(-934426509, ozelItem, true), 2);
      }

      List items = (List) displayItems.getValue();
      ItemKeyProvider keyProvider = new ItemKeyProvider(0);
      int size = items.size();
      // The key and content-type functions are built over the same list instance that sets the
      // count, so keys and types stay aligned with positions.
      DispatchFunction2 keyFunction = new DispatchFunction2(21, keyProvider, items);
      ContentTypeFunction contentType = new ContentTypeFunction(11, items);
      ItemsContent itemsContent = new ItemsContent(
         items,
         customIndex,
         ozelContent,
         this.isLoadingIntro,
         scope,
         this.itemCache,
         onItemClick,
         this.itemStates,
         displayItems,
         this.gridHandle,
         listHandle,
         continueItems,
         this.isLoadingSubtitle
      );
      listScope.items(size, keyFunction, contentType, new ComposableBlock(2039820996, itemsContent, true));

      // An index at or past the display list size puts the custom block after the list; for
      // example, with 5 items and index 5 it becomes the last row. The customIndex > 0 guard rules
      // out index 0, so "ozel" is never added twice.
      if(customIndex > 0 && customIndex >= ((List) displayItems.getValue()).size()) {
         OzelItem ozelItem = new OzelItem(ozelContent, 1);
         ListItems.item(listScope, "ozel", new ComposableBlock(1161409042, ozelItem, true), 2);
      }

      return Unit.INSTANCE;
   }
}
