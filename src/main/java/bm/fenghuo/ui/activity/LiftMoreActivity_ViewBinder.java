/*
 * Creates a LiftMoreActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiftMoreActivity_ViewBinder implements ViewBinder<LiftMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, LiftMoreActivity target, Object source) {
    return new LiftMoreActivity_ViewBinding<>(target, finder, source);
  }
}
