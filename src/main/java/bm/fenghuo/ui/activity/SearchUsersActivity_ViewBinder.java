/*
 * Gives ButterKnife a SearchUsersActivity_ViewBinding for the activity; the returned Unbinder
 * clears the bound fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchUsersActivity_ViewBinder implements ViewBinder<SearchUsersActivity> {
  @Override public Unbinder bind(Finder finder, SearchUsersActivity target, Object source) {
    return new SearchUsersActivity_ViewBinding<>(target, finder, source);
  }
}
