/*
 * Lets ButterKnife bind FindLiftWriteActivity: bind creates a FindLiftWriteActivity_ViewBinding,
 * which looks up the views and also serves as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindLiftWriteActivity_ViewBinder implements ViewBinder<FindLiftWriteActivity> {
  @Override
  public Unbinder bind(Finder finder, FindLiftWriteActivity target, Object source) {
    return new FindLiftWriteActivity_ViewBinding<>(target, finder, source);
  }
}
