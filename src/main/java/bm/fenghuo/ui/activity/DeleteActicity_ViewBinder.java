/*
 * Creates a DeleteActicity_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder for those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeleteActicity_ViewBinder implements ViewBinder<DeleteActicity> {
  @Override public Unbinder bind(Finder finder, DeleteActicity target, Object source) {
    return new DeleteActicity_ViewBinding<>(target, finder, source);
  }
}
