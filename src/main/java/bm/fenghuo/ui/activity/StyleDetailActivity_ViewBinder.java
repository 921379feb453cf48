/*
 * Lets ButterKnife bind a StyleDetailActivity by creating its view binding; the returned Unbinder
 * clears those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StyleDetailActivity_ViewBinder implements ViewBinder<StyleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StyleDetailActivity target, Object source) {
    return new StyleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
