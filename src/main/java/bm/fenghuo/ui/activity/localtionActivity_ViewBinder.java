/*
 * ButterKnife binder for localtionActivity: bind hands its work to a new
 * localtionActivity_ViewBinding, which finds the views and serves as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class localtionActivity_ViewBinder
    implements ViewBinder<localtionActivity> {
  @Override
  public Unbinder bind(Finder finder,
      localtionActivity target,
      Object source) {
    return new localtionActivity_ViewBinding<>(target, finder, source);
  }
}
