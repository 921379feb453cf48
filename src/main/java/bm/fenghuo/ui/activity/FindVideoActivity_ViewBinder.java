/*
 * Used by ButterKnife to bind a FindVideoActivity. Each bind call creates a fresh
 * FindVideoActivity_ViewBinding, which does the lookups and acts as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindVideoActivity_ViewBinder implements ViewBinder<FindVideoActivity> {
  @Override public Unbinder bind(Finder finder, FindVideoActivity target, Object source) {
    return new FindVideoActivity_ViewBinding<>(target, finder, source);
  }
}
