/*
 * Runs one of two SearchView actions, chosen by kind.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int kind;
   public final SearchView searchView;

   public SearchViewRunnable(SearchView searchView, int kind) {
      this.kind = kind;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         // Kind 0 calls the view's t method, and every other kind takes the default branch.
         case 0:
            this.searchView.t();
            break;
         default:
            CursorAdapter adapter = this.searchView.V;
            // A null adapter fails instanceof, so changeCursor(null) is skipped for it as well as
            // for other adapter types.
            if (adapter instanceof SuggestionsAdapter) {
               adapter.changeCursor(null);
            }
      }

   }
}
