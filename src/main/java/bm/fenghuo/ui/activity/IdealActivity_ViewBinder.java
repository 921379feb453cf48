/*
 * Creates the IdealActivity_ViewBinding that wires the activity's views and clicks, returning it
 * as the Unbinder for release.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdealActivity_ViewBinder implements ViewBinder<IdealActivity> {
  @Override
  public Unbinder bind(Finder finder, IdealActivity target, Object source) {
    return new IdealActivity_ViewBinding<>(target, finder, source);
  }
}
