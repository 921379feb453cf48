/*
 * Fills the screen's back icon, day input and save button from the layout, and nulls them on
 * unbind. unbind also drops the target, so a second call throws.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SelectDayActivity_ViewBinding<T extends SelectDayActivity> implements Unbinder {
  protected T target;

  public SelectDayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another class.
    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.edtDay = finder.findRequiredViewAsType(source, R.id.edt_day, "field 'edtDay'", EditText.class);
    target.tvDaySave = finder.findRequiredViewAsType(source, R.id.tv_day_save, "field 'tvDaySave'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.edtDay = null;
    target.tvDaySave = null;

    this.target = null;
  }
}
