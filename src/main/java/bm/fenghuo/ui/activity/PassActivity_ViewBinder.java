/*
 * Creates the PassActivity_ViewBinding that assigns the activity's six bound views from the given
 * source.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassActivity_ViewBinder implements ViewBinder<PassActivity> {
  @Override public Unbinder bind(Finder finder, PassActivity target, Object source) {
    return new PassActivity_ViewBinding<>(target, finder, source);
  }
}
