/*
 * Assigns the three text view fields of a NewsDetailsActivity by id and clears them again. The
 * constructor requires each view to exist with the right type. unbind nulls the fields and then
 * the target, so a second unbind throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class NewsDetailsActivity_ViewBinding<T extends NewsDetailsActivity> implements Unbinder {
  protected T target;

  public NewsDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDate = null;
    target.tvMsg = null;

    this.target = null;
  }
}
