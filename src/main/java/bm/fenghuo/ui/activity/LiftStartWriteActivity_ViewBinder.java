/*
 * Builds the LiftStartWriteActivity binding, whose constructor performs all view lookups, and
 * returns it as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiftStartWriteActivity_ViewBinder implements ViewBinder<LiftStartWriteActivity> {
  @Override
  public Unbinder bind(Finder finder, LiftStartWriteActivity target, Object source) {
    return new LiftStartWriteActivity_ViewBinding<>(target, finder, source);
  }
}
