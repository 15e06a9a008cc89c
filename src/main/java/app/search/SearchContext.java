/*
 * Holds a SearchActivity so other code can reach the search screen.
 */
package app.search;

import com.welretix.ui.main.dashboard.search.SearchActivity;

public final class SearchContext {
   public final SearchActivity activity;

   public SearchContext(SearchActivity activity) {
      this.activity = activity;
   }
}
