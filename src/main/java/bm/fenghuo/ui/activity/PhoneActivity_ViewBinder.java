/*
 * Creates a PhoneActivity_ViewBinding for the given activity, which does the actual lookups and
 * later clears them.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneActivity_ViewBinder implements ViewBinder<PhoneActivity> {
  @Override public Unbinder bind(Finder finder, PhoneActivity target, Object source) {
    return new PhoneActivity_ViewBinding<>(target, finder, source);
  }
}
