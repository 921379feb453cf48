/*
 * Binds ForgetPwdActivity's six views: back, submit, the phone, code and password inputs, and the
 * send button. It looks each one up in source and assigns it to the activity's field. No listeners
 * are attached here, because the activity wires all three clickable views itself in setListener.
 * unbind() nulls the six fields and then target, so a second call throws.
 */
package bm.fenghuo.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  public ForgetPwdActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'etPhone'", EditText.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.det_auth_code, "field 'edtCode'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.edt_new_passworde, "field 'etPassword'", EditText.class);
    target.butSend = finder.findRequiredViewAsType(source, R.id.but_send, "field 'butSend'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of this method turns a second call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSubmit = null;
    target.etPhone = null;
    target.edtCode = null;
    target.etPassword = null;
    target.butSend = null;

    this.target = null;
  }
}
