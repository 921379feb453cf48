/*
 * Assigns the activity's seven view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id in source through the Finder. unbind nulls the same
 * fields and the stored target, so it can run only once.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class SearchUsersActivity_ViewBinding<T extends SearchUsersActivity> implements Unbinder {
  protected T target;

  public SearchUsersActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.recyclerviewOne = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerviewOne'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", BGARefreshLayout.class);
    target.yearWel = finder.findRequiredViewAsType(source, R.id.year_wel, "field 'yearWel'", TextView.class);
    target.dayWel = finder.findRequiredViewAsType(source, R.id.day_wel, "field 'dayWel'", TextView.class);
    target.hourWel = finder.findRequiredViewAsType(source, R.id.hour_wel, "field 'hourWel'", TextView.class);
    target.minWel = finder.findRequiredViewAsType(source, R.id.min_wel, "field 'minWel'", TextView.class);
    target.secondWel = finder.findRequiredViewAsType(source, R.id.second_wel, "field 'secondWel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewOne = null;
    target.refresh = null;
    target.yearWel = null;
    target.dayWel = null;
    target.hourWel = null;
    target.minWel = null;
    target.secondWel = null;

    this.target = null;
  }
}
