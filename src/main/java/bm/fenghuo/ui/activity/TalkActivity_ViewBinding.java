/*
 * Finds the comment screen's toolbar, back icon, list, the five countdown text views and their
 * container by id and stores them in the activity; unbind nulls each of those fields again.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TalkActivity_ViewBinding<T extends TalkActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the inflated layout or the view has another type,
   * so the layout must contain all nine views.
   */
  public TalkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toolbar_head = finder.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolbar_head'", Toolbar.class);
    target.find_talk_recyclerview = finder.findRequiredViewAsType(source, R.id.find_talk_recyclerview, "field 'find_talk_recyclerview'", RecyclerView.class);
    target.yearWel = finder.findRequiredViewAsType(source, R.id.year_wel, "field 'yearWel'", TextView.class);
    target.dayWel = finder.findRequiredViewAsType(source, R.id.day_wel, "field 'dayWel'", TextView.class);
    target.hourWel = finder.findRequiredViewAsType(source, R.id.hour_wel, "field 'hourWel'", TextView.class);
    target.minWel = finder.findRequiredViewAsType(source, R.id.min_wel, "field 'minWel'", TextView.class);
    target.secondWel = finder.findRequiredViewAsType(source, R.id.second_wel, "field 'secondWel'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.toolbar_head = null;
    target.find_talk_recyclerview = null;
    target.yearWel = null;
    target.dayWel = null;
    target.hourWel = null;
    target.minWel = null;
    target.secondWel = null;
    target.time = null;

    // Clearing target marks the binding as released and drops its reference to the activity.
    this.target = null;
  }
}
