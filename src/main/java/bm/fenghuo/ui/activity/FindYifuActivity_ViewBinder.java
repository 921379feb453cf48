/*
 * Used by ButterKnife to bind a FindYifuActivity. Each bind call returns a new
 * FindYifuActivity_ViewBinding that does the lookups and later the unbinding.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindYifuActivity_ViewBinder implements ViewBinder<FindYifuActivity> {
  @Override public Unbinder bind(Finder finder, FindYifuActivity target, Object source) {
    return new FindYifuActivity_ViewBinding<>(target, finder, source);
  }
}
