/*
 * Creates the binding object that assigns AskForLeaveActivity's views to its fields; the returned
 * Unbinder clears them.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskForLeaveActivity_ViewBinder implements ViewBinder<AskForLeaveActivity> {
  @Override
  public Unbinder bind(Finder finder, AskForLeaveActivity target, Object source) {
    return new AskForLeaveActivity_ViewBinding<>(target, finder, source);
  }
}
