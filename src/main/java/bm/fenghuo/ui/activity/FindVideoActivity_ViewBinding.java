/*
 * Binds FindVideoActivity's views. The constructor finds the back button, the cover image, the
 * play button and the time label in source, and assigns each one to the activity's field. Back
 * clicks go to onClick(), which closes the screen, and play clicks go to onClick_play(). unbind()
 * clears the four fields and both listeners, then nulls target so that it can run only once.
 */
package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class FindVideoActivity_ViewBinding<T extends FindVideoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind() can remove their listeners after the activity
   * fields are nulled.
   */
  private View backVideoDetailView;

  private View video_playView;

  public FindVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back_video_detail, "field 'backVideoDetail' and method 'onClick'");
    target.backVideoDetail = finder.castView(view, R.id.back_video_detail, "field 'backVideoDetail'", ImageView.class);
    backVideoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.video = finder.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
    // The same local view is reused. The back button's reference is already saved in
    // backVideoDetailView, so reassigning view here loses nothing.
    view = finder.findRequiredView(source, R.id.video_play, "field 'video_play' and method 'onClick_play'");
    target.video_play = finder.castView(view, R.id.video_play, "field 'video_play'", ImageView.class);
    video_playView = view;
    // Debouncing means a rapid double tap opens the player once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_play();
      }
    });
    target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backVideoDetail = null;
    target.video = null;
    target.video_play = null;
    target.video_time = null;

    backVideoDetailView.setOnClickListener(null);
    backVideoDetailView = null;
    video_playView.setOnClickListener(null);
    video_playView = null;

    this.target = null;
  }
}
