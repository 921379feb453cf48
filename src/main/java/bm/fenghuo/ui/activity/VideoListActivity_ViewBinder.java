/*
 * ButterKnife entry point that creates a VideoListActivity_ViewBinding, which finds the views at
 * once and serves as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListActivity_ViewBinder implements ViewBinder<VideoListActivity> {
  @Override public Unbinder bind(Finder finder, VideoListActivity target, Object source) {
    return new VideoListActivity_ViewBinding<>(target, finder, source);
  }
}
