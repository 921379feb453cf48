/*
 * Creates an EmailActivity_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder for those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmailActivity_ViewBinder implements ViewBinder<EmailActivity> {
  @Override public Unbinder bind(Finder finder, EmailActivity target, Object source) {
    return new EmailActivity_ViewBinding<>(target, finder, source);
  }
}
