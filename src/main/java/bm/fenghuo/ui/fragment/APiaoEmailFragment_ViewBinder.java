/*
 * Butter Knife binder for APiaoEmailFragment: it passes the target, finder and source to a new
 * APiaoEmailFragment_ViewBinding and returns that binding as the Unbinder.
 */
package bm.fenghuo.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class APiaoEmailFragment_ViewBinder implements ViewBinder<APiaoEmailFragment> {
  @Override public Unbinder bind(Finder finder, APiaoEmailFragment target, Object source) {
    return new APiaoEmailFragment_ViewBinding<>(target, finder, source);
  }
}
