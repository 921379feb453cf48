/*
 * Connects RespectingMeActivity to its view binding: bind creates a
 * RespectingMeActivity_ViewBinding that fills the activity's view fields, and hands it back as the
 * Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RespectingMeActivity_ViewBinder implements ViewBinder<RespectingMeActivity> {
  @Override public Unbinder bind(Finder finder, RespectingMeActivity target, Object source) {
    return new RespectingMeActivity_ViewBinding<>(target, finder, source);
  }
}
