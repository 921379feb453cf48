/*
 * Connects SearchResultsActivity to its view binding: bind creates a
 * SearchResultsActivity_ViewBinding that fills the fields, and returns it as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultsActivity_ViewBinder implements ViewBinder<SearchResultsActivity> {
  @Override public Unbinder bind(Finder finder, SearchResultsActivity target, Object source) {
    return new SearchResultsActivity_ViewBinding<>(target, finder, source);
  }
}
