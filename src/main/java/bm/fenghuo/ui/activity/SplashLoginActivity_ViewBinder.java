/*
 * Gives ButterKnife a SplashLoginActivity_ViewBinding for the activity; the returned Unbinder
 * clears the bound fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashLoginActivity_ViewBinder implements ViewBinder<SplashLoginActivity> {
  @Override public Unbinder bind(Finder finder, SplashLoginActivity target, Object source) {
    return new SplashLoginActivity_ViewBinding<>(target, finder, source);
  }
}
