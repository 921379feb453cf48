/*
 * Creates a CommentWriteActivity_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder used to clear those bindings.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentWriteActivity_ViewBinder implements ViewBinder<CommentWriteActivity> {
  @Override public Unbinder bind(Finder finder, CommentWriteActivity target, Object source) {
    return new CommentWriteActivity_ViewBinding<>(target, finder, source);
  }
}
