/*
 * Hands the view lookup for GenderActivity to GenderActivity_ViewBinding, which does the binding
 * in its constructor and is returned as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GenderActivity_ViewBinder implements ViewBinder<GenderActivity> {
  @Override public Unbinder bind(Finder finder, GenderActivity target, Object source) {
    return new GenderActivity_ViewBinding<>(target, finder, source);
  }
}
