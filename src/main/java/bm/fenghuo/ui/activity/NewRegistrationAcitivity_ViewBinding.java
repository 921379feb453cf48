/*
 * Fills the nine view fields of a NewRegistrationAcitivity from source by resource ID, and nulls
 * them again in unbind. No listeners are attached here. The activity sets its own in setListener,
 * which dereferences these fields, so they must be bound before it runs.
 */
package bm.fenghuo.ui.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class NewRegistrationAcitivity_ViewBinding<T extends NewRegistrationAcitivity> implements Unbinder {
  protected T target;

  public NewRegistrationAcitivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing ID or a view of another class aborts binding
    // with an exception naming the field.
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvRegistered = finder.findRequiredViewAsType(source, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    target.tvForGetPwd = finder.findRequiredViewAsType(source, R.id.tv_forgetPwd, "field 'tvForGetPwd'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.tvGetCode = finder.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbAgree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvUserAgreement = finder.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvRegistered = null;
    target.tvForGetPwd = null;
    target.etPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.cbAgree = null;
    target.tvUserAgreement = null;

    // Cleared last so the guard above catches any later unbind.
    this.target = null;
  }
}
