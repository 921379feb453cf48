/*
 * Assigns PassActivity's six bound views by id and clears them on unbind. The tv_get_code view
 * goes into the tvCcode field and et_Phone into etPhone, so ids and field names are spelled
 * differently. Each lookup is required and typed, so a missing view or a wrong class fails in the
 * constructor. unbind nulls every field and then target, so calling it twice throws
 * IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PassActivity_ViewBinding<T extends PassActivity> implements Unbinder {
  protected T target;

  public PassActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCcode = finder.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvCcode'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
    target.edt_code = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.et_newpwd = finder.findRequiredViewAsType(source, R.id.et_newpwd, "field 'et_newpwd'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSave = null;
    target.tvCcode = null;
    target.etPhone = null;
    target.edt_code = null;
    target.et_newpwd = null;

    this.target = null;
  }
}
