/*
 * Creates a BirthdayActivity_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder that later clears those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BirthdayActivity_ViewBinder implements ViewBinder<BirthdayActivity> {
  @Override public Unbinder bind(Finder finder, BirthdayActivity target, Object source) {
    return new BirthdayActivity_ViewBinding<>(target, finder, source);
  }
}
