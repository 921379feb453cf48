/*
 * Fills and later clears GenderActivity's seven view fields. The constructor looks up each id in
 * source through the finder and casts it to the field's type. The quoted field name labels the
 * error if a view is missing or has the wrong type. unbind nulls every field and the kept target,
 * so a second unbind throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class GenderActivity_ViewBinding<T extends GenderActivity> implements Unbinder {
  protected T target;

  public GenderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.cbMale = finder.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.cbGirl = finder.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
    target.cbSecrecy = finder.findRequiredViewAsType(source, R.id.cb_secrecy, "field 'cbSecrecy'", CheckBox.class);
    target.rlMale = finder.findRequiredViewAsType(source, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
    target.rlGirl = finder.findRequiredViewAsType(source, R.id.rl_girl, "field 'rlGirl'", RelativeLayout.class);
    target.rlSecrecy = finder.findRequiredViewAsType(source, R.id.rl_secrecy, "field 'rlSecrecy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.cbMale = null;
    target.cbGirl = null;
    target.cbSecrecy = null;
    target.rlMale = null;
    target.rlGirl = null;
    target.rlSecrecy = null;

    // Dropping the reference stops this binding from keeping the activity reachable and marks it
    // as already cleared.
    this.target = null;
  }
}
