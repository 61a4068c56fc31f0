/*
 * Content lambda for one entry of a lazy list: for the given index it renders the ListItem at that
 * index through showPickerItem. An entry counts as selected when its id and key match
 * SelectedTabHolder; selected entries get selectedRequester, the first entry on page 0 may get
 * firstRequester, and selection sets focused to true. The click and key handlers are kept in
 * composer slots and rebuilt only when their inputs are reported or the slot is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class TabRowContent implements ActionHandler {
   public final List items;
   public final String key;
   public final Callback onSelect;
   public final HashMap positions;
   public final RetryableAction selectedRequester;
   public final int page;
   public final RetryableAction firstRequester;
   public final Nj0 filterKey;
   public final Nj0 firstFilters;
   public final Nj0 secondFilters;
   public final Nj0 focused;

   public TabRowContent(List items, String key, Callback onSelect, HashMap positions, RetryableAction selectedRequester, int page, RetryableAction firstRequester, Nj0 filterKey, Nj0 firstFilters, Nj0 secondFilters, Nj0 focused) {
      this.items = items;
      this.key = key;
      this.onSelect = onSelect;
      this.positions = positions;
      this.selectedRequester = selectedRequester;
      this.page = page;
      this.firstRequester = firstRequester;
      this.filterKey = filterKey;
      this.firstFilters = firstFilters;
      this.secondFilters = secondFilters;
      this.focused = focused;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      K70 scope = (K70)arg1;
      int index = ((Number)arg2).intValue();
      Composer2 composer = (Composer2)arg3;
      int changed = ((Number)arg4).intValue();
      int dirty;
      // Bits 6 and 48 of changed are filled from gq.f on scope (4 or 2) and gq.d on index (32 or
      // 16) only when clear, e.g. changed 0 with f true and d false gives dirty 20.
      if((changed & 6) == 0) {
         dirty = (((GQ)composer).f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ((GQ)composer).d(index) ? 32 : 16;
      }

      // active is false only when bits 2, 16 and 128 are set and bit 1 is clear, e.g. dirty 146;
      // then gq.S may fail and gq.V runs instead of the body.
      boolean active = (dirty & 147) != 146;
      int force = dirty & 1;
      GQ gq = (GQ)composer;
      if(gq.S(force, active)) {
         ListItem item = (ListItem)this.items.get(index);
         gq.a0(1663077901);
         int itemId = item.id;
         Integer selectedId = SelectedTabHolder.selectedId;
         String key = this.key;
         int selected;
         // Example: selectedId 5 with selectedKey null selects item 5 for any key; selectedKey "a"
         // selects it only when key is "a".
         if(selectedId != null && itemId == selectedId.intValue()) {
            String selectedKey = SelectedTabHolder.selectedKey;
            if(selectedKey == null || selectedKey.equals(key)) {
               selected = 1;
            } else {
               selected = 0;
            }
         } else {
            selected = 0;
         }

         Callback onSelect = this.onSelect;
         boolean selectInvalid = gq.f(onSelect) | gq.f(key);
         Object handler = gq.P();
         Empty empty = EmptySlot.EMPTY;
         // A new SelectionHandler is built and passed to gq.l0 when gq.f reports onSelect or key,
         // or when gq.P returns EmptySlot.EMPTY; otherwise the object from gq.P is reused.
         if(selectInvalid || handler == empty) {
            handler = new SelectionHandler(25, key, onSelect);
            gq.l0(handler);
         }

         Callback clickHandler = (Callback)handler;
         hi0 modifier = ColorPalette.DEFAULT;
         HashMap positions = this.positions;
         boolean positionsInvalid = gq.h(positions) | gq.f(key);
         Object eventHandler = gq.P();
         if(positionsInvalid || eventHandler == empty) {
            eventHandler = new ItemEventHandler(key, positions, 0);
            gq.l0(eventHandler);
         }

         hi0 tracked = ComposeUtils.withOnKeyEvent(modifier, (Callback)eventHandler);
         if(selected != 0) {
            // firstRequester goes only to index 0 on page 0, and only when filterKey is not
            // "hepsi" or both filter lists are empty; selected rows take selectedRequester
            // instead.
            modifier = Frame.withAction(modifier, this.selectedRequester);
         } else if(this.page == 0 && index == 0 && (!vZ.j((String)this.filterKey.getValue(), "hepsi") || ((List)this.firstFilters.getValue()).isEmpty() && ((List)this.secondFilters.getValue()).isEmpty())) {
            modifier = Frame.withAction(modifier, this.firstRequester);
         }

         // The key-event modifier is combined with the chosen requester modifier and passed with
         // the item and click handler to showPickerItem.
         ComposeUtils2.showPickerItem(8, 56, item, composer, null, clickHandler, tracked.b(modifier), null, null);
         if(selected != 0) {
            Boolean value = Boolean.TRUE;
            // focused is only ever set to true here, on each composition of a selected row.
            this.focused.setValue(value);
         }

         gq.p(false);
      } else {
         gq.V();
      }

      return K21.a;
   }
}
