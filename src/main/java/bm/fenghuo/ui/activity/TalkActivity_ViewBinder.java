/*
 * Lets ButterKnife bind a TalkActivity by creating its view binding, whose Unbinder later clears
 * the fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TalkActivity_ViewBinder implements ViewBinder<TalkActivity> {
  @Override
  public Unbinder bind(Finder finder, TalkActivity target, Object source) {
    return new TalkActivity_ViewBinding<>(target, finder, source);
  }
}
