/*
 * Creates a DoingFragment_ViewBinding for the target, which does the view lookups and serves as
 * the returned Unbinder.
 */
package bm.fenghuo.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoingFragment_ViewBinder implements ViewBinder<DoingFragment> {
  @Override public Unbinder bind(Finder finder, DoingFragment target, Object source) {
    return new DoingFragment_ViewBinding<>(target, finder, source);
  }
}
