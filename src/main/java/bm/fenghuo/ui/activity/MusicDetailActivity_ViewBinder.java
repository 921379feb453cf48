/*
 * Butter Knife entry point for MusicDetailActivity: bind builds a MusicDetailActivity_ViewBinding,
 * which does the lookups and wiring, and returns it as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MusicDetailActivity_ViewBinder implements ViewBinder<MusicDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MusicDetailActivity target, Object source) {
    return new MusicDetailActivity_ViewBinding<>(target, finder, source);
  }
}
