/*
 * Gives ButterKnife a SiteActivity_ViewBinding for the activity; the returned Unbinder clears the
 * bound fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SiteActivity_ViewBinder implements ViewBinder<SiteActivity> {
  @Override public Unbinder bind(Finder finder, SiteActivity target, Object source) {
    return new SiteActivity_ViewBinding<>(target, finder, source);
  }
}
