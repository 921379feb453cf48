/*
 * Lets ButterKnife bind FindMusicActivity by creating a FindMusicActivity_ViewBinding, which acts
 * as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindMusicActivity_ViewBinder implements ViewBinder<FindMusicActivity> {
  @Override
  public Unbinder bind(Finder finder, FindMusicActivity target, Object source) {
    return new FindMusicActivity_ViewBinding<>(target, finder, source);
  }
}
