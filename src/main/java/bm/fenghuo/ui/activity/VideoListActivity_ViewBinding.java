/*
 * Looks up the grid RecyclerView and the select TextView of VideoListActivity by id when
 * constructed, and clears both fields on unbind.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class VideoListActivity_ViewBinding<T extends VideoListActivity> implements Unbinder {
  protected T target;

  public VideoListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or belongs to another view type, and the error names
    // the field.
    target.recycVideoList = finder.findRequiredViewAsType(source, R.id.recyc_video_list, "field 'recycVideoList'", RecyclerView.class);
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycVideoList = null;
    target.tvSelect = null;

    this.target = null;
  }
}
