/*
 * Fills SearchResultsActivity's list, refresh layout, back button and five countdown text views
 * from the source, and sets them all to null on unbind.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class SearchResultsActivity_ViewBinding<T extends SearchResultsActivity> implements Unbinder {
  protected T target;

  public SearchResultsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes it fail, naming the
    // quoted field. The list and the refresh layout are fetched as RecyclerView and
    // BGARefreshLayout, so the views with those ids must be of these types or subclasses.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", BGARefreshLayout.class);
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.yearWel = finder.findRequiredViewAsType(source, R.id.year_wel, "field 'yearWel'", TextView.class);
    target.dayWel = finder.findRequiredViewAsType(source, R.id.day_wel, "field 'dayWel'", TextView.class);
    target.hourWel = finder.findRequiredViewAsType(source, R.id.hour_wel, "field 'hourWel'", TextView.class);
    target.minWel = finder.findRequiredViewAsType(source, R.id.min_wel, "field 'minWel'", TextView.class);
    target.secondWel = finder.findRequiredViewAsType(source, R.id.second_wel, "field 'secondWel'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the activity from holding the views after unbind.
    target.recyclerview = null;
    target.refresh = null;
    target.mBack = null;
    target.yearWel = null;
    target.dayWel = null;
    target.hourWel = null;
    target.minWel = null;
    target.secondWel = null;

    this.target = null;
  }
}
