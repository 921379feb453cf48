/*
 * Binds the six views of PhoneActivity by id into its fields and releases them again. The
 * constructor requires every id to be present in source with the stated type. unbind nulls each
 * field and then the target, so a second unbind throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PhoneActivity_ViewBinding<T extends PhoneActivity> implements Unbinder {
  protected T target;

  public PhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.result = finder.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.mTvGetCode = finder.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mEdtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEdtPhone'", EditText.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSave = null;
    target.result = null;
    target.mTvGetCode = null;
    target.mEdtPhone = null;
    target.edtCode = null;

    this.target = null;
  }
}
