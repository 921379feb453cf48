/*
 * Gives ButterKnife a SelectDayActivity_ViewBinding for the activity; the returned Unbinder clears
 * the bound fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDayActivity_ViewBinder implements ViewBinder<SelectDayActivity> {
  @Override public Unbinder bind(Finder finder, SelectDayActivity target, Object source) {
    return new SelectDayActivity_ViewBinding<>(target, finder, source);
  }
}
