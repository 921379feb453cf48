/*
 * Creates HeadActivity_ViewBinding, which binds the back and photo image views and is returned as
 * the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeadActivity_ViewBinder implements ViewBinder<HeadActivity> {
  @Override public Unbinder bind(Finder finder, HeadActivity target, Object source) {
    return new HeadActivity_ViewBinding<>(target, finder, source);
  }
}
