/*
 * Lets ButterKnife bind FindStyleActivity by creating a FindStyleActivity_ViewBinding, which acts
 * as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindStyleActivity_ViewBinder implements ViewBinder<FindStyleActivity> {
  @Override
  public Unbinder bind(Finder finder, FindStyleActivity target, Object source) {
    return new FindStyleActivity_ViewBinding<>(target, finder, source);
  }
}
