/*
 * Binds FindYifuActivity's views. It finds the back button, the title label and the RecyclerView
 * in source and assigns them to the activity's fields. Back clicks go to onClick(), which finishes
 * the activity. unbind() nulls the three fields, detaches the back listener and clears target, so
 * it may run only once.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class FindYifuActivity_ViewBinding<T extends FindYifuActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back button has a listener, so it is the only view this binding keeps for itself.
   */
  private View backMusicDetailView;

  public FindYifuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back_music_detail, "field 'backMusicDetail' and method 'onClick'");
    target.backMusicDetail = finder.castView(view, R.id.back_music_detail, "field 'backMusicDetail'", ImageView.class);
    backMusicDetailView = view;
    // Debounced, so a quick double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.find_detail_yifu_title = finder.findRequiredViewAsType(source, R.id.find_detail_yifu_title, "field 'find_detail_yifu_title'", TextView.class);
    target.findYifuRecyclerview = finder.findRequiredViewAsType(source, R.id.find_yifu_recyclerview, "field 'findYifuRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a double unbind from touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backMusicDetail = null;
    target.find_detail_yifu_title = null;
    target.findYifuRecyclerview = null;

    backMusicDetailView.setOnClickListener(null);
    backMusicDetailView = null;

    this.target = null;
  }
}
