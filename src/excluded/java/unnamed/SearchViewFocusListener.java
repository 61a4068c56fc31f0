/*
 * Relays focus changes to the SearchView's query-text focus listener, reporting the SearchView
 * itself as the view rather than the child that changed focus; nothing happens when no listener is
 * set.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {

   public final SearchView searchView;


   public SearchViewFocusListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      SearchView searchView = this.searchView;
      View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
      if(listener != null) {
         listener.onFocusChange(searchView, hasFocus);
      }

   }
}
